/*
 * Drives ArticleActivity against BackendServer for a logged-in doctor. The page loads in the
 * WebView, and finishing it reports an open event. Liking, uncollecting and commenting reach the
 * server, and a second screen for the same article reads them back. open builds the screen with
 * the article's id and runs the main looper until the article has arrived.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanlano.icu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    public static ArticleActivity open(long id) {
        Intent intent = new Intent().putExtra("articleId", id);
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        // Returns only after the server's answer has filled article, so callers may read counts
        // and flags at once.
        waitFor(() -> activity.article != null);
        return activity;
    }

    /** Read, open event, like and uncollect (kept by the server), the comments with a reply, a new comment shown on return. */
    @Test
    public void readLikeCollectAndComment() {
        startBackend();
        logIn(DOCTOR);
        ArticleActivity activity = open(1);
        String url = "http://api.medapp.example/h5/articles/1";
        // Seed article 1 starts at 25 likes and is already collected by this user.
        assertEquals(url, shadowOf(activity.articleActivityWb).getLastLoadedUrl());
        assertEquals("25", activity.articleActivityLikeCountTv.getText().toString());
        assertEquals(1, activity.collected);
        // The test calls the client's onPageFinished itself; the app then sends the ARTICLE_OPEN
        // report, which the wait finds in the server's reports table.
        shadowOf(activity.articleActivityWb).getWebViewClient().onPageFinished(activity.articleActivityWb, url);
        waitFor(() -> BackendServer.table("reports").contains("ARTICLE_OPEN"));

        activity.articleActivityLikeImg.performClick();
        waitFor(() -> activity.praised == 1);
        activity.articleActivityCollectImg.performClick();
        waitFor(() -> activity.collected == 0);
        // A new screen reads the article afresh: 26 likes, liked and no longer collected, which
        // shows that both clicks reached the server.
        ArticleActivity again = open(1);
        assertEquals("26", again.articleActivityLikeCountTv.getText().toString());
        assertEquals(1, again.praised);
        assertEquals(0, again.collected);

        again.articleActivityCommentImg.performClick();
        waitFor(() -> again.commentPopWindow.comments.size() == 1);
        assertEquals("（1条）", again.commentPopWindow.articleCommentCount.getText().toString());
        // A MeasureSpec of 0 is UNSPECIFIED; measuring and laying the list out makes the
        // RecyclerView create its rows, which it has none of before.
        again.commentPopWindow.articleCommentRv.measure(0, 0);
        again.commentPopWindow.articleCommentRv.layout(0, 0, 1000, 2000);
        TextView row = again.commentPopWindow.articleCommentRv.getChildAt(0).findViewById(R.id.txt_comment_content);
        assertEquals("指南解读很及时。", row.getText().toString());
        // Clicking the seed comment opens CommentActivity as a reply: commentType 1 and the
        // comment's id passed as a string.
        again.commentPopWindow.articleCommentRv.getChildAt(0).performClick();
        Intent reply = shadowOf(again).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(1, reply.getIntExtra("commentType", -1));
        assertEquals("4", reply.getStringExtra("commentId"));

        again.articleActivityGoCommentTv.performClick();
        Intent comment = shadowOf(again).getNextStartedActivity();
        // The writer is built from the intent the screen started, so its extras are the ones the
        // app chose for a new comment.
        CommentActivity writer = Robolectric.buildActivity(CommentActivity.class, comment).setup().get();
        writer.commentActivityEt.setText("收藏了，反复学习");
        writer.apptitleRightTv.performClick();
        waitFor(writer::isFinishing);
        // The writer's result is handed back as canceled; after it the popup holds two comments,
        // with the new one first.
        shadowOf(again).receiveResult(comment, Activity.RESULT_CANCELED, null);
        waitFor(() -> again.commentPopWindow.comments.size() == 2);
        assertEquals("收藏了，反复学习", again.commentPopWindow.comments.get(0).getContent());
    }
}
