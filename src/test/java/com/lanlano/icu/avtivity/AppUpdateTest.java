/*
 * Checks the in-app update against BackendServer. Opening HomePageActivity brings up the offered
 * update in a TipDialog. Its confirm first sends the user to the unknown-sources setting, then
 * asks for storage permission, and only once both are granted downloads the package. A second test
 * points UpdateManager at an address where the server has no file, and expects the progress dialog
 * to close with a toast.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanlano.icu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.dialog.TipDialog;
import app.util.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void theOfferedUpdateIsDownloadedAfterThePermissionsAndRefusedForItsSignature() {
        startBackend();
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The offer comes from a server answer, so the main looper is run until the tip dialog is
        // the latest one; a visible cancel button means the update may be refused.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipDialog);
        TipDialog tip = (TipDialog) ShadowDialog.getLatestDialog();
        assertEquals("优化课程播放体验，修复已知问题。", tip.messageView.getText().toString());
        assertEquals(View.VISIBLE, tip.cancelButton.getVisibility());

        // The shadow package manager starts without install permission, so this first confirm
        // opens the system setting for this package instead of downloading.
        tip.okButton.performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:com.lanlano.icu", settings.getDataString());
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        // With installs allowed, the confirm now stops at the storage permission and requests only
        // that one.
        tip.okButton.performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // Takes the next started activity off the queue, so the check at the end sees only what
        // starts after the download.
        shadowOf(home).getNextStartedActivity();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        tip.okButton.performClick();
        assertFalse(tip.isShowing());
        // Once the tip closes, the progress dialog is the newest dialog; the wait ends when the
        // download has finished or given up.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        // the whole file came down, and the package, not signed as the installed app is, was refused
        assertEquals("100", ((TextView) progress.findViewById(R.id.installProgress)).getText().toString());
        assertFalse(new File(home.getFilesDir(), "icu.apk").exists());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadClosesItsProgressAndSaysSo() {
        startBackend();
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // No file lies at this address on the server, so the download fails and the progress
        // closes with the failure toast.
        new UpdateManager(home, "http://api.medapp.example/missing/icu.apk").showDialog();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }
}
