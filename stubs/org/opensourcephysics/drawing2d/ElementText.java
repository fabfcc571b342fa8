/*
 * Stand-in for the outside library org.opensourcephysics (2D drawing), written for this
 * program's callers only.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * A text whose middle is at x; its top (NORTH), bottom (SOUTH) or middle is at y. The font size
 * is in pixels.
 */
public class ElementText extends Element {
  public String text = "";
  public Font font = new Font(Font.DIALOG, Font.PLAIN, 12);

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    double top = position.equals("NORTH") ? 0 : position.equals("SOUTH") ? -metrics.getHeight() : -metrics.getHeight()/2.0;
    g.setColor(lineColor);
    g.drawString(text, (float) (panel.toPixelX(x)-metrics.stringWidth(text)/2.0), (float) (panel.toPixelY(y)+top+metrics.getAscent()));
  }
}
