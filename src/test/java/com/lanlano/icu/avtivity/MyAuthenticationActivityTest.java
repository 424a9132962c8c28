/*
 * Robolectric test of the authentication screen, driven the way a user would drive it. The upload
 * helper clicks an image slot and picks the album entry from the popup. It then checks that
 * ImageSelectorActivity was started and feeds a file written to the cache directory back as that
 * selector's result. Finally it waits for the submit toast. The test uploads two documents and
 * refreshes the user tab until it shows the in-review state. It then reopens the screen and checks
 * that the stored URLs come back.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.NURSE;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.EditUserInfoActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;
import com.lanlano.icu.fragment.UserFragment;
import com.lanlano.icu.fragment.UserFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyAuthenticationActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    /** Picks an image for one slot as the image selector returns it, and waits for its submission. */
    public static void upload(MyAuthenticationActivity screen, int slot, String name) throws Exception {
        // The slot click opens a photo popup, and idle lets it show before the album entry inside
        // it is clicked.
        screen.findViewById(slot).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.changephoto_album_tv).performClick();
        idle();
        // getNextStartedActivity consumes the selector intent, so a second upload finds its own
        // selector and not the first one.
        Intent selector = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), selector.getComponent().getClassName());
        // The file must really exist under the cache directory, because its path is what the
        // screen submits.
        File image = new File(screen.getCacheDir(), name);
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getPath());
        // Without this reset, the second upload's wait would pass at once on the first upload's
        // "提交成功" toast.
        ShadowToast.reset();
        // The chosen paths travel as a string list under "select_result", as the selector returns
        // them.
        shadowOf(screen).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void documentsAreUploadedAndShownWhileInReview() throws Exception {
        // The user tab is opened for NURSE, and the authentication screen is built from the intent
        // its state label starts.
        UserFragment user = UserFragmentTest.openUserTab(NURSE, "0");
        MyAuthenticationActivity screen = Robolectric.buildActivity(MyAuthenticationActivity.class,
                UserFragmentTest.click(user, R.id.user_authentication_state_tv)).setup().get();
        upload(screen, R.id.upload_img_iv1, "card.png");
        upload(screen, R.id.upload_img_iv2, "licence.png");
        // The first uploaded document is stored as a URL under the backend's files path.
        assertTrue(screen.employeeCardUrl.startsWith("http://api.medapp.example/files/"));

        // onResume makes the fragment fetch the state again; after two uploads it turns to "认证中".
        user.onResume();
        waitFor(() -> "认证中".equals(user.userAuthenticationStateTv.getText().toString()));
        MyAuthenticationActivity again = Robolectric.buildActivity(MyAuthenticationActivity.class,
                UserFragmentTest.click(user, R.id.user_authentication_state_tv)).setup().get();
        // The reopened screen loads its URLs asynchronously, so the test waits for the last one
        // before comparing.
        waitFor(() -> again.practiceLicenseUrl != null);
        assertEquals(screen.employeeCardUrl, again.employeeCardUrl);
        assertEquals(screen.practiceLicenseUrl, again.practiceLicenseUrl);
        // Only two slots were uploaded, so the third URL stays null.
        assertNull(again.nvqUrl);
    }
}
