/*
 * Starts the program the ways its users do: main with and without its options, a separate JVM
 * closed through its window, an applet in AppletHost, and a pane placed in a caller's frame. The
 * checks read the showing frames, the components found under them and the colours the drawing
 * panel paints. This class also has its own main, which the closing test runs in a child process,
 * so that exiting and shutdown hooks happen there and not in the test JVM.
 */
package users.ntnu.fkh.dynamic_spring12_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

/** The program's starts: main with its options, closing, the applet and the embedded pane. */
public class ProgramTest extends SwingTestSupport {
  /**
   * Colours the scene is expected to paint; countPixels matches them exactly, so shades near them
   * do not count.
   */
  static private final Color BARS = Color.GRAY, TEXTS = Color.BLUE, BACKGROUND = new Color(200, 220, 208);

  @Test
  public void mainOpensTheSceneAndItsControls() throws Exception {
    dynamic_spring12.main(new String[0]);
    JFrame frame = frame("Frame");
    assertEquals(new Rectangle(20, 33, 855, 430), frame.getBounds());
    List<String> texts = new ArrayList<String>();
    for (JSliderDouble slider : find(frame, JSliderDouble.class)) texts.add(((TitledBorder) slider.getBorder()).getTitle());
    for (JCheckBox box : find(frame, JCheckBox.class)) texts.add(box.getText());
    // find walks the components depth first in order, so the texts come in layout order: sliders
    // first, then check boxes.
    assertEquals(Arrays.asList("ma=1.0", "k=500", "mb=1.0", "show acceleration", "show velocity"), texts);
    assertEquals(3, find(frame, JButton.class).size());
    DrawingPanel2D drawing = find(frame, DrawingPanel2D.class).get(0);
    for (Color color : new Color[] {BARS, TEXTS, BACKGROUND}) assertTrue(countPixels(drawing, color) > 0);
  }

  @Test
  public void optionsChooseTheLookAndFeelAndTheScreen() throws Exception {
    // The screen property "1" is expected to put the frame on the second screen.
    System.setProperty("screen", "1");
    try {
      dynamic_spring12.main(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // Closes the first run's windows so that frame() finds the second run's frame.
      closeWindows();
      dynamic_spring12.main(new String[] {"-_lookAndFeel", "Metal", "-_decorateWindows"});
      JFrame frame = frame("Frame");
      assertEquals(JRootPane.FRAME, frame.getRootPane().getWindowDecorationStyle());
      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      // On a machine with one screen, index 1 falls back to the only screen.
      assertSame(screens[Math.min(1, screens.length-1)], frame.getGraphicsConfiguration().getDevice());
    }
    finally {
      // Puts back the global screen and look and feel so that later tests start from the defaults.
      System.clearProperty("screen");
      EjsControl.setDefaultScreen(0);
      OSPRuntime.setLookAndFeel(false, "Metal");
    }
  }

  @Test
  public void closingTheWindowRunsOnExitThenEndsTheProgram() throws Exception {
    // The java launcher of the running JVM, so the child runs the same Java with the same class
    // path.
    String java = System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ProgramTest.class.getName())
        .redirectErrorStream(true).start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    String output = new String(program.getInputStream().readAllBytes());
    // Exit code 0 shows that closing the window ended the program before main's own exit with code
    // 3.
    assertEquals(output, 0, program.exitValue());
    // The shutdown hook's line shows that the model's xl was cleared before the program ended.
    assertTrue(output, output.contains("memory freed: true"));
  }

  /** For the closing test: starts the program as main does, then closes its window as a user does */
  public static void main(String[] args) throws Exception {
    dynamic_spring12._common_initialization(args);
    dynamic_spring12 model = new dynamic_spring12(args);
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("memory freed: "+(model.xl == null))));
    JFrame frame = frame("Frame");
    // Sends the closing event on the event thread, as a click on the window's close box does.
    SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    // If closing has not ended the program after 20 seconds, exit code 3 makes the test fail.
    Thread.sleep(20000);
    System.exit(3);
  }

  @Test
  public void theAppletRunsTheSimulationInItsAreaUntilStopped() throws Exception {
    // AppletHost calls init and start, then shows the applet in a frame titled with the applet's
    // class name.
    AppletHost.main(new String[] {dynamic_spring12Applet.class.getName()});
    JFrame host = frame("dynamic_spring12Applet");
    dynamic_spring12Applet applet = find(host, dynamic_spring12Applet.class).get(0);
    // Recorded so that the test's cleanup pauses this model too.
    dynamic_spring12 model = keep((dynamic_spring12) applet._model);
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
    assertTrue(SwingUtilities.isDescendingFrom(model._view.sliderk, applet));
    // The model's window is shown inside the applet, so no other frame may be showing.
    for (Frame frame : Frame.getFrames()) assertFalse(frame.isShowing() && frame != host);
    click(model._view.playPauseButton);
    // Waits for the start label to be hidden as well, so at least one view update has followed the
    // steps.
    waitUntil(() -> model.t > 0.2 && !model._view.shapeLB.visible);
    // Stopping the applet is expected to pause the run and clear xl.
    onEdt(applet::stop);
    assertTrue(model._simulation.isPaused());
    assertNull(model.xl);
  }

  @Test
  public void theModelPaneRunsInTheCallersFrame() throws Exception {
    JFrame caller = new JFrame("caller");
    JComponent pane = dynamic_spring12.getModelPane(new String[0], caller);
    onEdt(() -> {
      caller.setContentPane(pane);
      caller.setSize(855, 430);
      caller.setVisible(true);
    });
    for (Frame frame : Frame.getFrames()) assertFalse(frame.isShowing() && frame != caller);
    DrawingPanel2D drawing = find(pane, DrawingPanel2D.class).get(0);
    // Before playing, the grey bars are expected to be painted.
    assertTrue(countPixels(drawing, BARS) > 0);
    JButton play = find(pane, JButton.class).get(0);
    click(play);
    // Once playing, the grey bars are expected to vanish from the painting.
    waitUntil(() -> countPixels(drawing, BARS) == 0);
    // The second click pauses the run again.
    click(play);
  }
}
