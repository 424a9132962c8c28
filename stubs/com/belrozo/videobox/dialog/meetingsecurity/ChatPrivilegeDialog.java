// Plain stand-in for the meeting UI host's ChatPrivilegeDialog (the chat-privilege picker; not rebuilt):
// shows nothing.
package com.belrozo.videobox.dialog.meetingsecurity;

import androidx.fragment.app.FragmentManager;

public class ChatPrivilegeDialog {
    public static void show(FragmentManager fragmentManager) {
    }

    public static void show(FragmentManager fragmentManager, int webinar, int privilege) {
    }
}
