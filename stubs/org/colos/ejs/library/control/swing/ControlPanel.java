/*
 * Stand-in for the outside library org.colos.ejs.library (the view's elements), written for this
 * program's callers only.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel that holds other elements, laid out as a border layout or a horizontal box.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() { return panel; }

  @Override
  protected void setValue(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(toLayout(panel, value));
    else if (property.equals("borderType"))
      panel.setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
  }

  @Override
  protected void addChild(ControlElement child) { add(panel, child); }
}
