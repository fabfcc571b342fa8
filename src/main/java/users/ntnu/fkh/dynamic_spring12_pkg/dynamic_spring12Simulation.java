/*
 * Builds the simulation controller for a spring model. The constructor links the model, a new view
 * and this controller, sets the frame rate and steps per display, resets, and turns autoplay off.
 * One window, "drawingFrame", serves as both the window list and the main window. setViewLocale
 * pushes translated titles, labels, images and slider formats onto view elements by name, then
 * hands off to the superclass.
 */
package users.ntnu.fkh.dynamic_spring12_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to manage the simulation process.
 */
class dynamic_spring12Simulation extends Simulation {
  public dynamic_spring12Simulation (dynamic_spring12 _model, String _name, Frame _frame, URL _codeBase, boolean _isStandardView) {
    videoUtil = new VideoUtilClass();
    // If reading the system property throws, for example a SecurityException in a restricted
    // environment, the catch below treats the run as outside EJS.
    try { // to detect if it's being run from EJS
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception e) {
      setUnderEjs(false); // assume not under EJS
    }
    setCodebase(_codeBase);
    setModel(_model);
    _model._simulation = this;
    // The view is built with this controller and stored on the model before it is registered, so
    // the model can reach it.
    setView(_model._view = new dynamic_spring12View(this,_name,_frame));
    // When running as an applet, the frame is captured by the same name that getWindowsList and
    // getMainWindow return, so the three names must stay in step.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset once and leave autoplay off; they differ only in whether autoplay is set
    // before or after the reset.
    if (_isStandardView) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    setLocaleItem(getLocaleItem(),false); // initialize translatable strings
  }

  @Override
  public List<String> getWindowsList() {
    // Each call builds a new list with one entry.
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }

  @Override
  public String getMainWindow() {
    return "drawingFrame";
  }

  @Override
  protected void setViewLocale() {
    // Keys follow the pattern View.<element>.<property>, and some quoted defaults keep their quote
    // marks inside the string, such as "\"855,430\"".
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size","\"855,430\""));
    getView().getElement("drawingPanel");
    getView().getElement("shape2D");
    getView().getElement("spring");
    getView().getElement("spring2");
    getView().getElement("spring3");
    getView().getElement("shape");
    getView().getElement("shape2");
    getView().getElement("textA").setProperty("text",translateString("View.textA.text","\"A\""));
    getView().getElement("shapeA");
    getView().getElement("shapeA2");
    getView().getElement("segmentvr");
    getView().getElement("segmenthr");
    getView().getElement("segment");
    getView().getElement("textA2").setProperty("text",translateString("View.textA2.text","\"B\""));
    getView().getElement("segmentvl");
    getView().getElement("segmenthl");
    getView().getElement("shapeLB");
    getView().getElement("shapeRB");
    getView().getElement("text");
    getView().getElement("text2");
    getView().getElement("arrowVL");
    getView().getElement("arrowVR");
    getView().getElement("arrowVL2");
    getView().getElement("arrowVR2");
    getView().getElement("panel");
    getView().getElement("buttonsPanel");
    getView().getElement("checkBoxa").setProperty("text",translateString("View.checkBoxa.text","\"show acceleration\""));
    getView().getElement("checkBoxv").setProperty("text",translateString("View.checkBoxv.text","\"show velocity\""));
    getView().getElement("playPauseButton").setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("buttoninit").setProperty("text",translateString("View.buttoninit.text","\"init\""));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("panel2");
    getView().getElement("sliderma").setProperty("format",translateString("View.sliderma.format","\"ma=0.0\""));
    getView().getElement("sliderk").setProperty("format",translateString("View.sliderk.format","\"k=0\""));
    getView().getElement("sliderma2").setProperty("format",translateString("View.sliderma2.format","\"mb=0.0\""));
    // The superclass runs after the element-specific properties have been set.
    super.setViewLocale();
  }

}
