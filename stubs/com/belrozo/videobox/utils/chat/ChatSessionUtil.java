// Plain stand-in for the native meeting engine's ChatSessionUtil (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.chat;

import java.util.ArrayList;
import java.util.List;

public class ChatSessionUtil {
    public static boolean isFteSession(String sessionId) { return false; }

    public static int getGroupMode() { return 0; }

    public static List<String> getSpecifiedAnnouncerJids(String groupId) { return new ArrayList<>(); }
}
