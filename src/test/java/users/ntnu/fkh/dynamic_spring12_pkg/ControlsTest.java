/*
 * Drives the simulation's window through its Swing buttons, sliders and check boxes, then checks
 * the model's variables and the view's elements against what each control is expected to do. Each
 * test builds a fresh model with start(), and the base class pauses it and closes its windows
 * afterwards. Clicks and slider changes run on the event thread. Checks on visibility and sizes go
 * inside onEdt, so they never read the view while a frame driven by the simulation's timer is half
 * done.
 */
package users.ntnu.fkh.dynamic_spring12_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.border.TitledBorder;

import org.junit.Test;

/** The buttons, sliders and check boxes of the window, used as a user does. */
public class ControlsTest extends SwingTestSupport {

  /** Plays until some steps have run */
  private static void playAWhile(dynamic_spring12 model) throws Exception {
    click(model._view.playPauseButton);
    // Model time above 0.2 means several frames have run; waitUntil fails the test if this takes
    // over 20 seconds.
    waitUntil(() -> model.t > 0.2);
  }

  @Test
  public void playMovesTheMassesAndPauseStopsThem() throws Exception {
    dynamic_spring12 model = start();
    dynamic_spring12View view = model._view;
    assertTrue(view.shapeLB.visible && view.text.visible);
    playAWhile(model);
    onEdt(() -> {
      // Once the run starts, all four start labels are expected to be hidden.
      assertFalse(view.shapeLB.visible || view.shapeRB.visible || view.text.visible || view.text2.visible);
      assertTrue(model.x > 0 && model.ya < model.yi);
      // The spring's width is expected to be L0 plus a third of the stretch x, to within 1e-12.
      assertEquals(model.L0+model.x/3, view.spring.sizeX, 1e-12);
      assertTrue(view.arrowVL.visible && view.arrowVR.visible && view.arrowVL2.visible && view.arrowVR2.visible);
      // The button's icon is told apart by the end of its text, which names the image file.
      assertTrue(view.playPauseButton.getIcon().toString().endsWith("pause.gif"));
    });
    click(view.playPauseButton);
    // Time is read right after pausing and again 200 ms later; with the timer stopped no frame may
    // run, so t must not change at all.
    double t = model.t;
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
    assertTrue(view.playPauseButton.getIcon().toString().endsWith("play.gif"));
  }

  @Test
  public void theHeavierMassFallsUntilTheRunPausesAtTheFloor() throws Exception {
    dynamic_spring12 model = start();
    // The mb slider at its maximum is expected to set mb to 5.
    onEdt(() -> model._view.sliderma2.setValue(model._view.sliderma2.getMaximum()));
    assertEquals(5.0, model.mb, 0);
    click(model._view.playPauseButton);
    // No pause is clicked: the run is expected to pause by itself once the heavier mass reaches
    // the floor, ymin plus size.
    waitUntil(() -> model._simulation.isPaused());
    assertTrue(model.yb < model.ymin+model.size);
    assertTrue(model.ya > model.yb);
  }

  @Test
  public void initZeroesTheMotionAndKeepsMassesAndK() throws Exception {
    dynamic_spring12 model = start();
    dynamic_spring12View view = model._view;
    onEdt(() -> {
      // Slider values 200 and 500 are expected to give ma 2.0 and k 1000, as the asserts after
      // init check.
      view.sliderma.setValue(200);
      view.sliderk.setValue(500);
    });
    playAWhile(model);
    click(view.playPauseButton);
    click(view.buttoninit);
    // Adds the absolute values so that one exact check proves time, stretches and velocities are
    // all zero.
    assertEquals(0, Math.abs(model.t)+Math.abs(model.x)+Math.abs(model.v)+Math.abs(model.xd)+Math.abs(model.vd), 0);
    assertEquals(2.0, model.ma, 0);
    assertEquals(1000.0, model.k, 0);
  }

  @Test
  public void resetBringsBackTheStart() throws Exception {
    dynamic_spring12 model = start();
    dynamic_spring12View view = model._view;
    onEdt(() -> {
      view.sliderma.setValue(400);
      view.sliderk.setValue(1500);
    });
    playAWhile(model);
    click(view.resetButton);
    onEdt(() -> {
      // Reset is expected to pause the run, put ma and k back to 1.0 and 500, show the start
      // labels and rewrite the slider titles.
      assertTrue(model._simulation.isPaused());
      assertEquals(0, model.t, 0);
      assertEquals(1.0, model.ma, 0);
      assertEquals(500.0, model.k, 0);
      assertTrue(view.shapeLB.visible && view.shapeRB.visible && view.text.visible && view.text2.visible);
      assertEquals("ma=1.0", ((TitledBorder) view.sliderma.getBorder()).getTitle());
      assertEquals("k=500", ((TitledBorder) view.sliderk.getBorder()).getTitle());
    });
  }

  @Test
  public void slidersSetTheMassesOnTheirMarksAndKWithTheSpringWidth() throws Exception {
    dynamic_spring12 model = start();
    dynamic_spring12View view = model._view;
    // 230 lies between the slider's marks, and the mass is expected to settle on the mark at 2.0.
    onEdt(() -> view.sliderma.setValue(230));
    assertEquals(2.0, model.ma, 0);
    onEdt(() -> {
      // The slider is marked as still being dragged, yet k is expected to change to 1500 at once.
      view.sliderk.setValueIsAdjusting(true);
      view.sliderk.setValue(1000);
    });
    assertEquals(1500.0, model.k, 0);
    assertEquals(Math.sqrt(3), model.tsize, 1e-12);
    // The width of the spring's line is expected to follow tsize, which is sqrt(3) when k is 1500.
    assertEquals(Math.sqrt(3), view.spring3.lineWidth, 1e-12);
  }

  @Test
  public void eachCheckBoxHidesItsOwnArrows() throws Exception {
    dynamic_spring12 model = start();
    dynamic_spring12View view = model._view;
    playAWhile(model);
    // Pausing first keeps the arrows from changing while they are checked.
    click(view.playPauseButton);
    click(view.checkBoxa);
    onEdt(() -> {
      assertFalse(view.arrowVL2.visible || view.arrowVR2.visible);
      assertTrue(view.arrowVL.visible && view.arrowVR.visible);
    });
    // A second click shows the acceleration arrows again, so the velocity box is tested by itself.
    click(view.checkBoxa);
    click(view.checkBoxv);
    onEdt(() -> {
      assertFalse(view.arrowVL.visible || view.arrowVR.visible);
      assertTrue(view.arrowVL2.visible && view.arrowVR2.visible);
    });
  }
}
