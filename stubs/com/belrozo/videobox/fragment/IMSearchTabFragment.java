// Plain stand-in for the meeting UI host's IMSearchTabFragment (the chat search screen; not rebuilt): its tab types.
package com.belrozo.videobox.fragment;

public class IMSearchTabFragment {
    public enum TABTYPE {
        ALL, CONTACTS, CHANNELS, MESSAGES, FILES
    }
}
