/*
 * Drives CommentActivity under Robolectric against the local backend to post a comment, a reply, a
 * blank comment and one the server refuses. Each case is judged by the toast shown, whether the
 * page finishes, and the server's comments table. submit builds the activity from intent extras,
 * types the text, clicks the title bar's right button and drains the main looper, so each test
 * calls startBackend and logIn first. toast resolves a string resource through the application, so
 * assertions compare against the exact text shown.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.NURSE;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanlano.icu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    /**
     * submit returns without waiting for the network, so callers wait on isFinishing or on a toast
     * themselves when the answer may come after the idle.
     */
    public static CommentActivity submit(Intent intent, String text) {
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        activity.commentActivityEt.setText(text);
        activity.apptitleRightTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static String toast(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** A comment on an article, then a reply to it, kept by the server. */
    @Test
    public void commentThenReply() {
        startBackend();
        logIn(NURSE);
        // commentType 0 with targetId and targetType posts a top-level comment on article 2.
        CommentActivity comment = submit(new Intent().putExtra("commentType", 0).putExtra("targetId", 2L)
                .putExtra("targetType", "ARTICLE"), "院感防控讲得很实用");
        waitFor(comment::isFinishing);
        assertEquals(toast(R.string.comment_4), ShadowToast.getTextOfLatestToast());
        // This is a substring match on the stored JSON, so it depends on the backend's field order
        // and on target_id being kept as a string.
        assertTrue(BackendServer.table("comments").contains("{\"target_id\":\"2\",\"target_type\":\"ARTICLE\",\"content\":\"院感防控讲得很实用\""));

        // commentType 1 with commentId "4" makes a reply; the check below expects
        // parent_comment_id 4, which is the comment just created in this fresh backend, and the
        // logged-in nurse's user id.
        CommentActivity reply = submit(new Intent().putExtra("commentType", 1).putExtra("commentId", "4"), "同意");
        waitFor(reply::isFinishing);
        assertTrue(BackendServer.table("comments").contains("\"content\":\"同意\",\"user_id\":\"8b3d4f10-2c6a-4e7b-8d05-1e9f00001002\",\"parent_comment_id\":4"));
    }

    /** A blank comment is refused before any request; one the server refuses (no such article) keeps the page open. */
    @Test
    public void blankOrRefusedCommentsStay() {
        startBackend();
        logIn(NURSE);
        // The table is snapshotted before either attempt and compared at the end, to show that
        // neither request added a row.
        String before = BackendServer.table("comments");
        Intent intent = new Intent().putExtra("commentType", 0).putExtra("targetId", 99L).putExtra("targetType", "ARTICLE");
        // Whitespace-only text gives the comment_2 toast straight away, so it is checked with no
        // wait.
        CommentActivity blank = submit(intent, "  ");
        assertEquals(toast(R.string.comment_2), ShadowToast.getTextOfLatestToast());
        assertFalse(blank.isFinishing());

        // The same intent, aimed at article 99, is reused for a request the server is expected to
        // reject.
        CommentActivity refused = submit(intent, "已删除文章的评论");
        // The test waits on the comment_3 toast rather than on isFinishing, because a refused
        // comment leaves the page open.
        waitFor(() -> toast(R.string.comment_3).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());
        assertEquals(before, BackendServer.table("comments"));
    }
}
