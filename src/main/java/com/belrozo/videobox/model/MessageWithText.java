/*
 * Couples a message item with a piece of text so both can be handled together.
 */
package com.belrozo.videobox.model;

import com.belrozo.videobox.view.mm.MMMessageItem;

public final class MessageWithText {
  public MMMessageItem message;
  public String text;

  /**
   * Takes text first and message second, the reverse of the field order; swapping them fails to
   * compile since the types differ.
   */
  public MessageWithText(String text, MMMessageItem message) {
    this.text = text;
    this.message = message;
  }

  public final MMMessageItem getMessage() {
    return this.message;
  }

  public final String getText() {
    return this.text;
  }

  private void setText(String text) {
    this.text = text;
  }

  private void setMessage(MMMessageItem message) {
    this.message = message;
  }
}
