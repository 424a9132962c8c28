/*
 * Connects HomePageSearchActivity to its inflated layout: the constructor looks up each view by
 * id, stores it in the activity's public field and gives seven clickable views a debouncing
 * listener that forwards to onViewClicked. The clickable views are also kept in this object's own
 * fields so unbind can detach their listeners. unbind clears the target, nulls the activity's view
 * fields and removes the listeners; it may run only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class HomePageSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a second call.
     */
    public HomePageSearchActivity target;

    /**
     * Kept only so unbind can remove the listeners; the activity's own fields are nulled
     * separately.
     */
    public View allDataView;
    public View liveDataView;
    public View vodDataView;
    public View articleDataView;
    public View courseDataView;
    public View searchIconView;
    public View backView;

    public HomePageSearchActivity_ViewBinding(final HomePageSearchActivity activity, View source) {
        this.target = activity;
        // findRequiredViewAsType fails with an exception that includes the description string if
        // the id is absent from the layout or the view has another type.
        activity.homepageSearchInputEt = Utils.findRequiredViewAsType(source, R.id.homepage_search_input_et, "field 'homepageSearchInputEt'", EditText.class);
        activity.homepageSearchNodataLlt = Utils.findRequiredViewAsType(source, R.id.homepage_search_nodata_llt, "field 'homepageSearchNodataLlt'", LinearLayout.class);

        // Looking up as a plain View and then casting lets the same reference serve both as the
        // typed field and as the listener holder.
        View homepageSearchAllData = Utils.findRequiredView(source, R.id.homepage_search_all_data, "field 'homepageSearchAllData' and method 'onViewClicked'");
        activity.homepageSearchAllData = Utils.castView(homepageSearchAllData, R.id.homepage_search_all_data, "field 'homepageSearchAllData'", TextView.class);
        this.allDataView = homepageSearchAllData;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap produces one onViewClicked call.
        homepageSearchAllData.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View homepageSearchLiveData = Utils.findRequiredView(source, R.id.homepage_search_live_data, "field 'homepageSearchLiveData' and method 'onViewClicked'");
        activity.homepageSearchLiveData = Utils.castView(homepageSearchLiveData, R.id.homepage_search_live_data, "field 'homepageSearchLiveData'", TextView.class);
        this.liveDataView = homepageSearchLiveData;
        homepageSearchLiveData.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View homepageSearchVodData = Utils.findRequiredView(source, R.id.homepage_search_vod_data, "field 'homepageSearchVodData' and method 'onViewClicked'");
        activity.homepageSearchVodData = Utils.castView(homepageSearchVodData, R.id.homepage_search_vod_data, "field 'homepageSearchVodData'", TextView.class);
        this.vodDataView = homepageSearchVodData;
        homepageSearchVodData.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View homepageSearchArticleData = Utils.findRequiredView(source, R.id.homepage_search_article_data, "field 'homepageSearchArticleData' and method 'onViewClicked'");
        activity.homepageSearchArticleData = Utils.castView(homepageSearchArticleData, R.id.homepage_search_article_data, "field 'homepageSearchArticleData'", TextView.class);
        this.articleDataView = homepageSearchArticleData;
        homepageSearchArticleData.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View homepageSearchCourseData = Utils.findRequiredView(source, R.id.homepage_search_course_data, "field 'homepageSearchCourseData' and method 'onViewClicked'");
        activity.homepageSearchCourseData = Utils.castView(homepageSearchCourseData, R.id.homepage_search_course_data, "field 'homepageSearchCourseData'", TextView.class);
        this.courseDataView = homepageSearchCourseData;
        homepageSearchCourseData.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // The container and data area have no listener, so no view reference is kept for them
        // here.
        activity.homePageSearchFl = Utils.findRequiredViewAsType(source, R.id.home_page_search_fl, "field 'homePageSearchFl'", FrameLayout.class);

        activity.homepageSearchDataLlt = Utils.findRequiredViewAsType(source, R.id.homepage_search_data_llt, "field 'homepageSearchDataLlt'", LinearLayout.class);

        View homepageSearchSearchIv = Utils.findRequiredView(source, R.id.homepage_search_search_iv, "field 'homepageSearchSearchIv' and method 'onViewClicked'");
        activity.homepageSearchSearchIv = Utils.castView(homepageSearchSearchIv, R.id.homepage_search_search_iv, "field 'homepageSearchSearchIv'", ImageView.class);
        this.searchIconView = homepageSearchSearchIv;
        homepageSearchSearchIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // The back area is bound only for its click, with no activity field, so only backView
        // refers to it.
        View backButton = Utils.findRequiredView(source, R.id.homepage_search_left_llt, "method 'onViewClicked'");
        this.backView = backButton;
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomePageSearchActivity activity = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are null, so code reaching them later
        // must check for null.
        activity.homepageSearchInputEt = null;
        activity.homepageSearchNodataLlt = null;
        activity.homepageSearchAllData = null;
        activity.homepageSearchLiveData = null;
        activity.homepageSearchVodData = null;
        activity.homepageSearchArticleData = null;
        activity.homepageSearchCourseData = null;
        activity.homePageSearchFl = null;
        activity.homepageSearchDataLlt = null;
        activity.homepageSearchSearchIv = null;

        // Each listener is removed before its reference is dropped, since after that line the view
        // could no longer be reached.
        this.allDataView.setOnClickListener(null);
        this.allDataView = null;
        this.liveDataView.setOnClickListener(null);
        this.liveDataView = null;
        this.vodDataView.setOnClickListener(null);
        this.vodDataView = null;
        this.articleDataView.setOnClickListener(null);
        this.articleDataView = null;
        this.courseDataView.setOnClickListener(null);
        this.courseDataView = null;
        this.searchIconView.setOnClickListener(null);
        this.searchIconView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
