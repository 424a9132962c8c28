/*
 * Tracks one subscribe request item with pending and handled flags, whose starting pair depends on
 * which constructor is used.
 */
package com.belrozo.videobox.model;

import com.belrozo.videobox.view.ZoomSubscribeRequestItem;

public final class SubscribeRequestState {
  public boolean pending;
  public boolean handled;
  public ZoomSubscribeRequestItem item;

  public SubscribeRequestState(ZoomSubscribeRequestItem item) {
    this.item = item;
    this.pending = true;
  }

  /**
   * Marks the request handled and not pending whatever byte is passed; the one-argument form
   * instead gives pending true, handled false.
   */
  public SubscribeRequestState(ZoomSubscribeRequestItem item, byte marker) {
    this.item = item;
    this.pending = false;
    this.handled = true;
  }

  public final ZoomSubscribeRequestItem getItem() {
    return this.item;
  }

  public final boolean isPending() {
    return this.pending;
  }

  public final boolean isHandled() {
    return this.handled;
  }
}
