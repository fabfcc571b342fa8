/*
 * Stand-in for the outside library org.colos.ejs.library, written for this program's callers
 * only.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Runs a model and keeps its view in line with it. Playing runs frames on the Swing event
 * thread: each frame takes stepsPerDisplay steps of the model, then updates the model and the
 * view.
 */
public abstract class Simulation {
  static private String pathToLibrary;
  static private final ResourceBundle ejsTexts = ResourceBundle.getBundle("org.colos.ejs.library.ejs_res");

  /** The video capture of the simulation */
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay, inFrame;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(50, event -> runFrame());

  /** Keeps the folder of the library's configuration (plain stand-in: nothing reads it) */
  static public void setPathToLibrary(String path) { pathToLibrary = path; }

  /** @return one of the library's own texts */
  static public String getEjsString(String key) { return ejsTexts.getString(key); }

  /** Keeps whether the simulation runs inside its authoring tool (plain stand-in) */
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000/fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** Starts the windows' links with outside programs (plain stand-in: there are none) */
  public void initEmersion() {}

  public void play() { timer.start(); }

  /** Stops playing; a frame that is running ends first */
  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  /** Updates the model's constraints, then the view */
  public void update() {
    model._updateModel();
    view.update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
  }

  private void runFrame() {
    if (inFrame) return; // a dialog opened by a step lets later frames in before it ends
    inFrame = true;
    try {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      update();
    }
    finally { inFrame = false; }
  }

  /**
   * @param key the key of the text in the model's translations
   * @param defaultValue the text as written in the view
   * @return the text in the current language, or the default as given
   */
  public String translateString(String key, String defaultValue) {
    String translation = Model.__translatorUtil == null ? null : Model.__translatorUtil.getTranslation(key, localeItem);
    return translation == null ? defaultValue : translation;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Shows the view's texts in that language (the flag is not used by this stand-in) */
  public void setLocaleItem(LocaleItem item, boolean flag) {
    localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { view.update(); }

  /** Takes "-_locale NAME" to choose the language of the view; other arguments are left alone */
  public void processArguments(String[] args) {
    if (args == null) return;
    for (int i = 0; i < args.length-1; i++)
      if (args[i].equals("-_locale") && LocaleItem.getLocaleItem(args[i+1]) != null)
        setLocaleItem(LocaleItem.getLocaleItem(args[i+1]), true);
  }
}
