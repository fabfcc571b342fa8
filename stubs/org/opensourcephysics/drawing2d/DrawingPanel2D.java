/*
 * Stand-in for the outside library org.opensourcephysics (2D drawing), written for this
 * program's callers only.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * A panel that draws its elements in world coordinates: x from minimumX to maximumX left to
 * right, y from minimumY to maximumY bottom to top. When square, one world unit has the same
 * length on both axes and the ranges are widened to fill the panel.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<Element> elements = new CopyOnWriteArrayList<Element>();
  private double scaleX = 1, scaleY = 1;

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  /** @return the pixel column of a world x */
  public double toPixelX(double x) { return getWidth()/2.0+(x-(minimumX+maximumX)/2)*scaleX; }

  /** @return the pixel row of a world y */
  public double toPixelY(double y) { return getHeight()/2.0-(y-(minimumY+maximumY)/2)*scaleY; }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scaleX = getWidth()/(maximumX-minimumX);
    scaleY = getHeight()/(maximumY-minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(g, this);
    g.dispose();
  }
}
