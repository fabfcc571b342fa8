/*
 * Plain stand-in for the outside library org.colos.ejs.library: the video capture of a
 * simulation, which this program does not offer.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
