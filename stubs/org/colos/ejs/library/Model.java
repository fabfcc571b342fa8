/*
 * Stand-in for the outside library org.colos.ejs.library, written for this program's callers
 * only.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

/**
 * The model of a simulation: its variables and pages. Its simulation runs it.
 */
public abstract class Model {
  /** The translations of the model's texts */
  static protected TranslatorResourceUtil __translatorUtil;
  /** The arguments the model was started with */
  protected String[] __theArguments;
  /** The applet the model runs in, or null */
  protected LauncherApplet __theApplet;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale);

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public boolean _isPlaying() { return _getSimulation().isPlaying(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  public void _onExit() { _getSimulation().onExit(); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
