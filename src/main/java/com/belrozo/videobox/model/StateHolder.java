/*
 * Wraps one int state, with constants STATE_OFF 0 and STATE_ON 1; the constructor stores any int
 * without checking.
 */
package com.belrozo.videobox.model;

public final class StateHolder {
  public static final int STATE_OFF = 0;
  public static final int STATE_ON = 1;
  public int state;

  public StateHolder(int state) {
    this.state = state;
  }

  public final int getState() {
    return this.state;
  }

  private void setState(int state) {
    this.state = state;
  }
}
