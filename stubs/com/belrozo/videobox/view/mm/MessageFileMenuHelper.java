// Plain stand-in for the meeting UI host's MessageFileMenuHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

public class MessageFileMenuHelper {
    public static class ContextMenuItem {
    }

    public static void handleFileAction(MessageFileMenuHelper helper, MMZoomFile file) {
    }

    public static void handleContextMenuItem(MessageFileMenuHelper helper, MessageFileMenuHelper.ContextMenuItem item) {
    }
}
