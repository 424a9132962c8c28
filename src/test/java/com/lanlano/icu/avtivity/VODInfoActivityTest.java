/*
 * Drives the lecture detail screen against the test backend for four cases: a topic with a
 * catalogue, a subscribable single lecture, a closed single video seen by a guest, and a mixed
 * topic of video and article items. It also checks the dynamic records screen. The helpers open a
 * screen by vodId, read the file id loaded into the player, wait for rows that have finished
 * loading, and read the backend's reports table back as event strings. Like, collection and
 * subscription changes are checked again on a fresh screen to show they were stored.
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
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;
import com.lanlano.icu.view.WXSharePopWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VODInfoActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    private static VODInfoActivity open(long vodId) {
        Intent intent = new Intent().putExtra("vodId", vodId);
        VODInfoActivity info = Robolectric.buildActivity(VODInfoActivity.class, intent).setup().get();
        // Because && binds tighter than ||, this waits until either the player has a model, or the
        // catalogue has an adapter and more than one row.
        waitFor(() -> info.vodInfoSpv.getModel() != null || info.vodInfoCategoriesRv.getAdapter() != null
                && info.vodInfoCategoriesRv.getChildCount() > 1);
        return info;
    }

    private static String playing(VODInfoActivity info) {
        // Throws NullPointerException while nothing is loaded into the player.
        return info.vodInfoSpv.getModel().videoId.fileId;
    }

    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The row once it shows this text: the comments and the recommendations come with answers of their own. */
    private static View row(RecyclerView list, int position, String text) {
        // The row is looked up again on each poll, since it may not exist until the list lays it
        // out.
        waitFor(() -> row(list, position) != null && AppTestSupport.shows(row(list, position), text));
        return row(list, position);
    }

    /** The events that the app reported, as "type:content id". */
    private static List<String> events() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(BackendServer.table("reports")).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("properties");
            // The replace call strips .0 so that a content id held as the number 1.0 reads 1. It
            // removes every .0, so 20.0 becomes 20.
            out.add(p.get("event_type").getAsString() + ":" + p.get("content_id").getAsString().replace(".0", ""));
        }
        return out;
    }

    private static int drawn(ImageView view) {
        // Gives the drawable resource id the image was set from, so the like and collect icons can
        // be compared with R.drawable values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aTopicPlaysItsCatalogueReportsTheEventsAndOpensItsDynamicsAndReplies() {
        logIn(DOCTOR);
        VODInfoActivity info = open(1);
        assertEquals("重症超声专题", info.vodInfoTitleTv.getText().toString());
        // The topic starts on its first catalogue video, and for a topic the cover and the
        // subscribe button are hidden.
        assertEquals("5285890800000000101", playing(info));
        assertEquals(View.GONE, info.vodInfoCoverFl.getVisibility());
        assertEquals(View.GONE, info.vodInfoCourseSubscription.getVisibility());
        waitFor(() -> "动态（3）".equals(info.vodInfoDynamicTv.getText().toString()));

        click(info.vodInfoPlayImg);
        click(row(info.vodInfoCategoriesRv, 1));
        assertEquals("5285890800000000102", playing(info));
        // Three events are expected: the topic browse, and one play for each of the two videos.
        // The set ignores the order in which the reports reached the backend.
        waitFor(() -> events().size() == 3);
        assertEquals(Set.of("TOPIC_BROWSE:1", "VIDEO_PLAY:1", "VIDEO_PLAY:2"), new HashSet<>(events()));

        click(info.vodInfoDynamicTv);
        click(info.findViewById(R.id.dynamic_view_all_llt));
        Intent all = shadowOf(info).getNextStartedActivity();
        assertEquals(DynamicRecordActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(1L, all.getLongExtra("vodId", -1));

        click(info.vodInfoCommentTv);
        // Tapping a comment opens a reply screen with comment type 1 and the comment id passed as
        // a string.
        click(row(info.vodInfoCommentRv, 0, "讲得非常清楚"));
        Intent reply = shadowOf(info).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(1, reply.getIntExtra("commentType", -1));
        assertEquals("1", reply.getStringExtra("commentId"));

        // Back in full screen returns to the window player and keeps the screen
        info.vodInfoSpv.requestPlayMode(2);
        assertTrue(info.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, info.vodInfoSpv.getPlayMode());
    }

    @Test
    public void aLectureIsUnsubscribedLikedCollectedAndCommented() {
        logIn(DOCTOR);
        VODInfoActivity info = open(2);
        assertEquals(View.VISIBLE, info.vodInfoCourseSubscription.getVisibility());
        assertEquals("已订阅", info.vodInfoCourseSubscription.getText().toString());
        click(info.vodInfoCourseSubscription);
        waitFor(() -> "订阅".equals(info.vodInfoCourseSubscription.getText().toString()));
        assertEquals("已取消订阅", ShadowToast.getTextOfLatestToast());

        click(info.vodInfoLikeImg);
        // The count reads 22 once the like is acknowledged, and the icon switches to liked.
        waitFor(() -> "22".equals(info.vodInfoLikeCountTv.getText().toString()));
        assertEquals(R.drawable.liked, drawn(info.vodInfoLikeImg));
        click(info.vodInfoCollectImg);
        waitFor(() -> drawn(info.vodInfoCollectImg) == R.drawable.collected);

        click(info.vodInfoGoCommentTv);
        Intent comment = shadowOf(info).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(2L, comment.getLongExtra("targetId", -1));
        assertEquals("VOD", comment.getStringExtra("targetType"));

        // Back finishes the screen and returns isSubscription 0 after the unsubscribe, which the
        // list screen copies onto its row.
        info.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(info.isFinishing());
        assertEquals(0, shadowOf(info).getResultIntent().getIntExtra("isSubscription", -1));

        // A new screen reloads from the backend, so these checks show the like, the collection and
        // the unsubscribe were stored there.
        VODInfoActivity again = open(2);
        assertEquals("22", again.vodInfoLikeCountTv.getText().toString());
        assertEquals(R.drawable.collected, drawn(again.vodInfoCollectImg));
        assertEquals("订阅", again.vodInfoCourseSubscription.getText().toString());
    }

    @Test
    public void aClosedSingleVideoShowsItsExpertWithoutDynamicsAndShares() {
        // There is no log-in here, so the screen is seen as a guest.
        VODInfoActivity info = open(3);
        assertEquals("5285890800000000105", playing(info));
        assertEquals(View.GONE, info.vodInfoDynamicTv.getVisibility());
        assertEquals(View.GONE, info.vodInfoCategoriesTv.getVisibility());
        assertEquals("刘洋", info.vodInfoDoctornameTv.getText().toString());

        click(info.findViewById(R.id.vod_info_checkinfo_tv));
        assertEquals(View.VISIBLE, info.vodInfoExpertIntroduceLlt.getVisibility());
        click(info.findViewById(R.id.vod_info_expert_introduce_img));
        // The close tap's result is checked only after the main looper has run two seconds of
        // posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, info.vodInfoExpertIntroduceLlt.getVisibility());

        waitFor(() -> info.vodInfoCoverImg.getDrawable() != null);
        click(info.vodInfoShareImg);
        WXSharePopWindow share = (WXSharePopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        // For a single video, the link carries the lecture's id as both id and parent_id, with VOD
        // as the parent type.
        assertEquals("http://share.example/video/videoSingle/index.html?type=b&id=3&parent_id=3&parent_type=VOD", share.shareTitle);
        assertEquals("刘洋\r\n复旦大学附属中山医院", share.shareUrl);
    }

    @Test
    public void aMixedTopicPlaysItsVideoItemAndOpensItsArticleItem() {
        VODInfoActivity info = open(5);
        assertEquals(View.GONE, info.vodInfoPlayImg.getVisibility());
        // A video item plays in place and reports VIDEO_PLAY with its own item id, 20.
        click(row(info.vodInfoCategoriesRv, 0));
        assertEquals("5285890800000000120", playing(info));
        waitFor(() -> events().contains("VIDEO_PLAY:20"));

        // An article item leaves the player alone and opens the article screen instead.
        click(row(info.vodInfoCategoriesRv, 1));
        Intent article = shadowOf(info).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(1L, article.getLongExtra("articleId", -1));

        waitFor(() -> info.vodInfoCoverImg.getDrawable() != null);
        click(info.vodInfoShareImg);
        WXSharePopWindow share = (WXSharePopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // For a mixed topic, the link names the topic id, the file now playing and that item's
        // cover image.
        assertEquals("http://share.example/video/mix/index.html?id=5&fileid=5285890800000000120"
                + "&cover=http://api.medapp.example/files/video-20.png", share.shareTitle);

        click(info.vodInfoDynamicTv);
        // A recommendation opens a new detail screen for its own vodId and finishes this one
        // rather than stacking.
        click(row(info.vodInfoDynamicRv, 0, "重症超声专题"));
        Intent recommended = shadowOf(info).getNextStartedActivity();
        assertEquals(VODInfoActivity.class.getName(), recommended.getComponent().getClassName());
        assertEquals(1L, recommended.getLongExtra("vodId", -1));
        assertTrue(info.isFinishing());
    }

    @Test
    public void theDynamicRecordsScreenCountsAndListsEveryRecord() {
        DynamicRecordActivity records = Robolectric.buildActivity(DynamicRecordActivity.class,
                new Intent().putExtra("vodId", 1L)).setup().get();
        // The screen waits for two records, and the title reports that total.
        waitFor(() -> records.rows.size() == 2);
        assertEquals("累计2条动态", records.apptitleTitleTv.getText().toString());
    }
}
