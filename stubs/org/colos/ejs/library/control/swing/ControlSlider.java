/*
 * Stand-in for the outside library org.colos.ejs.library (the view's elements), written for this
 * program's callers only.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a double variable. While the thumb is dragged it runs dragaction, when it is
 * let go (or moved by the keys) action.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (slider.showing) return;
      slider.display(slider.valueAtThumb());
      userChange(slider.value, slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
  }

  public Object getObject() { return slider; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": slider.display(toDouble(value)); break;
      case "minimum": slider.minimum = toDouble(value); slider.display(slider.value); break;
      case "maximum": slider.maximum = toDouble(value); slider.display(slider.value); break;
      case "ticks": slider.setTicks((int) toDouble(value)); break;
      case "closest": slider.closest = toBoolean(value); break;
      case "format": slider.format = new DecimalFormat(value.toString()); slider.display(slider.value); break;
      default:
    }
  }
}
