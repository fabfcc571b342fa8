/*
 * Stand-in for the outside library org.opensourcephysics (2D drawing), written for this
 * program's callers only.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

/**
 * A RECTANGLE or an ELLIPSE of size sizeX by sizeY.
 */
public class ElementShape extends Element {
  public String style = "ELLIPSE";

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    double bottom = position.equals("SOUTH") ? y : position.equals("NORTH") ? y-sizeY : y-sizeY/2;
    RectangularShape shape = style.equals("RECTANGLE") ? new Rectangle2D.Double() : new Ellipse2D.Double();
    shape.setFrameFromDiagonal(panel.toPixelX(x-sizeX/2), panel.toPixelY(bottom+sizeY), panel.toPixelX(x+sizeX/2), panel.toPixelY(bottom));
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.draw(shape);
  }
}
