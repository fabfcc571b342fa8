/*
 * Stand-in for the outside library org.opensourcephysics (runtime), written for this program's
 * callers only.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * The runtime settings of a program.
 */
public class OSPRuntime {
  /** Whether the library's tools are loaded (plain stand-in: there are no tools to load) */
  static public boolean loadTranslatorTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  /** @return whether a launcher runs the program: there is none here */
  static public boolean isLauncherMode() { return false; }

  /**
   * Sets the look and feel of the windows opened after this call.
   * @param decorated whether the look and feel draws the windows' decorations
   * @param lookAndFeel the name of an installed look and feel (such as Metal or Nimbus), or a class name
   * @return false when there is no such look and feel
   */
  static public boolean setLookAndFeel(boolean decorated, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
    String className = lookAndFeel;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
      if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
    try {
      UIManager.setLookAndFeel(className);
      return true;
    }
    catch (Exception exc) {
      System.err.println("Look and feel not found: "+lookAndFeel);
      return false;
    }
  }
}
