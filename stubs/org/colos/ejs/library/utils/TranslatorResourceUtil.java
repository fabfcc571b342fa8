/*
 * Stand-in for the outside library org.colos.ejs.library, written for this program's callers
 * only.
 */
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The translations of a model's texts, read from the properties bundle of the given name
 * (e.g. a.b.model_es.properties for Spanish).
 */
public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /**
   * @return the translation of the key for that language, or null when there is none
   */
  public String getTranslation(String key, LocaleItem item) {
    try {
      ResourceBundle bundle = ResourceBundle.getBundle(bundleName, item.getLocale(),
          ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
      return bundle.getString(key);
    }
    catch (MissingResourceException exc) { return null; }
  }
}
