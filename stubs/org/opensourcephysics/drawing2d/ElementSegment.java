/*
 * Stand-in for the outside library org.opensourcephysics (2D drawing), written for this
 * program's callers only.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * A line from (x,y) to (x+sizeX,y+sizeY).
 */
public class ElementSegment extends Element {
  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setColor(lineColor);
    g.draw(new Line2D.Double(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x+sizeX), panel.toPixelY(y+sizeY)));
  }
}
