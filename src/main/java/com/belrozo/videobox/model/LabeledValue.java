/*
 * Holds a label, its value and a type code matching one of the three constants below.
 */
package com.belrozo.videobox.model;

public final class LabeledValue {
  public static final int TYPE_PRIMARY = 1;
  public static final int TYPE_SECONDARY = 2;
  public static final int TYPE_TERTIARY = 3;
  public String label;
  public String value;
  public int type;

  /**
   * Stores type without checking it, so a value outside 1 to 3 is kept as is.
   */
  public LabeledValue(String label, String value, int type) {
    this.label = label;
    this.value = value;
    this.type = type;
  }

  public final String getLabel() {
    return this.label;
  }

  public final String getValue() {
    return this.value;
  }

  public final int getType() {
    return this.type;
  }

  private void setLabel(String label) {
    this.label = label;
  }

  private void setValue(String value) {
    this.value = value;
  }

  private void setType(int type) {
    this.type = type;
  }
}
