/*
 * Plays a cloud video full screen in a SuperPlayerView, identified by the fileId extra of the
 * launching Intent. Before playback, initView copies the system brightness setting onto this
 * window, and onDestroy resets the player.
 */
package com.lanlano.icu.avtivity;

import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.lanlano.icu.R;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;

/**
 * 播放腾讯云视频
 */
public class TXPlayVideoActivity extends BaseActivity {


    public SuperPlayerView txPlayVideoSpv;

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        try {
            // The system brightness runs from 0 to 255 and the window value from 0 to 1. A setting
            // of 128 becomes 128/255 ≈ 0.50, and 0 is raised to 1 so the window is never fully
            // dark. A value of -1 falls back to the system default.
            int brightness = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if(brightness==-1){
                lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            }else{
                if(brightness<=0){
                    brightness = 1;
                }
                lp.screenBrightness = brightness/255f;
            }
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            // Reached if the brightness setting cannot be read; playback below still starts with
            // the window's brightness unchanged.
            e.printStackTrace();
        }
        // 1 准备数据，将视频fileid作为传入参数
        String fileId = getIntent().getStringExtra("fileId");
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = 0;                  //根据自己的情况，选择appid
        model.videoId = new SuperPlayerVideoId();
        // A missing extra leaves fileId null, and it is passed to the player as it is.
        model.videoId.fileId = fileId;
        txPlayVideoSpv.playWithModel(model);
    }

    @Override
    public int getLayoutId() {
        // Window features must be requested before the content view is set, so this relies on the
        // layout id being read before that happens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_txplayvideo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Activity销毁时重置播放器
        if (txPlayVideoSpv != null) {
            // Checked for null because the bindings' unbind clears this field.
            txPlayVideoSpv.resetPlayer();
        }
    }
}
