/*
 * Stand-in for the outside library org.opensourcephysics (resources), written for this program's
 * callers only.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds resources on the class path, or under the search paths (class path folders, URLs or
 * files).
 */
public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<String>();

  static public void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  static public void addAppletSearchPath(String path) { addSearchPath(path); }

  /** @return the resource of that name, or null when there is none */
  static public URL getResourceURL(String name) {
    List<String> places = new ArrayList<String>();
    places.add("");
    places.addAll(searchPaths);
    for (String place : places) {
      String path = place.isEmpty() ? name : place+name.replaceFirst("^/", "");
      URL url = ResourceLoader.class.getResource("/"+path.replaceFirst("^/", ""));
      if (url != null) return url;
      try (InputStream stream = new URL(path).openStream()) { return new URL(path); }
      catch (IOException exc) {}
      try { if (new File(path).isFile()) return new File(path).toURI().toURL(); }
      catch (IOException exc) {}
    }
    return null;
  }

  /** @return the image of that name, or null when there is none */
  static public ImageIcon getIcon(String name) {
    URL url = getResourceURL(name);
    return url == null ? null : new ImageIcon(url);
  }
}
