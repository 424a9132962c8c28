// Plain stand-in for the meeting UI host's EmojiItem (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm.sticker;

public class EmojiItem {
    public Object[] getKey() { return null; }

    public CharSequence getOutput() { return null; }
}
