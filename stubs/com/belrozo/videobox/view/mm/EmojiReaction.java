// Plain stand-in for the meeting UI host's EmojiReaction (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

public class EmojiReaction {
    public long getCount() { return 0; }
}
