/*
 * Stand-in for the outside library org.colos.ejs.library, written for this program's callers
 * only.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a simulation: its elements and the copies of the model's variables they show.
 */
public interface View {
  ControlElement getElement(String name);

  Component getComponent(String name);

  void read();

  void read(String variable);

  void propagateValues();

  void blockVariable(String variable);

  void reset();

  void update();

  void initialize();
}
