// Plain stand-in for the native meeting engine's IVideoUnit (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public interface IVideoUnit {
    int getBottom();

    int getHeight();

    long getRendererInfo();

    int getLeft();

    int getRight();

    int getTop();

    String getUnitName();

    long getUser();

    int getWidth();

    boolean isPaused();

    void onCreate();

    void onDestroy();

    void onGLViewSizeChanged(int with, int height);

    void onIdle();

    void pause();

    void removeUser();

    void resume();

    void setUnitName(String unitName);

    void setUser(long userId);

    void clearRenderer();

    void updateUnitInfo(RendererUnitInfo unitInfo);
}
