// Plain stand-in for the native meeting engine's ZoomQABuddy (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.qa;

public class ZoomQABuddy {
    public long getNodeID() { return 0; }

    public String getName() { return null; }

    public boolean getRaiseHandStatus() { return false; }

    public int getRole() { return 0; }

    public boolean isAttendeeCanTalk() { return false; }
}
