/*
 * Plays a post's video with SuperPlayerView. initView reads the post from the intent, shows the
 * shared cover bitmap under a transition name and hides it once playback starts. loadData then
 * plays the post's file id under a fixed appId. getLayoutId first copies the system brightness
 * onto the window. The activity's pause, resume, destroy and back key are passed on to the player.
 */
package com.lanlano.icu.avtivity

import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.lanlano.icu.R
import com.lanlano.icu.bean.PostListBean
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId
import app.base.CircleFragment
import kotlinx.android.synthetic.main.activity_video_play.*

class VideoPlayActivity : BaseActivity() {


    // Read in initView and used by loadData; if it is null, the player gets a null fileId.
    private var rowBean: PostListBean.RowsBean? = null

    override fun loadData() {
        val model = SuperPlayerModel()
        model.appId = 1252497858
        model.videoId = SuperPlayerVideoId()
        // The safe-call chain yields null when rowBean or its content is missing.
        model.videoId.fileId = rowBean?.content?.file_id
        video_play_spv.playWithModel(model)
    }

    override fun initView() {
        // The cast is to a nullable type, so a missing extra gives null instead of throwing.
        rowBean = intent.getSerializableExtra("rowBean") as PostListBean.RowsBean?

        ViewCompat.setTransitionName(video_play_cover,"VideoPlayActivity")

        // The static bitmap is shown only when it was set; otherwise the cover keeps its layout
        // image.
        if(CircleFragment.sharedBitmap != null)
            video_play_cover.setImageBitmap(CircleFragment.sharedBitmap)

        video_play_spv.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback{
            override fun onClickFloatCloseBtn() {

            }

            override fun onClickSmallReturnBtn() {
                finish()
            }

            override fun onStartFloatWindowPlay() {

            }

            override fun onStartFullScreenPlay() {

            }

            override fun onStartPlay() {
                // The cover is hidden as soon as the player reports start, revealing the video
                // beneath it.
                video_play_cover.visibility = View.GONE
            }

            override fun onStopFullScreenPlay() {

            }

        })
    }

    override fun getLayoutId(): Int {
        try{
            // The system setting is on a 0–255 scale, and getInt throws when the setting is
            // absent, which the catch absorbs. -1 maps to a window value of -1.0f, so no override
            // is applied. Otherwise values of 0 or below become 1, so 0 gives 1/255 ≈ 0.004 and
            // 128 gives ≈ 0.502.
            val selfBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            val lp = window.attributes
            if(selfBrightness == -1){
                lp.screenBrightness = -1.0f
            }else{
                var iBrightness = if(selfBrightness <=0) 1 else selfBrightness
                lp.screenBrightness = iBrightness /255f
            }
            window.attributes = lp
        }catch (e:Exception){
            e.printStackTrace()
        }

        return R.layout.activity_video_play
    }

    override fun onDestroy() {
        super.onDestroy()
        // release runs first, then resetPlayer.
        video_play_spv.release()
        if (video_play_spv != null) {
            video_play_spv.resetPlayer()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && video_play_spv != null) {
            // In play mode 2 the back key requests window mode 1 and is consumed instead of
            // closing the screen.
            if (2 == video_play_spv.getPlayMode()) {
                video_play_spv.requestPlayMode(1)
                return true
            }
        }
        // Any other key, or back outside mode 2, keeps the default behavior.
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The player is paused and resumed together with the activity.
        video_play_spv.onPause()
    }

    override fun onResume() {
        super.onResume()
        video_play_spv.onResume()
    }
}
