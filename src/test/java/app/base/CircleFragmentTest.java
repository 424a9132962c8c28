/*
 * Robolectric tests that drive the community tab of the home screen against a local backend
 * started through the test support helpers. openCommunity starts the backend, logs in with the
 * given phone, builds the home activity, opens the tab and waits for four posts and four tiles. It
 * leaves the home and circle fields that the other helpers and tests read. row lays the list out
 * so rows can be clicked, and next reports the screen a click opened. Results are checked in the
 * views, in the intents and in the backend's tables.
 */
package app.base;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.NURSE;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.ICUApplication;
import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.BannerWebViewActivity;
import com.lanlano.icu.avtivity.CircleDetailActivity;
import com.lanlano.icu.avtivity.HomePageActivity;
import com.lanlano.icu.avtivity.MessageCenterActivity;
import com.lanlano.icu.avtivity.VideoPlayActivity;
import com.lanlano.icu.avtivity.WatchImageActivity;
import com.lanlano.icu.bean.PostListBean;
import com.lanlano.icu.view.CircleImageLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.util.PrefsHelper;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest {

    HomePageActivity home;
    CircleFragment circle;

    void openCommunity(String phone) {
        startBackend();
        logIn(phone);
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.home_page_community).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        circle = home.communityFragment;
        // Both lists must hold four entries before any test goes on, since the tests reach rows 1
        // to 4 (posts) and the header's tiles.
        waitFor(() -> circle.getPostList().size() == 4 && circle.getFunList().size() == 4);
    }

    /**
     * Returns the laid-out child at index; index 0 is the header and 1 to 4 are the posts in list
     * order.
     */
    View row(int index) {
        RecyclerView list = circle.requireView().findViewById(R.id.circle_msg_rv);
        // A RecyclerView makes no children until it is laid out, so getChildAt would return null;
        // the 20000 pixel height fits the header and all four posts, which keeps the child index
        // equal to the position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(index);
    }

    Intent next() {
        // Runs the click's posted work first; getNextStartedActivity removes the intent it
        // returns, so each call yields the following start, or null if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Waits until the image loader has set a drawable, so a click on the image lands on a bound
     * row.
     */
    static void loaded(ImageView image) {
        waitFor(() -> image.getDrawable() != null);
    }

    /** The community tab: the user's info, tiles and posts; praise, kept over a pull to refresh; each kind of post, a tile and the bell open their screens. */
    @Test
    public void communityTabShowsAndOpensPosts() {
        openCommunity(DOCTOR);
        View header = row(0);
        waitFor(() -> ((TextView) header.findViewById(R.id.circle_user_name_tv)).length() > 0); // the user's info comes with its own answer
        assertEquals("重症张医生", ((TextView) header.findViewById(R.id.circle_user_name_tv)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.circle_function_model_fl).getVisibility());
        waitFor(() -> circle.requireView().findViewById(R.id.circle_msg_img_tag).getVisibility() == View.VISIBLE);

        // Row 1 is post 0; the like click raises its count to 13.
        row(1).findViewById(R.id.item_circle_like_fl).performClick();
        waitFor(() -> circle.getPostList().get(0).is_praise == 1);
        assertEquals(13, circle.getPostList().get(0).praise_count);
        PostListBean.RowsBean praised = circle.getPostList().get(0);
        ((SmartRefreshLayout) circle.requireView().findViewById(R.id.circle_msg_smartrefreshlayout)).autoRefresh();
        // The identity check proves the refresh swapped in new post objects, so the next two
        // asserts show the praise came back from the server rather than from the old object.
        waitFor(() -> circle.getPostList().size() == 4 && circle.getPostList().get(0) != praised);
        assertEquals(1, circle.getPostList().get(0).is_praise);
        assertEquals(13, circle.getPostList().get(0).praise_count);

        row(1).findViewById(R.id.item_circle_comment_fl).performClick();
        Intent detail = next();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Posts on the backend's own pages get both the token and the member id.
        assertEquals("http://api.medapp.example/h5/posts/1?content_id=1&token=" + PrefsHelper.getToken() + "&memberId="
                + PrefsHelper.getUserId(), detail.getStringExtra("url"));
        assertEquals("欢迎大家在这里分享病例与经验，共同进步！", ICUApplication.shareTitle);

        row(1).findViewById(R.id.item_circle_content_tv).performClick();
        assertTrue(next().getStringExtra("url").startsWith("http://api.medapp.example/h5/posts/1?content_id=1&token="));

        View link = row(3);
        loaded(link.findViewById(R.id.item_circle_link_img));
        link.findViewById(R.id.item_circle_link_fl).performClick();
        assertTrue(next().getStringExtra("url").startsWith("http://api.medapp.example/h5/links/3?content_id=3&token="));
        assertEquals("2024 脓毒症指南更新要点", ICUApplication.shareTitle);
        assertEquals("https://guide.example/sepsis?content_id=3&memberId=" + PrefsHelper.getUserId(),
                circle.appendUserParams("https://guide.example/sepsis", 3)); // no token to an outside site
        // The link click is also recorded in the backend's clicks table with content id 3.
        waitFor(() -> BackendServer.table("clicks").contains("\"content_id\":\"3\""));

        // Clicking the second of the post's three pictures passes all three URLs and index 1,
        // under the key "postion" as the viewer reads it.
        CircleImageLayout pictures = row(2).findViewById(R.id.item_circle_picture_cil);
        pictures.getChildAt(1).performClick();
        Intent watch = next();
        assertEquals(WatchImageActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(3, watch.getStringArrayListExtra("imageUrls").size());
        assertEquals(1, watch.getIntExtra("postion", -1));

        ImageView cover = row(4).findViewById(R.id.item_circle_video_img);
        loaded(cover);
        cover.performClick();
        Intent video = next();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("5285890800000000301", ((PostListBean.RowsBean) video.getSerializableExtra("rowBean")).getContent().file_id);

        // The share window sets the shared URL with the member id but no token.
        row(4).findViewById(R.id.item_circle_share_fl).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        assertEquals("http://api.medapp.example/h5/posts/4?content_id=4&memberId=" + PrefsHelper.getUserId(), ICUApplication.shareUrl);
        share.dismiss();

        // The tile list sits inside the header and needs its own layout before its children exist.
        RecyclerView tiles = header.findViewById(R.id.circle_function_model_rv);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 400);
        tiles.getChildAt(0).performClick();
        Intent tile = next();
        assertEquals(BannerWebViewActivity.class.getName(), tile.getComponent().getClassName());
        assertEquals("http://api.medapp.example/h5/funcs/1?memberId=" + PrefsHelper.getUserId(), tile.getStringExtra("url"));

        // The bell opens the message center.
        circle.requireView().findViewById(R.id.circle_msg_img).performClick();
        assertEquals(MessageCenterActivity.class.getName(), next().getComponent().getClassName());
    }

    /** A user without a nickname must choose one (a blank one is refused) before using the tab. */
    @Test
    public void nicknameAskedWhenUnset() {
        openCommunity(NURSE);
        // A user with no nickname gets the dialog as soon as the tab loads.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back does not close it, and saving with an empty field only shows a toast.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.saveButton).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.nicknameInput)).setText("华西李护士");
        dialog.findViewById(R.id.saveButton).performClick();
        // Once the name is saved, the dialog closes, the header shows the name and the users table
        // stores it.
        waitFor(() -> !dialog.isShowing());
        assertEquals("华西李护士", ((TextView) row(0).findViewById(R.id.circle_user_name_tv)).getText().toString());
        assertTrue(BackendServer.table("users").contains("\"nick_name\":\"华西李护士\""));
    }

    /** A new avatar: the photo window, the picked image uploaded, then set as the community avatar. */
    @Test
    public void avatarChange() throws Exception {
        openCommunity(DOCTOR);
        // The avatar opens the photo window, and its album option starts a picker.
        row(0).findViewById(R.id.circle_photo_img).performClick();
        PopupWindow photo = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        photo.getContentView().findViewById(R.id.changephoto_album_tv).performClick();
        Intent pick = next();
        // A small temp file stands in for the picked image; its path goes back to the picker under
        // "select_result", as the picker result.
        File picked = File.createTempFile("avatar", ".png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> result = new ArrayList<>();
        result.add(picked.getPath());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
        // The upload is done when the stored avatar points at the backend's files path; the users
        // table must hold that same URL, and the window must have closed.
        waitFor(() -> PrefsHelper.getAvatar().startsWith("http://api.medapp.example/files/"));
        assertTrue(BackendServer.table("users").contains("\"avatar\":\"" + PrefsHelper.getAvatar() + "\""));
        assertFalse(photo.isShowing());
    }
}
