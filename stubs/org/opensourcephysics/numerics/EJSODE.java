/*
 * Stand-in for the outside library org.opensourcephysics (numerics), written for this program's
 * callers only.
 */
package org.opensourcephysics.numerics;

/**
 * An ODE of a model page, which owns its solver.
 */
public interface EJSODE extends ODE {
  void initializeSolver();

  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);
}
