/*
 * Stand-in for the outside library org.colos.ejs.library, written for this program's callers
 * only.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A language a simulation can be shown in, or the default one (the texts as written).
 */
public class LocaleItem {
  static private final Map<String,LocaleItem> items = new HashMap<String,LocaleItem>();
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * @param name "_default_", or a language such as "es" or "es_ES"
   * @return the item of that name, always the same object, or null for an unknown name
   */
  static public synchronized LocaleItem getLocaleItem(String name) {
    if (name == null) return null;
    LocaleItem item = items.get(name);
    if (item != null) return item;
    String[] parts = name.split("_", -1);
    if (name.equals("_default_")) item = new LocaleItem(Locale.ROOT);
    else if (parts.length <= 2 && Arrays.asList(Locale.getISOLanguages()).contains(parts[0])
        && (parts.length == 1 || Arrays.asList(Locale.getISOCountries()).contains(parts[1])))
      item = new LocaleItem(parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]));
    else return null;
    items.put(name, item);
    return item;
  }

  public boolean isDefaultItem() { return locale.equals(Locale.ROOT); }

  Locale getLocale() { return locale; }

  @Override
  public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale); }

  @Override
  public int hashCode() { return locale.hashCode(); }
}
