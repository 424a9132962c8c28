// Plain stand-in for the native meeting engine's GroupAction (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

public class GroupAction {
    public String getGroupId() { return null; }
}
