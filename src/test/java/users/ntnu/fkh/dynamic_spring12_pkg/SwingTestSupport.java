/*
 * Starts models the way main does and records them, so an @After method can pause each one and
 * dispose every window once the test ends. All reads and changes of Swing state pass through
 * query, which runs the code on the event dispatch thread, waits for it and rethrows what it threw
 * on the calling thread. The waiting, frame lookup, pixel counting and click helpers are built on
 * query, so tests can read the view without racing the simulation's frames.
 */
package users.ntnu.fkh.dynamic_spring12_pkg;

import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Starts the program as its users do, and reads its windows on the Swing event thread.
 */
abstract class SwingTestSupport {
  /**
   * Like Runnable and Supplier, but allowed to throw checked exceptions.
   */
  interface Action { void run() throws Exception; }

  interface Query<T> { T get() throws Exception; }

  /**
   * JUnit makes a new instance for each test, so this holds only the current test's models.
   */
  private final List<dynamic_spring12> models = new ArrayList<dynamic_spring12>();

  /** Starts the program as main does */
  dynamic_spring12 start(String... args) {
    // The shared start-up setup has to run before a model is built, as in main.
    dynamic_spring12._common_initialization(args);
    return keep(new dynamic_spring12(args));
  }

  /** Pauses the model after the test */
  dynamic_spring12 keep(dynamic_spring12 model) {
    models.add(model);
    return model;
  }

  @After
  public void closeWindows() throws Exception {
    onEdt(() -> {
      // Pauses before disposing, so no timer frame runs against windows that are already gone.
      for (dynamic_spring12 model : models) model._pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  static void onEdt(Action action) throws Exception { query(() -> { action.run(); return null; }); }

  static <T> T query(Query<T> query) throws Exception {
    // Runs the code directly on the event thread, because invokeAndWait throws an Error when
    // called from it.
    if (SwingUtilities.isEventDispatchThread()) return query.get();
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
    SwingUtilities.invokeAndWait(() -> {
      // Catches Throwable so that failed asserts inside the code, which are Errors, reach the test
      // as well.
      try { result.set(query.get()); } catch (Throwable exc) { failure.set(exc); }
    });
    if (failure.get() instanceof Error) throw (Error) failure.get();
    if (failure.get() != null) throw (Exception) failure.get();
    return result.get();
  }

  static void click(AbstractButton button) throws Exception { onEdt(button::doClick); }

  static void waitUntil(Query<Boolean> condition) throws Exception {
    // A 20-second limit, with the condition checked on the event thread every 20 ms.
    long end = System.currentTimeMillis()+20000;
    while (!query(condition)) {
      if (System.currentTimeMillis() > end) fail("timed out");
      Thread.sleep(20);
    }
  }

  /** @return the showing frame with that title, once there is one */
  static JFrame frame(String title) throws Exception {
    AtomicReference<JFrame> found = new AtomicReference<JFrame>();
    waitUntil(() -> {
      for (Frame frame : Frame.getFrames())
        if (frame.isShowing() && title.equals(frame.getTitle())) found.set((JFrame) frame);
      return found.get() != null;
    });
    return found.get();
  }

  static <T> List<T> find(Component root, Class<T> type) {
    List<T> found = new ArrayList<T>();
    // The root comes before its children, and the children come in the container's order.
    if (type.isInstance(root)) found.add(type.cast(root));
    if (root instanceof Container) for (Component child : ((Container) root).getComponents()) found.addAll(find(child, type));
    return found;
  }

  /** @return how many pixels of that colour the component paints */
  static int countPixels(Component component, Color color) throws Exception {
    return query(() -> {
      // A component of zero width or height cannot be painted this way, since the image cannot be
      // made.
      BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
      component.paint(image.getGraphics());
      int count = 0;
      for (int x = 0; x < image.getWidth(); x++)
        for (int y = 0; y < image.getHeight(); y++) if (image.getRGB(x, y) == color.getRGB()) count++;
      return count;
    });
  }

  /** @return what the action prints on the standard error */
  static String errorsOf(Action action) throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Autoflush makes each print land in the buffer right away; the finally block puts the stream
    // back even when the action throws.
    System.setErr(new PrintStream(bytes, true));
    try { action.run(); } finally { System.setErr(err); }
    return bytes.toString();
  }
}
