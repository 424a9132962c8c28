/*
 * Exercises the video list screen against the test backend. It covers loading columns and
 * lectures, toggling a subscription from a row, opening a detail screen and folding its result
 * back into the right list, narrowing by column and keyword, paging past the end, and sending a
 * guest to log in. The open helper builds the screen for the YUN_ICU column and waits for the five
 * lectures and three column types. Each test then finds rows through the layout manager.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VODActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    private static VODActivity open() {
        Intent intent = new Intent().putExtra("title", "视频").putExtra("column_code", "YUN_ICU");
        VODActivity vod = Robolectric.buildActivity(VODActivity.class, intent).setup().get();
        // Both counts are waited on because both lists fill asynchronously, and a test that began
        // earlier could see either one still empty.
        waitFor(() -> vod.vodList.size() == 5 && vod.typeList.size() == 3);
        return vod;
    }

    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void listsEveryColumnSubscribesALectureAndOpensADetail() {
        logIn(DOCTOR);
        VODActivity vod = open();
        // Index 0 is the all-columns entry, and it starts selected.
        assertEquals("全部", vod.typeList.get(0).getTitle());
        assertEquals(0, vod.selectedTypeIndex);

        // Row 1 starts subscribed. Two clicks turn it off and back on, and each wait checks the
        // stored flag, not only the button text.
        Button subscribe = row(vod.vodActivityRv, 1).findViewById(R.id.subscribeButton);
        assertEquals("已订阅", subscribe.getText().toString());
        click(subscribe);
        waitFor(() -> vod.vodList.get(1).getIs_subscribed() == 0);
        assertEquals("订阅", subscribe.getText().toString());
        click(subscribe);
        waitFor(() -> vod.vodList.get(1).getIs_subscribed() == 1);

        click(row(vod.vodActivityRv, 0));
        Intent detail = shadowOf(vod).getNextStartedActivity();
        assertEquals(VODInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1L, detail.getLongExtra("vodId", -1));
        // The detail screen returns isSubscription even with RESULT_CANCELED, as it does on back.
        // The list copies that value onto the lecture it opened, so row 0 becomes 1 here.
        shadowOf(vod).receiveResult(detail, Activity.RESULT_CANCELED, new Intent().putExtra("isSubscription", 1));
        assertEquals(1, vod.vodList.get(0).getIs_subscribed());

        // a search result takes the state that its detail screen returns, and the plain list keeps its own
        vod.vodActivityEt.setText("心肺");
        click(vod.findViewById(R.id.vod_activity_search));
        waitFor(() -> vod.searchList.size() == 1);
        int plain = vod.vodList.get(0).getIs_subscribed();
        // Flipping the current flag, 0 to 1 or 1 to 0, makes the expected value differ from the
        // old one, so the assertion proves the result reached the search list.
        int changed = 1 - vod.searchList.get(0).getIs_subscribed();
        click(row(vod.vodActivityRv, 0));
        shadowOf(vod).receiveResult(shadowOf(vod).getNextStartedActivity(), Activity.RESULT_CANCELED,
                new Intent().putExtra("isSubscription", changed));
        assertEquals(changed, vod.searchList.get(0).getIs_subscribed());
        assertEquals(plain, vod.vodList.get(0).getIs_subscribed());
    }

    @Test
    public void aColumnAndAKeywordNarrowTheListAndPagingStopsAtTheEnd() {
        VODActivity vod = open();
        click(vod.findViewById(R.id.vod_activity_type_toggle));
        assertEquals(View.VISIBLE, vod.vodActivityTypeLlt.getVisibility());
        // Row 1 of the column list is the NURSING column, which holds only lecture 3.
        click(row(vod.vodActivityTypeRv, 1));
        waitFor(() -> vod.vodList.size() == 1);
        assertEquals("NURSING", vod.columnCode);
        assertEquals(3L, vod.vodList.get(0).getId());

        vod.vodActivityEt.setText("超声");
        // The keyboard search action and the search icon both start a search. Within NURSING, 超声
        // matches nothing, so only the not-found toast appears.
        vod.vodActivityEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> vod.getString(R.string.not_found_result).equals(ShadowToast.getTextOfLatestToast()));
        vod.vodActivityEt.setText("脓毒症");
        click(vod.findViewById(R.id.vod_activity_search));
        waitFor(() -> vod.searchList.size() == 1);
        assertTrue(vod.searching);

        // One result fills the first page, so loading more brings the no-more-data toast and the
        // search page number stays at 1.
        vod.vodActivitySmartrefreshlayout.autoLoadMore();
        waitFor(() -> vod.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, vod.searchPageNo);
    }

    @Test
    public void aGuestIsSentToLogInInsteadOfTheDetail() {
        VODActivity vod = open();
        click(row(vod.vodActivityRv, 0));
        assertEquals(LoginActivity.class.getName(), shadowOf(vod).getNextStartedActivity().getComponent().getClassName());
        // Only the login screen is started, and no detail intent follows it.
        assertEquals(null, shadowOf(vod).getNextStartedActivity());
    }
}
