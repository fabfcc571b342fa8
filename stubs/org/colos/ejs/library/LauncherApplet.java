/*
 * Stand-in for the outside library org.colos.ejs.library, written for this program's callers
 * only.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * An applet that runs a simulation in its own area.
 */
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** @return the frame that holds the applet, or null */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Shows the content of the model's window of that name in the applet, and never the window itself */
  public void captureWindow(Model model, String windowName) {
    View view = model._getView();
    ((ControlFrame) view.getElement(windowName)).capture();
    getContentPane().add(view.getComponent(windowName), BorderLayout.CENTER);
    validate();
  }
}
