/*
 * Stand-in for the outside library org.colos.ejs.library (the view's elements), written for this
 * program's callers only.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }
}
