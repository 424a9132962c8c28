/*
 * Holds a label with an optional extra string and a type code set by whichever constructor is
 * used.
 */
package com.belrozo.videobox.model;

public final class TypedLabel {
  public static final int TYPE_LABEL = 1;
  public static final int TYPE_RESERVED = 2;
  public static final int TYPE_LABEL_WITH_EXTRA = 3;
  public int type;
  public String label;
  public String extra;

  /**
   * Sets TYPE_LABEL and leaves extra null.
   */
  public TypedLabel(String label) {
    this.label = label;
    this.type = 1;
  }

  /**
   * Sets TYPE_LABEL_WITH_EXTRA even if the extra passed is null, so type alone does not prove an
   * extra exists.
   */
  public TypedLabel(String label, String extra) {
    this.label = label;
    this.extra = extra;
    this.type = 3;
  }

  public final int getType() {
    return this.type;
  }

  public final String getLabel() {
    return this.label;
  }

  public final String getExtra() {
    return this.extra;
  }

  private void setType(int type) {
    this.type = type;
  }

  private void setExtra(String extra) {
    this.extra = extra;
  }

  private void setLabel(String label) {
    this.label = label;
  }
}
