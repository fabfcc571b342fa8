/*
 * Stand-in for the outside library org.opensourcephysics (2D drawing), written for this
 * program's callers only.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * A line from (x,y) to (x+sizeX,y+sizeY*scaley) with a head at its end.
 */
public class ElementArrow extends Element {
  /** Head length in pixels */
  static private final double HEAD = 8;
  public double scaley = 1;

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
    double x1 = panel.toPixelX(x+sizeX), y1 = panel.toPixelY(y+sizeY*scaley);
    double length = Math.hypot(x1-x0, y1-y0);
    if (length < 1) return;
    double ux = (x1-x0)/length, uy = (y1-y0)/length, head = Math.min(HEAD, length/2);
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1-head*ux-head/2*uy, y1-head*uy+head/2*ux);
    tip.lineTo(x1-head*ux+head/2*uy, y1-head*uy-head/2*ux);
    tip.closePath();
    g.setColor(lineColor);
    g.draw(new Line2D.Double(x0, y0, x1-head*ux, y1-head*uy));
    g.setColor(fillColor);
    g.fill(tip);
  }
}
