/*
 * Wraps a single buddy group reference; the constructor stores it unchanged, null included, and
 * the getter hands back that same object.
 */
package com.belrozo.videobox.model;

import com.belrozo.videobox.ptapp.mm.MMZoomBuddyGroup;

public final class BuddyGroupHolder {
  public MMZoomBuddyGroup buddyGroup;

  public BuddyGroupHolder(MMZoomBuddyGroup buddyGroup) {
    this.buddyGroup = buddyGroup;
  }

  public final MMZoomBuddyGroup getBuddyGroup() {
    return this.buddyGroup;
  }

  private void setBuddyGroup(MMZoomBuddyGroup buddyGroup) {
    this.buddyGroup = buddyGroup;
  }
}
