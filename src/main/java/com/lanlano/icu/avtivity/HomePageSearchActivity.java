/*
 * Runs the global search screen: the typed keyword goes to ApiService.searchGlobal when the
 * keyboard's search action or the search icon fires, and the four returned lists decide which
 * category tabs are shown. If any list has items, the data area appears, the combined tab is
 * selected and SynthesizeFragment gets all four lists; otherwise the no-data area and a toast
 * appear. Five fragments share one FrameLayout; each is created on first use and after that only
 * hidden or shown. The keyword field is shared state: search writes it, and each switch to tabs 1
 * to 4 hands it to that tab's fragment.
 */
package com.lanlano.icu.avtivity;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomePageSearchBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.fragment.ArticleFragment;
import com.lanlano.icu.fragment.CourseFragment;
import com.lanlano.icu.fragment.LiveFragment;
import com.lanlano.icu.fragment.SynthesizeFragment;
import com.lanlano.icu.fragment.VODFragment;

import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页面
 */
public class HomePageSearchActivity extends BaseActivity {

    /**
     * The view fields below are filled and later nulled by HomePageSearchActivity_ViewBinding, so
     * they are only usable between bind and unbind.
     */
    public EditText homepageSearchInputEt;
    public LinearLayout homepageSearchNodataLlt;
    public TextView homepageSearchAllData;
    public TextView homepageSearchLiveData;
    public TextView homepageSearchVodData;
    public TextView homepageSearchArticleData;
    public TextView homepageSearchCourseData;

    public FrameLayout homePageSearchFl;

    public CourseFragment courseFragment;

    public SynthesizeFragment synthesizeFragment;
    public LiveFragment liveFragment;
    public VODFragment vodFragment;
    public ArticleFragment articleFragment;

    public LinearLayout homepageSearchDataLlt;
    public ImageView homepageSearchSearchIv;

    /**
     * Latest search results, overwritten by every successful response, including with null when
     * the response lacks a list.
     */
    public List<HomePageSearchBean.LiveMettingListBean> liveMeetingList;
    public List<HomePageSearchBean.VodListBean> vodList;
    public List<HomePageSearchBean.CourseListBean> courseList;
    public List<HomePageSearchBean.ArticleListBean> articleList;

    /**
     * Starts empty, so a tab opened before any search receives "" as its keyword.
     */
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page_search;
    }

    /**
     * 展示输入法
     */
    @Override
    public void loadData() {
        // The Handler is created on the calling thread's looper, so the keyboard request runs on
        // that thread 300 ms later, not immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showKeyboard(HomePageSearchActivity.this, homepageSearchInputEt);
            }
        }, 300L);
    }

    @Override
    public void initView() {
        // Adds the combined fragment to the container at start-up, so index 0 is the first
        // fragment shown.
        showFragment(0);

        homepageSearchInputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves their default behaviour in place.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        doSearchFromActivity(HomePageSearchActivity.this);
                        return true;
                }
                return false;
            }

        });
    }

    /**
     * 条件搜索
     */
    public final void search() {
        // The keyword is stored before the blank check, so a blank input replaces the previous
        // keyword even though no request is sent.
        keyword = homepageSearchInputEt.getText().toString();
        if (StringUtils.isBlank(keyword)) {
            showToast(R.string.intput_search_content);
            return;
        }
        // The search icon is passed only as a view from the same window, which the keyboard helper
        // needs to close the input method.
        CommonUtils.hideKeyboard(HomePageSearchActivity.this, homepageSearchSearchIv);
        Map<String, Object> param = new HashMap<>();
        param.put("keyword", keyword);

        ApiService.searchGlobal(param, new ApiCallback() {
            @Override
            public void onResult(int statusCode, HttpResultBean result) {

                // Any status other than 200 only shows a generic error toast; the previous results
                // and tab visibility stay as they were.
                if (statusCode == 200) {
                    try {
                        // A parse failure throws into the catch below, where it is only printed
                        // and the user sees no message.
                        HomePageSearchBean bean = GsonUtil.parseJson(result.getData(), HomePageSearchBean.class);
                        if (bean != null) {
                            List<HomePageSearchBean.LiveMettingListBean> live_metting_list = bean.getLive_metting_list();
                            List<HomePageSearchBean.VodListBean> vod_list = bean.getVod_list();
                            List<HomePageSearchBean.CourseListBean> course_list = bean.getCourse_list();
                            List<HomePageSearchBean.ArticleListBean> article_list = bean.getArticle_list();
                            liveMeetingList = live_metting_list;
                            vodList = vod_list;
                            courseList = course_list;
                            articleList = article_list;
                            // Each tab is visible only when its list is non-null and non-empty;
                            // for example live 3 items, VOD null, course and article empty leaves
                            // only the live tab visible.
                            if (live_metting_list != null && live_metting_list.size() > 0) {
                                homepageSearchLiveData.setVisibility(View.VISIBLE);
                            } else homepageSearchLiveData.setVisibility(View.GONE);
                            if (vod_list != null && vod_list.size() > 0) {
                                homepageSearchVodData.setVisibility(View.VISIBLE);
                            } else homepageSearchVodData.setVisibility(View.GONE);
                            if (course_list != null && course_list.size() > 0) {
                                homepageSearchCourseData.setVisibility(View.VISIBLE);
                            } else homepageSearchCourseData.setVisibility(View.GONE);
                            if (article_list != null && article_list.size() > 0) {
                                homepageSearchArticleData.setVisibility(View.VISIBLE);
                            } else homepageSearchArticleData.setVisibility(View.GONE);

                            // The empty case is decided by reading back the four visibilities just
                            // set, so it matches the four list checks exactly.
                            if (homepageSearchLiveData.getVisibility() == View.GONE
                                    && homepageSearchVodData.getVisibility() == View.GONE
                                    && homepageSearchCourseData.getVisibility() == View.GONE
                                    && homepageSearchArticleData.getVisibility() == View.GONE) {
                                homepageSearchNodataLlt.setVisibility(View.VISIBLE);
                                homepageSearchDataLlt.setVisibility(View.GONE);
                                showToast(R.string.intput_search_not_data);
                            } else {
                                homepageSearchDataLlt.setVisibility(View.VISIBLE);
                                homepageSearchNodataLlt.setVisibility(View.GONE);
                                // showTab(0) runs first because it creates synthesizeFragment when
                                // it is still null, so the next line can call it.
                                showTab(0);
                                synthesizeFragment.setSearchResults(liveMeetingList, vodList, courseList, articleList);
                            }
                        } else showToast(R.string.app_data_empty);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else showToast(R.string.app_error);
            }
        });
    }


    /**
     * 处理tab点击
     */
    public void showTab(final int input) {
        // Tab clicks and search results both go through here, so any per-tab step added here
        // applies to both.
        showFragment(input);
    }

    /**
     * 显示fragment
     */
    public final void showFragment(final int input) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding every created fragment first leaves at most one visible after the commit.
        hideFragments(transaction);
        // Indexes map as 0 combined, 1 live, 2 VOD, 3 article, 4 course; any other value hides all
        // and highlights nothing.
        switch (input) {
            case 0:
                if (synthesizeFragment == null) {
                    synthesizeFragment = new SynthesizeFragment(this);
                    transaction.add(R.id.home_page_search_fl, synthesizeFragment);
                } else {
                    transaction.show(synthesizeFragment);
                }
                highlightTab(homepageSearchAllData);
                break;
            case 1:
                if (liveFragment == null) {
                    liveFragment = new LiveFragment();
                    transaction.add(R.id.home_page_search_fl, liveFragment);
                } else {
                    transaction.show(liveFragment);
                }
                // setKeyword runs on every switch, not only on creation, so a fragment always gets
                // the keyword of the latest search.
                liveFragment.setKeyword(keyword);
                highlightTab(homepageSearchLiveData);
                break;
            case 2:
                if (vodFragment == null) {
                    // The VOD fragment receives the keyword both through its constructor and
                    // through setKeyword below.
                    vodFragment = new VODFragment(keyword);
                    transaction.add(R.id.home_page_search_fl, vodFragment);
                } else {
                    transaction.show(vodFragment);
                }
                vodFragment.setKeyword(keyword);
                highlightTab(homepageSearchVodData);
                break;
            case 3:
                if (articleFragment == null) {
                    articleFragment = new ArticleFragment();
                    transaction.add(R.id.home_page_search_fl, articleFragment);
                } else {
                    transaction.show(articleFragment);
                }
                articleFragment.setKeyword(keyword);
                highlightTab(homepageSearchArticleData);
                break;
            case 4:
                if (courseFragment == null) {
                    courseFragment = new CourseFragment();
                    transaction.add(R.id.home_page_search_fl, courseFragment);
                } else {
                    transaction.show(courseFragment);
                }
                courseFragment.setKeyword(keyword);
                highlightTab(homepageSearchCourseData);
                break;
        }
        // commit is asynchronous, so added fragments are attached some time after this method
        // returns.
        transaction.commit();
    }

    /**
     * tab高亮显示
     */
    public final void highlightTab(TextView view) {
        // Every tab is reset to the dark colour before the selected one is coloured, so exactly
        // one tab stays highlighted when the given view is one of the five.
        homepageSearchAllData.setTextColor(getResources().getColor(R.color.text_dark));
        homepageSearchLiveData.setTextColor(getResources().getColor(R.color.text_dark));
        homepageSearchVodData.setTextColor(getResources().getColor(R.color.text_dark));
        homepageSearchArticleData.setTextColor(getResources().getColor(R.color.text_dark));
        homepageSearchCourseData.setTextColor(getResources().getColor(R.color.text_dark));

        view.setTextColor(getResources().getColor(R.color.app_color));
    }

    /**
     * 隐藏fragment
     */
    public final void hideFragments(FragmentTransaction transaction) {
        // Null checks are needed because fragments are only created when their tab is first shown.
        if (synthesizeFragment != null) {
            transaction.hide(synthesizeFragment);
        }
        if (liveFragment != null) {
            transaction.hide(liveFragment);
        }
        if (vodFragment != null) {
            transaction.hide(vodFragment);
        }
        if (courseFragment != null) {
            transaction.hide(courseFragment);
        }
        if (articleFragment != null) {
            transaction.hide(articleFragment);
        }
    }

    public void onViewClicked(View view) {
        // The back area finishes the activity; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.homepage_search_all_data:// 综合
                showTab(0);
                break;
            case R.id.homepage_search_search_iv:// 搜索
                search();
                break;
            case R.id.homepage_search_live_data:// 直播
                showTab(1);
                break;
            case R.id.homepage_search_vod_data:// 点播
                showTab(2);
                break;
            case R.id.homepage_search_article_data:// 简章
                showTab(3);
                break;
            case R.id.homepage_search_course_data:// 课程
                showTab(4);
                break;
            case R.id.homepage_search_left_llt: // 返回
                finish();
                break;
        }
    }

    /**
     * Static entry used by the editor-action listener so the IME search path and the icon path
     * both end in search().
     */
    public static void doSearchFromActivity(HomePageSearchActivity activity) {
        activity.search();
    }
}
