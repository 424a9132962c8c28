/*
 * Checks the two course lists. The first is CourseActivity for one column, with paging, a search
 * button and the keyboard's search action. The second is the course tab of HomePageSearchActivity,
 * whose CourseFragment shows keyword results and supports pull to refresh. row and opened are
 * shared helpers that CourseInfoActivityTest also uses: row advances the main looper in 20 ms
 * steps until a holder exists at a position, and opened clicks that row and returns the intent the
 * activity started. A row click in either list is expected to start CourseInfoActivity with
 * courseId and courseType extras.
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
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A column's courses (CourseActivity) and the search tab's (CourseFragment), each opening a course. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {

    @Before
    public void setUp() {
        // Only the backend is started here; the column list runs without a login, and the
        // search-tab test logs in itself.
        startBackend();
    }

    /** A list's row once laid out (the frames that lay it out run as the clock moves on). */
    static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, and the layout
        // frames run only as each poll moves the clock 20 ms.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder is looked up again after the wait because the lambda cannot return it.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent opened(Activity activity, RecyclerView rv, int position) {
        row(rv, position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void columnListSearchesAndOpensACourse() {
        Intent start = new Intent().putExtra("title", "课程").putExtra("column_code", "YUN_ICU");
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, start).setup().get();
        // YUN_ICU has three courses, and the load-more check below shows they all fit on the first
        // page.
        waitFor(() -> activity.adapter.getItemCount() == 3);
        Intent info = opened(activity, activity.courseActivityRv, 0);
        assertEquals(CourseInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(1L, info.getLongExtra("courseId", -1));
        assertEquals("COURSE_SET_SERIES", info.getStringExtra("courseType"));

        // Loading more with nothing left shows the already_bottom toast and keeps courseList at
        // three.
        activity.courseActivitySmartrefreshlayout.autoLoadMore();
        String bottom = activity.getString(R.string.already_bottom);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return bottom.equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(3, activity.courseList.size());

        activity.courseActivityEt.setText("护理");
        activity.courseActivitySearch.performClick();
        // The wait needs both the new count and a laid-out row holding tv_course_name2, the view
        // whose text is read next.
        waitFor(() -> activity.adapter.getItemCount() == 1 && activity.courseActivityRv.findViewById(R.id.tv_course_name2) != null);
        assertEquals("陈静护理专场", ((TextView) activity.courseActivityRv.findViewById(R.id.tv_course_name2)).getText().toString());
        assertEquals(2L, opened(activity, activity.courseActivityRv, 0).getLongExtra("courseId", -1));

        // the keyboard's search sends the typed words, and searching again replaces the results
        activity.courseActivityEt.setText("血气");
        // onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key.
        activity.courseActivityEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> activity.searchPageNo == 1);
        // Searching the same word again resets searchPageNo to 1 and still leaves one result, not
        // two, so new results replace the old ones.
        activity.courseActivityEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> activity.searchPageNo == 1);
        assertEquals(1, activity.searchResults.size());
        assertEquals(3L, activity.searchResults.get(0).getId());
    }

    @Test
    public void searchTabListsCoursesByKeyword() {
        logIn(DOCTOR);
        HomePageSearchActivity search = Robolectric.buildActivity(HomePageSearchActivity.class).setup().get();
        search.homepageSearchInputEt.setText("血气");
        search.homepageSearchSearchIv.performClick();
        // Searching fills courseList on the activity; the course tab's fragment exists only after
        // its tab is clicked, and then shows those courses in its rows.
        waitFor(() -> search.courseList != null);
        search.homepageSearchCourseData.performClick();
        waitFor(() -> search.courseFragment != null && search.courseFragment.rows.size() == 1);
        Intent info = opened(search, search.courseFragment.courseFragmentRv, 0);
        assertEquals(3L, info.getLongExtra("courseId", -1));
        // Course 3 opened from here is COURSE_SINGLE, whereas course 1 from the column list was
        // COURSE_SET_SERIES.
        assertEquals("COURSE_SINGLE", info.getStringExtra("courseType"));

        // another keyword's courses replace the first's
        search.homepageSearchInputEt.setText("护理");
        search.homepageSearchSearchIv.performClick();
        waitFor(() -> search.courseList.size() == 1 && search.courseList.get(0).getId() == 2);
        // Clicking the tab again makes the fragment show the new keyword's course.
        search.homepageSearchCourseData.performClick();
        waitFor(() -> search.courseFragment.rows.size() == 1 && search.courseFragment.rows.get(0).getId() == 2);

        // a pull to refresh stops its spinner when the answer arrives
        SmartRefreshLayout refresh = search.courseFragment.courseFragmentSmartrefreshlayout;
        // autoRefresh starts the spinner, and the state returns to None once the answer arrives,
        // polled with the clock stepped 20 ms at a time.
        refresh.autoRefresh();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return refresh.getState() == RefreshState.None;
        });
    }
}
