// Plain stand-in for the native meeting engine's ZoomQAAnswer (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.qa;

public class ZoomQAAnswer {
    public String getItemID() { return null; }

    public String getQuestionID() { return null; }
}
