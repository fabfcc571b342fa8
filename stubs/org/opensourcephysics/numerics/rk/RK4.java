/*
 * Stand-in for the outside library org.opensourcephysics (numerics), written for this program's
 * callers only.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The classic fourth-order Runge-Kutta method with a fixed step.
 */
public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] k1, k2, k3, k4, temp;

  public RK4(ODE ode) { this.ode = ode; }

  public ODE getODE() { return ode; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public double getInternalStepSize() { return stepSize; }

  public double step() {
    double[] state = ode.getState();
    int n = state.length;
    if (k1 == null || k1.length != n) {
      k1 = new double[n]; k2 = new double[n]; k3 = new double[n]; k4 = new double[n]; temp = new double[n];
    }
    double h = stepSize;
    ode.getRate(state, k1);
    for (int i = 0; i < n; i++) temp[i] = state[i] + h/2*k1[i];
    ode.getRate(temp, k2);
    for (int i = 0; i < n; i++) temp[i] = state[i] + h/2*k2[i];
    ode.getRate(temp, k3);
    for (int i = 0; i < n; i++) temp[i] = state[i] + h*k3[i];
    ode.getRate(temp, k4);
    for (int i = 0; i < n; i++) {
      temp[i] = state[i] + h/6*(k1[i]+2*k2[i]+2*k3[i]+k4[i]);
      if (!Double.isFinite(k1[i]+k2[i]+k3[i]+k4[i])) return Double.NaN;
    }
    System.arraycopy(temp, 0, state, 0, n);
    return h;
  }
}
