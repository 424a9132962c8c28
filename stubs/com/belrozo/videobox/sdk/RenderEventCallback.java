// Plain stand-in for the native meeting engine's RenderEventCallback (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.sdk;

import com.belrozo.videobox.confapp.RendererUnitInfo;

public interface RenderEventCallback {
    void onShareUnitDestoryed();

    void onShareUnitCreated(long userId);

    void onUpdateUnitShare(RendererUnitInfo rendererUnitInfo, long uniqueId);

    void onShareUserReceivingStatus(long userId);

    void onDestAreaChangedChanged(float contentX, float contentY, float scaleWidth, float scaleHeight);

    void onShareSourceDataSizeChanged(int width, int height);
}
