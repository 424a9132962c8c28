/*
 * Pairs a text with a flag that starts false; only a direct write to the public field changes it.
 */
package com.belrozo.videobox.model;

public final class FlaggedText {
  public String text;
  public boolean flagged = false;

  public FlaggedText(String text) {
    this.text = text;
  }

  public final String getText() {
    return this.text;
  }

  public final boolean isFlagged() {
    return this.flagged;
  }
}
