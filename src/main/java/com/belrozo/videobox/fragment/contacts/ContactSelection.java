/*
 * Mutable holder that pairs an address-book item with a contacts-cache contact; the setters accept
 * null, so either side may be absent.
 */
package com.belrozo.videobox.fragment.contacts;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ABContactsCache;
import com.belrozo.videobox.view.IMAddrBookItem;

public final class ContactSelection {
    public IMAddrBookItem addrBookItem;
    public ABContactsCache.Contact contact;

    public final IMAddrBookItem getAddrBookItem() {
        return this.addrBookItem;
    }

    public final void setAddrBookItem(@Nullable IMAddrBookItem addrBookItem) {
        this.addrBookItem = addrBookItem;
    }

    public final ABContactsCache.Contact getContact() {
        return this.contact;
    }

    public final void setContact(@Nullable ABContactsCache.Contact contact) {
        this.contact = contact;
    }

}
