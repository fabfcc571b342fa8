/*
 * Stand-in for the outside library org.colos.ejs.library (the view's elements), written for this
 * program's callers only.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider over doubles from minimum to maximum, which shows its value in its format above it.
 * With ticks, the marks part the range equally; closest snaps the value to the nearest mark.
 */
public class JSliderDouble extends JSlider {
  /** Slider positions between two marks */
  static private final int STEPS = 100;

  double minimum = 0, maximum = 1, value;
  boolean closest, showing;
  DecimalFormat format = new DecimalFormat("0.00");

  JSliderDouble() {
    super(0, 10*STEPS, 0);
    setBorder(BorderFactory.createTitledBorder(""));
  }

  void setTicks(int ticks) {
    showing = true;
    setMaximum(ticks > 1 ? (ticks-1)*STEPS : 10*STEPS);
    setMajorTickSpacing(STEPS);
    setPaintTicks(ticks > 1);
    display(value);
  }

  /** Shows the value: puts the thumb there and writes the value in the format */
  void display(double newValue) {
    value = newValue;
    showing = true;
    setValue((int) Math.round((value-minimum)/(maximum-minimum)*getMaximum()));
    showing = false;
    ((TitledBorder) getBorder()).setTitle(format.format(value));
    repaint();
  }

  /** @return the value at the thumb, at the nearest mark when closest */
  double valueAtThumb() {
    double place = getValue();
    if (closest && getPaintTicks()) place = Math.round(place/STEPS)*STEPS;
    return minimum+(maximum-minimum)*place/getMaximum();
  }
}
