/*
 * Plain stand-in for the outside library org.colos.ejs.library: a link to an outside program.
 * This model links none.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
