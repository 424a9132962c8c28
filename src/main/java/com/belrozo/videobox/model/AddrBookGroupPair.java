/*
 * Pairs one address-book item with one buddy group so both travel as a single value; the
 * constructor stores each reference as given, null included, and the getters return those same
 * objects.
 */
package com.belrozo.videobox.model;

import com.belrozo.videobox.ptapp.mm.MMZoomBuddyGroup;
import com.belrozo.videobox.view.IMAddrBookItem;

public final class AddrBookGroupPair {
  public IMAddrBookItem addrBookItem;
  public MMZoomBuddyGroup buddyGroup;

  public AddrBookGroupPair(IMAddrBookItem addrBookItem, MMZoomBuddyGroup buddyGroup) {
    this.addrBookItem = addrBookItem;
    this.buddyGroup = buddyGroup;
  }

  public final IMAddrBookItem getAddrBookItem() {
    return this.addrBookItem;
  }

  public final MMZoomBuddyGroup getBuddyGroup() {
    return this.buddyGroup;
  }

  private void setAddrBookItem(IMAddrBookItem addrBookItem) {
    this.addrBookItem = addrBookItem;
  }

  private void setBuddyGroup(MMZoomBuddyGroup buddyGroup) {
    this.buddyGroup = buddyGroup;
  }
}
