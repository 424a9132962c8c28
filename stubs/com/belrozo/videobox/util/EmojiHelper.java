// Plain stand-in for the native meeting engine's EmojiHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util;

public class EmojiHelper {
    public interface EmojiSkinListener {
    }
}
