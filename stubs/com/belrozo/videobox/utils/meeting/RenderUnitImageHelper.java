// Plain stand-in for the native meeting engine's RenderUnitImageHelper (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.confapp.meeting.scene.ZmBaseRenderUnit;

public class RenderUnitImageHelper {
    public static void drawImage(ZmBaseRenderUnit renderUnit, String imagePath) {
    }
}
