// Plain stand-in for the meeting UI host's EmojiListModel (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

public class EmojiListModel {
    public static class SortableEmojiItem {
        public String getSortKey() { return null; }
    }
}
