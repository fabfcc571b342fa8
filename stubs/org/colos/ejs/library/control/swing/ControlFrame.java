/*
 * Stand-in for the outside library org.colos.ejs.library (the view's elements), written for this
 * program's callers only.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window of the view. With waitForReset it is not shown before the simulation's first reset.
 * With exit, closing it runs its onExit action, then ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  /** null once another window shows the content */
  private JFrame window = new JFrame(screen().getDefaultConfiguration());
  private boolean visible, waitForReset, exit;

  public ControlFrame() {
    window.setContentPane(content);
    window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit) System.exit(0);
        event.getWindow().setVisible(false);
      }
    });
  }

  public Object getObject() { return window != null ? window : content; }

  @Override
  public Component getComponent() { return content; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "layout": content.setLayout(toLayout(content, value)); break;
      case "background": content.setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
      default: if (window != null) setWindowValue(property, value);
    }
  }

  private void setWindowValue(String property, Object value) {
    switch (property) {
      case "title": window.setTitle(value.toString()); break;
      case "size": window.setSize(toInts(value)[0], toInts(value)[1]); break;
      case "location":
        Rectangle bounds = window.getGraphicsConfiguration().getBounds();
        window.setLocation(bounds.x+toInts(value)[0], bounds.y+toInts(value)[1]);
        break;
      default:
    }
  }

  /** @return the screen chosen for the windows, or the first one when there is no such screen */
  static private GraphicsDevice screen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return screens[screen >= 0 && screen < screens.length ? screen : 0];
  }

  @Override
  protected void addChild(ControlElement child) { add(content, child); }

  private void show() {
    if (window != null && !waitForReset) window.setVisible(visible);
  }

  /** The simulation has been reset: a window that waited for it may show */
  public void release() {
    waitForReset = false;
    show();
  }

  /**
   * Another window takes over the content: this one never shows.
   * @return the content
   */
  public JComponent capture() {
    if (window != null) window.dispose();
    window = null;
    return content;
  }
}
