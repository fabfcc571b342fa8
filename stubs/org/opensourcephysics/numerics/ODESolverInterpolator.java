/*
 * Stand-in for the outside library org.opensourcephysics (numerics), written for this program's
 * callers only.
 */
package org.opensourcephysics.numerics;

/**
 * A solver that advances the state of its ODE in place. Implementations have a public
 * constructor taking the ODE.
 */
public interface ODESolverInterpolator {
  ODE getODE();

  void setStepSize(double stepSize);

  double getInternalStepSize();

  /**
   * Advances the ODE's state by one internal step.
   * @return the step taken, or NaN (leaving the state as it was) when a rate is NaN or infinite
   */
  double step();
}
