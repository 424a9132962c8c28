/*
 * Exercises CourseInfoActivity for a logged-in doctor: catalogue and player, the comment list and
 * replies, the like and collect toggles, the expert panel, and the share popup. open starts the
 * page with a courseId extra and waits until both the course details and the video list have
 * arrived, because the assertions read views filled from them. Course 1 appears unbought (buy
 * button shown, like icon hidden) and course 3 bought, so the two tests cover both states. Row
 * lookups reuse CourseListTest.row, which advances the clock until the list has laid out a row.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.view.WXSharePopWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A course's page: catalogue and player, comments, like, collect, the expert panel and sharing. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoActivityTest {

    /**
     * Every test gets a fresh backend and logs in before the page is built, because the page sends
     * its requests during setup.
     */
    @Before
    public void setUp() {
        startBackend();
        logIn(DOCTOR);
    }

    static CourseInfoActivity open(long courseId) {
        CourseInfoActivity activity = Robolectric.buildActivity(CourseInfoActivity.class,
                new Intent().putExtra("courseId", courseId)).setup().get();
        waitFor(() -> activity.courseInfo != null && activity.videoList.size() > 0);
        return activity;
    }

    @Test
    public void showsTheCoursePlaysItsFirstVideoAndRepliesToAComment() {
        CourseInfoActivity activity = open(1);
        assertEquals("重症医学规范化培训", activity.courseInfoTitleTv.getText().toString());
        // The player starts on the first catalogue video, identified by its fileId.
        assertEquals("5285890800000000107", activity.courseInfoSpv.getModel().videoId.fileId);
        assertEquals(View.VISIBLE, activity.courseInfoBuyBt.getVisibility());
        assertEquals(View.GONE, activity.courseInfoLikeImg.getVisibility());

        // Opening the catalogue tab gets its rows laid out so they can be read.
        activity.courseInfoCategoriesTv.performClick();
        // the header's total is the sum of the catalogue's minutes
        int minutes = 0;
        // Each row's duration has the minutes suffix stripped before parsing, so rows of 30 and 45
        // would require the header to read 共75分钟.
        for (int i = 0; i < activity.videoList.size(); i++) {
            TextView duration = CourseListTest.row(activity.courseInfoCategoriesRv, i).findViewById(R.id.txt_video_duration);
            minutes += Integer.parseInt(duration.getText().toString().replace("分钟", ""));
        }
        assertEquals("共" + minutes + "分钟", activity.courseInfoCourseTimeTv.getText().toString());
        // Clicking the second row switches the player's model to that row's video.
        CourseListTest.row(activity.courseInfoCategoriesRv, 1).performClick();
        assertEquals("5285890800000000108", activity.courseInfoSpv.getModel().videoId.fileId);

        // Comments load only when their tab is opened, hence the wait on commentList.
        activity.courseInfoCommentTv.performClick();
        waitFor(() -> !activity.commentList.isEmpty());
        View comment = CourseListTest.row(activity.courseInfoCommentRv, 0);
        assertEquals("评论(1)", activity.courseInfoCommentTv.getText().toString());
        // Clicking a comment starts CommentActivity as a reply, with commentType 1 and the
        // comment's id passed as a string.
        comment.performClick();
        Intent reply = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(1, reply.getIntExtra("commentType", -1));
        assertEquals("3", reply.getStringExtra("commentId"));

        // Back in full screen returns to the window player and keeps the screen
        activity.courseInfoSpv.requestPlayMode(2);
        // The true return means the key was consumed by the mode change instead of closing the
        // page.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, activity.courseInfoSpv.getPlayMode());
    }

    @Test
    public void boughtCourseIsLikedCollectedCommentedAndShared() {
        CourseInfoActivity activity = open(3);
        assertEquals(View.VISIBLE, activity.courseInfoLikeImg.getVisibility());
        // Liking raises the shown count from 66 to 67 and a second click brings it back, so the
        // like is a toggle the server keeps.
        activity.courseInfoLikeImg.performClick();
        waitFor(() -> "67".equals(activity.courseInfoLikeCountTv.getText().toString()));
        // Advancing the clock a second runs any delayed work from the first click before the
        // second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.courseInfoLikeImg.performClick();
        waitFor(() -> "66".equals(activity.courseInfoLikeCountTv.getText().toString()));
        activity.courseInfoCollectImg.performClick();
        // collected turns to 1 only once the server confirms the collect.
        waitFor(() -> activity.collected == 1);

        // The expert tab shows the introduction panel and the catalogue tab hides it; the
        // one-second idles let tasks posted with a delay in that window run before visibility is
        // read.
        activity.findViewById(com.lanlano.icu.R.id.course_info_expert_clickview).performClick();
        assertEquals(View.VISIBLE, activity.courseInfoExpertIntroduceLlt.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(com.lanlano.icu.R.id.course_info_categories_clickview).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.courseInfoExpertIntroduceLlt.getVisibility());

        // The write-comment link starts CommentActivity, which the test runs itself from the
        // started intent before handing a result back.
        activity.courseInfoGoCommentTv.performClick();
        Intent write = shadowOf(activity).getNextStartedActivity();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, write).setup().get();
        comment.commentActivityEt.setText("讲得清楚");
        comment.apptitleRightTv.performClick();
        waitFor(comment::isFinishing);
        // Even with RESULT_CANCELED and no data, the page reloads its comments and the tab shows
        // the new count.
        shadowOf(activity).receiveResult(write, Activity.RESULT_CANCELED, null);
        waitFor(() -> "评论(1)".equals(activity.courseInfoCommentTv.getText().toString()));

        // Sharing is tried only once the cover image has a drawable.
        waitFor(() -> activity.courseInfoCoverImg.getDrawable() != null);
        activity.courseInfoCommentImg.performClick();
        WXSharePopWindow share = (WXSharePopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        // The popup's shareTitle carries the course's id, parent_id and parent_type COURSE as
        // query parameters.
        assertTrue(share.shareTitle.contains("id=3&parent_id=3&parent_type=COURSE"));
    }
}
