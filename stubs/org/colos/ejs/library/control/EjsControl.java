/*
 * Stand-in for the outside library org.colos.ejs.library (the view's control layer), written for
 * this program's callers only.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * A view: its named elements, its copies of the model's variables, the listeners that read a
 * changed variable into the model, and the targets ("_model", "_simulation") that the elements'
 * actions and expressions call.
 */
public class EjsControl {
  static private int defaultScreen = 0;

  private final Object simulation;
  private final String replaceName;
  private final Frame replaceFrame;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private final Map<String,Method> methods = new HashMap<String,Method>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /**
   * @param simulation the simulation the view belongs to
   * @param replaceName the frame element that opens no window of its own, but is shown by the
   *   caller (with replaceFrame)
   * @param replaceFrame the caller's frame, which then holds that element's content
   */
  public EjsControl(Object simulation, String replaceName, Frame replaceFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceFrame = replaceFrame;
  }

  /** Sets the screen the windows open on */
  static public void setDefaultScreen(int screen) { defaultScreen = screen; }

  static public int getDefaultScreen() { return defaultScreen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (element instanceof ControlFrame && replaceFrame != null && name.equals(replaceName)) ((ControlFrame) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** @return the component that shows the element; for a frame, its content */
  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Keeps the code base of the user's files (plain stand-in: nothing reads it) */
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Whether user changes and updates reach the model and the elements */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Adds the elements to the library's menus (plain stand-in: there are none) */
  public void addElementsMenuEntries() {}

  /** Copies the model's variables into the view; a view fills this in */
  public void propagateValues() {}

  /** Reads one variable of the view into the model; a view fills this in */
  public void read(String variable) {}

  /** Fills the view's variables from the model */
  public void initialize() { propagateValues(); }

  /** Fills the view's variables from the model, then brings every element in line with them */
  public void update() {
    propagateValues();
    if (updateSimulation) for (ControlElement element : elements.values()) element.update();
  }

  /** Shows the windows that waited for the simulation's first reset */
  public void reset() {
    for (ControlElement element : elements.values())
      if (element instanceof ControlFrame) ((ControlFrame) element).release();
  }

  public void addListener(String variable, String methodCall) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(methodCall);
  }

  /** Reads the variable into the model */
  public void apply(String variable) { read(variable); }

  /** After an action of the user, shows its effect at once when the simulation is paused */
  public void updateAfterModelAction() {
    Simulation theSimulation = (Simulation) simulation;
    if (theSimulation.isPaused()) theSimulation.update();
  }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public void setValue(String name, int value) { values.put(name, value); }

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, double[] value) { values.put(name, value); }

  public void setValue(String name, String value) { values.put(name, value); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public String getString(String name) { return (String) values.get(name); }

  public Value getValue(String name) { return new Value(values.get(name)); }

  boolean hasVariable(String name) { return values.containsKey(name); }

  /** A change by the user: sets the variable and runs its listeners */
  void userChange(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) for (String call : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(call);
  }

  /**
   * Runs a method call written as "target.method()", "method()" (on the view itself) or
   * "method(\"text\")".
   * @return what the method returns, or null when it fails
   */
  Object invoke(String call) {
    try {
      int open = call.indexOf('(');
      String path = call.substring(0, open).trim(), argument = call.substring(open+1, call.lastIndexOf(')')).trim();
      int dot = path.lastIndexOf('.');
      Object target = dot < 0 ? this : targets.get(path.substring(0, dot));
      Object[] args = argument.isEmpty() ? new Object[0] : new Object[] { argument.substring(1, argument.length()-1) };
      Method method = methods.get(call);
      if (method == null) {
        for (Method candidate : target.getClass().getMethods())
          if (candidate.getName().equals(path.substring(dot+1)) && candidate.getParameterCount() == args.length) method = candidate;
        method.setAccessible(true);
        methods.put(call, method);
      }
      return method.invoke(target, args);
    }
    catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
      return null;
    }
    catch (Exception exc) {
      System.err.println("Cannot run "+call+": "+exc);
      return null;
    }
  }

  /** The value of a view variable */
  static public class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }
}
