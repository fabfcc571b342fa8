/*
 * Stand-in for the outside library org.opensourcephysics (numerics), written for this program's
 * callers only.
 */
package org.opensourcephysics.numerics;

/**
 * An ordinary differential equation: a state array and the rates of change of its entries.
 */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
