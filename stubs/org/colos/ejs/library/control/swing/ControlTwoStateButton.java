/*
 * Stand-in for the outside library org.colos.ejs.library (the view's elements), written for this
 * program's callers only.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button bound to a boolean variable: while it is true the button shows imageOn and a click
 * runs actionOn; while it is false, imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private Icon imageOn, imageOff;
  private boolean state = true;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      boolean wasOn = state;
      setState(!wasOn);
      userChange(!wasOn, wasOn ? "actionOn" : "actionOff");
    });
  }

  public Object getObject() { return button; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": setState(toBoolean(value)); break;
      case "imageOn": imageOn = ResourceLoader.getIcon(value.toString()); setState(state); break;
      case "imageOff": imageOff = ResourceLoader.getIcon(value.toString()); setState(state); break;
      default:
    }
  }

  private void setState(boolean on) {
    state = on;
    button.setIcon(on ? imageOn : imageOff);
  }
}
