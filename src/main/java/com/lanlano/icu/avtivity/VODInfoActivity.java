/*
 * Shows the detail screen for one on-demand video item whose id arrives as the intent extra
 * "vodId", and drives its player, tabs and social actions. initView builds the comment,
 * recommended and dynamic-grid adapters, the load-more listeners and the player callbacks, and
 * sizes the video frame to 16:9. loadData fetches the item, sets the views and tab visibility from
 * its type string, and creates either the mixed or the plain directory adapter. It then calls
 * loadComments and loadCategories, which page through server results and append them to list
 * fields shared with the adapters. The first non-empty plain directory page starts playVideo on
 * its first row, and firstPlay, autoPlay and userPlayRequested decide in onStartPlay whether the
 * cover stays and playback pauses. Like, collect and subscribe flip their 0/1 flags only on a 200
 * response, and the subscribe flag is handed back to the caller when Back leaves the screen.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommentAdapter;
import app.adapter.DynamicRecordAdapter2;
import app.adapter.RecommendedAdapter;
import app.adapter.VideoDirectoryAdapter;
import app.adapter.VideoMixAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.ui.recycler.OnHeadAndFootClickListener;
import app.ui.recycler.RecyclerAdapter;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.CommentsBean;
import com.lanlano.icu.bean.DynamicRecordBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.RecommendedContentBean;
import com.lanlano.icu.bean.VideoDirectoryBean;
import com.lanlano.icu.bean.VideoMIXDirectoryBean;
import com.lanlano.icu.bean.VodInfoBean;
import com.lanlano.icu.view.WXSharePopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the item listener for both the plain directory adapter and the comment adapter;
 * onItemDataClick tells the two apart by the id of the clicked view.
 */
public class VODInfoActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener {

    /**
     * initView and the callbacks use these view fields directly without null checks, so they must
     * already be bound when initView runs.
     */
    public AppBarLayout vodInfoAppbarlayout;
    public ImageView vodInfoPlayImg;
    public SuperPlayerView vodInfoSpv;
    public FrameLayout vodInfoVideoFl;
    public LinearLayout vodInfoBackLlt;
    public ImageView vodInfoShareImg;
    public FrameLayout vodInfoCoverFl;
    public ImageView vodInfoCoverImg;
    public ImageView vodInfoPhotoImg;
    public TextView vodInfoDoctornameTv;
    public TextView vodInfoHospitalnameTv;
    public TextView vodInfoTitleTv;
    public TextView vodInfoCourseCounTv;
    public TextView vodInfoCourseTimeTv;
    public TextView vodInfoIntroduceTv;
    public TextView vodInfoCategoriesTv;
    public TextView vodInfoCommentTv;
    public TextView vodInfoDynamicTv;
    public TextView vodInfoGoCommentTv;
    public ImageView vodInfoCollectImg;
    public TextView vodInfoLikeCountTv;
    public ImageView vodInfoLikeImg;
    public LinearLayout vodInfoExpertLlt;
    public Button vodInfoCourseSubscription;
    public WebView vodInfoIntroduceWb;
    public RecyclerView vodInfoCategoriesRv;
    public RecyclerView vodInfoCommentRv;
    public RecyclerView vodInfoDynamicRv;
    public LinearLayout vodInfoExpertIntroduceLlt;
    public TextView vodInfoExpertIntroduce_tv;
    public NestedScrollView vodInfoNestedScrollView;
    public LinearLayout vodInfoBottomLlt;
    public SmartRefreshLayout vodInfoCategoriesSmartrefresh;
    public SmartRefreshLayout vodInfoCommentSmartrefresh;
    public RelativeLayout vodInfoVideoRoot_Rl;
    public LinearLayout vodInfoToolsbar;



    /**
     * Only one directory adapter is built for each loaded item: mixCategoryAdapter for type
     * MIX_SET_TOPIC and categoryAdapter for every other type. updateSelection works only on
     * categoryAdapter.
     */
    private VideoDirectoryAdapter categoryAdapter;
    private VideoMixAdapter mixCategoryAdapter;
    private CommentAdapter commentAdapter;



    /**
     * Holds -1 when the intent has no extra. It keys dynamics, recommendations, subscription and
     * the share link, while comments, likes, collect and the directory use vodInfo.getId()
     * instead.
     */
    private long vodId;
    /**
     * These 0/1 flags start from the server values in loadData and are flipped only after a 200
     * response, so the icons and counters always match the last confirmed state.
     */
    private int isCollected = 0;
    private int isPraised = 0;
    private int likeCount;
    private int isSubscribed;

    /**
     * Set asynchronously when a mixed-list video's cover finishes loading; sharing prefers it and
     * falls back to the cover image's drawable while it is still null.
     */
    public Bitmap coverBitmap;

    //专家简介是否显示标记
    private boolean isExpertIntroShown = false;

    //专家简介显示动画
    public Animation expandAnimation;
    //专家简介收缩动画
    public Animation collapseAnimation;

    //分享的文字形式
    private String shareDesc = "";
    /**
     * Both start as "0" and change only when a VIDEO item in the mixed list is clicked; they are
     * appended to the share link for mixed topics.
     */
    private String fileId="0";
    private String coverUrl = "0";

    //视频目录相关参数
    private int categoryPage = 0;
    /**
     * categoryPage is the next page number to request. It goes up only when a page comes back with
     * rows, so an empty or failed page is asked for again on the next load-more.
     */
    private int categoryPageSize = 30;
    /**
     * Set only by the auto-play step in loadCategories; the play button reports it once through
     * reportVideoPlay.
     */
    public VideoDirectoryBean.RowsBean currentRow;
    /**
     * Both lists are handed to their adapters as data, so appending here and then calling setData
     * or notify refreshes the visible directory.
     */
    private List<VideoDirectoryBean.RowsBean> categoryRows = new ArrayList<>();
    private List<VideoMIXDirectoryBean.RowsBean> mixCategoryRows = new ArrayList<>();
    private VodInfoBean vodInfo;


    /**
     * firstPlay stays true until the first onStartPlay or a mixed-list video click. While it is
     * true, playVideo does not report the play, so the auto-started first video is not counted
     * before the user acts.
     */
    private boolean firstPlay = true;
    /**
     * Makes sure auto-start happens only for the first non-empty plain directory page, not for
     * pages loaded later.
     */
    private boolean autoPlayPending = true;
    /**
     * Limits the play-button report to one event per screen.
     */
    private boolean playPending = true;
    /**
     * Saved in onPause and compared with 1 in onResume. Its start value of 2 keeps the first
     * onResume, which comes before any onPause, from resuming the player.
     */
    private int playState = 2;
    /**
     * Set by the play button so that a first onStartPlay arriving afterwards keeps playing even
     * when autoPlay is off.
     */
    private boolean userPlayRequested = false;
    /**
     * Copied from the first directory row's getAutoplay; onStartPlay treats 1 as autoplay and
     * anything else as pause-on-first-start.
     */
    public int autoPlay;

    //推荐内容相关参数
    private RecyclerAdapter<RecommendedContentBean> recommendedAdapter;
    private List<RecommendedContentBean> recommendedRows = new ArrayList<>();

    //动态记录相关参数
    private DynamicRecordAdapter2 dynamicGridAdapter;
    /**
     * These footer views come from the recommended adapter's inflated footer in initView and must
     * be looked up before loadDynamics runs.
     */
    private LinearLayout dynamicExpandLlt;
    private LinearLayout dynamicCollapseLlt;
    private LinearLayout dynamicViewAllLlt;
    private RecyclerView dynamicGridRv;
    /**
     * dynamicRows holds the whole fetched page (at most 30), and dynamicDisplayRows is the subset
     * the grid shows: 10 when collapsed and up to 20 when expanded.
     */
    private List<DynamicRecordBean.RowsBean> dynamicRows = new ArrayList<>();
    private List<DynamicRecordBean.RowsBean> dynamicDisplayRows = new ArrayList<>();

    //评论相关参数
    private int commentPage = 0;
    /**
     * selectedIndex is -1 until the first playVideo; it is shared by the plain and mixed lists and
     * lets playVideo ignore a second click on the row already playing.
     */
    private int commentPageSize=20;
    private List<CommentsBean.RowsBean> commentRows = new ArrayList<>();
    private int selectedIndex = -1;


    /**
     * 更新点击项的样式
     *
     * @param index 点击项索引
     */
    public void updateSelection(int index) {
        // Does nothing when the row is already selected. It does not write selectedIndex itself,
        // because playVideo assigns it right after this call.
        if (selectedIndex != index) {
            // Clears the old row first, using payload 0 for the deselected row and 1 for the newly
            // selected one. Example: moving from 2 to 5 sets row 2 false, row 5 true and refreshes
            // those two items only.
            if (-1 != selectedIndex) {
                categoryRows.get(selectedIndex).setSelect(false);
                categoryAdapter.notifyItemChanged(selectedIndex, 0);
            }
            categoryRows.get(index).setSelect(true);
            categoryAdapter.notifyItemChanged(index, 1);
        }
    }


    @Override
    public void loadData() {
        // The matching hideLoading is the first step of the callback, so the spinner closes
        // whatever code comes back.
        showLoading();
        ApiService.getVod(String.valueOf(vodId), new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                hideLoading();

                if (code == 200) {
                    try {
                        // Any exception in this block, including a null field read further down,
                        // shows an error message and closes the screen.
                        vodInfo = GsonUtil.convertToObject(result.getData(), VodInfoBean.class);
                        if (vodInfo != null) {
                            List<String> coverList = vodInfo.getCover();
                            // Prefers the second cover image when there are at least two, uses the
                            // only one when there is one, and leaves the image as it is when the
                            // list is empty.
                            if(coverList.size()>1){
                                ImageLoader.loadImage(coverList.get(1),vodInfoCoverImg);
                            }else if(coverList.size()>0){
                                ImageLoader.loadImage(coverList.get(0),vodInfoCoverImg);

                            }
                            vodInfoTitleTv.setText(vodInfo.getTitle());
                            vodInfoCourseCounTv.setText(vodInfo.getVideo_count() + "节课时");
                            vodInfoCourseTimeTv.setText(vodInfo.getVideo_duration_desc());
                            likeCount = vodInfo.getPraise_count();
                            vodInfoLikeCountTv.setText(likeCount + "");
                            vodInfoIntroduceWb.setVisibility(View.VISIBLE);
                            String intro = vodInfo.getIntro().replace("\n", "\r\n");
                            // The intro is wrapped into an HTML page and loaded with a null base
                            // URL, so the WebView renders it as a self-contained string.
                            String htmlText = CommonUtils.wrapHtml(vodInfo.getIntro());
                            vodInfoIntroduceWb.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
                            isCollected = vodInfo.getIs_collected();
                            isPraised = vodInfo.getIs_praised();
                            // The icons are set from the server flags here so that the first
                            // toggle in onViewClicked starts from the right state.
                            if (isCollected == 0) {
                                vodInfoCollectImg.setImageResource(R.drawable.uncollected);
                            } else {
                                vodInfoCollectImg.setImageResource(R.drawable.collected);
                            }
                            if (isPraised == 0) {
                                vodInfoLikeImg.setImageResource(R.drawable.unliked);
                            } else {
                                vodInfoLikeImg.setImageResource(R.drawable.liked);
                            }
                            isSubscribed = vodInfo.getIs_subscribed();
                            // The button label shows the action a tap will perform: subscribe when
                            // not subscribed, unsubscribe when subscribed.
                            if (isSubscribed == 0) {
                                vodInfoCourseSubscription.setText(getResources().getString(R.string.text_subscription));
                            } else {
                                vodInfoCourseSubscription.setText(getResources().getString(R.string.text_unsubscription));
                            }
                            int isOpen = vodInfo.getIs_open();
                            // When is_open is 0 the dynamics tab is hidden and neither
                            // recommendations nor dynamics are requested.
                            if (isOpen == 0) {
                                vodInfoDynamicTv.setVisibility(View.GONE);
                            } else {
                                loadRecommended();
                                loadDynamics();
                                vodInfoDynamicTv.setVisibility(View.VISIBLE);
                            }
                            String type = vodInfo.getType();
                            //专集没有专家
                            if (!"VOD_SET_TOPIC".equals(type)) {
                                VodInfoBean.ExpertBean expert = vodInfo.getExpert();
                                if(expert!=null){
                                    ImageLoader.loadImageCached(expert.getHeadimg(), vodInfoPhotoImg);
                                    vodInfoDoctornameTv.setText(expert.getName());
                                    vodInfoHospitalnameTv.setText(expert.getHospital());
                                    vodInfoExpertIntroduce_tv.setText(expert.getIntro());
                                }
                            }
                            // VOD_SET_TOPIC and MIX_SET_TOPIC hide the expert block and
                            // subscription, open the directory tab and report a topic browse.
                            // VOD_SET_LECTURE shows everything. VOD_SINGLE hides the directory tab
                            // and subscription. Any other type leaves the layout's default
                            // visibility.
                            if ("VOD_SET_TOPIC".equals(type)) {
                                vodInfoExpertLlt.setVisibility(View.GONE);
                                vodInfoCourseSubscription.setVisibility(View.GONE);
                                vodInfoCategoriesTv.setVisibility(View.VISIBLE);
                                vodInfoIntroduceTv.setVisibility(View.VISIBLE);
                                vodInfoCommentTv.setVisibility(View.VISIBLE);
                                switchTab(vodInfoCategoriesSmartrefresh, vodInfoCategoriesTv);
                                //报告专题浏览事件
                                reportTopicBrowse(vodInfo.getType(), vodInfo.getId(), vodInfo.getTitle());
                            } else if ("VOD_SET_LECTURE".equals(type)) {
                                vodInfoExpertLlt.setVisibility(View.VISIBLE);
                                vodInfoCourseSubscription.setVisibility(View.VISIBLE);
                                vodInfoCategoriesTv.setVisibility(View.VISIBLE);
                                vodInfoIntroduceTv.setVisibility(View.VISIBLE);
                                vodInfoCommentTv.setVisibility(View.VISIBLE);
                            } else if ("VOD_SINGLE".equals(type)) {
                                vodInfoExpertLlt.setVisibility(View.VISIBLE);
                                vodInfoCourseSubscription.setVisibility(View.GONE);
                                vodInfoCategoriesTv.setVisibility(View.GONE);
                                vodInfoIntroduceTv.setVisibility(View.VISIBLE);
                                vodInfoCommentTv.setVisibility(View.VISIBLE);
                                // Replaces the default share text from initView with the expert's
                                // name and hospital on two lines.
                                shareDesc = vodInfo.getExpert().getName() + "\r\n" +
                                        vodInfo.getExpert().getHospital();
                            } else if ("MIX_SET_TOPIC".equals(type)) {
                                vodInfoCourseCounTv.setVisibility(View.GONE);
                                vodInfoCourseTimeTv.setVisibility(View.GONE);
                                vodInfoExpertLlt.setVisibility(View.GONE);
                                vodInfoCourseSubscription.setVisibility(View.GONE);
                                vodInfoCategoriesTv.setVisibility(View.VISIBLE);
                                vodInfoIntroduceTv.setVisibility(View.VISIBLE);
                                vodInfoCommentTv.setVisibility(View.VISIBLE);
                                switchTab(vodInfoCategoriesSmartrefresh, vodInfoCategoriesTv);
                                //报告专题浏览事件
                                reportTopicBrowse(vodInfo.getType(), vodInfo.getId(), vodInfo.getTitle());
                            }
                            // Mixed topics have no main play button; playback starts only from a
                            // VIDEO item clicked in the list.
                            if ("MIX_SET_TOPIC".equals(type)) {
                                vodInfoPlayImg.setVisibility(View.GONE);
                                AdapterBuilder<VideoMIXDirectoryBean.RowsBean> adapterBuilder = new AdapterBuilder<>();
                                adapterBuilder.setContext(VODInfoActivity.this);
                                adapterBuilder.setLayoutId(R.layout.item_video_directory);
                                adapterBuilder.setData(mixCategoryRows);
                                mixCategoryAdapter = new VideoMixAdapter(adapterBuilder);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(VODInfoActivity.this, LinearLayoutManager.VERTICAL, false);
                                vodInfoCategoriesRv.setLayoutManager(layoutManager);
                                vodInfoCategoriesRv.setAdapter(mixCategoryAdapter);
                                mixCategoryAdapter.setItemDataClickListener(new BaseRecyclerAdapter.OnItemDataClickListener<VideoMIXDirectoryBean.RowsBean>() {
                                    @Override
                                    public void onItemDataClick(View view, int position, VideoMIXDirectoryBean.RowsBean mixcategoryBean) {
                                        // A VIDEO item is turned into a plain directory row so
                                        // playVideo and reportVideoPlay can take it. An ARTICLE
                                        // item opens ArticleActivity with its item id, and other
                                        // item types are ignored.
                                        if("VIDEO".equals(mixcategoryBean.getItem_type())) {
                                            // Cleared before playVideo so this user-picked video
                                            // is reported as played.
                                            firstPlay = false;
                                            VideoMIXDirectoryBean.RowsBean.VideoInfoBean video_info = mixcategoryBean.getVideo_info();
                                            //更新当前播放对象
                                            currentIndex = position;
                                            fileId=video_info.getFile_id();

                                            // coverUrl is replaced only when the item has at least
                                            // one cover, so an item without covers keeps the
                                            // previous cover in the share link.
                                            if(mixcategoryBean.getItem_cover() != null && mixcategoryBean.getItem_cover().size() > 0){
                                                coverUrl =  mixcategoryBean.getItem_cover().get(0);

                                            }
                                            // The expert is always created. When the item has
                                            // none, its fields stay at their defaults and
                                            // reportVideoPlay substitutes its placeholder text for
                                            // the blank name and hospital.
                                            VideoDirectoryBean.RowsBean.ExpertBean expertBean = new VideoDirectoryBean.RowsBean.ExpertBean();
                                            if( mixcategoryBean.getExpert()!=null)
                                            {
                                                expertBean.setId( mixcategoryBean.getExpert().getId());
                                                expertBean.setName( mixcategoryBean.getExpert().getName());
                                                expertBean.setHospital( mixcategoryBean.getExpert().getHospital());
                                            }
                                            VideoDirectoryBean.RowsBean currentRows = new VideoDirectoryBean.RowsBean();
                                            currentRows.setExpert(expertBean);
                                            currentRows.setFile_id(fileId);
                                            currentRows.setId(video_info.getId());
                                            currentRows.setTitle(video_info.getTitle());

                                            // categoryRows stays empty for this type, so playVideo
                                            // skips updateSelection and only selectedIndex
                                            // changes.
                                            playVideo(currentRows, position);

                                            //加载分享用的封面图
                                            RequestBuilder<Bitmap> requestBuilder2 = Glide
                                                    .with(VODInfoActivity.this)
                                                    .asBitmap();
                                            // The load runs in the background; until
                                            // onResourceReady fires, sharing uses the bitmap of
                                            // the cover image view.
                                            requestBuilder2.load(coverUrl);
                                            requestBuilder2.into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    coverBitmap = resource;
                                                }
                                            });
                                        }else if("ARTICLE".
                                                equals(mixcategoryBean.getItem_type())){
                                            Intent intent = new Intent(VODInfoActivity.this,ArticleActivity.class);
                                            intent.putExtra("articleId", mixcategoryBean.getItem_id());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                // The plain directory sends its clicks to this activity, which
                                // handles them in onItemDataClick.
                                AdapterBuilder<VideoDirectoryBean.RowsBean> adapterBuilder = new AdapterBuilder<>();
                                adapterBuilder.setContext(VODInfoActivity.this);
                                adapterBuilder.setLayoutId(R.layout.item_video_directory);
                                adapterBuilder.setData(categoryRows);
                                categoryAdapter = new VideoDirectoryAdapter(adapterBuilder);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(VODInfoActivity.this, LinearLayoutManager.VERTICAL, false);
                                vodInfoCategoriesRv.setLayoutManager(layoutManager);
                                vodInfoCategoriesRv.setAdapter(categoryAdapter);
                                categoryAdapter.setItemDataClickListener(VODInfoActivity.this);
                            }

                            //更新评论信息
                            loadComments();
                            loadCategories();
                        } else {
                            // A null parse result only shows a toast and keeps the screen open,
                            // unlike the exception path below.
                            showToast(R.string.request_failure);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        showMessage("获取视频信息失败");

                        // Closes the screen on any exception while the views are being filled.
                        finish();
                    }
                } else {
                    showToast(R.string.request_failure);
                }

            }
        });
    }

    @Override
    public void initView() {
        // Copies the system brightness (an int setting, usually 0 to 255) into the window as a
        // fraction. -1 is passed through unchanged, and 0 or less is raised to 1 so the window is
        // never set fully dark. Example: 128 gives 128 / 255 ≈ 0.50.
        try {
            //修改当前Activity亮度和系统一样
            int brightness = (int) Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (brightness == -1) {
                lp.screenBrightness = -1;
            } else {
                if (brightness <= 0) {
                    brightness = 1;
                }
                lp.screenBrightness = brightness / 255.0F;
            }
            getWindow().setAttributes(lp);

        } catch (Exception ex) {
            // A missing setting or read error leaves the window brightness untouched.
            ex.printStackTrace();
        }
        // Defaults to -1 when the caller sent no id.
        vodId = getIntent().getLongExtra("vodId", -1);
        // The default share text, which VOD_SINGLE items replace in loadData.
        shareDesc = getResources().getString(R.string.text_share_description);

        //评论适配器
        AdapterBuilder<CommentsBean.RowsBean> adapterBuilder = new AdapterBuilder<>();
        adapterBuilder.setContext(VODInfoActivity.this);
        adapterBuilder.setLayoutId(R.layout.item_comment);
        adapterBuilder.setData(commentRows);
        commentAdapter = new CommentAdapter(adapterBuilder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(VODInfoActivity.this, LinearLayoutManager.VERTICAL, false);
        vodInfoCommentRv.setLayoutManager(layoutManager);
        vodInfoCommentRv.setAdapter(commentAdapter);
        // Reply clicks on comment rows arrive in onItemDataClick.
        commentAdapter.setItemDataClickListener(this);

        //视频目录需要上拉加载更多，设置上下拉状态
        vodInfoCategoriesSmartrefresh.setNestedScrollingEnabled(true);
        vodInfoCategoriesSmartrefresh.setEnableRefresh(false);

        //评论需要上拉加载更多，设置上下拉状态
        vodInfoCommentSmartrefresh.setNestedScrollingEnabled(true);
        vodInfoCommentSmartrefresh.setEnableRefresh(false);
        vodInfoCategoriesRv.setNestedScrollingEnabled(false);
        vodInfoCommentRv.setNestedScrollingEnabled(false);

        //视频目录监听上下拉动作
        vodInfoCategoriesSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                loadCategories();
            }

            // Resets to page 0 and clears the rows before loading, so the reload does not append
            // duplicates.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                categoryPage = 0;
                if (categoryRows != null) {
                    categoryRows.clear();
                }
                loadCategories();
            }
        });

        //评论监听上下拉动作
        vodInfoCommentSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                loadComments();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                commentPage = 0;
                if (commentRows != null) {
                    commentRows.clear();
                }
                loadComments();
            }
        });
        //监听嵌套滚动
        vodInfoNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int newscrollY, int oldscrollX, int oldscrollY) {
                // At the bottom when content height is at most scroll offset plus view height.
                // Example: child 3000, scrollY 2200, height 800 gives 3000 <= 3000, so load-more
                // fires.
                int childHeight = vodInfoNestedScrollView.getChildAt(0).getHeight();
                int scrollY = vodInfoNestedScrollView.getScrollY();
                //当前滚动到的y位置+滚动视图高度>=子view高度，则滚动到底部
                if (childHeight <= scrollY + vodInfoNestedScrollView.getHeight()) {
                    // Loads more of whichever list tab is visible; comments page further only
                    // after at least one comment has been loaded.
                    if (vodInfoCategoriesSmartrefresh.getVisibility() == View.VISIBLE) {
                        vodInfoCategoriesSmartrefresh.autoLoadMore();
                    } else if (vodInfoCommentSmartrefresh.getVisibility() == View.VISIBLE) {
                        if (commentRows != null && commentRows.size() > 0) {
                            vodInfoCommentSmartrefresh.autoLoadMore();
                        }
                    }
                }
            }
        });


        //专家简介动画
        expandAnimation = AnimationUtils.loadAnimation(this, R.anim.push_top_in);
        collapseAnimation = AnimationUtils.loadAnimation(this, R.anim.push_top_out);
        collapseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //收起动画完成之后，设置简介框隐藏
                vodInfoExpertIntroduceLlt.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        vodInfoSpv.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onClickFloatCloseBtn() {
            }

            // The player's small-screen return button closes the screen without setting a result.
            @Override
            public void onClickSmallReturnBtn() {
                finish();
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onStartFullScreenPlay() {
                // The bottom bar is hidden during fullscreen and shown again in
                // onStopFullScreenPlay.
                vodInfoBottomLlt.setVisibility(View.GONE);
            }

            @Override
            public void onStartPlay() {
                // On the first start, the cover is hidden if autoplay is 1 or the user pressed
                // play; otherwise the player is paused at once and the cover stays. Later starts
                // hide the cover unless the player reports state 2.
                if (firstPlay) {
                    firstPlay = false;
                    //首次播放：非自动播放且用户未点击播放时暂停
                    if (1 == autoPlay || userPlayRequested) {
                        vodInfoCoverFl.setVisibility(View.GONE);
                    } else {
                        vodInfoSpv.onPause();
                    }
                } else {
                    if(2 != vodInfoSpv.getPlayState()) {
                        if (vodInfoCoverFl.getVisibility() == View.VISIBLE) {
                            vodInfoCoverFl.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onStopFullScreenPlay() {
                vodInfoBottomLlt.setVisibility(View.VISIBLE);
            }
        });
        // Setting an empty listener makes the cover image clickable, so taps on it are consumed
        // and do nothing.
        vodInfoCoverImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //用户播放
        vodInfoPlayImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before anything else so a first onStartPlay arriving later keeps
                // playing.
                userPlayRequested = true;
                // When the player reports state 2 it is resumed and the cover is hidden right
                // away.
                if (2 == vodInfoSpv.getPlayState()) {
                    vodInfoSpv.onResume();
                    vodInfoCoverFl.setVisibility(View.GONE);
                }

                // Reports the auto-selected row once; nothing is reported while currentRow is
                // still null, and the flag stays set so a later tap can report.
                if (playPending) {
                    if (null != currentRow) {
                        //报告视频播放事件
                        playPending = false;
                        reportVideoPlay(currentRow);
                    }
                }
            }
        });

        //设置动态计算竖屏播放框的高度
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int width = outSize.x;
        int height = outSize.y;
        // 16:9 frame from the screen width; for example 1080 px wide gives 1080 * 9 / 16 = 607 px.
        int videoHeight = width * 9 / 16;
        ViewGroup.LayoutParams params = vodInfoVideoFl.getLayoutParams();
        params.height = videoHeight;

        //推荐内容的适配器
        recommendedAdapter = new RecommendedAdapter(this).setLayoutId(R.layout.item_recomemed_content)
                .setData(recommendedRows);
        LinearLayoutManager dynamicLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        vodInfoDynamicRv.setLayoutManager(dynamicLayoutManager);
        vodInfoDynamicRv.setAdapter(recommendedAdapter);
        //设置头部和脚部
        List<Integer> footIds = new ArrayList<>();
        footIds.add(R.id.dynamic_expand_llt);
        footIds.add(R.id.dynamic_collapse_llt);
        footIds.add(R.id.dynamic_view_all_llt);
        // The dynamic grid layout becomes the recommended list's footer, and its three buttons are
        // registered as footer click targets.
        View dynamicFootView = recommendedAdapter.inflateHeadAndFoot(R.layout.vod_dynamic_grid, footIds);
        //监听头部和脚部点击
        recommendedAdapter.setOnHeadAndFootClickListener(new OnHeadAndFootClickListener() {
            @Override
            public void onHeadAndFootClick(View itemView) {
                switch (itemView.getId()) {
                    // Collapse shows the first 10 records again. This button is visible only after
                    // expand, which appears only when there are more than 10 records.
                    case R.id.dynamic_collapse_llt: {
                        //折叠
                        dynamicDisplayRows.clear();
                        for (int i = 0; i < 10; i++) {
                            dynamicDisplayRows.add(dynamicRows.get(i));
                        }
                        dynamicGridAdapter.notifyDataSetChanged();
                        dynamicExpandLlt.setVisibility(View.VISIBLE);
                        dynamicCollapseLlt.setVisibility(View.GONE);
                        dynamicViewAllLlt.setVisibility(View.GONE);
                        break;
                    }
                    case R.id.dynamic_expand_llt: {
                        //展开
                        dynamicDisplayRows.clear();
                        // Expand shows at most 20 records: 25 fetched gives 20, 15 fetched gives
                        // all 15.
                        if (dynamicRows.size() > 20) {
                            for (int i = 0; i < 20; i++) {
                                dynamicDisplayRows.add(dynamicRows.get(i));
                            }
                        } else {
                            dynamicDisplayRows.addAll(dynamicRows);
                        }
                        dynamicGridAdapter.notifyDataSetChanged();
                        dynamicExpandLlt.setVisibility(View.GONE);
                        dynamicCollapseLlt.setVisibility(View.VISIBLE);
                        dynamicViewAllLlt.setVisibility(View.VISIBLE);
                        break;
                    }
                    case R.id.dynamic_view_all_llt: {
                        //前往动态列表
                        Intent item = new Intent(VODInfoActivity.this, DynamicRecordActivity.class);
                        item.putExtra("vodId", vodId);
                        startActivity(item);
                        break;
                    }
                }
            }
        });
        recommendedAdapter.setOnItemClickForDataListener(new RecyclerAdapter.OnItemClickForDataListener<RecommendedContentBean>() {
            @Override
            public void onItemClickForData(View v, int position, RecommendedContentBean data) {
                // Closes this screen and opens a new instance for the recommended id, so
                // recommendations do not stack on the back stack.
                finish();
                Intent intent = new Intent(VODInfoActivity.this, VODInfoActivity.class);
                intent.putExtra("vodId", data.getId());
                startActivity(intent);
            }
        });
        // Looked up from the inflated footer; loadDynamics and the footer click handler rely on
        // these fields.
        dynamicExpandLlt = dynamicFootView.findViewById(R.id.dynamic_expand_llt);
        dynamicCollapseLlt = dynamicFootView.findViewById(R.id.dynamic_collapse_llt);
        dynamicViewAllLlt = dynamicFootView.findViewById(R.id.dynamic_view_all_llt);
        dynamicGridRv = dynamicFootView.findViewById(R.id.dynamic_grid_recy);


        AdapterBuilder<DynamicRecordBean.RowsBean> adapterBuilder2 = new AdapterBuilder<>();
        adapterBuilder2.setContext(this);
        adapterBuilder2.setLayoutId(R.layout.item_dynamic_record2);
        adapterBuilder2.setData(dynamicDisplayRows);
        dynamicGridAdapter = new DynamicRecordAdapter2(adapterBuilder2);
        // Five columns, so 10 collapsed records fill two rows and 20 expanded records fill four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(VODInfoActivity.this, 5);
        dynamicGridRv.setLayoutManager(gridLayoutManager);
        dynamicGridRv.setAdapter(dynamicGridAdapter);
        dynamicGridRv.setNestedScrollingEnabled(false);


    }


    @Override
    public int getLayoutId() {
        // Keeps the screen on while this activity's window is shown, as a side effect of supplying
        // the layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_vod_info;
    }

    /**
     * <p>获取评论</>
     */
    private void loadComments() {
        // Does nothing until loadData has set vodInfo, because the request needs the item's id.
        if (vodInfo == null)
            return;
        Map<String, Object> param = new HashMap<>();
        param.put("page_no", commentPage);
        param.put("page_size", commentPageSize);
        param.put("target_id", vodInfo.getId());
        param.put("target_type", "VOD");

        ApiService.getComments(param, new ApiCallback() {

            @Override
            public void onResult(int code, HttpResultBean result) {
                /** 评论刷新处理 **/
                if (vodInfoCommentSmartrefresh != null) {
                    /** 关闭刷新状态 **/
                    vodInfoCommentSmartrefresh.finishLoadMore();
                    /** 关闭加载状态 **/
                    vodInfoCommentSmartrefresh.finishRefresh();
                }

                if (code == 200) {
                    try {
                        CommentsBean comments = GsonUtil.convertToObject(result.getData(), CommentsBean.class);
                        comments.getCount();
                        List<CommentsBean.RowsBean> rows = comments.getRows();
                        // New rows are appended and the page goes up only when rows came back; an
                        // empty page leaves commentPage unchanged so the next load-more asks for
                        // it again.
                        if (rows != null && rows.size() > 0) {
                            commentRows.addAll(rows);
                            commentAdapter.setData(commentRows);
                            //更新页号
                            commentPage++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    showToast(R.string.request_failure);
                }
            }
        });
    }

    /**
     * <p>获取动态记录列表</p>
     */
    private void loadDynamics() {
        // Requests only the first page of up to 30 records; further records are reached through
        // DynamicRecordActivity.
        Map<String, Object> param = new HashMap<>();
        param.put("page_no", 0);
        param.put("page_size", 30);
        ApiService.getVodDynamicRecords(vodId, param, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                if (code == 200) {
                    DynamicRecordBean dynamicBean = GsonUtil.convertToObject(result.getData(), DynamicRecordBean.class);

                    if (dynamicBean != null) {
                        String strTotalFormat = getResources().getString(R.string.text_dynamic_total);
                        // Formats the total count into the tab title using the resource's format
                        // pattern.
                        String strTotal = String.format(strTotalFormat, dynamicBean.getCount());
                        vodInfoDynamicTv.setText(strTotal + "");
                        dynamicRows.clear();
                        dynamicRows.addAll(dynamicBean.getRows());

                        // More than 10 records shows the expand button and only the first 10; 10
                        // or fewer are all shown. Example: 14 fetched shows 10 with expand
                        // visible.
                        if (dynamicRows.size() > 10) {
                            dynamicExpandLlt.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 10; i++) {
                                dynamicDisplayRows.add(dynamicRows.get(i));
                            }
                        } else {
                            dynamicDisplayRows.addAll(dynamicRows);
                        }

                        dynamicGridAdapter.notifyDataSetChanged();

                    }
                } else {
                    showToast(R.string.request_failure);
                }
            }
        });
    }

    /**
     * <p>加载推荐内容</p>
     */
    private void loadRecommended() {

        ApiService.getVodRecommendedContents(vodId, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                if (code == 200) {
                    List<RecommendedContentBean> list = GsonUtil.convertToList(result.getData(), RecommendedContentBean.class);
                    if (list != null && list.size() > 0) {
                        // Appends the list and refreshes; an empty or null list leaves the
                        // recommendations as they were.
                        recommendedRows.addAll(list);
                        recommendedAdapter.notifyDataSetChanged();
                    }

                } else {
                    showToast(R.string.request_failure);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        //重置刷新数据
        commentPage = 0;
        if (commentRows != null) {
            commentRows.clear();
        }
        loadComments();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        /** 动态计算竖屏播放框的高度 **/
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int width = outSize.x;
        int height = outSize.y;

        ViewGroup.LayoutParams params = vodInfoVideoFl.getLayoutParams();
        // In landscape the frame height is set to the height reported by the display after
        // rotation, so the frame fits the screen. In portrait it goes back to 16:9 of the width.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.height = height;
        } else {
            int videoHeight = width * 9 / 16;
            params.height = videoHeight;
        }
    }

    /**
     * 销毁播放器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player is released and then reset when the screen is destroyed.
        vodInfoSpv.release();

        if (vodInfoSpv != null) {
            vodInfoSpv.resetPlayer();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (vodInfoSpv != null) {
                // In play mode 2 the first Back only asks the player for window mode 1 and keeps
                // the screen. The subscription state is returned only when Back really leaves the
                // screen.
                if (2 == vodInfoSpv.getPlayMode()) {
                    vodInfoSpv.requestPlayMode(
                            1);

                    return true;
                }
            }
            //返回是否订阅结果
            Intent intent = new Intent();
            // Only this Back path sets a result; the extra carries the 0/1 subscribe flag even
            // though the result code is RESULT_CANCELED.
            intent.putExtra("isSubscription", isSubscribed);
            setResult(RESULT_CANCELED, intent);

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 记录当前播放状态并暂停播放
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (vodInfoSpv != null) {
            // Saves the player's state before pausing it, so onResume can tell whether it had been
            // playing.
            playState = vodInfoSpv.getPlayState();
            vodInfoSpv.onPause();
        }
    }

    /**
     * 暂停前处于播放状态时恢复播放
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when state 1 was saved; any other saved state leaves the player paused.
        if (playState == 1) {
            vodInfoSpv.onResume();
        }
    }



    /**
     * 串集选项卡切换
     */
    public void onViewClicked(View view) {

        // Handles the tab titles, like, collect, subscribe, back, share, expert intro and comment
        // buttons, dispatching on the clicked view's id.
        switch (view.getId()) {
            case R.id.vod_info_categories_tv:
                //目录
                switchTab(vodInfoCategoriesSmartrefresh, vodInfoCategoriesTv);
                break;
            case R.id.vod_info_introduce_tv:
                //简介
                switchTab(vodInfoIntroduceWb, vodInfoIntroduceTv);
                break;
            case R.id.vod_info_comment_tv:
                //评论
                switchTab(vodInfoCommentSmartrefresh, vodInfoCommentTv);
                break;
            case R.id.vod_info_like_img: {
                //点赞
                if (vodInfo == null) {
                    showToast(R.string.request_failure);
                    return;
                }
                // Each toggle shows the spinner and hides it in the callback on both outcomes.
                showLoading();
                // Adds a like when isPraised is 0 and removes it otherwise. The count is changed
                // locally by one instead of being fetched again; for example 12 becomes 13 after a
                // like.
                if (isPraised == 0) {
                    ApiService.postPraiseEmpty(vodInfo.getId(), "VOD", new ApiCallback() {

                        @Override
                        public void onResult(int code, HttpResultBean result) {
                            if (code == 200) {
                                isPraised = 1;
                                vodInfoLikeImg.setImageResource(R.drawable.liked);
                                likeCount++;
                                vodInfoLikeCountTv.setText(likeCount + "");
                            } else {
                                showToast(R.string.request_failure);
                            }
                            hideLoading();
                        }
                    });
                } else {
                    ApiService.deletePraise(vodInfo.getId(), "VOD", new ApiCallback() {

                        @Override
                        public void onResult(int code, HttpResultBean result) {
                            if (code == 200) {
                                isPraised = 0;
                                vodInfoLikeImg.setImageResource(R.drawable.unliked);
                                likeCount--;
                                vodInfoLikeCountTv.setText(likeCount + "");
                            } else {
                                showToast(R.string.request_failure);
                            }
                            hideLoading();
                        }
                    });
                }
                break;
            }
            case R.id.vod_info_collect_img: {
                //收藏
                if (vodInfo == null) {
                    showToast(R.string.request_failure);
                    return;
                }
                showLoading();
                // The collect state changes only after a 200 response. Adding sends vodInfo's id,
                // while removing goes through deleteCollection with the same id.
                if (isCollected == 0) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("content_id", vodInfo.getId());
                    param.put("content_type", "VOD");
                    ApiService.addCollection(param, new ApiCallback() {

                        @Override
                        public void onResult(int code, HttpResultBean result) {
                            if (code == 200) {
                                isCollected = 1;
                                vodInfoCollectImg.setImageResource(R.drawable.collected);
                            } else {
                                showToast(R.string.request_failure);
                            }
                            hideLoading();
                        }
                    });
                } else {
                    ApiService.deleteCollection(vodInfo.getId(), "VOD", new ApiCallback() {

                        @Override
                        public void onResult(int code, HttpResultBean result) {
                            if (code == 200) {
                                isCollected = 0;
                                vodInfoCollectImg.setImageResource(R.drawable.uncollected);
                            } else {
                                showToast(R.string.request_failure);
                            }
                            hideLoading();
                        }
                    });
                }
                break;
            }

            case R.id.vod_info_course_subscription: {
                showLoading();
                //订阅
                if (isSubscribed == 0) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("content_id", vodId);
                    param.put("content_type", "VOD");
                    ApiService.postSubscriptions(param, new ApiCallback() {

                        @Override
                        public void onResult(int code, HttpResultBean result) {
                            if (code == 200) {
                                vodInfoCourseSubscription.setText(getResources().getString(R.string.text_unsubscription));
                                isSubscribed = 1;
                            } else {
                                showToast(R.string.request_failure);
                            }

                            hideLoading();
                        }
                    });
                } else {
                    ApiService.deleteSubscription(vodId, "VOD", new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean result) {
                            if (code == 200) {
                                // Only the cancel path shows a confirmation toast; errors from the
                                // label or toast are caught so hideLoading still runs.
                                try {
                                    vodInfoCourseSubscription.setText(getResources().getString(R.string.text_subscription));
                                    isSubscribed = 0;
                                    showToast(R.string.request_subscribe_cancel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showToast(R.string.request_failure);
                            }
                            hideLoading();
                        }


                    });
                }

                break;
            }
            case R.id.vod_info_back_llt:
                //返回

                finish();
                break;


            case R.id.vod_info_share_img: {
                //分享
                Bitmap bitmap = ((BitmapDrawable) vodInfoCoverImg.getDrawable()).getBitmap();
                StringBuilder linkSB = new StringBuilder("http://share.example");
                // Mixed topics share a link carrying the item id, the last clicked file id and
                // cover url, and use coverBitmap when it has loaded.
                if(vodInfo != null && "MIX_SET_TOPIC".equals(vodInfo.getType())) {
                    linkSB.append("/video/mix/index.html?id=").append(vodId).append("&fileid=").append(fileId).append("&cover=").append(coverUrl);
                    Bitmap bitshare = coverBitmap == null ? bitmap : coverBitmap;
                    WXSharePopWindow wxshareMW = new WXSharePopWindow(this, "VOD", linkSB.toString(), vodInfo.getTitle(), shareDesc, bitshare);
                    wxshareMW.showAtLocation(vodInfoVideoRoot_Rl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                else
                {

                    // Other types share only once vodInfo and at least one directory row exist;
                    // the first row's parent id and type go into the link. Otherwise the tap does
                    // nothing.
                    if (vodInfo != null) {
                        if (categoryRows != null && categoryRows.size() > 0) {
                            VideoDirectoryBean.RowsBean firstCateGory = categoryRows.get(0);
                            linkSB.append("/video/videoSingle/index.html?type=b&id=").append(vodId)
                                    .append("&parent_id=").append(firstCateGory.getParent_id()).append("&parent_type=").append(firstCateGory.getParent_type());
                            WXSharePopWindow wxshareMW = new WXSharePopWindow(this, "VOD", linkSB.toString(), vodInfo.getTitle(), shareDesc, bitmap);
                            wxshareMW.showAtLocation(vodInfoVideoRoot_Rl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    }


                }

                break;
            }


            case R.id.vod_info_checkinfo_tv: {
                //展开专家简介

                if (!isExpertIntroShown) {
                    isExpertIntroShown = true;
                    vodInfoExpertIntroduceLlt.setVisibility(View.VISIBLE);
                    vodInfoExpertIntroduceLlt.startAnimation(expandAnimation);
                }
                break;
            }
            case R.id.vod_info_expert_introduce_img: {
                //关闭专家简介
                if (isExpertIntroShown) {
                    isExpertIntroShown = false;
                    vodInfoExpertIntroduceLlt.startAnimation(collapseAnimation);
                }
                break;
            }
            case R.id.vod_info_dynamic_tv:
                //动态
                switchTab(vodInfoDynamicRv, vodInfoDynamicTv);

                break;

            case R.id.vod_info_go_comment_tv: {
                //立即评论
                if (vodInfo != null) {
                    // Request code 0; onActivityResult reloads the comment list when
                    // CommentActivity returns.
                    Intent intent = new Intent(VODInfoActivity.this, CommentActivity.class);
                    intent.putExtra("commentType", 0);
                    intent.putExtra("targetId", vodInfo.getId());
                    intent.putExtra("targetType", "VOD");
                    //评论后更新评论列表
                    startActivityForResult(intent, 0);
                } else {
                    showMessage("视频信息错误，无法评论");
                }
                break;
            }

        }
    }

    /**
     * <p>加载视频目录</p>
     */
    private void loadCategories() {
        Map<String, Object> param = new HashMap<>();
        // Example: with page size 30, page 0 returns 30 rows, categoryPage becomes 1, and the next
        // load-more asks for page 1.
        param.put("page_no", categoryPage);
        param.put("page_size", categoryPageSize);

        // Reads vodInfo without a check, so it must run only after loadData has set it. The
        // refresh listeners can reach it sooner.
        if ("MIX_SET_TOPIC".equals(vodInfo.getType())) {
            // Mixed topics read their items by the topic id; the plain branch below asks for
            // videos whose parent is this item.
            ApiService.getMixTopicItems(vodInfo.getId(), param, new ApiCallback() {
                @Override
                public void onResult(int code, HttpResultBean result) {

                    /** 目录刷新处理 **/
                    if (vodInfoCategoriesSmartrefresh != null) {
                        /** 关闭刷新状态 **/
                        vodInfoCategoriesSmartrefresh.finishLoadMore();
                        /** 关闭加载状态 **/
                        vodInfoCategoriesSmartrefresh.finishRefresh();

                    }
                    if (code == 200) {
                        try {
                            VideoMIXDirectoryBean videoMixDirectory = GsonUtil.convertToObject(result.getData(), VideoMIXDirectoryBean.class);

                            if (videoMixDirectory != null) {
                                List<VideoMIXDirectoryBean.RowsBean> rowsArrayList = videoMixDirectory.getRows();
                                // Rows are appended and the page advances only when the page is
                                // non-empty.
                                if (rowsArrayList.size() > 0) {
                                    mixCategoryRows.addAll(rowsArrayList);
                                    mixCategoryAdapter.setData(mixCategoryRows);
                                    //更新页号
                                    categoryPage = categoryPage + 1;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else {
                        showToast(R.string.request_failure);
                    }

                }
            });
        } else {

            param.put("parent_id", vodInfo.getId());
            param.put("parent_type", "VOD");

            ApiService.getVideos(param, new ApiCallback() {
                @Override
                public void onResult(int code, HttpResultBean result) {

                    if (vodInfoCategoriesSmartrefresh != null) {
                        /** 关闭刷新状态 **/
                        vodInfoCategoriesSmartrefresh.finishLoadMore();
                        /** 关闭加载状态 **/
                        vodInfoCategoriesSmartrefresh.finishRefresh();
                    }
                    if (code == 200) {
                        try {
                            VideoDirectoryBean videoDirectory = GsonUtil.convertToObject(result.getData(), VideoDirectoryBean.class);
                            if (videoDirectory != null) {
                                List<VideoDirectoryBean.RowsBean> rowsArrayList = videoDirectory.getRows();
                                if (rowsArrayList.size() > 0) {
                                    categoryRows.addAll(rowsArrayList);
                                    categoryAdapter.setData(categoryRows);

                                    // Runs for the first non-empty page only. Its first row
                                    // becomes currentRow, supplies the autoplay setting and is
                                    // played at position 0. firstPlay is still true, so playVideo
                                    // does not report it.
                                    if (autoPlayPending) {
                                        autoPlayPending = false;
                                        currentRow = rowsArrayList.get(0);
                                        autoPlay = currentRow.getAutoplay();
                                        playVideo(currentRow, 0);
                                    }
                                    //更新页号
                                    categoryPage = categoryPage + 1;
                                }

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else {
                        showToast(R.string.request_failure);
                    }
                }
            });
        }
    }

    /**
     * <p>报告视频播放事件</>
     */
    private void reportVideoPlay(VideoDirectoryBean.RowsBean currentRow) {
        // Blank expert name or hospital, or a missing expert, is replaced by a fixed placeholder
        // text so every field of the event has a value.
        VideoDirectoryBean.RowsBean.ExpertBean expert = currentRow.getExpert();
        String author = "暂无";
        String authorId = "暂无";
        String authorHospital = "暂无";
        if (expert != null) {
            author = StringUtils.isBlank(expert.getName()) ? "暂无" : expert.getName();
            authorId = StringUtils.isBlank("" + expert.getId()) ? "暂无" : "" + expert.getId();
            authorHospital = StringUtils.isBlank(expert.getHospital()) ? "暂无" : expert.getHospital();
        }
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("event_type", "VIDEO_PLAY");
        eventData.put("event_title", "视频播放");
        eventData.put("content_id", currentRow.getId());
        eventData.put("content_title", currentRow.getTitle());
        eventData.put("content_author", author);
        eventData.put("content_author_id", authorId);
        eventData.put("content_hospital", authorHospital);

        // The event holds type, title, content id and title, and the author's name, id and
        // hospital.
        CommonUtils.reportEvent(eventData);
    }

    /**
     * <p>报告专题浏览</>
     */
    private void reportTopicBrowse(String type, long id, String title) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("event_type", "TOPIC_BROWSE");
        eventData.put("event_title", "专题浏览");
        // The id is sent as a string, while the type string is passed through unchanged.
        eventData.put("content_id", id + "");
        eventData.put("content_title", title);
        eventData.put("content_type", type);
        CommonUtils.reportEvent(eventData);
    }

    /**
     * <p>切换选项卡</p>
     *
     * @param view 选项卡内容视图
     * @param text 选项卡标题文字视图
     */
    private void switchTab(View view, TextView text) {
        //隐藏全部选项卡视图
        vodInfoIntroduceWb.setVisibility(View.GONE);
        // All four content views are hidden and all four titles reset to the dark color first, so
        // exactly one tab is visible and highlighted afterwards.
        vodInfoCategoriesSmartrefresh.setVisibility(View.GONE);
        vodInfoCommentSmartrefresh.setVisibility(View.GONE);
        vodInfoDynamicRv.setVisibility(View.GONE);

        //全部清除选中状态
        vodInfoIntroduceTv.setTextColor(getResources().getColor(R.color.text_dark));
        vodInfoCategoriesTv.setTextColor(getResources().getColor(R.color.text_dark));
        vodInfoCommentTv.setTextColor(getResources().getColor(R.color.text_dark));
        vodInfoDynamicTv.setTextColor(getResources().getColor(R.color.text_dark));

        //显示选中项
        view.setVisibility(View.VISIBLE);
        //高亮选中项
        text.setTextColor(getResources().getColor(R.color.theme_blue_normal));
    }


    @Override
    public void onItemDataClick(View view, int position, Object data) {
        // The clicked view's id tells the source apart: a directory title plays that row, and a
        // reply button opens the reply screen.
        switch (view.getId()) {
            //播放视频
            case R.id.item_video_directory_title_tv: {
                VideoDirectoryBean.RowsBean currentRow = (VideoDirectoryBean.RowsBean) data;
                // Does not change currentRow, so the play-button report still refers to the
                // auto-selected row.
                playVideo(currentRow, position);
                break;
            }

            case R.id.item_comment_reply_tv: {
                CommentsBean.RowsBean currentComment = (CommentsBean.RowsBean) data;
                Intent replyIntent = new Intent(VODInfoActivity.this, CommentActivity.class);
                //评论类型：回复
                replyIntent.putExtra("commentType", 1);
                replyIntent.putExtra("commentId", String.valueOf(currentComment.getId()));
                // Request code 1; on return onActivityResult reloads comments from page 0.
                startActivityForResult(replyIntent, 1);
                break;
            }
        }
    }

    private int currentIndex;
    /**
     * A click on the row already selected is ignored. Example: selectedIndex 0 and a click at 0 do
     * nothing, while a click at 3 plays row 3.
     */
    private void playVideo(VideoDirectoryBean.RowsBean currentRow, int position) {

        //重复点击同一项时不处理

        if (selectedIndex != position) {
            //非首次播放时报告视频播放事件
            if (!firstPlay) {
                // Reports only after the first start has happened or a mixed video was picked, so
                // the auto-started first video is not counted.
                reportVideoPlay(currentRow);
            }

            SuperPlayerModel model = new SuperPlayerModel();
            //点播服务 appId（占位）
            model.appId = 0;
            model.videoId = new SuperPlayerVideoId();
            // The player model carries only the row's file id; playWithModel starts loading it.
            model.videoId.fileId = currentRow.getFile_id();
            //开始播放
            vodInfoSpv.playWithModel(model);
            //更新视频播放列表点击项样式
            if (categoryRows != null && categoryRows.size() > 0) {
                // updateSelection runs before selectedIndex is written, because it reads the old
                // index to clear that row's highlight.
                updateSelection(position);
            }
            selectedIndex = position;
        }
    }
}
