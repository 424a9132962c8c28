/*
 * Robolectric test that the emoji detail sheet outlives an activity rotation. The builder shows it
 * as not cancelable, with a message and a selected emoji. After the fragment manager restores it,
 * the test finds it by its tag and checks that its dialog shows, stays not cancelable and holds
 * the same message and emoji.
 */
package com.belrozo.videobox.view.mm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EmojiDetailDialogTest {

    @Test
    public void aSheetShownAsNotCancelableKeepsThatAndItsMessageThroughARotation() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MMMessageItem message = new MMMessageItem();
        EmojiDetailDialog.builder(host.get()).setCancelable(false).setMessageItem(message).setSelectedEmoji("smile")
                .show2(host.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one, so the sheet found afterwards is
        // the one restored by the fragment manager.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        EmojiDetailDialog sheet = (EmojiDetailDialog) host.get().getSupportFragmentManager().findFragmentByTag(EmojiDetailDialog.TAG);
        assertTrue(sheet.getDialog().isShowing());
        assertFalse(shadowOf(sheet.getDialog()).isCancelable());
        // assertSame passes only if the restored sheet holds the very message object and string
        // that were passed in, not equal copies.
        assertSame(message, sheet.messageItem);
        assertSame("smile", sheet.selectedEmoji);
    }
}
