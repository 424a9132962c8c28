// Plain stand-in for the native meeting engine's ZmBaseRenderUnit (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.meeting.scene;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class ZmBaseRenderUnit {
    public ZmRenderUnitArea getRenderUnitArea() { return null; }

    public void setImageFG(Bitmap bm, Rect bound, int i) {
    }

    public void setId(String id) {
    }

    public void setFocusable(boolean b) {
    }

    public void putExtra(String s, Object object) {
    }

    public void init(ZmRenderUnitArea zmRenderUnitArea) {
    }

    public void setBackgroundColor(int color) {
    }
}
