/*
 * Plain stand-in for the outside library org.colos.ejs.library: the links of a model to outside
 * programs. This model links none, so there is nothing to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  private final Model model;

  public ExternalAppsHandler(Model model) { this.model = model; }

  public void resetIC() {}
}
