/*
 * Drives the home search screen against a backend restarted before each test. A keyword is typed
 * and the search icon clicked, and the combined tab's summary sections are checked. Each section's
 * more link and each tab button then carry the same keyword into that tab's own search, shown by
 * one matching row per tab. A second search on the same screen shows that the visible buttons and
 * sections follow the new answer. The second test covers a blank keyword, refused with a toast,
 * and a keyword with no matches.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.row;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.EditUserInfoActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomePageSearchBean;
import com.lanlano.icu.fragment.SynthesizeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageSearchActivityTest {

    @Before
    public void setUp() {
        // Every test starts its own backend, so the seeded content that the keywords below match
        // is in place.
        AppTestSupport.startBackend();
    }

    /**
     * Builds and fully starts the activity, fills the input and clicks the search icon, then idles
     * the main looper so the work the click posts runs. The network answer can still be pending
     * afterwards, which is why callers wait on results with waitFor.
     */
    public static HomePageSearchActivity search(String keyword) {
        HomePageSearchActivity screen = Robolectric.buildActivity(HomePageSearchActivity.class).setup().get();
        screen.homepageSearchInputEt.setText(keyword);
        screen.homepageSearchSearchIv.performClick();
        idle();
        return screen;
    }

    @Test
    public void theResultsAreSummedUpAndEachTabSearchesTheKeyword() {
        HomePageSearchActivity screen = search("重症");
        SynthesizeFragment all = screen.synthesizeFragment;
        // vodList is filled only once the answer has arrived, so it serves as the signal that the
        // summary is populated.
        waitFor(() -> screen.vodList != null);
        // The seeded data has no article for this keyword, so both the article tab button and the
        // summary's article section stay hidden.
        assertEquals(View.GONE, screen.homepageSearchArticleData.getVisibility());
        assertEquals(View.GONE, all.synthesizeFragmentArticle.getVisibility());
        assertEquals("全国重症医学直播周", all.itemMainfragmentLiveTv.getText().toString());
        row(all.synthesizeFragmentVodRv, "重症超声专题");
        HomePageSearchBean.VodListBean vod = all.vodList.get(0);
        assertEquals("1280", vod.getBrowse_count());
        // A course row starts the course detail screen with the course id as a long extra; the -1
        // default would show if the extra were missing.
        row(all.synthesizeFragmentCourseRv, "重症医学规范化培训").performClick();
        idle();
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(1L, course.getLongExtra("courseId", -1));

        // the live section's "more" opens the live tab with the keyword
        all.rootView.findViewById(R.id.synthesize_fragment_live_more).performClick();
        idle();
        // The live tab loads with its own request, so the test waits for its single row before
        // reading the keyword the tab was given.
        waitFor(() -> screen.liveFragment.rows.size() == 1);
        assertEquals("重症", screen.liveFragment.keyword);
        row(screen.liveFragment.liveFragmentRv, "全国重症医学直播周");

        // The tab buttons switch tabs directly, and each tab then runs its own search for the same
        // keyword.
        screen.homepageSearchVodData.performClick();
        idle();
        waitFor(() -> screen.vodFragment.vodList.size() == 1);
        row(screen.vodFragment.vodFragmentRv, "重症超声专题");
        screen.homepageSearchCourseData.performClick();
        idle();
        waitFor(() -> screen.courseFragment.rows.size() == 1);
        row(screen.courseFragment.courseFragmentRv, "重症医学规范化培训");

        // a new search: only articles match, and their "more" opens the article tab
        screen.homepageSearchInputEt.setText("指南");
        screen.homepageSearchSearchIv.performClick();
        // No idle follows the click here, so the visibility change itself is polled.
        waitFor(() -> screen.homepageSearchArticleData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.homepageSearchVodData.getVisibility());
        all.rootView.findViewById(R.id.synthesize_fragment_article_more).performClick();
        idle();
        waitFor(() -> screen.articleFragment.rows.size() == 1);
        assertEquals("指南", screen.articleFragment.keyword);
        row(screen.articleFragment.articleFragmentRv, "ARDS 诊治指南解读");

        // a longer answer shows its own first three, whatever the search before showed
        List<HomePageSearchBean.VodListBean> five = Collections.nCopies(5, vod);
        // The summary caps its video list at three. Feeding five videos and then four must still
        // leave exactly three, taken from the second call.
        all.setSearchResults(null, five, new ArrayList<>(), new ArrayList<>());
        all.setSearchResults(null, five.subList(0, 4), new ArrayList<>(), new ArrayList<>());
        assertEquals(3, all.vodList.size());
    }

    @Test
    public void anEmptyKeywordIsRefusedAndNoMatchSaidSo() {
        // A single space counts as an empty keyword: a toast asks for input and the summary's
        // video list stays empty.
        HomePageSearchActivity empty = search(" ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, empty.synthesizeFragment.vodList.size());

        HomePageSearchActivity none = search("无此内容");
        // For an unmatched keyword the no-data layout appears, a toast reports it and the results
        // layout is hidden.
        waitFor(() -> none.homepageSearchNodataLlt.getVisibility() == View.VISIBLE);
        assertEquals("没有搜索到相关内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, none.homepageSearchDataLlt.getVisibility());
    }
}
