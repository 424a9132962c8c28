/*
 * Robolectric tests of the replay screen for playback 1. The open helper builds the screen and
 * waits until the player has a model. The first test, logged in as DOCTOR, checks the file id and
 * title. It then likes, collects, switches to comments, starts the comment screen and opens the
 * share popup. Reopening shows that the like count and collected flag were stored. The second
 * test, without a login, opens and closes the expert panel. It checks that Back in full screen
 * returns to window mode, and that the back row finishes the screen.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.lanlano.icu.R;
import com.lanlano.icu.view.WXSharePopWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayBackVideoActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    /**
     * The model is set asynchronously after the screen loads the playback, so every check on it
     * has to wait here first.
     */
    private static PlayBackVideoActivity open() {
        PlayBackVideoActivity replay = Robolectric.buildActivity(PlayBackVideoActivity.class,
                new Intent().putExtra("videoId", 1L)).setup().get();
        waitFor(() -> replay.playBackVideoSpv.getModel() != null);
        return replay;
    }

    @Test
    public void aReplayPlaysItsFileAndIsLikedCollectedCommentedAndShared() {
        logIn(DOCTOR);
        PlayBackVideoActivity replay = open();
        assertEquals("5285890800000000201", replay.playBackVideoSpv.getModel().videoId.fileId);
        assertEquals("重症超声回顾", replay.playBackVideoTitleTv.getText().toString());
        // While a replay is playing, the cover image is hidden.
        assertEquals(View.GONE, replay.playBackVideoCoverImg.getVisibility());

        // The like raises the count to "18", and the collect sets isCollected to 1.
        click(replay.playBackVideoLikeImg);
        waitFor(() -> "18".equals(replay.playBackVideoLikeCountTv.getText().toString()));
        click(replay.playBackVideoCollectImg);
        waitFor(() -> replay.isCollected == 1);
        // The comment tab shows the comment list and hides the introduction WebView.
        click(replay.playBackVideoCommentTv);
        assertEquals(View.VISIBLE, replay.playBackVideoCommentSmartrefresh.getVisibility());
        assertEquals(View.GONE, replay.playBackVideoIntroduceWb.getVisibility());

        click(replay.playBackVideoGoCommentTv);
        // The comment screen gets the target type LIVE_METTING_PLAYBACK and target id 1.
        Intent comment = shadowOf(replay).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("LIVE_METTING_PLAYBACK", comment.getStringExtra("targetType"));
        assertEquals(1L, comment.getLongExtra("targetId", -1));

        // Sharing is triggered only after the cover image holds a drawable.
        waitFor(() -> replay.playBackVideoCoverImg.getDrawable() != null);
        click(replay.playBackVideoShareImg);
        WXSharePopWindow share = (WXSharePopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("http://h5.share.example/video/classSingle/index.html?id=1", share.shareTitle);

        // A second screen reads like and collect state from the server, not from the first screen.
        PlayBackVideoActivity again = open();
        assertEquals("18", again.playBackVideoLikeCountTv.getText().toString());
        assertEquals(1, again.isCollected);
    }

    @Test
    public void theExpertPanelOpensFromTheDoctorRowAndClosesFromItsOwnBar() {
        PlayBackVideoActivity replay = open();
        click(replay.findViewById(R.id.play_back_video_doctor_click_ll));
        assertEquals(View.VISIBLE, replay.playBackVideoExpertIntroduceLlt.getVisibility());
        click(replay.findViewById(R.id.play_back_video_bottom_click_ll));
        // Runs two seconds of main-looper work so the closing panel reaches GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, replay.playBackVideoExpertIntroduceLlt.getVisibility());

        // Back in full screen returns to the window player and keeps the screen
        replay.playBackVideoSpv.requestPlayMode(2);
        // onKeyDown returns true, consuming Back, and mode 2 falls back to mode 1 instead of
        // closing the screen.
        assertTrue(replay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, replay.playBackVideoSpv.getPlayMode());

        click(replay.playBackVideoBackLlt);
        assertEquals(true, replay.isFinishing());
    }
}
