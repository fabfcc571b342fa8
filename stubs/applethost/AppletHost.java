/*
 * Stand-in for an applet host (a web browser's applet plug-in), which Java 17 no longer has: it
 * does a host's part for one applet and no more.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Runs the applet class named by the first argument in a frame of 855x455: init() and start(),
 * then on closing stop() and destroy(). The code base is where the applet's classes are loaded
 * from.
 */
public class AppletHost implements AppletStub {
  private final URL codeBase;

  private AppletHost(URL codeBase) { this.codeBase = codeBase; }

  public static void main(String[] args) throws Exception {
    Class<?> appletClass = Class.forName(args[0]);
    Applet applet = (Applet) appletClass.getDeclaredConstructor().newInstance();
    URL classes = appletClass.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletHost(new URL(classes, ".")));
    JFrame frame = new JFrame(appletClass.getSimpleName());
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.add(applet);
    frame.setSize(855, 455);
    applet.init();
    applet.start();
    frame.setVisible(true);
  }

  public boolean isActive() { return true; }

  public URL getDocumentBase() { return codeBase; }

  public URL getCodeBase() { return codeBase; }

  public String getParameter(String name) { return null; }

  /**
   * A browser host gives the applet its page's context, but this one gives null.
   */
  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) {}
}
