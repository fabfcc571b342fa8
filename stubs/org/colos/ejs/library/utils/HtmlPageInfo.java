/*
 * Stand-in for the outside library org.colos.ejs.library, written for this program's callers
 * only.
 */
package org.colos.ejs.library.utils;

/**
 * An HTML page of a model in one language.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String file, title;

  public HtmlPageInfo(LocaleItem localeItem, String file, String title) {
    this.localeItem = localeItem;
    this.file = file;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
