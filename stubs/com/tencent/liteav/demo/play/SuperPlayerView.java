// Stand-in for the Tencent SuperPlayer module's SuperPlayerView (not served). A video player is a
// renderer, so this plain view decodes nothing: it keeps the model that it is given, its play
// state (1 playing, 2 paused, 4 ended) and its play mode (1 window, 2 full screen), and tells the
// callback when playback starts and when full screen starts or stops.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {
    private static final int PLAYSTATE_PLAYING = 1;
    private static final int PLAYSTATE_PAUSE = 2;
    private static final int PLAYSTATE_END = 4;
    private static final int PLAYMODE_WINDOW = 1;
    private static final int PLAYMODE_FULLSCREEN = 2;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onStartPlay();
    }

    private OnSuperPlayerViewCallback callback;
    private SuperPlayerModel model;
    private int playState = PLAYSTATE_END;
    private int playMode = PLAYMODE_WINDOW;

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        playState = PLAYSTATE_PLAYING;
        if (callback != null) callback.onStartPlay();
    }

    public SuperPlayerModel getModel() {
        return model;
    }

    public void onPause() {
        if (playState == PLAYSTATE_PLAYING) playState = PLAYSTATE_PAUSE;
    }

    public void onResume() {
        if (playState == PLAYSTATE_PAUSE) playState = PLAYSTATE_PLAYING;
    }

    public void resetPlayer() {
        model = null;
        playState = PLAYSTATE_END;
    }

    public void release() {
        resetPlayer();
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void requestPlayMode(int mode) {
        if (mode == playMode) return;
        playMode = mode;
        if (callback == null) return;
        if (mode == PLAYMODE_FULLSCREEN) callback.onStartFullScreenPlay();
        else callback.onStopFullScreenPlay();
    }
}
