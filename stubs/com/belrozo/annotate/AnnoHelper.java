// Plain stand-in for the native meeting engine's AnnoHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.annotate;

public class AnnoHelper {
    private static final AnnoHelper INSTANCE = new AnnoHelper();

    public static AnnoHelper getInstance() { return INSTANCE; }

    public boolean getAttendeeAnnotateDisable() { return false; }
}
