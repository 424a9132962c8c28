// Plain stand-in for the native meeting engine's CustomDataModel (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.meeting.immersive.model;

import android.graphics.Rect;

import com.belrozo.videobox.confapp.meeting.scene.ZmBaseRenderUnit;

public class CustomDataModel {
    public void onCreateRenderUnit(int flag, int rotation, int renderType) {
    }

    public ZmBaseRenderUnit mRenderUnit;

    public String getId() { return null; }

    public void onRunRenderUnit() {
    }

    public Rect mResizedAbsPos;

    public boolean isDraggable() { return false; }

    public boolean isZoomable() { return false; }

    public boolean isClickable() { return false; }

    public void onLayout(Rect layoutPos) {
    }

    public Rect mAbsPos;

}
