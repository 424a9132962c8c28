// Plain stand-in for the meeting UI host's MMChatBuddiesGridView (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.view.mm;

public class MMChatBuddiesGridView {
    public void onRemoveBuddy(MMBuddyItem buddy) {
    }

    public void onAvatarClick(MMBuddyItem buddy) {
    }

    public void onAddClick() {
    }

    public void onStartRemove() {
    }
}
