/*
 * Drives the search screen against the test backend as a logged-in doctor. It enters a keyword,
 * switches to the article tab and waits for that fragment's single row to arrive. It then lays out
 * the list by hand and checks the first row's title, the article screen its tap starts and the
 * row's browse count.
 */
package com.lanlano.icu.fragment;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.ArticleActivity;
import com.lanlano.icu.avtivity.HomePageSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {

    /** The search's article tab lists the articles of the keyword; a row opens its article. */
    @Test
    public void searchArticlesByKeyword() {
        startBackend();
        logIn(DOCTOR);
        HomePageSearchActivity search = Robolectric.buildActivity(HomePageSearchActivity.class).setup().get();
        search.homepageSearchInputEt.setText("休克");
        search.homepageSearchSearchIv.performClick();
        // Waits for the article tab label to be visible before clicking it. The tab is switched by
        // this click, not by calling the fragment directly.
        waitFor(() -> search.homepageSearchArticleData.getVisibility() == View.VISIBLE);
        search.homepageSearchArticleData.performClick();
        ArticleFragment articles = search.articleFragment;
        waitFor(() -> articles.rows.size() == 1);
        // A single result row must leave pageNo at 1, so that row counts as the first page.
        assertEquals(1, articles.pageNo);
        // Without this measure and layout pass into a 1000 by 2000 box, the RecyclerView has no
        // child views and getChildAt(0) returns null.
        articles.articleFragmentRv.measure(0, 0);
        articles.articleFragmentRv.layout(0, 0, 1000, 2000);
        View row = articles.articleFragmentRv.getChildAt(0);
        assertEquals("休克的液体复苏", ((TextView) row.findViewById(R.id.tv_title6)).getText().toString());

        row.performClick();
        // The launch is recorded on the search activity that hosts the fragment.
        // getNextStartedActivity returns that launch and removes it.
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getLongExtra("articleId", -1));
        assertEquals("611", articles.rows.get(0).getBrowse_count());
    }
}
