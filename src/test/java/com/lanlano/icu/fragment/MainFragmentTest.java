/*
 * Exercises the home tab of HomePageActivity against the test backend. It covers the columns the
 * server gives, the modules, banners and feed of a column, and where taps on rows, module
 * entrances and live sessions lead for a guest and for a logged-in doctor. It also checks how a
 * subscribe toggle shows after refresh and load-more. openHome builds the activity, drops its
 * startup launches and waits until the first column has loaded. The helpers find rows and labels
 * by the visible text they show, and only among the list's laid-out children. The tall-screen
 * qualifier gives the feed room to lay out more of its rows at once.
 */
package com.lanlano.icu.fragment;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.ArticleActivity;
import com.lanlano.icu.avtivity.BannerWebViewActivity;
import com.lanlano.icu.avtivity.CourseInfoActivity;
import com.lanlano.icu.avtivity.HomePageActivity;
import com.lanlano.icu.avtivity.HomePageSearchActivity;
import com.lanlano.icu.avtivity.LiveMeetingActivity;
import com.lanlano.icu.avtivity.LoginActivity;
import com.lanlano.icu.avtivity.PlayBackVideoActivity;
import com.lanlano.icu.avtivity.VODInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The home tab: the server's columns, each column's modules, banners and recommended feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MainFragmentTest {
    /**
     * Set by openHome and read by assertStarted, so every test must call openHome before checking
     * a launch.
     */
    private HomePageActivity home;

    @Before
    public void setUp() {
        // Each test starts with a fresh backend and no login. Guest behaviour is what a test sees
        // unless it calls logIn before openHome.
        startBackend();
    }

    private MainFragment openHome() {
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Clears launches made while the activity was built, so assertStarted sees only the ones a
        // test's taps cause.
        shadowOf(home).clearNextStartedActivities();
        // The size check comes first so get(0) is never called on an empty list.
        waitFor(() -> home.homeFragment.fragments.size() > 0 && loaded((MainFragment) home.homeFragment.fragments.get(0)));
        return (MainFragment) home.homeFragment.fragments.get(0);
    }

    @Test
    public void showsTheServerColumnsAndTheFirstColumnsModulesBannersAndFeed() {
        MainFragment first = openHome();
        // The texts come back in view order, so this compares the column titles in the order
        // shown.
        assertEquals(List.of("云ICU", "重症护理", "急诊急救"), texts(home.homeFragment.homeTitleRv));
        assertEquals("YUN_ICU", first.pageTitle.getCode());
        List<String> shown = texts(first.mainFragmentRv);
        for (String text : new String[]{"直播会议", "会诊会议", "视频点播", "精品课程", "全国重症医学直播周", "重症超声实战",
                "重症超声专题", "机械通气系列讲座", "ECMO 聚焦", "重症医学规范化培训", "ARDS 诊治指南解读"}) {
            assertTrue(text, shown.contains(text));
        }
        // hasAd means the first column has an advertising module, and its banner must then be
        // visible in the feed's first child.
        assertTrue(first.hasAd);
        assertEquals(View.VISIBLE, first.mainFragmentRv.getChildAt(0).findViewById(R.id.banner_main).getVisibility());

        // Only the first column was awaited by openHome. The third column's fragment is waited for
        // separately after this tap, and the pager must end on index 2.
        home.homeFragment.homeTitleRv.getChildAt(2).performClick();
        MainFragment third = (MainFragment) home.homeFragment.fragments.get(2);
        waitFor(() -> loaded(third));
        assertEquals(2, home.homeFragment.viewPager.getCurrentItem());
        shown = texts(third.mainFragmentRv);
        for (String text : new String[]{"急救视频", "急救课程", "心肺复苏要点", "血气分析入门", "休克的液体复苏"}) {
            assertTrue(text, shown.contains(text));
        }

        // The search entry lives in homeFragment's root view, outside any column's list.
        home.homeFragment.rootView.findViewById(R.id.layout_search).performClick();
        assertStarted(HomePageSearchActivity.class);
    }

    @Test
    public void aGuestGoesToLoginFromARowAndFromTheGatedEntrances() {
        MainFragment first = openHome();
        // No logIn in this test, so a video row as a guest must lead to login.
        row(first, "重症超声专题").performClick();
        assertStarted(LoginActivity.class);
        ((View) find(first.mainFragmentRv, "会诊会议").getParent()).performClick();
        assertStarted(LoginActivity.class);
        ((View) find(first.mainFragmentRv, "直播会议").getParent()).performClick();
        Intent live = assertStarted(LiveMeetingActivity.class);
        assertEquals("YUN_ICU", live.getStringExtra("column_code"));
        assertEquals("直播会议", live.getStringExtra("title"));
    }

    @Test
    public void tappingARowOfEachKindOpensItsDetailScreenWithTheRowsId() {
        logIn(DOCTOR);
        MainFragment first = openHome();
        row(first, "重症超声专题").performClick();
        assertEquals(1L, assertStarted(VODInfoActivity.class).getLongExtra("vodId", -1));
        row(first, "ECMO 聚焦").performClick();
        assertEquals(5L, assertStarted(VODInfoActivity.class).getLongExtra("vodId", -1));
        row(first, "重症医学规范化培训").performClick();
        assertEquals(1L, assertStarted(CourseInfoActivity.class).getLongExtra("courseId", -1));
        row(first, "ARDS 诊治指南解读").performClick();
        assertEquals(1L, assertStarted(ArticleActivity.class).getLongExtra("articleId", -1));

        View live = row(first, "全国重症医学直播周");
        live.findViewById(R.id.iv_convent_cover_live).performClick();
        // Only the prefix, the lives page for live 1, is compared, so the query part may vary.
        assertTrue(assertStarted(BannerWebViewActivity.class).getStringExtra("url").startsWith("http://api.medapp.example/h5/lives/1?"));
        find(live, "回放").performClick();
        assertEquals(1L, assertStarted(PlayBackVideoActivity.class).getLongExtra("videoId", -1));
        // An ended session starts nothing; it only shows the tips_live_end string as a toast.
        find(live, "已结束").performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.tips_live_end), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscribeTogglesOnTheServerAndARefreshShowsItsState() {
        logIn(DOCTOR);
        MainFragment first = openHome();
        // The backend's data has the doctor already subscribed to this series, so the first tap
        // unsubscribes.
        Button subscribe = row(first, "机械通气系列讲座").findViewById(R.id.bt_subscribe);
        assertEquals("已订阅", subscribe.getText().toString());
        subscribe.performClick();
        // The label changes only after the server answers, hence the wait instead of an immediate
        // assert.
        waitFor(() -> "订阅".equals(subscribe.getText().toString()));

        // After the refresh the row is looked up again, because the list may rebind it to another
        // view and the old button reference would be stale.
        first.fragmentMainSmartrefreshlayout.autoRefresh();
        waitFor(() -> first.pageNo == 1 && !first.fragmentMainSmartrefreshlayout.isRefreshing());
        Button shown = row(first, "机械通气系列讲座").findViewById(R.id.bt_subscribe);
        assertEquals("订阅", shown.getText().toString());
        // Seven rows is the whole first-column feed on the test backend, so a refresh must replace
        // the rows, not append to them.
        assertEquals(7, first.rows.size());

        shown.performClick();
        waitFor(() -> "已订阅".equals(shown.getText().toString()));
        // A load-more that brings no new rows must leave both the row count at 7 and pageNo at 1.
        first.fragmentMainSmartrefreshlayout.autoLoadMore();
        waitFor(() -> !first.fragmentMainSmartrefreshlayout.isLoading());
        assertEquals(7, first.rows.size());
        assertEquals(1, first.pageNo);
    }

    private Intent assertStarted(Class<?> screen) {
        // Idling the main looper runs work posted by the click before the launch is read. If no
        // launch was recorded, intent is null and the next line throws instead of failing an
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The feed row that shows this text. */
    private static View row(MainFragment fragment, String text) {
        RecyclerView list = fragment.mainFragmentRv;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Depth-first, it returns the first shown TextView whose whole text equals the argument, or
     * null. isShown skips labels that are hidden or inside hidden parents.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The column's feed, its modules and, when a module says AD, its banners have arrived. */
    private static boolean loaded(MainFragment column) {
        return column.rows.size() > 0 && column.entranceModules != null && (!column.hasAd || !column.banners.isEmpty());
    }

    /**
     * Gathers the texts of shown TextViews, the view itself before its children, in child order.
     * Hidden labels never count as shown.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
