/*
 * Wraps one boolean, set by the constructor in a public field.
 */
package com.belrozo.videobox.model;

public final class FlagHolder {
  public boolean enabled;

  public FlagHolder(boolean enabled) {
    this.enabled = enabled;
  }

  private boolean isEnabled() {
    return this.enabled;
  }
}
