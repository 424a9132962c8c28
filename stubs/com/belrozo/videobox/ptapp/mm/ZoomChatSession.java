// Plain stand-in for the native meeting engine's ZoomChatSession (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

public class ZoomChatSession {
    public ZoomMessage getMessageById(String key) { return null; }

    public boolean isGroup() { return false; }

    public ZoomBuddy getSessionBuddy() { return null; }

    public boolean isNeedHideTopPinMessage() { return false; }

    public boolean isMessageMarkUnread(String unreadKey) { return false; }
}
