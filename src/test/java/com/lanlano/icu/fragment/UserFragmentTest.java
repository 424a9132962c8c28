/*
 * Checks the user tab of the home screen. openUserTab logs a phone number in, opens the tab and
 * waits until the header shows the expected bean count, an order count and a user name. click taps
 * an entry in the tab's root view and returns the launch it recorded, or null. The tests compare
 * the header's profile fields and map each entry to its screen. A certified user gets only a toast
 * from the certification label, while an uncertified one is sent to certification. The last test
 * follows an avatar from the album choice through the image selector and upload to the saved
 * preference and the server.
 */
package com.lanlano.icu.fragment;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.NURSE;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.EditUserInfoActivity;
import com.lanlano.icu.avtivity.HomePageActivity;
import com.lanlano.icu.avtivity.MyAuthenticationActivity;
import com.lanlano.icu.avtivity.MyBeansActivity;
import com.lanlano.icu.avtivity.MyCollectionsActivity;
import com.lanlano.icu.avtivity.MyCommentActivity;
import com.lanlano.icu.avtivity.MyCourseActivity;
import com.lanlano.icu.avtivity.MyExamActivity;
import com.lanlano.icu.avtivity.MyOrdersActivity;
import com.lanlano.icu.avtivity.MySubscriptionActivity;
import com.lanlano.icu.bean.UserBeansInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

import app.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    /** Logs in, opens the user tab and waits for the header's three answers. */
    public static UserFragment openUserTab(String phone, String beans) {
        logIn(phone);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Drops launches from building the activity so that click() sees only the tab's own
        // launches.
        shadowOf(home).clearNextStartedActivities();
        home.homePageUser.performClick();
        // Runs the work posted by the tab tap before userFragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        UserFragment user = home.userFragment;
        waitFor(() -> beans.equals(user.userBeanQuantityTv.getText().toString())
                && user.userOrderQuantityTv.getText().length() > 0 && user.userUserNameTv.getText().length() > 0);
        return user;
    }

    /**
     * Each call takes one recorded launch, so a tap that starts nothing returns null; the
     * certified-doctor check relies on that.
     */
    public static Intent click(UserFragment user, int id) {
        user.rootView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(user.getActivity()).getNextStartedActivity();
    }

    @Test
    public void theUserTabShowsTheProfileAndOpensItsEntries() {
        UserFragment user = openUserTab(DOCTOR, "500");
        assertEquals("张明", user.userUserNameTv.getText().toString());
        assertEquals("北京协和医院", user.userHospitalNameTv.getText().toString());
        assertEquals("1", user.userOrderQuantityTv.getText().toString());
        assertEquals(View.VISIBLE, user.userBeanUnclaimedImg.getVisibility());
        assertEquals("已认证", user.userAuthenticationStateTv.getText().toString());

        Intent beans = click(user, R.id.user_bean_llt);
        assertEquals(MyBeansActivity.class.getName(), beans.getComponent().getClassName());
        // The beans screen gets the header's bean info as a serializable extra, and its available
        // quantity matches the 500 shown.
        assertEquals(500, ((UserBeansInfoBean) beans.getSerializableExtra("beansInfo")).getAvailable_quantity());
        // ids and screens are paired by index, so both arrays must keep the same length and order.
        int[] ids = {R.id.user_order_llt, R.id.user_subscription_llt, R.id.user_exam_llt, R.id.user_course_llt,
                R.id.user_comment_llt, R.id.user_collections_llt, R.id.user_edit_info_llt};
        Class<?>[] screens = {MyOrdersActivity.class, MySubscriptionActivity.class, MyExamActivity.class,
                MyCourseActivity.class, MyCommentActivity.class, MyCollectionsActivity.class, EditUserInfoActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(user, ids[i]).getComponent().getClassName());
        }
        Intent dial = click(user, R.id.user_dial_llt);
        // The hotline only opens the dialer with a tel: number; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        // a certified doctor is only told so
        assertNull(click(user, R.id.user_authentication_state_tv));
        assertEquals("已认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUncertifiedUserIsSentToCertification() {
        UserFragment user = openUserTab(NURSE, "0");
        assertEquals("未认证", user.userAuthenticationStateTv.getText().toString());
        assertEquals(MyAuthenticationActivity.class.getName(),
                click(user, R.id.user_authentication_state_tv).getComponent().getClassName());
    }

    @Test
    public void theAvatarIsPickedUploadedAndSaved() throws Exception {
        UserFragment user = openUserTab(DOCTOR, "500");
        HomePageActivity home = (HomePageActivity) user.getActivity();
        user.userPhotoImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The avatar chooser is a PopupWindow, so it is found through the application shadow
        // rather than the fragment's views.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(R.id.changephoto_album_tv).performClick();
        Intent selector = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), selector.getComponent().getClassName());

        // the system's gallery answers with an image
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, selector).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // These bytes are only content to round-trip; the download at the end must return exactly
        // them.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        Uri uri = Uri.parse("content://media/external/images/1");
        // Registers the bytes with the content resolver shadow, so reading this URI returns
        // exactly these bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        // The gallery's answer goes to the picker first. The picker must then finish with
        // RESULT_OK before its result intent is handed to home.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The selector launch was recorded on home, so the picker's result is delivered to the
        // activity.
        shadowOf(home).receiveResult(selector, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Polls until the upload has finished and the avatar preference holds a URL under the
        // backend's files path.
        waitFor(() -> PrefsHelper.getAvatar().startsWith("http://api.medapp.example/files/"));
        assertEquals(PrefsHelper.getAvatar(), user.avatarUrl);
        // Downloading the saved URL and comparing bytes shows the server stored the image
        // unchanged.
        try (InputStream in = new URL(PrefsHelper.getAvatar()).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
        // the server keeps it: the next refresh reads the same avatar
        PrefsHelper.setAvatar("");
        user.onResume();
        waitFor(() -> user.avatarUrl.equals(PrefsHelper.getAvatar()));
    }
}
