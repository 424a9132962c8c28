/*
 * Robolectric test of "my comments" for DOCTOR. It adds ten article comments through
 * CommentActivityTest.submit and checks that all twelve are listed. It then long-presses one row
 * and confirms the dialog to delete it. A freshly built screen shows eleven, which proves the
 * deletion reached the server.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.row;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.EditUserInfoActivityTest.idle;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyCommentActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        logIn(DOCTOR);
    }

    @Test
    public void theCommentsAreListedAndOneDeleted() {
        // ten more than the seed's two: the screen asks for no page and lists all twelve
        for (int i = 0; i < 10; i++) {
            CommentActivity comment = CommentActivityTest.submit(new Intent().putExtra("commentType", 0)
                    .putExtra("targetId", 1L).putExtra("targetType", "ARTICLE"), "第" + i + "条");
            // Each comment screen must finish before the next submit, so the ten posts complete
            // one by one.
            waitFor(comment::isFinishing);
        }
        MyCommentActivity screen = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        waitFor(() -> screen.rows.size() == 12);
        row(screen.findViewById(R.id.my_list_rv), "重症超声专题");
        // A long press opens the delete confirmation; idle lets the dialog appear before its
        // confirm button is clicked.
        row(screen.findViewById(R.id.my_list_rv), "指南解读很及时。").performLongClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.text_confirm).performClick();
        waitFor(() -> screen.rows.size() == 11);

        // A new screen reloads from the server instead of reusing the first screen's local list.
        MyCommentActivity again = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        waitFor(() -> again.rows.size() == 11);
        // Index 10 is the last of the eleven rows left.
        assertEquals("谢谢支持，欢迎交流。", again.rows.get(10).getContent());
    }
}
