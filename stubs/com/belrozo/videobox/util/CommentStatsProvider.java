// Plain stand-in for the native meeting engine's CommentStatsProvider (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util;

import java.util.ArrayList;

public class CommentStatsProvider {
    public boolean isAtMe(String msgId) { return false; }

    public ArrayList<String> getMentionMessageIds(String messageId) { return new ArrayList<>(); }

    public int getUnreadCommentCount(String messageId) { return 0; }
}
