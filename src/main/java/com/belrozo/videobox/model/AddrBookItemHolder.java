/*
 * Wraps a single address-book item reference; the constructor stores it unchanged, null included,
 * and the getter returns that same object.
 */
package com.belrozo.videobox.model;

import com.belrozo.videobox.view.IMAddrBookItem;

public final class AddrBookItemHolder {
  public IMAddrBookItem addrBookItem;

  public AddrBookItemHolder(IMAddrBookItem addrBookItem) {
    this.addrBookItem = addrBookItem;
  }

  public final IMAddrBookItem getAddrBookItem() {
    return this.addrBookItem;
  }

  private void setAddrBookItem(IMAddrBookItem addrBookItem) {
    this.addrBookItem = addrBookItem;
  }
}
