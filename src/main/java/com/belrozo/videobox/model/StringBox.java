/*
 * Wraps a single string, stored by the constructor as given, null included.
 */
package com.belrozo.videobox.model;

public final class StringBox {
  public String value;

  public StringBox(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }

  private void setValue(String value) {
    this.value = value;
  }
}
