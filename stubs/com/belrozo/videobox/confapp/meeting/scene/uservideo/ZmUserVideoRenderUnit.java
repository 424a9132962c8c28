// Plain stand-in for the native meeting engine's ZmUserVideoRenderUnit (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import com.belrozo.videobox.confapp.meeting.scene.ZmBaseRenderUnit;

public class ZmUserVideoRenderUnit extends ZmBaseRenderUnit {
    public ZmUserVideoRenderUnit(int flag, int rotation, int renderType) {
    }
}
