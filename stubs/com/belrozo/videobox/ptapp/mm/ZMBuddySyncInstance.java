// Plain stand-in for the native meeting engine's ZMBuddySyncInstance (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

import com.belrozo.videobox.view.IMAddrBookItem;

public class ZMBuddySyncInstance {
    private static final ZMBuddySyncInstance INSTANCE = new ZMBuddySyncInstance();

    public static ZMBuddySyncInstance getInsatance() { return INSTANCE; }

    public IMAddrBookItem getBuddyByJid(String jid) { return null; }

    public IMAddrBookItem getBuddyByJid(String jid, boolean b) { return null; }
}
