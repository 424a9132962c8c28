/*
 * Wraps one string set by the constructor; getText returns it unchanged, null included.
 */
package com.belrozo.videobox.model;

public final class StringHolder {
  public String text;

  public StringHolder(String text) {
    this.text = text;
  }

  public final String getText() {
    return this.text;
  }

  private void setText(String text) {
    this.text = text;
  }
}
