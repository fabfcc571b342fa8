/*
 * Stand-in for the outside library org.colos.ejs.library (the view's control layer), written for
 * this program's callers only.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;

/**
 * An element of a view, set up by properties. A property's value, as the view writes it, is a
 * quoted text, a constant (number, colour, keyword...), the name of a view variable or %name%
 * (bound to that variable), %target.method()% (evaluated on every update), or for an action
 * property a method call.
 */
public abstract class ControlElement {
  static private final Set<String> ACTIONS = new HashSet<String>(Arrays.asList(
      "action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_"));

  /** The view this element belongs to */
  protected EjsControl control;
  /** Where the element goes in a parent with a border layout */
  protected String position = "center";
  private final Map<String,String> variables = new LinkedHashMap<String,String>();
  private final Map<String,String> expressions = new LinkedHashMap<String,String>();
  private final Map<String,String> actions = new LinkedHashMap<String,String>();

  public abstract Object getObject();

  /** @return the component that shows the element, or null */
  public Component getComponent() { return getObject() instanceof Component ? (Component) getObject() : null; }

  /** Applies a value (a constant text, or the value of a variable or an expression) to a property */
  protected abstract void setValue(String property, Object value);

  /** Puts a child element into this one */
  protected void addChild(ControlElement child) {}

  public ControlElement setProperty(String property, String value) {
    variables.remove(property);
    expressions.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (property.equals("position")) position = value;
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length()-1);
      (inner.endsWith(")") ? expressions : variables).put(property, inner);
      update();
    }
    else if (control.hasVariable(value)) {
      variables.put(property, value);
      update();
    }
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) setValue(property, value.substring(1, value.length()-1));
    else setValue(property, value);
    return this;
  }

  /** Brings the element in line with its variables and expressions */
  protected void update() {
    for (Map.Entry<String,String> entry : variables.entrySet()) {
      Object value = control.getValue(entry.getValue()).getObject();
      if (value != null) setValue(entry.getKey(), value);
    }
    for (Map.Entry<String,String> entry : expressions.entrySet()) {
      Object value = control.invoke(entry.getValue());
      if (value != null) setValue(entry.getKey(), value);
    }
  }

  /**
   * Hands on a change made by the user: the value goes into the element's variable, whose
   * listeners run, then the given actions of the element, then its second action.
   */
  protected void userChange(Object value, String... actionProperties) {
    String variable = variables.get("variable");
    if (variable != null) control.userChange(variable, value);
    for (String property : actionProperties) runAction(property);
    runAction("_ejs_SecondAction_");
  }

  protected void runAction(String property) {
    String action = actions.get(property);
    if (action != null) control.invoke(action);
  }

  static protected double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  static protected boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** @param value a colour name such as RED or LIGHTGRAY, or "r,g,b" or "r,g,b,alpha" */
  static protected Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields())
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try { return (Color) field.get(null); } catch (IllegalAccessException exc) { break; }
      }
    throw new IllegalArgumentException("Unknown colour "+text);
  }

  /** @param value such as "Monospaced,BOLD,16" */
  static protected Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].trim().equalsIgnoreCase("BOLD") ? Font.BOLD : parts[1].trim().equalsIgnoreCase("ITALIC") ? Font.ITALIC : Font.PLAIN;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  /** @param value whole numbers parted by commas, such as "855,430" */
  static protected int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  /** @param name "border" or "HBOX" */
  static protected LayoutManager toLayout(Container container, Object name) {
    return name.toString().equalsIgnoreCase("HBOX") ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout();
  }

  /** Adds the child's component to a container, in a border layout at the child's position */
  static protected void add(Container container, ControlElement child) {
    String place = child.position.substring(0, 1).toUpperCase()+child.position.substring(1).toLowerCase();
    container.add(child.getComponent(), container.getLayout() instanceof BorderLayout ? place : null);
    container.revalidate();
  }
}
