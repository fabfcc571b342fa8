/*
 * Builds the window for a drawing of three horizontal springs with shapes, segments, arrows and
 * labels, plus a control strip of checkboxes, buttons and sliders, and keeps those controls in
 * step with the model's public fields. The constructor links itself to the model, resets the
 * model, and creates every element on the event dispatch thread. It then registers one listener
 * per variable name. Values go from model to view in propagateValues, which skips any variable
 * blocked by blockVariable, and from view to model in read(String), which copies one value and
 * unblocks it. reset restores the fixed element properties, clears every block flag and then calls
 * the superclass reset.
 */
package users.ntnu.fkh.dynamic_spring12_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * Serves both as the named-element registry inherited from EjsControl and as the View the
 * simulation talks to. Each public field holds the object returned by getObject for the element of
 * the same name, filled once in createControl. Model code that reaches this view through
 * _model._view can therefore use an element directly instead of looking it up by name.
 */
class dynamic_spring12View extends EjsControl implements View {
  /**
   * Typed as the concrete simulation because propagateValues asks it isPlaying and isPaused, and
   * createControl and reset call translateString on it for every user-visible text and image.
   */
  private dynamic_spring12Simulation _simulation;
  /**
   * The model whose public fields read(String) writes and propagateValues reads, one variable name
   * at a time. It is obtained by casting getModel, so the simulation must hold a dynamic_spring12
   * or the constructor throws ClassCastException.
   */
  private dynamic_spring12 _model;

  /**
   * Window that hosts the drawing panel in its centre and the control strip at its south edge. It
   * stays null until createControl has run.
   */
  public Component drawingFrame;
  /**
   * Panel with fixed axis limits that every drawing element in createControl names as its parent.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * Background rectangle drawn first on the panel. It is anchored at its south edge on ymin and
   * its height is W.
   */
  public org.opensourcephysics.drawing2d.ElementShape shape2D;
  /**
   * spring, spring2 and spring3 share height y0, radius size2 and line width tsize, and differ
   * only in their start x and length.
   */
  public org.opensourcephysics.drawing2d.ElementSpring spring;
  public org.opensourcephysics.drawing2d.ElementSpring spring2;
  public org.opensourcephysics.drawing2d.ElementSpring spring3;
  /**
   * shape and shape2 are circles of width and height size. shape2 has its x fixed to the model
   * variable W, while shape's x comes from a model method.
   */
  public org.opensourcephysics.drawing2d.ElementShape shape;
  public org.opensourcephysics.drawing2d.ElementShape shape2;
  /**
   * Text labels: textA and textA2 carry fixed letters, while text and text2 show the model strings
   * msg and msg2.
   */
  public org.opensourcephysics.drawing2d.ElementText textA;
  public org.opensourcephysics.drawing2d.ElementShape shapeA;
  public org.opensourcephysics.drawing2d.ElementShape shapeA2;
  /**
   * Segments whose names end in v are vertical (sizeX 0); the others are horizontal lines at
   * height y0 (sizeY 0).
   */
  public org.opensourcephysics.drawing2d.ElementSegment segmentvr;
  public org.opensourcephysics.drawing2d.ElementSegment segmenthr;
  public org.opensourcephysics.drawing2d.ElementSegment segment;
  public org.opensourcephysics.drawing2d.ElementText textA2;
  public org.opensourcephysics.drawing2d.ElementSegment segmentvl;
  public org.opensourcephysics.drawing2d.ElementSegment segmenthl;
  /**
   * Side bars anchored on ymin, shown only while show is true.
   */
  public org.opensourcephysics.drawing2d.ElementShape shapeLB;
  public org.opensourcephysics.drawing2d.ElementShape shapeRB;
  public org.opensourcephysics.drawing2d.ElementText text;
  public org.opensourcephysics.drawing2d.ElementText text2;
  /**
   * Red arrows follow showv directly; the blue arrows ending in 2 take their visibility from model
   * methods.
   */
  public org.opensourcephysics.drawing2d.ElementArrow arrowVL;
  public org.opensourcephysics.drawing2d.ElementArrow arrowVR;
  public org.opensourcephysics.drawing2d.ElementArrow arrowVL2;
  public org.opensourcephysics.drawing2d.ElementArrow arrowVR2;
  /**
   * Swing containers. panel sits at the bottom of drawingFrame and holds buttonsPanel on its east
   * side and panel2 in its centre.
   */
  public javax.swing.JPanel panel;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JCheckBox checkBoxa;
  public javax.swing.JCheckBox checkBoxv;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JButton buttoninit;
  public javax.swing.JButton resetButton;
  public javax.swing.JPanel panel2;
  /**
   * The sliders produce the library's JSliderDouble, which is why these fields are not plain
   * JSlider. sliderma edits ma, sliderk edits k and sliderma2 edits mb.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble sliderma;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderk;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderma2;

  /**
   * The order of steps matters. The model is linked and reset before any element exists, and
   * elements are created while simulation updates are switched off. Listeners are attached only
   * after the second update, once every element is in place.
   */
  public dynamic_spring12View(dynamic_spring12Simulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (dynamic_spring12) _simulation.getModel();
    // Back-reference that lets model code reach this view and its public element fields.
    _model._view = this;
    // Registers the simulation and the model under the names that the action and property strings
    // in createControl begin with, such as "_model._method_for_buttoninit_action()". Those strings
    // can only reach these objects through these targets.
    addTarget("_simulation", _simulation); //$NON-NLS-1$
    addTarget("_model", _model); //$NON-NLS-1$

    // The model is reset before initialize and the first update, so the first values pushed to the
    // elements come from a freshly reset model.
    _model._resetModel();

// INITIALIZE
    initialize();
    setUpdateSimulation(false); // Prevent (possible) repaints and synchronization with model
    try {
      // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
      // throws. The empty catch swallows that failure, so the view simply starts without a user
      // codebase instead of aborting construction.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); //$NON-NLS-1$
    } catch(Exception exc) {}

// UPDATE
    update();
    // createControl builds Swing components, so it has to run on the event dispatch thread. When
    // the constructor already runs there, it calls createControl directly, because invokeAndWait
    // called from the dispatch thread throws an Error.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks the constructing thread until createControl returns. This means
        // addElementsMenuEntries and the second update below always see the elements that
        // createControl managed to add.
        SwingUtilities.invokeAndWait(new Runnable() {
          @Override
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException ivt) {
        // If createControl throws, the exception arrives here wrapped in InvocationTargetException
        // and is only printed. Construction then continues with whatever elements were added
        // before the failure.
        ivt.printStackTrace();
      } catch (InterruptedException inte) {
        inte.printStackTrace();
      }
    }

    // Called only after createControl has finished, whichever thread built the elements.
    addElementsMenuEntries();

// UPDATE and enable events
    update();
    setUpdateSimulation(true); // Resume updates
// LISTENERS
    addListener("t", "apply(\"t\")");  //$NON-NLS-1$ //$NON-NLS-2$
    // Every variable gets the same expression, apply with its own name. Adding a model variable to
    // this view takes a line here, a flag field, and matching branches in read(String),
    // propagateValues, blockVariable and reset.
    addListener("dt", "apply(\"dt\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("range", "apply(\"range\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("xmin", "apply(\"xmin\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("xmax", "apply(\"xmax\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ymin", "apply(\"ymin\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ymax", "apply(\"ymax\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("size", "apply(\"size\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("size2", "apply(\"size2\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("W", "apply(\"W\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("L0", "apply(\"L0\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("xi", "apply(\"xi\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x1", "apply(\"x1\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y0", "apply(\"y0\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("L1", "apply(\"L1\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x2", "apply(\"x2\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("L2", "apply(\"L2\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("L3", "apply(\"L3\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x3", "apply(\"x3\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("d0", "apply(\"d0\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("nl", "apply(\"nl\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("L", "apply(\"L\")");  //$NON-NLS-1$ //$NON-NLS-2$
    // Array variables such as xl are registered the same way as scalars. Their type only matters
    // in read, which copies them element by element.
    addListener("xl", "apply(\"xl\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("yi", "apply(\"yi\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ya", "apply(\"ya\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("yb", "apply(\"yb\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("yl", "apply(\"yl\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("xr", "apply(\"xr\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("yr", "apply(\"yr\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("k", "apply(\"k\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x", "apply(\"x\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("m0", "apply(\"m0\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ma", "apply(\"ma\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("mb", "apply(\"mb\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("v", "apply(\"v\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("m", "apply(\"m\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("g", "apply(\"g\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("d", "apply(\"d\")");  //$NON-NLS-1$ //$NON-NLS-2$
    // Boolean and String variables also use the same listener form. read chooses getBoolean or
    // getString for them.
    addListener("show", "apply(\"show\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("msg", "apply(\"msg\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("msg2", "apply(\"msg2\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("xd", "apply(\"xd\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("vd", "apply(\"vd\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("tsize", "apply(\"tsize\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("showv", "apply(\"showv\")");  //$NON-NLS-1$ //$NON-NLS-2$
    addListener("showa", "apply(\"showa\")");  //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Does nothing. Model fields change only one variable at a time through read(String).
   */
  public void read() {}

  /**
   * Copies one named value from the control's variable table into the matching model field, then
   * unblocks that variable. The tests are separate ifs rather than else-if, but each compares
   * against a different literal, so at most one branch runs. Because equals is called on the
   * literal, a null name matches nothing and throws nothing. An unknown name also leaves the model
   * unchanged.
   */
  public void read(String _vname) {
    if("t".equals(_vname)) { //$NON-NLS-1$
      // getDouble reads the value stored under the same name that addListener and setValue use for
      // t.
      _model.t = getDouble("t"); //$NON-NLS-1$
      // Setting the flag back to true lets propagateValues send t again after an earlier
      // blockVariable("t").
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_vname)) { //$NON-NLS-1$
      // dt, range and the axis limits below follow the same pattern: read the double, then
      // unblock.
      _model.dt = getDouble("dt"); //$NON-NLS-1$
      __dt_canBeChanged__ = true;
    }
    if("range".equals(_vname)) { //$NON-NLS-1$
      _model.range = getDouble("range"); //$NON-NLS-1$
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_vname)) { //$NON-NLS-1$
      _model.xmin = getDouble("xmin"); //$NON-NLS-1$
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_vname)) { //$NON-NLS-1$
      _model.xmax = getDouble("xmax"); //$NON-NLS-1$
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_vname)) { //$NON-NLS-1$
      _model.ymin = getDouble("ymin"); //$NON-NLS-1$
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_vname)) { //$NON-NLS-1$
      _model.ymax = getDouble("ymax"); //$NON-NLS-1$
      __ymax_canBeChanged__ = true;
    }
    if("size".equals(_vname)) { //$NON-NLS-1$
      _model.size = getDouble("size"); //$NON-NLS-1$
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_vname)) { //$NON-NLS-1$
      _model.size2 = getDouble("size2"); //$NON-NLS-1$
      __size2_canBeChanged__ = true;
    }
    if("W".equals(_vname)) { //$NON-NLS-1$
      // W is both the height of shape2D and the x position of shape2, so a new W moves both.
      _model.W = getDouble("W"); //$NON-NLS-1$
      __W_canBeChanged__ = true;
    }
    if("L0".equals(_vname)) { //$NON-NLS-1$
      _model.L0 = getDouble("L0"); //$NON-NLS-1$
      __L0_canBeChanged__ = true;
    }
    if("xi".equals(_vname)) { //$NON-NLS-1$
      _model.xi = getDouble("xi"); //$NON-NLS-1$
      __xi_canBeChanged__ = true;
    }
    if("x1".equals(_vname)) { //$NON-NLS-1$
      _model.x1 = getDouble("x1"); //$NON-NLS-1$
      __x1_canBeChanged__ = true;
    }
    if("y0".equals(_vname)) { //$NON-NLS-1$
      _model.y0 = getDouble("y0"); //$NON-NLS-1$
      __y0_canBeChanged__ = true;
    }
    if("L1".equals(_vname)) { //$NON-NLS-1$
      // L1, L2 and L3 are the horizontal lengths of the three springs.
      _model.L1 = getDouble("L1"); //$NON-NLS-1$
      __L1_canBeChanged__ = true;
    }
    if("x2".equals(_vname)) { //$NON-NLS-1$
      _model.x2 = getDouble("x2"); //$NON-NLS-1$
      __x2_canBeChanged__ = true;
    }
    if("L2".equals(_vname)) { //$NON-NLS-1$
      _model.L2 = getDouble("L2"); //$NON-NLS-1$
      __L2_canBeChanged__ = true;
    }
    if("L3".equals(_vname)) { //$NON-NLS-1$
      _model.L3 = getDouble("L3"); //$NON-NLS-1$
      __L3_canBeChanged__ = true;
    }
    if("x3".equals(_vname)) { //$NON-NLS-1$
      _model.x3 = getDouble("x3"); //$NON-NLS-1$
      __x3_canBeChanged__ = true;
    }
    if("d0".equals(_vname)) { //$NON-NLS-1$
      _model.d0 = getDouble("d0"); //$NON-NLS-1$
      __d0_canBeChanged__ = true;
    }
    if("nl".equals(_vname)) { //$NON-NLS-1$
      // nl is the only variable read with getInt, so the model field must accept an int;
      // propagateValues sends it back as an int.
      _model.nl = getInt("nl"); //$NON-NLS-1$
      __nl_canBeChanged__ = true;
    }
    if("L".equals(_vname)) { //$NON-NLS-1$
      _model.L = getDouble("L"); //$NON-NLS-1$
      __L_canBeChanged__ = true;
    }
    if("xl".equals(_vname)) { //$NON-NLS-1$
      // Arrays are copied into the model's existing array instead of replacing it, so other code
      // holding _model.xl keeps seeing current values. The cast requires the stored object to be a
      // double[]; anything else throws ClassCastException here.
      double [] values = (double[]) getValue("xl").getObject(); //$NON-NLS-1$
      int n = values.length;
      // Clamps the copy to the shorter length. For example, a 5-element view array with a
      // 3-element model array copies only indices 0 to 2. With 2 view values and 3 model slots,
      // slot 2 keeps its old value.
      if (n > _model.xl.length) n = _model.xl.length;
      for (int i = 0; i < n; i++) {
        _model.xl[i] = values[i];
      }
      // The flag is reset even when fewer elements were copied than the model array holds.
      __xl_canBeChanged__ = true;
    }
    if("yi".equals(_vname)) { //$NON-NLS-1$
      _model.yi = getDouble("yi"); //$NON-NLS-1$
      __yi_canBeChanged__ = true;
    }
    if("ya".equals(_vname)) { //$NON-NLS-1$
      _model.ya = getDouble("ya"); //$NON-NLS-1$
      __ya_canBeChanged__ = true;
    }
    if("yb".equals(_vname)) { //$NON-NLS-1$
      _model.yb = getDouble("yb"); //$NON-NLS-1$
      __yb_canBeChanged__ = true;
    }
    if("yl".equals(_vname)) { //$NON-NLS-1$
      // Same clipped element-wise copy as xl, into the model's yl array.
      double [] values = (double[]) getValue("yl").getObject(); //$NON-NLS-1$
      int n = values.length;
      if (n > _model.yl.length) n = _model.yl.length;
      for (int i = 0; i < n; i++) {
        _model.yl[i] = values[i];
      }
      __yl_canBeChanged__ = true;
    }
    if("xr".equals(_vname)) { //$NON-NLS-1$
      // Same clipped copy into xr; the model array is never reallocated.
      double [] values = (double[]) getValue("xr").getObject(); //$NON-NLS-1$
      int n = values.length;
      if (n > _model.xr.length) n = _model.xr.length;
      for (int i = 0; i < n; i++) {
        _model.xr[i] = values[i];
      }
      __xr_canBeChanged__ = true;
    }
    if("yr".equals(_vname)) { //$NON-NLS-1$
      // Same clipped copy into yr.
      double [] values = (double[]) getValue("yr").getObject(); //$NON-NLS-1$
      int n = values.length;
      if (n > _model.yr.length) n = _model.yr.length;
      for (int i = 0; i < n; i++) {
        _model.yr[i] = values[i];
      }
      __yr_canBeChanged__ = true;
    }
    if("k".equals(_vname)) { //$NON-NLS-1$
      // k is the variable bound to sliderk, whose range in createControl is 500 to 2000.
      _model.k = getDouble("k"); //$NON-NLS-1$
      __k_canBeChanged__ = true;
    }
    if("x".equals(_vname)) { //$NON-NLS-1$
      _model.x = getDouble("x"); //$NON-NLS-1$
      __x_canBeChanged__ = true;
    }
    if("m0".equals(_vname)) { //$NON-NLS-1$
      _model.m0 = getDouble("m0"); //$NON-NLS-1$
      __m0_canBeChanged__ = true;
    }
    if("ma".equals(_vname)) { //$NON-NLS-1$
      // ma and mb are the variables bound to sliderma and sliderma2, both ranging from 1.0 to 5.0.
      _model.ma = getDouble("ma"); //$NON-NLS-1$
      __ma_canBeChanged__ = true;
    }
    if("mb".equals(_vname)) { //$NON-NLS-1$
      _model.mb = getDouble("mb"); //$NON-NLS-1$
      __mb_canBeChanged__ = true;
    }
    if("v".equals(_vname)) { //$NON-NLS-1$
      _model.v = getDouble("v"); //$NON-NLS-1$
      __v_canBeChanged__ = true;
    }
    if("m".equals(_vname)) { //$NON-NLS-1$
      _model.m = getDouble("m"); //$NON-NLS-1$
      __m_canBeChanged__ = true;
    }
    if("g".equals(_vname)) { //$NON-NLS-1$
      _model.g = getDouble("g"); //$NON-NLS-1$
      __g_canBeChanged__ = true;
    }
    if("d".equals(_vname)) { //$NON-NLS-1$
      _model.d = getDouble("d"); //$NON-NLS-1$
      __d_canBeChanged__ = true;
    }
    if("show".equals(_vname)) { //$NON-NLS-1$
      // show sets the visibility of shapeLB, shapeRB, text and text2. showv and showa are read the
      // same way below.
      _model.show = getBoolean("show"); //$NON-NLS-1$
      __show_canBeChanged__ = true;
    }
    if("msg".equals(_vname)) { //$NON-NLS-1$
      // msg and msg2 are the strings that text and text2 display.
      _model.msg = getString("msg"); //$NON-NLS-1$
      __msg_canBeChanged__ = true;
    }
    if("msg2".equals(_vname)) { //$NON-NLS-1$
      _model.msg2 = getString("msg2"); //$NON-NLS-1$
      __msg2_canBeChanged__ = true;
    }
    if("xd".equals(_vname)) { //$NON-NLS-1$
      _model.xd = getDouble("xd"); //$NON-NLS-1$
      __xd_canBeChanged__ = true;
    }
    if("vd".equals(_vname)) { //$NON-NLS-1$
      _model.vd = getDouble("vd"); //$NON-NLS-1$
      __vd_canBeChanged__ = true;
    }
    if("tsize".equals(_vname)) { //$NON-NLS-1$
      _model.tsize = getDouble("tsize"); //$NON-NLS-1$
      __tsize_canBeChanged__ = true;
    }
    if("showv".equals(_vname)) { //$NON-NLS-1$
      _model.showv = getBoolean("showv"); //$NON-NLS-1$
      // showv is bound to checkBoxv and directly controls whether arrowVL and arrowVR are visible.
      __showv_canBeChanged__ = true;
    }
    if("showa".equals(_vname)) { //$NON-NLS-1$
      // showa is bound to checkBoxa. No element in createControl uses it as its visible property.
      _model.showa = getBoolean("showa"); //$NON-NLS-1$
      __showa_canBeChanged__ = true;
    }
  }

  /**
   * One flag per variable, all starting true. blockVariable clears a flag, read(String) and reset
   * set it again, and propagateValues sends a variable only while its flag is true. While a flag
   * is false, changes the model makes to that variable do not reach the view.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __W_canBeChanged__ = true;
  private boolean __L0_canBeChanged__ = true;
  private boolean __xi_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __y0_canBeChanged__ = true;
  private boolean __L1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __L2_canBeChanged__ = true;
  private boolean __L3_canBeChanged__ = true;
  private boolean __x3_canBeChanged__ = true;
  private boolean __d0_canBeChanged__ = true;
  /**
   * Flags for the int, array, boolean and String variables follow the same rule as those for the
   * doubles.
   */
  private boolean __nl_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __xl_canBeChanged__ = true;
  private boolean __yi_canBeChanged__ = true;
  private boolean __ya_canBeChanged__ = true;
  private boolean __yb_canBeChanged__ = true;
  private boolean __yl_canBeChanged__ = true;
  private boolean __xr_canBeChanged__ = true;
  private boolean __yr_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __m0_canBeChanged__ = true;
  private boolean __ma_canBeChanged__ = true;
  private boolean __mb_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __show_canBeChanged__ = true;
  private boolean __msg_canBeChanged__ = true;
  private boolean __msg2_canBeChanged__ = true;
  private boolean __xd_canBeChanged__ = true;
  private boolean __vd_canBeChanged__ = true;
  private boolean __tsize_canBeChanged__ = true;
  private boolean __showv_canBeChanged__ = true;
  private boolean __showa_canBeChanged__ = true;

  /**
   * Pushes model state into the control's variable table, which the bound elements read. The
   * playing and paused states go first and are never blocked. Each model variable then follows
   * only if its flag allows it: after blockVariable("k"), the model's k is not sent again until
   * read("k") or reset sets the flag back.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    // playPauseButton is bound to _isPaused, so this value decides which of its two states it
    // shows.
    setValue("_isPaused", _simulation.isPaused());
    if (__t_canBeChanged__) {
      // Each remaining block repeats the same test-then-send pattern for one variable, in the same
      // order as the listener registrations.
      setValue("t", _model.t); //$NON-NLS-1$
    }
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt); //$NON-NLS-1$
    }
    if (__range_canBeChanged__) {
      setValue("range", _model.range); //$NON-NLS-1$
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin); //$NON-NLS-1$
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax); //$NON-NLS-1$
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin); //$NON-NLS-1$
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax); //$NON-NLS-1$
    }
    if (__size_canBeChanged__) {
      // size, size2 and tsize feed element sizes: the circle size, the spring radius and side-bar
      // width, and the spring line width.
      setValue("size", _model.size); //$NON-NLS-1$
    }
    if (__size2_canBeChanged__) {
      setValue("size2", _model.size2); //$NON-NLS-1$
    }
    if (__W_canBeChanged__) {
      setValue("W", _model.W); //$NON-NLS-1$
    }
    if (__L0_canBeChanged__) {
      setValue("L0", _model.L0); //$NON-NLS-1$
    }
    if (__xi_canBeChanged__) {
      setValue("xi", _model.xi); //$NON-NLS-1$
    }
    if (__x1_canBeChanged__) {
      setValue("x1", _model.x1); //$NON-NLS-1$
    }
    if (__y0_canBeChanged__) {
      setValue("y0", _model.y0); //$NON-NLS-1$
    }
    if (__L1_canBeChanged__) {
      setValue("L1", _model.L1); //$NON-NLS-1$
    }
    if (__x2_canBeChanged__) {
      setValue("x2", _model.x2); //$NON-NLS-1$
    }
    if (__L2_canBeChanged__) {
      setValue("L2", _model.L2); //$NON-NLS-1$
    }
    if (__L3_canBeChanged__) {
      setValue("L3", _model.L3); //$NON-NLS-1$
    }
    if (__x3_canBeChanged__) {
      setValue("x3", _model.x3); //$NON-NLS-1$
    }
    if (__d0_canBeChanged__) {
      setValue("d0", _model.d0); //$NON-NLS-1$
    }
    if (__nl_canBeChanged__) {
      // nl is sent as an int, matching the getInt used for it in read.
      setValue("nl", _model.nl); //$NON-NLS-1$
    }
    if (__L_canBeChanged__) {
      setValue("L", _model.L); //$NON-NLS-1$
    }
    if (__xl_canBeChanged__) {
      // Passes the model array itself, not a copy.
      setValue("xl", _model.xl); //$NON-NLS-1$
    }
    if (__yi_canBeChanged__) {
      setValue("yi", _model.yi); //$NON-NLS-1$
    }
    if (__ya_canBeChanged__) {
      setValue("ya", _model.ya); //$NON-NLS-1$
    }
    if (__yb_canBeChanged__) {
      setValue("yb", _model.yb); //$NON-NLS-1$
    }
    if (__yl_canBeChanged__) {
      // The other arrays are sent exactly like xl, as whole arrays under one name.
      setValue("yl", _model.yl); //$NON-NLS-1$
    }
    if (__xr_canBeChanged__) {
      setValue("xr", _model.xr); //$NON-NLS-1$
    }
    if (__yr_canBeChanged__) {
      setValue("yr", _model.yr); //$NON-NLS-1$
    }
    if (__k_canBeChanged__) {
      setValue("k", _model.k); //$NON-NLS-1$
    }
    if (__x_canBeChanged__) {
      setValue("x", _model.x); //$NON-NLS-1$
    }
    if (__m0_canBeChanged__) {
      setValue("m0", _model.m0); //$NON-NLS-1$
    }
    if (__ma_canBeChanged__) {
      setValue("ma", _model.ma); //$NON-NLS-1$
    }
    if (__mb_canBeChanged__) {
      setValue("mb", _model.mb); //$NON-NLS-1$
    }
    if (__v_canBeChanged__) {
      setValue("v", _model.v); //$NON-NLS-1$
    }
    if (__m_canBeChanged__) {
      setValue("m", _model.m); //$NON-NLS-1$
    }
    if (__g_canBeChanged__) {
      setValue("g", _model.g); //$NON-NLS-1$
    }
    if (__d_canBeChanged__) {
      setValue("d", _model.d); //$NON-NLS-1$
    }
    if (__show_canBeChanged__) {
      // These booleans feed the visible properties bound to show and showv and the checkboxes
      // bound to showv and showa.
      setValue("show", _model.show); //$NON-NLS-1$
    }
    if (__msg_canBeChanged__) {
      // msg and msg2 feed the text of the text and text2 labels.
      setValue("msg", _model.msg); //$NON-NLS-1$
    }
    if (__msg2_canBeChanged__) {
      setValue("msg2", _model.msg2); //$NON-NLS-1$
    }
    if (__xd_canBeChanged__) {
      setValue("xd", _model.xd); //$NON-NLS-1$
    }
    if (__vd_canBeChanged__) {
      setValue("vd", _model.vd); //$NON-NLS-1$
    }
    if (__tsize_canBeChanged__) {
      setValue("tsize", _model.tsize); //$NON-NLS-1$
    }
    if (__showv_canBeChanged__) {
      setValue("showv", _model.showv); //$NON-NLS-1$
    }
    if (__showa_canBeChanged__) {
      setValue("showa", _model.showa); //$NON-NLS-1$
    }
  }

  /**
   * Stops propagateValues from sending the named variable until read(String) for the same name or
   * reset re-enables it. Unknown names are ignored. Blocking the same name twice is the same as
   * blocking it once, because the flag is only set to false.
   */
  public void blockVariable(String _vname) {
    if ("t".equals(_vname)) { //$NON-NLS-1$
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_vname)) { //$NON-NLS-1$
      __dt_canBeChanged__ = false;
    }
    if ("range".equals(_vname)) { //$NON-NLS-1$
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_vname)) { //$NON-NLS-1$
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_vname)) { //$NON-NLS-1$
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_vname)) { //$NON-NLS-1$
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_vname)) { //$NON-NLS-1$
      __ymax_canBeChanged__ = false;
    }
    if ("size".equals(_vname)) { //$NON-NLS-1$
      __size_canBeChanged__ = false;
    }
    if ("size2".equals(_vname)) { //$NON-NLS-1$
      __size2_canBeChanged__ = false;
    }
    if ("W".equals(_vname)) { //$NON-NLS-1$
      __W_canBeChanged__ = false;
    }
    if ("L0".equals(_vname)) { //$NON-NLS-1$
      __L0_canBeChanged__ = false;
    }
    if ("xi".equals(_vname)) { //$NON-NLS-1$
      __xi_canBeChanged__ = false;
    }
    if ("x1".equals(_vname)) { //$NON-NLS-1$
      __x1_canBeChanged__ = false;
    }
    if ("y0".equals(_vname)) { //$NON-NLS-1$
      __y0_canBeChanged__ = false;
    }
    if ("L1".equals(_vname)) { //$NON-NLS-1$
      __L1_canBeChanged__ = false;
    }
    if ("x2".equals(_vname)) { //$NON-NLS-1$
      __x2_canBeChanged__ = false;
    }
    if ("L2".equals(_vname)) { //$NON-NLS-1$
      __L2_canBeChanged__ = false;
    }
    if ("L3".equals(_vname)) { //$NON-NLS-1$
      __L3_canBeChanged__ = false;
    }
    if ("x3".equals(_vname)) { //$NON-NLS-1$
      __x3_canBeChanged__ = false;
    }
    if ("d0".equals(_vname)) { //$NON-NLS-1$
      __d0_canBeChanged__ = false;
    }
    if ("nl".equals(_vname)) { //$NON-NLS-1$
      __nl_canBeChanged__ = false;
    }
    if ("L".equals(_vname)) { //$NON-NLS-1$
      __L_canBeChanged__ = false;
    }
    // Blocking an array variable stops the whole array from being sent, not single elements.
    if ("xl".equals(_vname)) { //$NON-NLS-1$
      __xl_canBeChanged__ = false;
    }
    if ("yi".equals(_vname)) { //$NON-NLS-1$
      __yi_canBeChanged__ = false;
    }
    if ("ya".equals(_vname)) { //$NON-NLS-1$
      __ya_canBeChanged__ = false;
    }
    if ("yb".equals(_vname)) { //$NON-NLS-1$
      __yb_canBeChanged__ = false;
    }
    if ("yl".equals(_vname)) { //$NON-NLS-1$
      __yl_canBeChanged__ = false;
    }
    if ("xr".equals(_vname)) { //$NON-NLS-1$
      __xr_canBeChanged__ = false;
    }
    if ("yr".equals(_vname)) { //$NON-NLS-1$
      __yr_canBeChanged__ = false;
    }
    if ("k".equals(_vname)) { //$NON-NLS-1$
      __k_canBeChanged__ = false;
    }
    if ("x".equals(_vname)) { //$NON-NLS-1$
      __x_canBeChanged__ = false;
    }
    if ("m0".equals(_vname)) { //$NON-NLS-1$
      __m0_canBeChanged__ = false;
    }
    if ("ma".equals(_vname)) { //$NON-NLS-1$
      __ma_canBeChanged__ = false;
    }
    if ("mb".equals(_vname)) { //$NON-NLS-1$
      __mb_canBeChanged__ = false;
    }
    if ("v".equals(_vname)) { //$NON-NLS-1$
      __v_canBeChanged__ = false;
    }
    if ("m".equals(_vname)) { //$NON-NLS-1$
      __m_canBeChanged__ = false;
    }
    if ("g".equals(_vname)) { //$NON-NLS-1$
      __g_canBeChanged__ = false;
    }
    if ("d".equals(_vname)) { //$NON-NLS-1$
      __d_canBeChanged__ = false;
    }
    if ("show".equals(_vname)) { //$NON-NLS-1$
      __show_canBeChanged__ = false;
    }
    if ("msg".equals(_vname)) { //$NON-NLS-1$
      __msg_canBeChanged__ = false;
    }
    if ("msg2".equals(_vname)) { //$NON-NLS-1$
      __msg2_canBeChanged__ = false;
    }
    if ("xd".equals(_vname)) { //$NON-NLS-1$
      __xd_canBeChanged__ = false;
    }
    if ("vd".equals(_vname)) { //$NON-NLS-1$
      __vd_canBeChanged__ = false;
    }
    if ("tsize".equals(_vname)) { //$NON-NLS-1$
      __tsize_canBeChanged__ = false;
    }
    if ("showv".equals(_vname)) { //$NON-NLS-1$
      __showv_canBeChanged__ = false;
    }
    if ("showa".equals(_vname)) { //$NON-NLS-1$
      __showa_canBeChanged__ = false;
    }
  }

// INITIALIZATION METHOD
  private void createControl() {
    // Adds every element in parent-before-child order: each element that names a parent comes
    // after that parent. Property values are strings. A bare model variable name such as "x1" or
    // "W" ties the property to that variable, a value wrapped in % signs names a model method or
    // variable (as in "%msg%" for the text element), and quoted text or a plain number is a fixed
    // value.
    ControlElement ctrl;
    // The first element is a hidden 100 by 100 frame that no other element names as its parent.
    ctrl = addElement(new ControlFrame(),"_TOP_SECRET_"); //$NON-NLS-1$
    ctrl.setProperty("waitForReset", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("background", "green"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("size", "100,100"); //$NON-NLS-1$ //$NON-NLS-2$

    // Main window. Its onExit property is wired to _model._onExit() and exit is set to true.
    ctrl = addElement(new ControlFrame(),"drawingFrame"); //$NON-NLS-1$
    // Every element except the hidden first frame gets this same second action,
    // updateAfterModelAction().
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("exit", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("onExit", "_model._onExit()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("waitForReset", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    // translateString takes a resource key and a default value, here the quoted literal "Frame".
    // The same pattern supplies all user-visible text, slider formats and button images below.
    ctrl.setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("layout", "border"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    // Location and size are set only here. reset does not set them again, so it leaves any move or
    // resize of the window alone.
    ctrl.setProperty("location", "20,33"); //$NON-NLS-1$ //$NON-NLS-2$
    // The window size also goes through translateString, with "855,430" as its default.
    ctrl.setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"855,430\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // getObject returns the component built for the element. It is kept as a Component so other
    // code can use the window directly.
    drawingFrame = (Component) ctrl.getObject();

    ctrl = addElement(new ControlDrawingPanel(),"drawingPanel"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("position", "center"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingFrame"); //$NON-NLS-1$ //$NON-NLS-2$
    // Autoscale is off and both axes are fixed to the literal range -1.0 to 1.0. These limits are
    // not tied to the model's xmin, xmax, ymin and ymax variables.
    ctrl.setProperty("autoscaleX", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("autoscaleY", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("minimumX", "-1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("maximumX", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("minimumY", "-1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("maximumY", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("square", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("background", "200,220,208"); //$NON-NLS-1$ //$NON-NLS-2$
    // The cast relies on ControlDrawingPanel producing a DrawingPanel2D.
    drawingPanel = (DrawingPanel2D) ctrl.getObject();

    ctrl = addElement(new ControlShape2D(),"shape2D"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "ymin"); //$NON-NLS-1$ //$NON-NLS-2$
    // Its width comes from a model method, while its height is the variable W. Anchored SOUTH at y
    // = ymin, it rises from ymin by W.
    ctrl.setProperty("sizeX", "%_model._method_for_shape2D_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "W"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("style", "RECTANGLE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "SOUTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    shape2D = (ElementShape) ctrl.getObject();

    // Starts at (x1, y0) and spans L1 along x with zero extent along y, so it lies horizontally at
    // height y0.
    ctrl = addElement(new ControlSpring2D(),"spring"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "x1"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "y0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "L1"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    // Coil radius and line width follow size2 and tsize, which all three springs share. size2 is
    // also the width of shapeLB and shapeRB.
    ctrl.setProperty("radius", "size2"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineWidth", "tsize"); //$NON-NLS-1$ //$NON-NLS-2$
    spring = (ElementSpring) ctrl.getObject();

    // Same horizontal form as spring, starting at x2 with length L2.
    ctrl = addElement(new ControlSpring2D(),"spring2"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "x2"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "y0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "L2"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("radius", "size2"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineWidth", "tsize"); //$NON-NLS-1$ //$NON-NLS-2$
    spring2 = (ElementSpring) ctrl.getObject();

    // Third spring, starting at x3 with length L3 at the same height y0.
    ctrl = addElement(new ControlSpring2D(),"spring3"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "x3"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "y0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "L3"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("radius", "size2"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineWidth", "tsize"); //$NON-NLS-1$ //$NON-NLS-2$
    spring3 = (ElementSpring) ctrl.getObject();

    ctrl = addElement(new ControlShape2D(),"shape"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    // Both coordinates of this circle come from model methods, and CENTERED places its middle on
    // that point.
    ctrl.setProperty("x", "%_model._method_for_shape_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_shape_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "size"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "size"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("style", "ELLIPSE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "CENTERED"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    shape = (ElementShape) ctrl.getObject();

    ctrl = addElement(new ControlShape2D(),"shape2"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    // Unlike shape, its x is the variable W itself; only its y comes from a model method.
    ctrl.setProperty("x", "W"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_shape2_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "size"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "size"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("style", "ELLIPSE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "CENTERED"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    shape2 = (ElementShape) ctrl.getObject();

    ctrl = addElement(new ControlText2D(),"textA"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    // Label with default text "A", placed by model methods and anchored at its north edge.
    ctrl.setProperty("x", "%_model._method_for_textA_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_textA_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("pixelSize", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("text", _simulation.translateString("View.textA.text", "\"A\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("font", "Monospaced,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "NORTH"); //$NON-NLS-1$ //$NON-NLS-2$
    textA = (ElementText) ctrl.getObject();

    // Ellipse with no size set, filled with gray whose fourth value, 128, makes it partly
    // transparent. It sits at height ya, while shapeA2 uses yb.
    ctrl = addElement(new ControlShape2D(),"shapeA"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_shapeA_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "ya"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("style", "ELLIPSE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "NORTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "128,128,128,128"); //$NON-NLS-1$ //$NON-NLS-2$
    shapeA = (ElementShape) ctrl.getObject();

    // shapeA2 is given no style, so it uses the element's default style rather than shapeA's
    // ELLIPSE.
    ctrl = addElement(new ControlShape2D(),"shapeA2"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_shapeA2_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "yb"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "NORTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "128,128,128,128"); //$NON-NLS-1$ //$NON-NLS-2$
    shapeA2 = (ElementShape) ctrl.getObject();

    // Vertical segment (sizeX 0) whose start point and height come from model methods. segmentvl
    // below is built the same way.
    ctrl = addElement(new ControlSegment2D(),"segmentvr"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_segmentvr_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_segmentvr_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "%_model._method_for_segmentvr_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
    segmentvr = (ElementSegment) ctrl.getObject();

    // Horizontal segment at height y0 (sizeY 0). Its start x and length come from model methods.
    ctrl = addElement(new ControlSegment2D(),"segmenthr"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_segmenthr_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "y0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "%_model._method_for_segmenthr_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    segmenthr = (ElementSegment) ctrl.getObject();

    // Same horizontal form as segmenthr, with its own start and length methods.
    ctrl = addElement(new ControlSegment2D(),"segment"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_segment_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "y0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "%_model._method_for_segment_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    segment = (ElementSegment) ctrl.getObject();

    // Label with default text "B", laid out like textA.
    ctrl = addElement(new ControlText2D(),"textA2"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_textA2_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_textA2_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("pixelSize", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("text", _simulation.translateString("View.textA2.text", "\"B\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("font", "Monospaced,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "NORTH"); //$NON-NLS-1$ //$NON-NLS-2$
    textA2 = (ElementText) ctrl.getObject();

    // Vertical counterpart of segmentvr, with its own position and height methods.
    ctrl = addElement(new ControlSegment2D(),"segmentvl"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_segmentvl_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_segmentvl_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "%_model._method_for_segmentvl_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
    segmentvl = (ElementSegment) ctrl.getObject();

    // Horizontal counterpart of segmenthr at height y0.
    ctrl = addElement(new ControlSegment2D(),"segmenthl"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_segmenthl_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "y0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "%_model._method_for_segmenthl_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    segmenthl = (ElementSegment) ctrl.getObject();

    // Rectangle anchored SOUTH at ymin, with width size2 and a height from a model method. It is
    // shown only while show is true.
    ctrl = addElement(new ControlShape2D(),"shapeLB"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_shapeLB_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "ymin"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "size2"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "%_model._method_for_shapeLB_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "show"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("style", "RECTANGLE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "SOUTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    shapeLB = (ElementShape) ctrl.getObject();

    // Mirrors shapeLB with its own x and height methods and the same show-dependent visibility.
    ctrl = addElement(new ControlShape2D(),"shapeRB"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_shapeRB_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "ymin"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "size2"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "%_model._method_for_shapeRB_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "show"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("style", "RECTANGLE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "SOUTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    shapeRB = (ElementShape) ctrl.getObject();

    // Placed at x 0 with a model-computed y, and visible with show. Its default text "%msg%" makes
    // the displayed string follow the msg variable.
    ctrl = addElement(new ControlText2D(),"text"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_text_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("pixelSize", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "show"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("text", _simulation.translateString("View.text.text", "%msg%")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("font", "Monospaced,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    text = (ElementText) ctrl.getObject();

    // Same as text, but it shows msg2 in a 15-point font.
    ctrl = addElement(new ControlText2D(),"text2"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_text2_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("pixelSize", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "show"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("text", _simulation.translateString("View.text2.text", "%msg2%")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("font", "Monospaced,BOLD,15"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    text2 = (ElementText) ctrl.getObject();

    // Vertical red arrow (sizeX 0) whose start and length come from model methods, drawn with
    // scaley 0.5, so a sizeY of 0.8 is drawn 0.4 long. It is visible while showv is true.
    ctrl = addElement(new ControlArrow2D(),"arrowVL"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_arrowVL_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_arrowVL_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "%_model._method_for_arrowVL_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("scaley", "0.5"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "showv"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    arrowVL = (ElementArrow) ctrl.getObject();

    // Twin of arrowVL with its own position and length methods and the same showv visibility.
    ctrl = addElement(new ControlArrow2D(),"arrowVR"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_arrowVR_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_arrowVR_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "%_model._method_for_arrowVR_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("scaley", "0.5"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "showv"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    arrowVR = (ElementArrow) ctrl.getObject();

    // Blue arrow with scaley 0.05, a tenth of the red arrows' 0.5, so a sizeY of 2 is drawn 0.1
    // long. Its visibility comes from a model method rather than directly from a variable.
    ctrl = addElement(new ControlArrow2D(),"arrowVL2"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_arrowVL2_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_arrowVL2_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "%_model._method_for_arrowVL2_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("scaley", "0.05"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "%_model._method_for_arrowVL2_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    arrowVL2 = (ElementArrow) ctrl.getObject();

    // Twin of arrowVL2 with its own methods and the same 0.05 scale.
    ctrl = addElement(new ControlArrow2D(),"arrowVR2"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("x", "%_model._method_for_arrowVR2_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("y", "%_model._method_for_arrowVR2_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("sizeY", "%_model._method_for_arrowVR2_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("scaley", "0.05"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "%_model._method_for_arrowVR2_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    arrowVR2 = (ElementArrow) ctrl.getObject();

    // Bottom strip of drawingFrame. Its border layout lets buttonsPanel sit east and panel2 in the
    // centre.
    ctrl = addElement(new ControlPanel(),"panel"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("position", "south"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "drawingFrame"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("layout", "border"); //$NON-NLS-1$ //$NON-NLS-2$
    panel = (javax.swing.JPanel) ctrl.getObject();

    // HBOX lays the two checkboxes and three buttons side by side in the order they are added
    // below.
    ctrl = addElement(new ControlPanel(),"buttonsPanel"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("position", "east"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "panel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("layout", "HBOX"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("borderType", "LOWERED_ETCHED"); //$NON-NLS-1$ //$NON-NLS-2$
    buttonsPanel = (javax.swing.JPanel) ctrl.getObject();

    // Bound to showa. No element in createControl takes showa as its visible property.
    ctrl = addElement(new ControlCheckBox(),"checkBoxa"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("variable", "showa"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("text", _simulation.translateString("View.checkBoxa.text", "\"show acceleration\"")); //$NON-NLS-1$ //$NON-NLS-2$
    checkBoxa = (javax.swing.JCheckBox) ctrl.getObject();

    // Bound to showv, the variable that directly shows or hides arrowVL and arrowVR.
    ctrl = addElement(new ControlCheckBox(),"checkBoxv"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("variable", "showv"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("text", _simulation.translateString("View.checkBoxv.text", "\"show velocity\"")); //$NON-NLS-1$ //$NON-NLS-2$
    checkBoxv = (javax.swing.JCheckBox) ctrl.getObject();

    // Two-state button bound to _isPaused, the value propagateValues takes from
    // _simulation.isPaused(). Each state has its own image and calls either the model's actionOn
    // or actionOff method.
    ctrl = addElement(new ControlTwoStateButton(),"playPauseButton"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("variable", "_isPaused"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()"); //$NON-NLS-1$ //$NON-NLS-2$
    playPauseButton = (javax.swing.JButton) ctrl.getObject();

    // Calls a model method when pressed; its label is translatable, with default "init".
    ctrl = addElement(new ControlButton(),"buttoninit"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("text", _simulation.translateString("View.buttoninit.text", "\"init\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("action", "_model._method_for_buttoninit_action()"); //$NON-NLS-1$ //$NON-NLS-2$
    buttoninit = (javax.swing.JButton) ctrl.getObject();

    // Shows only an image and runs the model's reset-button method when pressed.
    ctrl = addElement(new ControlButton(),"resetButton"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("action", "_model._method_for_resetButton_action()"); //$NON-NLS-1$ //$NON-NLS-2$
    resetButton = (javax.swing.JButton) ctrl.getObject();

    // Centre of panel, holding the three sliders side by side.
    ctrl = addElement(new ControlPanel(),"panel2"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("position", "center"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "panel"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("layout", "HBOX"); //$NON-NLS-1$ //$NON-NLS-2$
    panel2 = (javax.swing.JPanel) ctrl.getObject();

    // Edits ma between 1.0 and 5.0. Nine ticks, counting both ends, fall 0.5 apart: (5.0 - 1.0) /
    // 8.
    ctrl = addElement(new ControlSlider(),"sliderma"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "panel2"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("variable", "ma"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("minimum", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("maximum", "5.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("format", _simulation.translateString("View.sliderma.format", "\"ma=0.0\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("ticks", "9"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("closest", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    sliderma = (org.colos.ejs.library.control.swing.JSliderDouble) ctrl.getObject();

    // Edits k between 500 and 2000. Sixteen ticks, counting both ends, fall 100 apart: (2000 -
    // 500) / 15. Unlike the other two sliders, it has a dragaction calling a model method and no
    // closest setting.
    ctrl = addElement(new ControlSlider(),"sliderk"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "panel2"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("variable", "k"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("minimum", "500.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("maximum", "2000.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("format", _simulation.translateString("View.sliderk.format", "\"k=0\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("ticks", "16"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("dragaction", "_model._method_for_sliderk_dragaction()"); //$NON-NLS-1$ //$NON-NLS-2$
    sliderk = (org.colos.ejs.library.control.swing.JSliderDouble) ctrl.getObject();

    // Named sliderma2 but bound to mb, with the same range, ticks and closest setting as sliderma.
    ctrl = addElement(new ControlSlider(),"sliderma2"); //$NON-NLS-1$
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("parent", "panel2"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("variable", "mb"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("minimum", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("maximum", "5.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("format", _simulation.translateString("View.sliderma2.format", "\"mb=0.0\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("ticks", "9"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("closest", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    sliderma2 = (org.colos.ejs.library.control.swing.JSliderDouble) ctrl.getObject();

  }

// RESET METHOD
  @Override
  public void reset() {
    // Reapplies only the properties that createControl sets to fixed values. Properties tied to
    // variables or model methods, such as positions, sizes and visible flags, are not set here.
    // Every block flag is then cleared before the superclass reset runs.
    ControlElement ctrl;
    // Only title and visibility are reapplied; location, size and the exit settings are not.
    ctrl = getElement("drawingFrame"); //$NON-NLS-1$
    ctrl.setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    // The panel's fixed axis limits and background are restored to the same literals as in
    // createControl.
    ctrl = getElement("drawingPanel"); //$NON-NLS-1$
    ctrl.setProperty("autoscaleX", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("autoscaleY", "false"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("minimumX", "-1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("maximumX", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("minimumY", "-1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("maximumY", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("square", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("background", "200,220,208"); //$NON-NLS-1$ //$NON-NLS-2$
    // Only the fixed values are restored; its y and its sizes stay tied to ymin, W and a model
    // method.
    ctrl = getElement("shape2D"); //$NON-NLS-1$
    ctrl.setProperty("x", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("style", "RECTANGLE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "SOUTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    // The springs get only their zero y extent back; position, length, radius and line width stay
    // bound.
    ctrl = getElement("spring"); //$NON-NLS-1$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("spring2"); //$NON-NLS-1$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("spring3"); //$NON-NLS-1$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("shape"); //$NON-NLS-1$
    ctrl.setProperty("style", "ELLIPSE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "CENTERED"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("shape2"); //$NON-NLS-1$
    ctrl.setProperty("style", "ELLIPSE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "CENTERED"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "LIGHTGRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    // The label text is re-translated, with the same default "A", along with its font and
    // anchoring.
    ctrl = getElement("textA"); //$NON-NLS-1$
    ctrl.setProperty("pixelSize", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("text", _simulation.translateString("View.textA.text", "\"A\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("font", "Monospaced,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "NORTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("shapeA"); //$NON-NLS-1$
    ctrl.setProperty("style", "ELLIPSE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "NORTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "128,128,128,128"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("shapeA2"); //$NON-NLS-1$
    ctrl.setProperty("elementposition", "NORTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "128,128,128,128"); //$NON-NLS-1$ //$NON-NLS-2$
    // Segments get back only their zero extent along the fixed axis.
    ctrl = getElement("segmentvr"); //$NON-NLS-1$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("segmenthr"); //$NON-NLS-1$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("segment"); //$NON-NLS-1$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("textA2"); //$NON-NLS-1$
    ctrl.setProperty("pixelSize", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("text", _simulation.translateString("View.textA2.text", "\"B\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("font", "Monospaced,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "NORTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("segmentvl"); //$NON-NLS-1$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("segmenthl"); //$NON-NLS-1$
    ctrl.setProperty("sizeY", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("shapeLB"); //$NON-NLS-1$
    ctrl.setProperty("style", "RECTANGLE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "SOUTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("shapeRB"); //$NON-NLS-1$
    ctrl.setProperty("style", "RECTANGLE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("elementposition", "SOUTH"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
    // x 0 is reapplied, but visible and text, tied to show and msg, are not.
    ctrl = getElement("text"); //$NON-NLS-1$
    ctrl.setProperty("x", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("pixelSize", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("font", "Monospaced,BOLD,16"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("text2"); //$NON-NLS-1$
    ctrl.setProperty("x", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("pixelSize", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("font", "Monospaced,BOLD,15"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    // Arrows get back their zero x extent, scale and colours; visibility is not reapplied.
    ctrl = getElement("arrowVL"); //$NON-NLS-1$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("scaley", "0.5"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("arrowVR"); //$NON-NLS-1$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("scaley", "0.5"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "RED"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("arrowVL2"); //$NON-NLS-1$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("scaley", "0.05"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("arrowVR2"); //$NON-NLS-1$
    ctrl.setProperty("sizeX", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("scaley", "0.05"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("lineColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("fillColor", "BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    // panel and panel2 are looked up but get no properties; no panel's layout or position is
    // reapplied.
    ctrl = getElement("panel"); //$NON-NLS-1$
    ctrl = getElement("buttonsPanel"); //$NON-NLS-1$
    ctrl.setProperty("borderType", "LOWERED_ETCHED"); //$NON-NLS-1$ //$NON-NLS-2$
    // Only the translated text is reapplied; the binding to showa is not.
    ctrl = getElement("checkBoxa"); //$NON-NLS-1$
    ctrl.setProperty("text", _simulation.translateString("View.checkBoxa.text", "\"show acceleration\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("checkBoxv"); //$NON-NLS-1$
    ctrl.setProperty("text", _simulation.translateString("View.checkBoxv.text", "\"show velocity\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Both images are re-translated; the binding to _isPaused and the actions are not reapplied.
    ctrl = getElement("playPauseButton"); //$NON-NLS-1$
    ctrl.setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("buttoninit"); //$NON-NLS-1$
    ctrl.setProperty("text", _simulation.translateString("View.buttoninit.text", "\"init\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("resetButton"); //$NON-NLS-1$
    ctrl.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("panel2"); //$NON-NLS-1$
    // Slider ranges, formats and ticks are reapplied; their variable bindings and sliderk's
    // dragaction are not.
    ctrl = getElement("sliderma"); //$NON-NLS-1$
    ctrl.setProperty("minimum", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("maximum", "5.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("format", _simulation.translateString("View.sliderma.format", "\"ma=0.0\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("ticks", "9"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("closest", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("sliderk"); //$NON-NLS-1$
    ctrl.setProperty("minimum", "500.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("maximum", "2000.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("format", _simulation.translateString("View.sliderk.format", "\"k=0\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("ticks", "16"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl = getElement("sliderma2"); //$NON-NLS-1$
    ctrl.setProperty("minimum", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("maximum", "5.0"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("format", _simulation.translateString("View.sliderma2.format", "\"mb=0.0\"")); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("ticks", "9"); //$NON-NLS-1$ //$NON-NLS-2$
    ctrl.setProperty("closest", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    // Clearing every block flag means the next propagateValues sends all model variables again,
    // whatever was blocked before reset.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __W_canBeChanged__ = true;
    __L0_canBeChanged__ = true;
    __xi_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __L1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __L2_canBeChanged__ = true;
    __L3_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __d0_canBeChanged__ = true;
    __nl_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __xl_canBeChanged__ = true;
    __yi_canBeChanged__ = true;
    __ya_canBeChanged__ = true;
    __yb_canBeChanged__ = true;
    __yl_canBeChanged__ = true;
    __xr_canBeChanged__ = true;
    __yr_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __m0_canBeChanged__ = true;
    __ma_canBeChanged__ = true;
    __mb_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __show_canBeChanged__ = true;
    __msg_canBeChanged__ = true;
    __msg2_canBeChanged__ = true;
    __xd_canBeChanged__ = true;
    __vd_canBeChanged__ = true;
    __tsize_canBeChanged__ = true;
    __showv_canBeChanged__ = true;
    __showa_canBeChanged__ = true;
    // Called last, so the superclass reset runs with the fixed properties restored and no variable
    // blocked.
    super.reset();
  }

}
