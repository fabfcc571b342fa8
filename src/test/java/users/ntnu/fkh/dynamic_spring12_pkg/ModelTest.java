/*
 * Calls the model's step, update and initialise methods directly, without a running timer, and
 * compares its variables with closed-form motion for equal and unequal masses. Other tests switch
 * pages and solver classes by name and look up HTML page info by locale, falling back to the
 * default. The last test makes a running step fail and answers the error dialog that appears, by
 * setting the value of its option pane on the event thread. Euler is a solver whose results differ
 * from the model's own, so a test can see when the solver class has been switched.
 */
package users.ntnu.fkh.dynamic_spring12_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** The model's equations, its pages and solvers, its HTML pages and a failing solver. */
public class ModelTest extends SwingTestSupport {

  @Test
  public void equalMassesOscillateAboutTheStretchOfTheSprings() throws Exception {
    dynamic_spring12 model = start();
    // Expected angular frequency sqrt(500/6), about 9.13 rad/s.
    double w = Math.sqrt(500/(3*2.0));
    for (int i = 0; i < 40; i++) {
      model._stepModel();
      // x is expected to swing between 0 and 0.12 about 0.06, within 1e-3, while xd stays exactly
      // zero because the masses are equal.
      assertEquals(0.06*(1-Math.cos(w*model.t)), model.x, 1e-3);
      assertEquals(0, model.xd, 0);
    }
    // Forty steps of 0.05 give t = 2.0.
    assertEquals(2.0, model.t, 1e-9);
  }

  @Test
  public void unequalMassesPartWithConstantAcceleration() throws Exception {
    dynamic_spring12 model = start();
    model.mb = 5;
    for (int i = 0; i < 10; i++) model._stepModel();
    // Ten steps of 0.05 give t = 0.5; with an acceleration of 4·10/6 ≈ 6.67, xd = a·t²/2 ≈ 0.833.
    assertEquals(4*10/6.0*0.5*0.5/2, model.xd, 1e-9);
  }

  @Test
  public void pagesSwitchOffTheirPart() throws Exception {
    dynamic_spring12 model = start();
    model._setPageEnabled("Evol Page", false);
    model._stepModel();
    // With the evolution page off, a step must leave time unchanged.
    assertEquals(0, model.t, 0);
    model._setPageEnabled("Evol Page", true);
    model._stepModel();
    assertEquals(0.05, model.t, 1e-12);
    model._setPageEnabled("FixRel Page", false);
    model._updateModel();
    // With the fixed-relations page off, updating must leave d at zero.
    assertEquals(0, model.d, 0);
    model._setPageEnabled("Init Page", false);
    model._initialize();
    // With the init page off, initialising must not set t back to zero, so it stays at 0.05.
    assertEquals(0.05, model.t, 1e-12);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The message for an unknown page goes to standard output, which is captured here and restored
    // in finally.
    System.setOut(new PrintStream(printed, true));
    try { model._setPageEnabled("Other Page", true); } finally { System.setOut(out); }
    assertTrue(printed.toString().contains("Page not found: Other Page"));
  }

  @Test
  public void theEvolPageRunsWithTheGivenSolverClass() throws Exception {
    dynamic_spring12 model = start();
    model._setSolverClass("Evol Page", Euler.class);
    assertTrue(model._getODE("Evol Page").getEventSolver().getSolver() instanceof Euler);
    model._stepModel();
    assertEquals(0, model.x, 0);
    // One Euler step from rest: x keeps its rate of zero, and v gains 5·0.05, so the start
    // acceleration is expected to be 5.
    assertEquals(5*0.05, model.v, 1e-12);
    // An unknown ODE name is expected to be reported on standard error, and its event solver to be
    // null.
    assertTrue(errorsOf(() -> model._setSolverClass("Other Page", Euler.class)).contains("There is no ODE with this name Other Page"));
    assertNull(model._getEventSolver("Other Page"));
  }

  /** Euler's method, to tell it from the model's own solver */
  public static class Euler implements ODESolverInterpolator {
    private final ODE ode;
    private double step;

    public Euler(ODE ode) { this.ode = ode; }

    public ODE getODE() { return ode; }

    /**
     * Until this is called the step is 0, and step() then leaves the state unchanged.
     */
    public void setStepSize(double stepSize) { step = stepSize; }

    public double getInternalStepSize() { return step; }

    /**
     * Takes all rates at the start state, then adds step × rate to each entry of the array that
     * getState returns.
     */
    public double step() {
      double[] state = ode.getState(), rate = new double[state.length];
      ode.getRate(state, rate);
      for (int i = 0; i < state.length; i++) state[i] += step*rate[i];
      return step;
    }
  }

  @Test
  public void htmlPagesAreFoundForTheLocaleOrElseTheDefault() {
    dynamic_spring12._addHtmlPageInfo("Intro", "_default_", "intro.html", "Intro");
    dynamic_spring12._addHtmlPageInfo("Intro", "es", "intro_es.html", "Intro");
    // A locale name that does not exist; the lookup below expects no page for it at all, not even
    // a default.
    dynamic_spring12._addHtmlPageInfo("Notes", "no such locale", "notes.html", "Notes");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    assertSame(spanish, dynamic_spring12._getHtmlPageClassInfo("Intro", spanish).getLocaleItem());
    // French has no page of its own, so the default page is expected.
    assertTrue(dynamic_spring12._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(dynamic_spring12._getHtmlPageClassInfo("Missing", spanish));
    assertNull(dynamic_spring12._getHtmlPageClassInfo("Notes", spanish));
  }

  @Test
  public void aFailingStepPrintsTheErrorAndAsksWhatToDo() throws Exception {
    dynamic_spring12 model = start();
    String errors = errorsOf(() -> {
      click(model._view.playPauseButton);
      // Zero masses make the next step fail; the failure is expected to print NaN on standard
      // error.
      onEdt(() -> { model.ma = model.mb = 0; });
      // Cancel is expected to leave the simulation paused.
      answer(JOptionPane.CANCEL_OPTION);
      waitUntil(() -> model._simulation.isPaused());
    });
    assertTrue(errors, errors.contains("NaN"));
    click(model._view.playPauseButton);
    // This time YES is expected to keep the simulation playing, with no dialog still showing
    // afterwards.
    answer(JOptionPane.YES_OPTION);
    Thread.sleep(300);
    assertTrue(model._simulation.isPlaying());
    assertNull(optionPane());
  }

  /** Waits for the question of the error dialog and answers it */
  private static void answer(int option) throws Exception {
    waitUntil(() -> optionPane() != null);
    // Setting the pane's value does what a button press does and closes the dialog built around
    // it.
    onEdt(() -> optionPane().setValue(option));
    // Waiting until the dialog is gone keeps a later answer from finding this one.
    waitUntil(() -> optionPane() == null);
  }

  private static JOptionPane optionPane() {
    // Returns the option pane in the first showing dialog that holds one, or null when none is
    // showing.
    for (Window window : Window.getWindows())
      if (window instanceof JDialog && window.isShowing() && !find(window, JOptionPane.class).isEmpty()) return find(window, JOptionPane.class).get(0);
    return null;
  }
}
