/*
 * Stand-in for the outside library org.opensourcephysics (2D drawing), written for this
 * program's callers only.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Path2D;

/**
 * A coil from (x,y) to (x+sizeX,y+sizeY), as wide as twice its radius, drawn with a line of
 * lineWidth pixels.
 */
public class ElementSpring extends Element {
  /** Turns of the coil */
  static private final int LOOPS = 5;
  public double radius = 0.1, lineWidth = 1;

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
    double dx = panel.toPixelX(x+sizeX)-x0, dy = panel.toPixelY(y+sizeY)-y0, length = Math.hypot(dx, dy);
    if (length == 0) return;
    double r = radius*(panel.toPixelX(1)-panel.toPixelX(0));
    Path2D.Double coil = new Path2D.Double();
    coil.moveTo(x0, y0);
    for (int i = 0; i < 2*LOOPS; i++) {
      double along = (i+0.5)/(2*LOOPS), side = i%2 == 0 ? r : -r;
      coil.lineTo(x0+along*dx-side*dy/length, y0+along*dy+side*dx/length);
    }
    coil.lineTo(x0+dx, y0+dy);
    Stroke stroke = g.getStroke();
    g.setStroke(new BasicStroke((float) lineWidth));
    g.setColor(lineColor);
    g.draw(coil);
    g.setStroke(stroke);
  }
}
