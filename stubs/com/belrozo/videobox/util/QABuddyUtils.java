// Plain stand-in for the native meeting engine's QABuddyUtils (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util;

import com.belrozo.videobox.confapp.qa.ZoomQABuddy;

public class QABuddyUtils {
    public static ZoomQABuddy getBuddyByNodeId(long userId) { return null; }
}
