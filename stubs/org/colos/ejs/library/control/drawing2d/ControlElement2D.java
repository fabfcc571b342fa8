/*
 * Stand-in for the outside library org.colos.ejs.library (the view's elements), written for this
 * program's callers only.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * An element of a drawing panel; its object is the drawing element it sets up.
 */
public abstract class ControlElement2D extends ControlElement {
  private final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  public Object getObject() { return element; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "elementposition": element.position = value.toString(); break;
      case "style": ((ElementShape) element).style = value.toString(); break;
      case "radius": ((ElementSpring) element).radius = toDouble(value); break;
      case "lineWidth": ((ElementSpring) element).lineWidth = toDouble(value); break;
      case "text": ((ElementText) element).text = value.toString(); break;
      case "font": ((ElementText) element).font = toFont(value); break;
      case "scaley": ((ElementArrow) element).scaley = toDouble(value); break;
      default:
    }
  }
}
