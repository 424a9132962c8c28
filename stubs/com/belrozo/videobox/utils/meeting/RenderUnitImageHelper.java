// Plain stand-in for the native meeting engine's RenderUnitImageHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.meeting;

public class RenderUnitImageHelper {
    public static void drawImage(Object mRenderUnit, String imagePath) {
    }
}
