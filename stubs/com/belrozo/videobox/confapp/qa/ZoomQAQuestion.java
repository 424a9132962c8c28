// Plain stand-in for the native meeting engine's ZoomQAQuestion (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.qa;

public class ZoomQAQuestion {
    public boolean isMarkedAsDismissed() { return false; }

    public String getSenderJID() { return null; }

    public boolean isMarkedAsAnswered() { return false; }

    public int getLiveAnsweringCount() { return 0; }

    public boolean amILiveAnswering() { return false; }

    public String getItemID() { return null; }

    public boolean isMySelfUpvoted() { return false; }

    public boolean isSenderMyself() { return false; }

    public boolean hasTextAnswers() { return false; }

    public boolean hasLiveAnswers() { return false; }
}
