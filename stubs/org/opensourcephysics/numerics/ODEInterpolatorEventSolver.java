/*
 * Stand-in for the outside library org.opensourcephysics (numerics), written for this program's
 * callers only.
 */
package org.opensourcephysics.numerics;

/**
 * Advances an ODE by a step size made of internal steps of its solver. The state is the ODE's
 * own array, changed in place; its last entry is the time. This stand-in has no events: the
 * solvers it drives use a fixed step, so tolerances, interpolation and a first-step estimate have
 * nothing to act on.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.setStepSize(stepSize);
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { solver.setStepSize(stepSize); }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setTolerances(double absolute, double relative) {}

  public void setBestInterpolation(boolean best) {}

  public void setEstimateFirstStep(boolean estimate) {}

  public void setEnableExceptions(boolean enable) {}

  /** Restarts from the ODE's current state: a fixed-step solver keeps nothing else of the past. */
  public void reinitialize() { errorMessage = ""; }

  /**
   * Advances the state by the step size.
   * @return the step taken, or NaN when it fails (see getErrorMessage())
   */
  public double step() {
    double internal = solver.getInternalStepSize();
    long steps = (long) Math.ceil(stepSize/internal - 1e-9);
    if (steps > maximumInternalSteps) {
      errorMessage = "Step "+stepSize+" takes "+steps+" internal steps, more than the maximum of "+maximumInternalSteps;
      return Double.NaN;
    }
    double done = 0;
    try {
      for (long i = 0; i < steps; i++) {
        solver.setStepSize(Math.min(internal, stepSize-done));
        if (Double.isNaN(solver.step())) {
          errorMessage = "A rate is NaN or infinite at t = "+getIndependentVariableValue();
          return Double.NaN;
        }
        done += internal;
      }
    } finally { solver.setStepSize(internal); }
    return stepSize;
  }

  /** Advances the state by one internal step. */
  public double maxStep() {
    double taken = solver.step();
    if (Double.isNaN(taken)) errorMessage = "A rate is NaN or infinite at t = "+getIndependentVariableValue();
    return taken;
  }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length-1];
  }

  public String getErrorMessage() { return errorMessage; }
}
