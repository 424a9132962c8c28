/*
 * Shows one home-page column as a vertical list of recommended content rows, with entrance menu
 * and optional banner data handed to the adapter. initView builds the adapter over the shared rows
 * list and wires pull-to-refresh. initData, refresh and load-more each call loadModules and then
 * reloadRows, and both read pageTitle's code, so pageTitle has to be set through the one-argument
 * constructor first. reloadRows pages through pageNo, which goes back to 0 on refresh and moves
 * ahead only when a page returns rows. Clicks come back through the HomeListener methods and open
 * detail, web or live screens, or toggle subscriptions.
 */
package com.lanlano.icu.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.ArticleActivity;
import com.lanlano.icu.avtivity.BannerWebViewActivity;
import com.lanlano.icu.avtivity.ConsultationMettingActivity;
import com.lanlano.icu.avtivity.CourseActivity;
import com.lanlano.icu.avtivity.CourseInfoActivity;
import com.lanlano.icu.avtivity.LiveMeetingActivity;
import com.lanlano.icu.avtivity.LiveMeetingWebViewActivity;
import com.lanlano.icu.avtivity.PlayBackVideoActivity;
import com.lanlano.icu.avtivity.VODActivity;
import com.lanlano.icu.avtivity.VODInfoActivity;
import com.lanlano.icu.bean.HomeBannersBean;
import com.lanlano.icu.bean.HomeModulesBean;
import com.lanlano.icu.bean.HomePageTitleBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.MainFragmentBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AdapterBuilder;
import app.adapter.HomeAdapter;
import app.base.BaseFragment;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.HomeListener;
import app.util.LiveTracker;
import app.util.MeetingManager;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragment extends BaseFragment implements HomeListener {

    /**
     * Index of the next page to request, starting at 0; while it is 0, the next successful
     * response replaces rows instead of appending to them.
     */
    public int pageNo = 0;

    /**
     * Sent as page_size on every rows request.
     */
    public int pageSize = 20;


    public RecyclerView mainFragmentRv;
    public SmartRefreshLayout fragmentMainSmartrefreshlayout;
    public HomeAdapter adapter;
    //首页title
    public HomePageTitleBean pageTitle;
    //    菜单列表
    public List<HomeModulesBean.EntranceModulesBean> entranceModules;
    //banner列表
    public List<HomeBannersBean> banners = new ArrayList<>();

    /**
     * Copied from the modules response's AD flag and passed to the adapter together with banners.
     */
    public boolean hasAd;
    /**
     * The same list instance goes to AdapterBuilder in initView, so clearing or appending here
     * changes what the adapter holds even before setData is called.
     */
    public List<MainFragmentBean.RowsBean> rows = new ArrayList<>();

    public MainFragment() {
    }

    /**
     * The no-argument constructor leaves pageTitle null, and every request and entrance click
     * dereferences it.
     */
    public MainFragment(HomePageTitleBean model) {
        this.pageTitle = model;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initData() {
        loadModules();
        reloadRows();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(getActivity());
        builder.setLayoutId(R.layout.adapter_home);
        // Hands over the shared rows list itself rather than a snapshot.
        builder.setData(rows);
        adapter = new HomeAdapter(builder, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mainFragmentRv.setLayoutManager(linearLayoutManager);
        mainFragmentRv.setAdapter(adapter);
        fragmentMainSmartrefreshlayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Load-more leaves pageNo as it is, so reloadRows asks for the next page and
                // appends it; the modules are fetched again on each load as well.
                loadModules();
                reloadRows();
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // 重置页码后重新加载
                pageNo = 0;
                loadModules();
                reloadRows();
            }
        });
    }

    /**
     * 刷新page列表
     */
    public final void reloadRows() {
        // On the first call this sends page_no 0; once that page returns rows pageNo becomes 1, so
        // the next load-more sends page_no 1.
        Map<String, Object> params = new HashMap<>();
        params.put("column_code", pageTitle.getCode());
        params.put("page_no", pageNo);
        params.put("page_size", pageSize);
        ApiService.getRecommendContents(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean httpResultBean) {
                // Stops both indicators whichever gesture started the request, and does so before
                // the code check so failed requests also end the spinner; the null check covers
                // views already cleared by unbind.
                if (fragmentMainSmartrefreshlayout != null) {
                    fragmentMainSmartrefreshlayout.finishLoadMore();
                    fragmentMainSmartrefreshlayout.finishRefresh();
                }
                if (code == 200) {
                    try {
                        // Page 0 means first load or refresh, so old rows are dropped before
                        // parsing; if parsing then throws, the list stays empty.
                        if (pageNo == 0 && rows != null) {
                            rows.clear();
                            adapter.notifyDataSetChanged();
                        }
                        MainFragmentBean mainFragmentBean = GsonUtil.convertToObject(httpResultBean.getData(),MainFragmentBean.class);
                        // A missing or empty page leaves pageNo unchanged, so a later load-more
                        // asks for the same page again.
                        if (mainFragmentBean.getRows() != null && mainFragmentBean.getRows().size() > 0) {
                            pageNo++;
                            rows.addAll(mainFragmentBean.getRows());
                            adapter.setData(rows);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On failure the rows already shown are kept.
                    showToastResource(R.string.tips_network_request_failed);
                }
            }
        });
    }

    /**
     * 加载modules数据
     */
    public final void loadModules() {
        Map<String, Object> params = new HashMap<>();
        // The same params map is reused for the banner request, so banners come from the same
        // column_code.
        params.put("column_code", pageTitle.getCode());
        ApiService.getHomeModules(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean httpResultBean) {
                if (code == 200) {
                    try {
                        HomeModulesBean bean = GsonUtil.convertToObject(httpResultBean.getData(),HomeModulesBean.class);
                        //设置modules
                        entranceModules = bean.getEntrance_modules();
                        //广告位 1：有 0：无
                        if (1 == bean.getAD()) {
                            hasAd = true;
                            // With ads on, the adapter update waits for the loadBanners callback
                            // so that modules and banners reach it together.
                            loadBanners(params);
                        } else {
//                            设置无广告
                            hasAd = false;
                            // Without ads the adapter gets null banners, even if banners still
                            // holds an earlier list.
                            adapter.updateHomeData(hasAd, null, entranceModules);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToastResource(R.string.tips_network_request_failed);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws all rows on return, for example to show browse counts changed by a click;
        // adapter is null until initView has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载banner数据
     */
    public final void loadBanners(Map<String, Object> params) {
        ApiService.getBanners(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean httpResultBean) {
                if (code == 200) {
                    try {
                        List<HomeBannersBean> list = GsonUtil.convertToList(httpResultBean.getData(),HomeBannersBean.class);
                        // An empty or unparsable response keeps the previous banners, which start
                        // as an empty list.
                        if (list != null && list.size() > 0) {
                            banners = list;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToastResource(R.string.tips_network_request_failed);
                }
                // Runs after success and failure alike, so the entrance modules still reach the
                // adapter when the banner request fails.
                adapter.updateHomeData(hasAd, banners, entranceModules);
            }
        });
    }

    /**
     * Banner点击
     *
     * @param url 跳转地址
     */
    @Override
    public void onTextAction(String url) {
        Intent intent = new Intent(getActivity(), BannerWebViewActivity.class);
        // The user parameters are appended to the URL before the web view opens it.
        intent.putExtra("url", CommonUtils.appendUserParams(url));
        startActivity(intent);
    }

    /**
     * Item Click
     *
     * @param type      数据类型
     * @param rowsBean  数据
     * @param position  position
     * @param extraType 标志位
     */
    @Override
    public void onHomeItemClick(int type, MainFragmentBean.RowsBean rowsBean, int position, int extraType) {
        // Every item click needs a logged-in user; otherwise nothing further happens here.
        if (!CommonUtils.checkLogin()) {
            return;
        }
        MainFragmentBean.RowsBean.ContentBean content = rowsBean.getContent();
        if (content != null) {
            // The browse count is read as a string, incremented and stored back, so "12" becomes
            // 13; this runs before the type dispatch, so it counts even when a later branch only
            // shows a toast.
            content.setBrowse_count(Integer.parseInt(content.getBrowse_count()) + 1);
        }
        // For type 0, extraType -1 means the card itself; any other value is an index into the
        // content's lives list.
        if (0 == type) {//直播模块点击
            if (content == null) {
                return;
            }
            if (-1 == extraType) {
                String url = content.getTarget_url();
                if (StringUtils.isNotBlank(url)) {//网页跳转
                    Intent intent = new Intent(getActivity(), BannerWebViewActivity.class);
                    intent.putExtra("url", CommonUtils.appendUserParams(url));
                    startActivity(intent);
                } else {//提示无网页
                    showToastResource(R.string.live_no_webpage);
                }
                return;
            }
            // extraType picks the session, so 1 selects the second entry in lives.
            MainFragmentBean.RowsBean.ContentBean.LivesBean liveItem = content.getLives().get(extraType);
            // For an ongoing ZOOM session the value is used as the meeting code and the join is
            // reported; for WEB it is used as a URL, opened together with the session id, time and
            // content title.
            if ("ONGOING".equals(liveItem.getStatus())) {
                if ("ZOOM".equals(liveItem.getType())) {//Zoom直播
                    String zoomCode = liveItem.getValue();
                    MeetingManager.getInstance().joinMeetingAsCurrentUser(getActivity(), zoomCode);
                    LiveTracker.reportJoinLive(liveItem.getId() + "", content.getTitle(), liveItem.getTime_display(), "ZOOM");
                } else if ("WEB".equals(liveItem.getType())) {//web直播
                    String zoomCode = liveItem.getValue();
                    Intent intent = new Intent(getActivity(), LiveMeetingWebViewActivity.class);
                    intent.putExtra("url", CommonUtils.appendUserParams(zoomCode));
                    intent.putExtra("meetingId",liveItem.getId());
                    intent.putExtra("timeDisplay",liveItem.getTime_display());
                    intent.putExtra("contentTitle",content.getTitle());
                    startActivity(intent);
                }
            } else if ("ENDED".equals(liveItem.getStatus())) {//结束
                showToastResource(R.string.tips_live_end);
            } else if ("PENDING".equals(liveItem.getStatus())) {//即将开始
                if ("WEB".equals(liveItem.getType())) {//web直播
                    String zoomCode = liveItem.getValue();
                    Intent intent = new Intent(getActivity(), LiveMeetingWebViewActivity.class);
                    intent.putExtra("url", CommonUtils.appendUserParams(zoomCode));
                    intent.putExtra("meetingId",liveItem.getId());
                    intent.putExtra("timeDisplay",liveItem.getTime_display());
                    intent.putExtra("contentTitle",content.getTitle());
                    startActivity(intent);
                } else {
                    showToastResource(R.string.tips_stay_online);
                }
            } else {//回顾视频
                // Any status other than ONGOING, ENDED or PENDING is treated as a replay and opens
                // the session's video by video_id.
                Intent intent = new Intent(getActivity(), PlayBackVideoActivity.class);
                intent.putExtra("videoId", liveItem.getVideo_id());
                startActivity(intent);
            }
        } else if (9 == type) {
            // The loading indicator stays up until the subscribe or unsubscribe callback hides it,
            // on success and failure alike.
            showLoading();
            // is_subscribed 0 starts a subscription; any other value removes it.
            if (content.getIs_subscribed() == 0) {//未订阅->发起订阅
                Map<String, Object> subParams = new HashMap<>();
                subParams.put("content_id", content.getId());
                subParams.put("content_type", rowsBean.getContent_type());
                ApiService.postSubscriptions(subParams, new ApiCallback() {
                    @Override
                    public void onResult(int i, HttpResultBean httpResultBean) {
                        if (200 == i) {
                            try {
                                // Updates the model at the rows index, while the adapter item is
                                // position + 1, so row 0 is redrawn as adapter item 1; payload 9
                                // marks a subscribe.
                                rows.get(position).getContent().setIs_subscribed(1);
                                adapter.notifyItemChanged(position + 1, 9);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToastResource(R.string.tips_network_request_failed);
                        }
                        hideLoading();
                    }
                });
            } else {//已订阅->删除订阅
                // Reuses the content id and content type from the clicked row, as the subscribe
                // call does.
                ApiService.deleteSubscription(content.getId(), rowsBean.getContent_type(), new ApiCallback() {
                    @Override
                    public void onResult(int i, HttpResultBean httpResultBean) {
                        if (200 == i) {
                            try {
                                rows.get(position).getContent().setIs_subscribed(0);
                                // Payload 10 tells the adapter the item was unsubscribed, at the
                                // same one-position offset.
                                adapter.notifyItemChanged(position + 1, 10);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToastResource(R.string.tips_network_request_failed);
                        }
                        hideLoading();
                    }
                });
            }
        } else if (1 == type || 2 == type || 3 == type || 4 == type || 5 == type) {
//            video 视频模块
            Intent intent = new Intent(getActivity(), VODInfoActivity.class);
            // The video screen takes the row's own content_id, while the course and article
            // branches below use the nested content's id.
            intent.putExtra("vodId", rowsBean.getContent_id());
            startActivity(intent);
        } else if (6 == type || 7 == type || 8 == type) {
//            课程模块
            Intent intent = new Intent(getActivity(), CourseInfoActivity.class);
            intent.putExtra("courseId", rowsBean.getContent().getId());
            startActivity(intent);
        } else if (10 == type || 12 == type || 13 == type) {
//            文章模块
            Intent intent = new Intent(getActivity(), ArticleActivity.class);
            intent.putExtra("articleId", rowsBean.getContent().getId());
            startActivity(intent);
        }
    }

    /**
     * 主页菜单item点击事件
     */
    @Override
    public void onEntranceClick(HomeModulesBean.EntranceModulesBean modulesBean) {
        // LIVE_METTING and VOD open without a login check, HZ_METTING and COURSE only after
        // checkLogin, and any other code is ignored; each screen receives the module title and
        // this column's code.
        switch (modulesBean.getCode()) {
            case "LIVE_METTING":
                Intent liveIntent = new Intent(getActivity(), LiveMeetingActivity.class);
                liveIntent.putExtra("title", modulesBean.getTitle());
                liveIntent.putExtra("column_code", pageTitle.getCode());
                startActivity(liveIntent);
                break;
            case "HZ_METTING":
                if (CommonUtils.checkLogin()) {
                    Intent hzIntent = new Intent(getActivity(), ConsultationMettingActivity.class);
                    hzIntent.putExtra("title", modulesBean.getTitle());
                    hzIntent.putExtra("column_code", pageTitle.getCode());
                    startActivity(hzIntent);
                }
                break;
            case "VOD":
                Intent vodIntent = new Intent(getActivity(), VODActivity.class);
                vodIntent.putExtra("title", modulesBean.getTitle());
                vodIntent.putExtra("column_code", pageTitle.getCode());
                startActivity(vodIntent);
                break;
            case "COURSE":
                if (CommonUtils.checkLogin()) {
                    Intent courseIntent = new Intent(getActivity(), CourseActivity.class);
                    courseIntent.putExtra("title", modulesBean.getTitle());
                    courseIntent.putExtra("column_code", pageTitle.getCode());
                    startActivity(courseIntent);
                }
                break;
        }
    }


}
