/*
 * Stand-in for the outside library org.opensourcephysics (2D drawing), written for this
 * program's callers only.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A drawing element at (x,y) with a size. The position (CENTERED, SOUTH or NORTH) tells which
 * point of a shape or text (x,y) is: its centre, or the middle of its bottom or top edge.
 */
public abstract class Element {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLACK;
  public String position = "CENTERED";

  protected abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
