// Plain stand-in for the meeting UI host's EmojiManager (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm.sticker;

public class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();

    public static EmojiManager getInstance() { return INSTANCE; }

    public void startDownload() {
    }
}
