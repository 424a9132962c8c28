/*
 * Shows the combined search results page. setSearchResults fills four sections: the first live
 * meeting with its sessions, and up to three VODs, courses and articles; any section with no items
 * is hidden. Each section's RecyclerView adapter is built on first use and is only given new data
 * after that. Row clicks open the matching detail activity, mostly after a login check, and VOD
 * rows can also subscribe or unsubscribe through ApiService. Live session taps come back through
 * onSearchLiveClick, where the session state decides what opens, and the "more" buttons ask the
 * owning search activity to switch tabs.
 */
package com.lanlano.icu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.ArticleActivity;
import com.lanlano.icu.avtivity.BannerWebViewActivity;
import com.lanlano.icu.avtivity.CourseInfoActivity;
import com.lanlano.icu.avtivity.HomePageSearchActivity;
import com.lanlano.icu.avtivity.LiveMeetingWebViewActivity;
import com.lanlano.icu.avtivity.PlayBackVideoActivity;
import com.lanlano.icu.avtivity.VODInfoActivity;
import com.lanlano.icu.bean.HomePageSearchBean;
import com.lanlano.icu.bean.HttpResultBean;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CourseSearchAdapter;
import app.adapter.HomeArticleAdapter;
import app.adapter.LiveMeetingAdapter;
import app.adapter.VodSearchAdapter;
import app.base.BaseFragment;
import app.network.ApiCallback;
import app.network.ApiService;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.LiveTracker;
import app.util.MeetingManager;
import app.util.SearchLiveListener;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passed as the listener to the live adapter in setupLiveAdapter, so session taps in that list
 * arrive at onSearchLiveClick.
 */
public class SynthesizeFragment extends BaseFragment implements SearchLiveListener {
    /**
     * The view fields below are assigned by SynthesizeFragment_ViewBinding and set back to null by
     * its unbind, so setSearchResults and the setup methods need the binding to be in place.
     */
    public ImageView itemMainfragmentLiveImg;
    public TextView itemMainfragmentLiveTv;
    public RecyclerView itemMainfragmentLiveRv;

    /**
     * Backing lists for the four sections. setSearchResults reassigns them on every call, and the
     * setup methods pass the current reference to the adapters.
     */
    public List<HomePageSearchBean.LiveMettingListBean> liveMeetingList = new ArrayList<>();
    /**
     * Sessions of the first live meeting only, taken from currentLiveMeeting.getLives().
     */
    public List<HomePageSearchBean.LiveMettingListBean.LivesBean> liveList = new ArrayList<>();
    public LiveMeetingAdapter liveAdapter;
    public List<HomePageSearchBean.VodListBean> vodList = new ArrayList<>();
    public VodSearchAdapter vodAdapter;
    public List<HomePageSearchBean.CourseListBean> courseList = new ArrayList<>();
    public CourseSearchAdapter courseAdapter;
    public List<HomePageSearchBean.ArticleListBean> articleList = new ArrayList<>();
    public HomeArticleAdapter articleAdapter;

    public RecyclerView synthesizeFragmentVodRv;
    public RecyclerView synthesizeFragmentCourseRv;
    public RecyclerView synthesizeFragmentArticleRv;
    public LinearLayout synthesizeFragmentLive;
    public LinearLayout synthesizeFragmentVod;
    public LinearLayout synthesizeFragmentCourse;
    public LinearLayout synthesizeFragmentArticle;
    /**
     * Owning search activity, used only to switch result tabs from the "more" buttons; it may be
     * null, which onViewClicked checks.
     */
    public HomePageSearchActivity searchActivity;

    /**
     * First meeting of the latest results. onViewClicked reads it for a cover image tap, and it is
     * set only after a search that returned at least one meeting.
     */
    public HomePageSearchBean.LiveMettingListBean currentLiveMeeting;
    /**
     * Subscription flag and list position of the VOD last opened in VODInfoActivity, captured when
     * that activity is started for result; the click handler treats a flag of 0 as not subscribed.
     */
    public int vodIsSubscribed;
    public int selectedVodPosition;

    /**
     * The activity is stored as given; a null activity only turns off tab switching in
     * onViewClicked.
     */
    public SynthesizeFragment(HomePageSearchActivity activity) {
        this.searchActivity = activity;
    }

    /**
     * Lists of more than three items have their first three copied into new lists of this
     * fragment, so each call shows only its own results. Lists of three or fewer replace the field
     * by reference instead.
     */
    public void setSearchResults(List<HomePageSearchBean.LiveMettingListBean> liveList,
                                 List<HomePageSearchBean.VodListBean> vodList,
                                 List<HomePageSearchBean.CourseListBean> courseList,
                                 List<HomePageSearchBean.ArticleListBean> articleList) {
        // The meeting list is kept by reference without trimming, and only its first meeting is
        // shown below. vodList, courseList and articleList must be non-null, because size() is
        // called on each of them before any null check.
        this.liveMeetingList = liveList;
        if (vodList.size() > 3) {
            this.vodList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                this.vodList.add(vodList.get(i));
            }
        } else {
            this.vodList = vodList;
        }


        if (courseList.size() > 3) {
            this.courseList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                this.courseList.add(courseList.get(i));
            }
        } else {
            this.courseList = courseList;
        }


        if (articleList.size() > 3) {
            this.articleList = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                this.articleList.add(articleList.get(i));
            }
        } else {
            this.articleList = articleList;
        }
        // Shows the first meeting's title and its sessions via setupLiveAdapter, which needs
        // liveList and currentLiveMeeting set first. The cover is loaded only when its URL is
        // non-blank; otherwise the image view keeps whatever it showed before.
        if (this.liveMeetingList != null && this.liveMeetingList.size() > 0) {
            synthesizeFragmentLive.setVisibility(View.VISIBLE);
            currentLiveMeeting = this.liveMeetingList.get(0);
            this.liveList = currentLiveMeeting.getLives();
            itemMainfragmentLiveTv.setText(currentLiveMeeting.getTitle());
            if (StringUtils.isNotBlank(currentLiveMeeting.getCover_url())) {
                ImageLoader.loadImage(currentLiveMeeting.getCover_url(), itemMainfragmentLiveImg);
            }

            setupLiveAdapter();

        } else {
            synthesizeFragmentLive.setVisibility(View.GONE);
        }

        // Example: 5 VODs leave this.vodList with items 0 to 2 and the section VISIBLE. An empty
        // list sets the section GONE and leaves the adapter untouched, so its old rows stay
        // attached but hidden.
        if (this.vodList != null && this.vodList.size() > 0) {
            synthesizeFragmentVod.setVisibility(View.VISIBLE);
            setupVodAdapter();
        } else {
            synthesizeFragmentVod.setVisibility(View.GONE);
        }

        if (this.courseList != null && this.courseList.size() > 0) {
            synthesizeFragmentCourse.setVisibility(View.VISIBLE);
            setupCourseAdapter();
        } else {
            synthesizeFragmentCourse.setVisibility(View.GONE);
        }

        if (this.articleList != null && this.articleList.size() > 0) {
            synthesizeFragmentArticle.setVisibility(View.VISIBLE);
            setupArticleAdapter();
        } else {
            synthesizeFragmentArticle.setVisibility(View.GONE);
        }
    }

    /**
     * The first call builds the adapter with the item_library layout and a vertical
     * LinearLayoutManager, then wires the click listener. Later calls only hand the existing
     * adapter the current articleList, because setSearchResults may have replaced the list object.
     */
    public final void setupArticleAdapter() {
        if (articleAdapter == null) {
            AdapterBuilder builder = new AdapterBuilder();
            builder.setContext(getActivity());
            builder.setLayoutId(R.layout.item_library);
            builder.setData(articleList);
            articleAdapter = new HomeArticleAdapter(builder);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            synthesizeFragmentArticleRv.setLayoutManager(manager);
            synthesizeFragmentArticleRv.setAdapter(articleAdapter);
            synthesizeFragmentArticleRv.setNestedScrollingEnabled(false);
            articleAdapter.setItemDataClickListener(new BaseRecyclerAdapter.OnItemDataClickListener<HomePageSearchBean.ArticleListBean>() {
                @Override
                public void onItemDataClick(View v, int position, HomePageSearchBean.ArticleListBean info) {
                    // Taps are dropped when CommonUtils.checkLogin() returns false.
                    if (!CommonUtils.checkLogin()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), ArticleActivity.class);
                    intent.putExtra("articleId", info.getId());
                    startActivity(intent);
                    // The browse count is raised locally after the activity starts (for example 41
                    // becomes 42), and the notifyDataSetChanged in onResume shows it when the user
                    // comes back.
                    info.setBrowse_count(Integer.valueOf(info.getBrowse_count()) + 1);
                }
            });
        } else {
            articleAdapter.setData(articleList);
        }
    }

    /**
     * Follows the same build-once pattern as the article list, using the item_mycourse layout;
     * course taps open CourseInfoActivity without a login check.
     */
    public final void setupCourseAdapter() {
        if (courseAdapter == null) {
            AdapterBuilder builder = new AdapterBuilder();
            builder.setContext(getActivity());
            builder.setLayoutId(R.layout.item_mycourse);
            builder.setData(courseList);
            courseAdapter = new CourseSearchAdapter(builder);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            synthesizeFragmentCourseRv.setLayoutManager(manager);
            synthesizeFragmentCourseRv.setAdapter(courseAdapter);
            synthesizeFragmentCourseRv.setNestedScrollingEnabled(false);
            courseAdapter.setItemDataClickListener(new BaseRecyclerAdapter.OnItemDataClickListener<HomePageSearchBean.CourseListBean>() {
                @Override
                public void onItemDataClick(View v, int position, HomePageSearchBean.CourseListBean info) {
                    Intent intent = new Intent(getActivity(), CourseInfoActivity.class);
                    intent.putExtra("courseId", info.getId());
                    startActivity(intent);
                }
            });
        } else {
            courseAdapter.setData(courseList);
        }
    }

    /**
     * The adapter is given this fragment as its listener and the current meeting. On later
     * searches, both the session list and the meeting are pushed into the existing adapter.
     */
    public final void setupLiveAdapter() {
        if (liveAdapter == null) {
            AdapterBuilder builder = new AdapterBuilder();
            builder.setContext(getActivity());
            builder.setLayoutId(R.layout.item_mainfragment_live);
            builder.setData(liveList);
            liveAdapter = new LiveMeetingAdapter(builder, 0, this, currentLiveMeeting);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            itemMainfragmentLiveRv.setLayoutManager(manager);
            itemMainfragmentLiveRv.setAdapter(liveAdapter);
        } else {
            liveAdapter.setData(liveList);
            liveAdapter.setMeeting(currentLiveMeeting);
        }
    }

    /**
     * R.id.vod_state is registered as a child view id, and the click handler uses v.getId() to
     * tell a tap on that view apart from a tap on the row.
     */
    public final void setupVodAdapter() {
        if (vodAdapter == null) {
            List<Integer> integers = new ArrayList<>();
            integers.add(R.id.vod_state);

            AdapterBuilder builder = new AdapterBuilder();
            builder.setContext(getActivity());
            builder.setLayoutId(R.layout.item_vod);
            builder.setChildViewIds(integers);
            builder.setData(vodList);
            vodAdapter = new VodSearchAdapter(builder);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            synthesizeFragmentVodRv.setLayoutManager(manager);
            synthesizeFragmentVodRv.setAdapter(vodAdapter);
            synthesizeFragmentVodRv.setNestedScrollingEnabled(false);
            vodAdapter.setItemDataClickListener(new BaseRecyclerAdapter.OnItemDataClickListener<HomePageSearchBean.VodListBean>() {
                @Override
                public void onItemDataClick(View v, int position, HomePageSearchBean.VodListBean info) {
                    if (!CommonUtils.checkLogin()) {
                        return;
                    }
                    if (v.getId() == R.id.vod_state) // 点击订阅按钮
                    {
                        // A flag of 0 subscribes by posting content_id with content_type VOD; any
                        // other value deletes the subscription for this id.
                        if (info.getIs_subscribed() == 0) {
                            showLoading();
                            Map<String, Object> map = new HashMap<>();
                            map.put("content_id", info.getId());
                            map.put("content_type", "VOD");

                            ApiService.postSubscriptions(map, new ApiCallback() {
                                @Override
                                public void onResult(int code, HttpResultBean result) {
                                    // Only a 200 response flips the local flag and refreshes that
                                    // row with a payload; any other code shows the request_error
                                    // toast. hideLoading runs after either branch. Exceptions from
                                    // the list lookup or the notify are printed rather than
                                    // thrown, so the indicator is still hidden.
                                    if (code == 200) {
                                        try {
                                            // Uses the position captured when the row was tapped,
                                            // not when the response arrives.
                                            vodList.get(position).setIs_subscribed(1);
                                            vodAdapter.notifyItemChanged(position, 9);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    } else {
                                        showToastResource(R.string.request_error);
                                    }
                                    hideLoading();
                                }
                            });
                        } else {
                            showLoading();
                            ApiService.deleteSubscription(info.getId(), "VOD", new ApiCallback() {
                                @Override
                                public void onResult(int code, HttpResultBean result) {
                                    if (code == 200) {
                                        try {
                                            vodList.get(position).setIs_subscribed(0);
                                            vodAdapter.notifyItemChanged(position, 10);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    } else {
                                        showToastResource(R.string.request_error);
                                    }
                                    hideLoading();
                                }
                            });
                        }
                    } else {
                        // A row tap opens the VOD detail for result with request code 0, then
                        // records the row's subscription flag and position as they were at that
                        // moment.
                        Intent intent = new Intent(getActivity(), VODInfoActivity.class);
                        intent.putExtra("vodId", info.getId());
                        startActivityForResult(intent, 0);
                        vodIsSubscribed = vodList.get(position).getIs_subscribed();
                        selectedVodPosition = position;
                        // As with articles, the browse count is increased by one locally so it
                        // shows after onResume.
                        info.setBrowse_count(Integer.valueOf(info.getBrowse_count()) + 1);
                    }
                }
            });

        } else {
            vodAdapter.setData(vodList);
        }
    }

    /**
     * Layout resource for this fragment, returned to BaseFragment.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    /**
     * Nothing is prepared here or in initData; the section views are filled only by
     * setSearchResults.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Redraws the VOD and article lists when the fragment resumes, which shows the local
     * browse-count increments; the course and live lists are not refreshed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (vodAdapter != null) {
            vodAdapter.notifyDataSetChanged();
        }
        if (articleAdapter != null) {
            articleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Click target for the live cover image and the four "more" buttons, all wired to this method
     * by SynthesizeFragment_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_mainfragment_live_img:
                if (!CommonUtils.checkLogin()) {
                    return;
                }
                // A cover tap needs a logged-in user and a non-null currentLiveMeeting. It opens
                // the meeting's target URL, with user parameters appended, in
                // BannerWebViewActivity; a blank URL shows the www_live toast instead.
                if (StringUtils.isNotBlank(currentLiveMeeting.getTarget_url())) {
                    String link = currentLiveMeeting.getTarget_url();
                    if (StringUtils.isNotBlank(link)) {
                        Intent intent = new Intent(getActivity(), BannerWebViewActivity.class);
                        intent.putExtra("url", CommonUtils.appendUserParams(link));
                        startActivity(intent);
                    }
                } else {
                    showToastResource(R.string.www_live);
                }
                break;
            // switch the search activity to the matching result tab
            case R.id.synthesize_fragment_article_more:
                // Tab indices used here are 3 for articles, 4 for courses, 1 for live and 2 for
                // VOD.
                if (searchActivity != null) {
                    searchActivity.showTab(3);
                }
                break;
            case R.id.synthesize_fragment_course_more:
                if (searchActivity != null) {
                    searchActivity.showTab(4);
                }
                break;
            case R.id.synthesize_fragment_live_more:
                if (searchActivity != null) {
                    searchActivity.showTab(1);
                }
                break;
            case R.id.synthesize_fragment_vod_more:
                if (searchActivity != null) {
                    searchActivity.showTab(2);
                }
                break;
        }
    }

    /**
     * Called back from the live adapter with the meeting, a state string and subPosition, the
     * index into that meeting's sessions. Every branch requires a logged-in user.
     */
    @Override
    public void onSearchLiveClick(HomePageSearchBean.LiveMettingListBean liveMeeting,
                                  String state, int position, int subPosition) {
        if (!CommonUtils.checkLogin()) {
            return;
        }
        List<HomePageSearchBean.LiveMettingListBean.LivesBean> lives = liveMeeting.getLives();
        // HEADIMG is a tap on the meeting image. It opens the meeting's target URL, or shows the
        // www_live toast when that URL is blank, without looking up a session.
        if ("HEADIMG".equals(state)) {
            String link = liveMeeting.getTarget_url();
            if (StringUtils.isNotBlank(link)) {
                Intent intent = new Intent(getActivity(), BannerWebViewActivity.class);
                intent.putExtra("url", CommonUtils.appendUserParams(link));
                startActivity(intent);
            } else {
                showToastResource(R.string.www_live);
            }
        } else {
            // Every other state needs subPosition to be a valid index into liveMeeting.getLives().
            final HomePageSearchBean.LiveMettingListBean.LivesBean live = lives.get(subPosition);
            if ("ONGOING".equals(state)) {
                // Ongoing ZOOM sessions are joined through MeetingManager, using the session value
                // as the link, and the join is reported to LiveTracker. WEB sessions open
                // LiveMeetingWebViewActivity with the session id, time text and meeting title. Any
                // other type does nothing.
                if ("ZOOM".equals(live.getType())) {
                    String link = live.getValue();
                    MeetingManager.getInstance().joinMeetingAsCurrentUser(getActivity(), link);
                    LiveTracker.reportJoinLive(live.getId() + "", liveMeeting.getTitle(), live.getTime_display(), "ZOOM");
                } else if ("WEB".equals(live.getType())) {
                    String link = live.getValue();
                    Intent intent = new Intent(getActivity(), LiveMeetingWebViewActivity.class);
                    intent.putExtra("url", CommonUtils.appendUserParams(link));
                    intent.putExtra("meetingId", live.getId());
                    intent.putExtra("timeDisplay", live.getTime_display());
                    intent.putExtra("contentTitle", liveMeeting.getTitle());
                    startActivity(intent);
                }
            } else if ("ENDED".equals(state)) {
                showToastResource(R.string.meeting_over);
            } else if ("PENDING".equals(state)) {
                if ("WEB".equals(live.getType())) {// WEB观看
                    String link = live.getValue();
                    Intent intent = new Intent(getActivity(), LiveMeetingWebViewActivity.class);
                    intent.putExtra("url", CommonUtils.appendUserParams(link));
                    intent.putExtra("meetingId", live.getId());
                    intent.putExtra("timeDisplay", live.getTime_display());
                    intent.putExtra("contentTitle", liveMeeting.getTitle());
                    startActivity(intent);
                } else {// ZOOM观看
                    showToastResource(R.string.meeting_pending);
                }
            } else {
                // Any state other than HEADIMG, ONGOING, ENDED and PENDING plays the session's
                // recorded video by its video_id.
                Intent intent = new Intent(getActivity(), PlayBackVideoActivity.class);
                intent.putExtra("videoId", live.getVideo_id());
                startActivity(intent);
            }
        }
    }
}
