/*
 * Checks two video screens without the backend. The community post player, given a post bean in
 * its intent, loads the post's file under a fixed app id, hides its cover and handles back in full
 * screen. The full-screen player, given only a file id, loads that file and reaches play state 1.
 */
package com.lanlano.icu.avtivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.PostListBean;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void aCommunityPostsVideoPlaysUnderTheCommunitysAppId() {
        // Only content.file_id is filled, so nothing else in the post is needed to start playback.
        PostListBean.RowsBean post = new PostListBean.RowsBean();
        post.content = new PostListBean.RowsBean.ContentBean();
        post.content.file_id = "5285890800000000301";
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("rowBean", post)).setup().get();

        SuperPlayerModel model = ((SuperPlayerView) play.findViewById(R.id.video_play_spv)).getModel();
        // The app id comes from the screen, since the post bean sets none.
        assertEquals(1252497858, model.appId);
        assertEquals("5285890800000000301", model.videoId.fileId);
        assertEquals(View.GONE, play.findViewById(R.id.video_play_cover).getVisibility());

        // Back in full screen returns to the window player and keeps the screen
        SuperPlayerView player = play.findViewById(R.id.video_play_spv);
        player.requestPlayMode(2);
        assertTrue(play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, player.getPlayMode());
    }

    @Test
    public void aGivenFileIdPlaysInTheFullScreenPlayer() {
        TXPlayVideoActivity play = Robolectric.buildActivity(TXPlayVideoActivity.class,
                new Intent().putExtra("fileId", "5285890800000000302")).setup().get();

        assertEquals("5285890800000000302", play.txPlayVideoSpv.getModel().videoId.fileId);
        // Play state 1 is read straight after setup, so the file is started as the screen opens.
        assertEquals(1, play.txPlayVideoSpv.getPlayState());
    }
}
