/*
 * Shows one course, found by the "courseId" intent extra, with a video player, a tabbed area
 * (introduction web view, paged video directory, paged comments), like/collect/share/comment
 * actions and a purchase flow. onResume loads the course with ApiService.getCourse, fills the
 * header, then starts requestComments and requestCategories. The first non-empty directory page
 * plays its first video through playVideo, and the player callbacks decide whether the cover stays
 * over it. Buying runs through a popup, createOrder, a pay request sent with IWXAPI, a broadcast
 * caught by PayResultReceiver and queryOrderStatus, which opens a result screen. Every screen
 * started for a result comes back through onActivityResult, which reloads comments from page 0 and
 * resumes the player.
 */
package com.lanlano.icu.avtivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.BeansUsageInfo;
import com.lanlano.icu.bean.CommentsBean;
import com.lanlano.icu.bean.CourseInfoBean;
import com.lanlano.icu.bean.CreateOrdersBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.OrderInfoBean;
import com.lanlano.icu.bean.VideoDirectoryBean;
import com.lanlano.icu.view.BuyCoursePopupWindow;
import com.lanlano.icu.view.WXSharePopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommentAdapter;
import app.adapter.VideoDirectoryAdapter;
import app.dialog.ActionDialog;
import app.dialog.MessageDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseInfoActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener {
    /**
     * Praise total shown next to the like icon; set from the course on each load and then moved by
     * one locally after each successful like or unlike, without re-fetching.
     */
    public int likeCount;
    /**
     * 0 means not collected and any other value collected; the initial 1 is overwritten from
     * is_collected on each course load and flipped only after the server call succeeds.
     */
    public int collected = 1;
    /**
     * Null until the first getCourse response parses; requestComments and the like and collect
     * handlers check it before calling the server.
     */
    public CourseInfoBean courseInfo;
    public VideoDirectoryAdapter categoryAdapter;
    public CommentAdapter commentAdapter;
    /**
     * Autoplay flag copied from row 0 of the first directory page; 1 lets the first playback run
     * with the cover hidden, any other value pauses it unless play was already tapped.
     */
    public int autoPlay;
    /**
     * 0 for not praised, anything else praised; selects between the praise and delete-praise calls
     * in onViewClicked.
     */
    public int liked = 0;
    public AppBarLayout courseInfoAppbarLayout;
    public Animation expertIntroduceShowAnim;
    public Animation expertIntroduceHideAnim;
    /**
     * Guards the expert panel so repeated taps don't restart the show or hide animation.
     */
    public boolean expertIntroduceShown = false;
    public LinearLayout courseInfoToolsbar;
    /**
     * Registered in initView and unregistered in onDestroy; kept in a field so the same instance
     * is unregistered.
     */
    public PayResultReceiver payResultReceiver;
    /**
     * Kept after createOrder because queryOrderStatus reads the order number from it, including
     * when it is called later from PayResultReceiver.
     */
    public CreateOrdersBean createOrdersBean;
    /**
     * True until the player reports its first start; only that first start consults autoPlay and
     * playClicked in onStartPlay.
     */
    public boolean firstPlay = true;
    /**
     * Reads -1 when the launching intent carries no "courseId" extra.
     */
    public long courseId;
    /**
     * Makes only the first non-empty directory page start playback of its first row.
     */
    public boolean firstLoad = true;
    /**
     * Set when the play image is tapped; lets the first start of a non-autoplay video hide the
     * cover instead of pausing.
     */
    public boolean playClicked = false;
    /**
     * Next 0-based directory page to request; advances only when a page returns rows, so an empty
     * page is requested again on the next load-more.
     */
    public int categoryPageNo = 0;
    public int categoryPageSize = 30;
    /**
     * Same paging rule as the directory: 0-based, incremented only after a non-empty page, and
     * reset to 0 with commentList cleared before a full reload.
     */
    public int commentPageNo = 0;
    public int commentPageSize = 20;
    /**
     * Backing list shared with the directory adapter; pages are appended in order, so list indices
     * match adapter positions and selectedIndex.
     */
    public List<VideoDirectoryBean.RowsBean> videoList = new ArrayList<>();
    public List<CommentsBean.RowsBean> commentList = new ArrayList<>();
    /**
     * Adapter position of the highlighted video, or -1 while nothing is selected.
     */
    public int selectedIndex = -1;

    public RelativeLayout courseInfoRootRl;
    public TextView courseInfoIntroduceTv;
    public TextView courseInfoCategoriesTv;
    public TextView courseInfoCommentTv;
    public TextView courseInfoTitleTv;
    public TextView courseInfoLikeCountTv;
    public TextView courseInfoCourseCounTv;
    public TextView courseInfoCourseTimeTv;
    public TextView courseInfoPersonCountTv;
    public TextView courseInfoGoCommentTv;
    public WebView courseInfoIntroduceWb;
    public ImageView courseInfoCoverImg;
    public FrameLayout courseInfoCoverFl;
    public FrameLayout courseInfoVideoFl;
    public LinearLayout courseInfoBackLlt;
    public ImageView courseInfoPlayImg;
    public ImageView courseInfoLikeImg;
    public ImageView courseInfoCommentImg;
    public ImageView courseInfoCollectImg;
    public RecyclerView courseInfoCategoriesRv;
    public SuperPlayerView courseInfoSpv;
    public SmartRefreshLayout courseInfoCategoriesSmartrefresh;
    public SmartRefreshLayout courseInfoCommentSmartrefresh;
    public RecyclerView courseInfoCommentRv;
    public TextView courseInfoBuyBt;
    public LinearLayout courseInfoBottomLlt;
    public NestedScrollView recyclerViewNestedScrollView;
    public LinearLayout courseInfoExpertLlt;
    public ImageView courseInfoPhotoImg;
    public TextView courseInfoDoctornameTv;
    public TextView courseInfoHospitalnameTv;
    public TextView courseInfoExpertIntroduceTv;
    public LinearLayout courseInfoExpertIntroduceLlt;

    /**
     * 创建支付订单
     *
     * @param yundouQuantity 云豆数量
     */
    public void createOrder(int yundouQuantity) {
        // Progress stays up until the order response arrives; hideProgress is the first step of
        // the callback for every code.
        showProgress();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("goods_id", courseInfo.getId());
        paramMap.put("goods_type", "COURSE");
        paramMap.put("yundou_quantity", yundouQuantity);
        // The chosen bean count travels as yundou_quantity together with the course id and the
        // fixed goods type "COURSE".
        ApiService.createOrder(paramMap, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean resultBean) {
                hideProgress();
                if (code == 200) {
                    try {
                        // Stored in the field so later queryOrderStatus calls, including the one
                        // from the broadcast receiver, can read the order number.
                        createOrdersBean = (CreateOrdersBean) GsonUtil.convertToObject(resultBean.getData(), CreateOrdersBean.class);
                        if (createOrdersBean != null) {
                            // Status 0 skips the payment request and goes straight to checking the
                            // order; status 1 hands a PayReq to IWXAPI; any other status does
                            // nothing further.
                            if (createOrdersBean.getStatus() == 0) {
                                queryOrderStatus();
                            } else if (1 == createOrdersBean.getStatus()) {
                                // The API object is created and registered with the same app id
                                // string before the request is sent.
                                IWXAPI api = WXAPIFactory.createWXAPI(CourseInfoActivity.this, "YOUR_WECHAT_APP_ID");
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                CreateOrdersBean.PaymentInfoBean info = createOrdersBean.getPayment_info();
                                // Each PayReq field is copied one-to-one from payment_info; the
                                // outcome arrives asynchronously as the
                                // "com.lanlano.icu.payResult" broadcast handled by
                                // PayResultReceiver.
                                PayReq request = new PayReq();
                                request.appId = info.getAppid();
                                request.partnerId = info.getPartnerid();
                                request.prepayId = info.getPrepayid();
                                request.packageValue = info.getPackageX();
                                request.nonceStr = info.getNoncestr();
                                request.timeStamp = info.getTimestamp();
                                request.sign = info.getSign();
                                api.sendReq(request);
                            }
                        } else {
                            showToast(R.string.courseinfo_create_order);
                        }
                    } catch (Exception e) {
                        // A parse or payment failure is only printed; the progress indicator was
                        // already hidden above.
                        e.printStackTrace();
                    }
                } else {
                    // Business code -2 offers a dialog leading to authentication; -3 shows a
                    // message dialog; any other code shows the server's message.
                    if (resultBean.getCode() == -2) {
                        // The authentication screen is started with request code 0, so returning
                        // from it reloads comments in onActivityResult.
                        ActionDialog mAlterDialog = new ActionDialog(CourseInfoActivity.this);
                        mAlterDialog.show();
                        mAlterDialog.setListener(new ActionDialog.ActionListener() {
                            @Override
                            public void onAction() {
                                Intent intent = new Intent(CourseInfoActivity.this, MyAuthenticationActivity.class);
                                startActivityForResult(intent, 0);
                                mAlterDialog.dismiss();
                            }
                        });
                    } else if (resultBean.getCode() == -3) {
                        MessageDialog mMessageDialog = new MessageDialog(CourseInfoActivity.this);
                        String message = getResources().getString(R.string.courseinfo_audit_hint);
                        mMessageDialog.setMessage(message);
                        mMessageDialog.setListener(new MessageDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mMessageDialog.dismiss();
                            }
                        });
                    } else {
                        showMessage(resultBean.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Loading requested by the base class uses the same progress indicator as the network
        // calls in this screen.
        showProgress();
    }

    /**
     * Receives the payment outcome broadcast; initView registers it for this single action.
     */
    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.lanlano.icu.payResult":
                    hideProgress();
                    // A missing extra reads as -99, which like any non-zero value leads to the
                    // failure screen; only 0 triggers an order status query.
                    int payResult = intent.getIntExtra("payResult", -99);
                    if (0 == payResult) {
                        queryOrderStatus();
                    } else {
                        Intent it = new Intent(CourseInfoActivity.this, PayFailedActivity.class);
                        // Request code 2 brings control back to onActivityResult when the failure
                        // screen closes.
                        startActivityForResult(it, 2);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Moves the highlight in the directory list by clearing the old row's select flag, setting the
     * new one and refreshing only those rows with payloads 0 and 1. Example: from -1 to 0 touches
     * row 0 only; from 0 to 2 clears row 0 (payload 0) and sets row 2 (payload 1). Passing the
     * current index changes nothing. newSelectedIdx must be a valid index into videoList.
     */
    public void updateSelection(int newSelectedIdx) {
        if (selectedIndex != newSelectedIdx) {
            if (-1 != selectedIndex) {
                videoList.get(selectedIndex).setSelect(false);
                categoryAdapter.notifyItemChanged(selectedIndex, 0);
            }
            videoList.get(newSelectedIdx).setSelect(true);
            categoryAdapter.notifyItemChanged(newSelectedIdx, 1);
        }
        selectedIndex = newSelectedIdx;
    }

    @Override
    public void initView() {
        try {
            // Copies the system brightness (0 to 255) into this window's override. Example: 128
            // becomes 128/255 ≈ 0.50; 0 is raised to 1, about 0.004; -1 falls back to
            // BRIGHTNESS_OVERRIDE_NONE. A failure reading the setting leaves the window unchanged.
            int bright = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (bright == -1) {
                lp.screenBrightness = android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            } else {
                if (bright <= 0) {
                    bright = 1;
                }
                lp.screenBrightness = bright / 255f;
            }
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        courseId = getIntent().getLongExtra("courseId", -1);
        // Buy stays disabled until onResume's course response shows an unpurchased course.
        courseInfoBuyBt.setEnabled(false);
        payResultReceiver = new PayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanlano.icu.payResult");
        registerReceiver(payResultReceiver, intentFilter);
        // Both adapters receive the activity's own lists, and the request callbacks append to
        // those same lists before calling setData.
        AdapterBuilder categoryAdapterBuilder = new AdapterBuilder();
        categoryAdapterBuilder.setContext(this);
        categoryAdapterBuilder.setLayoutId(R.layout.item_course_categories);
        categoryAdapterBuilder.setData(videoList);
        categoryAdapter = new VideoDirectoryAdapter(categoryAdapterBuilder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        courseInfoCategoriesRv.setLayoutManager(linearLayoutManager);
        courseInfoCategoriesRv.setAdapter(categoryAdapter);
        categoryAdapter.setItemDataClickListener(this);
        AdapterBuilder commentBuilder = new AdapterBuilder();
        commentBuilder.setContext(this);
        commentBuilder.setLayoutId(R.layout.item_course_info_comment);
        commentBuilder.setData(commentList);
        commentAdapter = new CommentAdapter(commentBuilder);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        courseInfoCommentRv.setLayoutManager(linearLayoutManager1);
        courseInfoCommentRv.setAdapter(commentAdapter);
        commentAdapter.setItemDataClickListener(this);
        // Pull-to-refresh is off for both lists and the RecyclerViews don't nested-scroll, so the
        // outer NestedScrollView does the scrolling and its listener below triggers load-more.
        courseInfoCategoriesSmartrefresh.setNestedScrollingEnabled(true);
        courseInfoCategoriesSmartrefresh.setEnableRefresh(false);
        courseInfoCommentSmartrefresh.setNestedScrollingEnabled(true);
        courseInfoCommentSmartrefresh.setEnableRefresh(false);
        courseInfoCategoriesRv.setNestedScrollingEnabled(false);
        courseInfoCommentRv.setNestedScrollingEnabled(false);
        // Load-more requests the page in categoryPageNo; refresh restarts from page 0 with the
        // list emptied first so rows aren't duplicated.
        courseInfoCategoriesSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestCategories();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                categoryPageNo = 0;
                if (null != videoList) {
                    videoList.clear();
                }
                requestCategories();
            }
        });
        // Same paging handlers for the comment tab, driven by commentPageNo and commentList.
        courseInfoCommentSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestComments();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                commentPageNo = 0;
                if (null != commentList) {
                    commentList.clear();
                }
                requestComments();
            }
        });
        expertIntroduceShowAnim = AnimationUtils.loadAnimation(this, R.anim.push_top_in);
        expertIntroduceHideAnim = AnimationUtils.loadAnimation(this, R.anim.push_top_out);
        // The hide animation sets the panel GONE only when it ends, so the panel stays visible
        // while sliding out; the show path makes it visible before its animation starts.
        expertIntroduceHideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                courseInfoExpertIntroduceLlt.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        recyclerViewNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached when content height <= scroll offset + viewport height.
                // Example: content 2000 px, viewport 800 px, scrollY 1200 px gives 2000 <= 2000,
                // so the next page of whichever list tab is visible loads.
                int scrollby = recyclerViewNestedScrollView.getScrollY();
                View contentView = recyclerViewNestedScrollView.getChildAt(0);
                int contentHeight = contentView.getHeight();
                int nsHeight = recyclerViewNestedScrollView.getHeight();
                if (contentHeight <= scrollby + nsHeight) {
                    if (courseInfoCategoriesSmartrefresh.getVisibility() == View.VISIBLE) {
                        courseInfoCategoriesSmartrefresh.autoLoadMore();
                    } else if (courseInfoCommentSmartrefresh.getVisibility() == View.VISIBLE) {
                        // Comments load more only when at least one page is already present; an
                        // empty list waits for requestComments from onResume or onActivityResult.
                        if (null != commentList && commentList.size() > 0) {
                            courseInfoCommentSmartrefresh.autoLoadMore();
                        }
                    }
                    Logger.info(className, "recyclerViewNestedScrollView滑动到了底部");
                }
            }
        });
        // Full-screen playback hides the bottom bar and leaving it restores the bar; the small
        // return button closes this screen.
        courseInfoSpv.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                //横屏播放
                courseInfoBottomLlt.setVisibility(View.GONE);
            }

            @Override
            public void onStopFullScreenPlay() {
                //竖屏播放
                courseInfoBottomLlt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickFloatCloseBtn() {

            }

            @Override
            public void onClickSmallReturnBtn() {
                finish();
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onStartPlay() {
                // Only the first start consults autoPlay and playClicked; later starts just clear
                // the cover if it is still shown and the play state isn't 2.
                if (firstPlay) {
                    firstPlay = false;
                    if (1 != autoPlay) {//如果不是自动播放
                        if (playClicked) {//判断是否点击了播放
                            courseInfoCoverFl.setVisibility(View.GONE);
                        } else {
                            // Not autoplay and no tap yet: playback is paused at once and the
                            // cover stays over the video until the play image is tapped.
                            courseInfoSpv.onPause();
                        }
                    } else {
                        courseInfoCoverFl.setVisibility(View.GONE);
                    }
                } else {
                    if (2 != courseInfoSpv.getPlayState() && courseInfoCoverFl.getVisibility() == View.VISIBLE) {
                        courseInfoCoverFl.setVisibility(View.GONE);
                    }
                }
            }
        });
        courseInfoCoverImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        courseInfoPlayImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.info(className, "onClick: 图片点击事件");
                // Recording the tap lets a first start that comes later hide the cover; if the
                // player already reports state 2 it is resumed and the cover removed now, and any
                // other state only records the tap.
                playClicked = true;
                switch (courseInfoSpv.getPlayState()) {
                    case 2:
                        courseInfoSpv.onResume();
                        courseInfoCoverFl.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Sizes the video frame as a 16:9 box across the screen width, e.g. width 1080 px gives
        // 1080*9/16 = 607 px, integer division dropping the .5.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int newheight = width * 9 / 16;
        ViewGroup.LayoutParams layoutParams = courseInfoVideoFl.getLayoutParams();
        layoutParams.height = newheight;
    }

    @Override
    public int getLayoutId() {
        // Keeps the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_course_info;
    }

    /**
     * 获取订单详情
     */
    public final void queryOrderStatus() {
        // Needs createOrdersBean from an earlier createOrder; opens PaySuccessActivity only when
        // the order status is exactly "SUCCESS" and PayFailedActivity otherwise, both with request
        // code 2.
        ApiService.getOrder(createOrdersBean.getOrder_no(), new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean resultBean) {
                if (code == 200) {
                    try {
                        OrderInfoBean orderInfo = (OrderInfoBean) GsonUtil.convertToObject(resultBean.getData(), OrderInfoBean.class);
                        if ("SUCCESS".equals(orderInfo.getStatus())) {//验证是否支付成功
                            Intent intent = new Intent(CourseInfoActivity.this, PaySuccessActivity.class);
                            intent.putExtra("orderNo", orderInfo.getOrder_no());
                            intent.putExtra("OrderAmountTxt", orderInfo.getOrder_amount_txt());
                            intent.putExtra("paidAmountTxt", orderInfo.getPaid_amount_txt());
                            OrderInfoBean.AmountDetailBean amountDetailBean = orderInfo.getAmount_detail();
                            if (null != amountDetailBean) {
                                // The bean offset extra is added only when the order carries an
                                // amount detail.
                                intent.putExtra("yundouOffsetAmount", amountDetailBean.getYundou_offset_amount());
                            }
                            intent.putExtra("payMode", orderInfo.getPay_mode());
                            startActivityForResult(intent, 2);
                        } else {
                            Intent intent = new Intent(CourseInfoActivity.this, PayFailedActivity.class);
                            startActivityForResult(intent, 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-200 response shows only a toast; no result screen opens.
                    showToast(R.string.app_error);
                }
            }
        });
    }

    public final void requestComments() {
        // Nothing is requested until the course has loaded, since target_id comes from it;
        // onActivityResult can reach this before that.
        if (null == courseInfo) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page_no", commentPageNo);
        paramMap.put("page_size", commentPageSize);
        paramMap.put("target_id", courseInfo.getId());
        paramMap.put("target_type", "COURSE");
        ApiService.getComments(paramMap, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean resultBean) {
                if (null != courseInfoCommentSmartrefresh) {
                    // Loading indicators are finished before the result is checked, so they stop
                    // on errors and exceptions too.
                    courseInfoCommentSmartrefresh.finishLoadMore();/*结束上拉加载*/
                    courseInfoCommentSmartrefresh.finishRefresh();/*结束下拉刷新*/
                }
                if (code == 200) {
                    try {
                        CommentsBean commentData = (CommentsBean) GsonUtil.convertToObject(resultBean.getData(), CommentsBean.class);
                        int count = commentData.getCount();
                        // The comment tab label is rebuilt from the total count the server
                        // reports, placed between two string resources.
                        courseInfoCommentTv.setText(getResources().getString(R.string.courseinfo_commit_count1) + count + getResources().getString(R.string.courseinfo_commit_count2));
                        List<CommentsBean.RowsBean> rows = commentData.getRows();
                        // Rows are appended to the shared list and the page advances; an empty or
                        // missing rows list leaves both unchanged.
                        if (null != rows && rows.size() > 0) {
                            commentList.addAll(rows);
                            commentAdapter.setData(commentList);
                            commentPageNo++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(R.string.app_error);
                }
            }
        });
    }

    /**
     * 请求目录列表
     */
    public final void requestCategories() {
        // Reads the parent id from courseInfo, so it depends on the course having loaded, as it
        // has when called from onResume's callback or the load-more listener.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page_no", categoryPageNo);
        paramMap.put("page_size", categoryPageSize);
        paramMap.put("parent_id", courseInfo.getId());
        paramMap.put("parent_type", "COURSE");
        ApiService.getVideos(paramMap, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean resultBean) {
                if (null != courseInfoCategoriesSmartrefresh) {
                    courseInfoCategoriesSmartrefresh.finishLoadMore();/*结束上拉加载*/
                    courseInfoCategoriesSmartrefresh.finishRefresh();/*结束下拉刷新*/
                }
                if (code == 200) {
                    try {
                        VideoDirectoryBean videoDirectoryBean = (VideoDirectoryBean) GsonUtil.convertToObject(resultBean.getData(),
                                VideoDirectoryBean.class);
                        if (null != videoDirectoryBean) {
                            List<VideoDirectoryBean.RowsBean> rows = videoDirectoryBean.getRows();
                            // A non-empty page is appended, the adapter refreshed and the page
                            // counter advanced; on the first such page row 0's autoplay flag is
                            // recorded and its video played at position 0, which also highlights
                            // it.
                            if (rows.size() > 0) {
                                videoList.addAll(rows);
                                categoryAdapter.setData(videoList);
                                if (firstLoad) {
                                    firstLoad = false;
                                    VideoDirectoryBean.RowsBean categoryBean = rows.get(0);
                                    autoPlay = categoryBean.getAutoplay();
                                    playVideo(categoryBean.getFile_id(), 0);
                                }
                                categoryPageNo++;
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    showToast(R.string.app_error);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning screen (comment editor, comment detail, authentication, payment result)
        // leads to a full comment reload from page 0, with the old list cleared so rows aren't
        // doubled.
        commentPageNo = 0;
        if (null != commentList) {
            commentList.clear();
        }
        requestComments();
        // Restarts playback that onPause stopped while the other screen was in front.
        if (null != courseInfoSpv) {
            courseInfoSpv.onResume();//与播放器联动
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the video frame height whenever the configuration changes, choosing by the
        // new orientation.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int newheight;
        ViewGroup.LayoutParams layoutParams = courseInfoVideoFl.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the frame height is set to the full height reported by the display,
            // so the frame fits the screen.
            newheight = height;
            layoutParams.height = newheight;
        } else {
            // Portrait returns to the 16:9 height of the current width, as set in initView, e.g.
            // 1080 px wide gives 607 px.
            newheight = width * 9 / 16;
            layoutParams.height = newheight;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes initView's registration and releases the player when the screen is destroyed.
        if (null != payResultReceiver) {
            unregisterReceiver(payResultReceiver);
        }
        if (courseInfoSpv != null) {
            courseInfoSpv.resetPlayer();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In play mode 2 the back key asks the player for window mode 1 and is consumed
            // instead of closing the screen.
            if (courseInfoSpv != null && 2 == courseInfoSpv.getPlayMode()) {
                courseInfoSpv.requestPlayMode(1);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pauses the player whenever the screen leaves the foreground; onActivityResult resumes it
        // when a started screen returns.
        super.onPause();
        if (courseInfoSpv != null) {
            courseInfoSpv.onPause();
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the course, like, collect and purchase state are refreshed
        // after returning from another screen, such as the payment result; requestComments and
        // requestCategories are called again with the current page counters.
        ApiService.getCourse(courseId, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean resultBean) {
                hideProgress();
                if (code == 200) {
                    try {
                        courseInfo = (CourseInfoBean) GsonUtil.convertToObject(resultBean.getData(), CourseInfoBean.class);
                        if (null != courseInfo) {
                            List<String> covers = courseInfo.getCover();
                            if (null != covers && covers.size() > 0) {
                                // Only the first cover image is shown; its drawable is later taken
                                // as the share thumbnail.
                                ImageLoader.loadImage(covers.get(0), courseInfoCoverImg);
                            }

                            courseInfoTitleTv.setText(courseInfo.getTitle());
                            courseInfoCourseCounTv.setText(courseInfo.getVideo_count() + getResources().getString(R.string.courseinfo_course_count));
                            courseInfoCourseTimeTv.setText(courseInfo.getVideo_duration_desc());
                            courseInfoPersonCountTv.setText(courseInfo.getJoin_count() + getResources().getString(R.string.courseinfo_person_count));
                            courseInfoIntroduceWb.setVisibility(View.VISIBLE);
                            // The introduction HTML is wrapped by CommonUtils.wrapHtml and loaded
                            // with no base URL.
                            courseInfoIntroduceWb.loadDataWithBaseURL(null, CommonUtils.wrapHtml(courseInfo.getIntro()),
                                    "text/html", "utf-8", null);
                            collected = courseInfo.getIs_collected();
                            // Icons follow the server flags: 0 shows the unset icon, any other
                            // value the set icon.
                            if (collected == 0) {
                                courseInfoCollectImg.setImageResource(R.mipmap.icon_no_collect);
                            } else {
                                courseInfoCollectImg.setImageResource(R.mipmap.icon_collected);
                            }
                            likeCount = courseInfo.getPraise_count();
                            courseInfoLikeCountTv.setText("" + likeCount);
                            liked = courseInfo.getIs_praised();
                            if (liked == 0) {
                                courseInfoLikeImg.setImageResource(R.mipmap.icon_more_like_comment);
                            } else {
                                courseInfoLikeImg.setImageResource(R.mipmap.icon_liked);
                            }

                            if (courseInfo.getIs_purchased() == 0) {//如果没购买显示购买按钮
                                courseInfoBuyBt.setVisibility(View.VISIBLE);
                                courseInfoGoCommentTv.setVisibility(View.GONE);
                                courseInfoLikeImg.setVisibility(View.GONE);//喜欢不可用
                                courseInfoLikeCountTv.setVisibility(View.GONE);
                                courseInfoBuyBt.setEnabled(true);
                                // The label is the buy string followed directly by the price
                                // value.
                                courseInfoBuyBt.setText(getResources().getString(R.string.courseinfo_buy) + courseInfo.getPrice());
                            } else {
                                courseInfoBuyBt.setVisibility(View.GONE);
                                courseInfoGoCommentTv.setVisibility(View.VISIBLE);
                                courseInfoLikeImg.setVisibility(View.VISIBLE);//喜欢可用
                                courseInfoLikeCountTv.setVisibility(View.VISIBLE);
                            }

                            requestComments();//获取评论
                            requestCategories();//获取目录分类
                            // Fills the expert block from courseInfo.getExpert() for every type
                            // except COURSE_SET_SERIES.
                            String type = courseInfo.getType();//大课的类型
                            if (!"COURSE_SET_SERIES".equals(type)) {
                                CourseInfoBean.ExpertBean expert = courseInfo.getExpert();
                                ImageLoader.loadImageCached(expert.getHeadimg(), courseInfoPhotoImg);
                                courseInfoDoctornameTv.setText(expert.getName());
                                courseInfoHospitalnameTv.setText(expert.getHospital());
                                courseInfoExpertIntroduceTv.setText(expert.getIntro());
                            }
                            // Only the series type hides the expert block and switches to the
                            // directory tab; the expert type shows every part, the single type
                            // hides the directory tab and video count, and any other type keeps
                            // the current visibility.
                            if ("COURSE_SET_SERIES".equals(type)) {
                                courseInfoExpertLlt.setVisibility(View.GONE);
                                courseInfoCategoriesTv.setVisibility(View.VISIBLE);
                                courseInfoIntroduceTv.setVisibility(View.VISIBLE);
                                courseInfoCommentTv.setVisibility(View.VISIBLE);
                                courseInfoCourseCounTv.setVisibility(View.VISIBLE);
                                switchTab(courseInfoCategoriesSmartrefresh, courseInfoCategoriesTv);//默认选中类目
                            } else if ("COURSE_SET_EXPERT".equals(type)) {
                                courseInfoExpertLlt.setVisibility(View.VISIBLE);
                                courseInfoCategoriesTv.setVisibility(View.VISIBLE);
                                courseInfoIntroduceTv.setVisibility(View.VISIBLE);
                                courseInfoCommentTv.setVisibility(View.VISIBLE);
                                courseInfoCourseCounTv.setVisibility(View.VISIBLE);
                            } else if ("COURSE_SINGLE".equals(type)) {
                                courseInfoExpertLlt.setVisibility(View.VISIBLE);
                                courseInfoCategoriesTv.setVisibility(View.GONE);
                                courseInfoIntroduceTv.setVisibility(View.VISIBLE);
                                courseInfoCommentTv.setVisibility(View.VISIBLE);
                                courseInfoCourseCounTv.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(R.string.courseinfo_get_info_error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(R.string.app_error);
                }
            }
        });
    }

    /**
     * Dispatches taps by view id; like and collect need the loaded course and show an error toast
     * without it, and share does nothing without it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.course_info_back_llt://返回
                finish();
                break;
            case R.id.course_info_buy_bt: {//购买
                showProgress();
                // Sends the course price to get bean usage info, then shows BuyCoursePopupWindow
                // at the bottom with the course and that info; a non-200 response only hides the
                // progress indicator.
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("paid_amount", courseInfo.get_price());
                ApiService.submitYundouUsageInfo(paramMap, new ApiCallback() {
                    @Override
                    public void onResult(int code, HttpResultBean resultBean) {
                        hideProgress();
                        if (code == 200) {
                            try {
                                BeansUsageInfo usageInfo = (BeansUsageInfo) GsonUtil.convertToObject(
                                        resultBean.getData(), BeansUsageInfo.class);
                                BuyCoursePopupWindow popupWindow = new BuyCoursePopupWindow(CourseInfoActivity.this,
                                        courseInfo, usageInfo);
                                popupWindow.showAtLocation(courseInfoBottomLlt, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;
            }
            case R.id.course_info_comment_img://分享
                if (null != courseInfo) {
                    // Sharing needs at least one directory row; the link combines courseId with
                    // that row's parent id and type, and the thumbnail is the cover's bitmap, so
                    // the cover must hold a BitmapDrawable.
                    if (null != videoList && videoList.size() > 0) {
                        VideoDirectoryBean.RowsBean categoryBean = videoList.get(0);
                        Drawable drawable = courseInfoCoverImg.getDrawable();
                        BitmapDrawable bd = (BitmapDrawable) drawable;
                        Bitmap bitmap = bd.getBitmap();
                        WXSharePopWindow shareWindow = new WXSharePopWindow(CourseInfoActivity.this, "COURSE",
                                "http://course-h5.example/video/videoSingle/index.html?type=a&id="
                                        + courseId + "&parent_id=" + categoryBean.getParent_id() + "&parent_type=" + categoryBean.getParent_type(),
                                courseInfo.getTitle(), getResources().getString(R.string.courseinfo_share_hint), bitmap);
                        shareWindow.showAtLocation(courseInfoRootRl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
                break;
            case R.id.course_info_like_img://点赞
                if (null == courseInfo) {
                    showToast(R.string.app_error);
                    return;
                } else {
                    showProgress();
                }
                // Not praised posts a praise, otherwise the praise is deleted; on success the
                // flag, icon and count change together, e.g. 5 becomes 6 after a like, and on
                // failure only a toast appears. Progress hides in both cases.
                if (liked == 0) {//未点赞
                    ApiService.postPraiseEmpty(courseInfo.getId(), "COURSE", new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean resultBean) {
                            if (code == 200) {
                                liked = 1;
                                courseInfoLikeImg.setImageResource(R.mipmap.icon_liked);
                                likeCount = likeCount + 1;
                                courseInfoLikeCountTv.setText("" + likeCount);
                            } else {
                                showToast(R.string.app_error);
                            }
                            hideProgress();
                        }
                    });
                } else {
                    ApiService.deletePraise(courseInfo.getId(), "COURSE", new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean resultBean) {
                            if (code == 200) {
                                liked = 0;
                                courseInfoLikeImg.setImageResource(R.mipmap.icon_more_like_comment);
                                likeCount = likeCount - 1;
                                courseInfoLikeCountTv.setText("" + likeCount);
                            } else {
                                showToast(R.string.app_error);
                            }
                            hideProgress();
                        }
                    });
                }

                break;
            case R.id.course_info_go_comment_tv://发表评论
                // The comment editor opens with type 0 and request code 0, so its return reloads
                // comments through onActivityResult.
                Intent intent = new Intent(this, CommentActivity.class);
                intent.putExtra("commentType", 0);
                intent.putExtra("targetId", courseInfo.getId());
                intent.putExtra("targetType", "COURSE");
                startActivityForResult(intent, 0);
                break;
            case R.id.course_info_collect_img://收藏
                if (null == courseInfo) {
                    showToast(R.string.app_error);
                    return;
                } else {
                    showProgress();
                }
                // Mirrors the like toggle: add or delete on the server, then flip collected and
                // the icon only when the call succeeds.
                if (collected == 0) {//未收藏
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("content_id", courseInfo.getId());
                    paramMap.put("content_type", "COURSE");
                    ApiService.addCollection(paramMap, new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean resultBean) {
                            if (code == 200) {
                                collected = 1;
                                courseInfoCollectImg.setImageResource(R.mipmap.icon_collected);
                            } else {
                                showToast(R.string.app_error);
                            }
                            hideProgress();
                        }
                    });
                } else {
                    ApiService.deleteCollection(courseInfo.getId(), "COURSE", new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean resultBean) {
                            if (code == 200) {
                                collected = 0;
                                courseInfoCollectImg.setImageResource(R.mipmap.icon_no_collect);
                            } else {
                                showToast(R.string.app_error);
                            }
                            hideProgress();
                        }
                    });
                }
                break;
            case R.id.course_info_comment_tv://评论
                // Tab labels route through switchTab, which shows one content view and highlights
                // its label.
                switchTab(courseInfoCommentSmartrefresh, courseInfoCommentTv);
                break;
            case R.id.course_info_categories_tv://目录
                switchTab(courseInfoCategoriesSmartrefresh, courseInfoCategoriesTv);
                break;
            case R.id.course_info_introduce_tv://介绍
                switchTab(courseInfoIntroduceWb, courseInfoIntroduceTv);
                break;
            case R.id.course_info_expert_clickview://了解更多
                // The panel is made visible before its slide-in starts; closing runs the
                // slide-out, whose end listener from initView hides it.
                if (!expertIntroduceShown) {
                    expertIntroduceShown = true;
                    courseInfoExpertIntroduceLlt.setVisibility(View.VISIBLE);
                    courseInfoExpertIntroduceLlt.startAnimation(expertIntroduceShowAnim);
                }
                break;
            case R.id.course_info_categories_clickview://关闭专家介绍
                if (expertIntroduceShown) {
                    expertIntroduceShown = false;
                    courseInfoExpertIntroduceLlt.startAnimation(expertIntroduceHideAnim);
                }
                break;
        }
    }

    /**
     * Builds a model holding only the video file id, with appId 0, hands it to the player and
     * highlights the row at position; the player callbacks from initView then decide whether the
     * cover is removed.
     */
    public final void playVideo(String file_id, int position) {
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = 0;//配置 AppId
        // 点播 fileId
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = file_id;
        courseInfoSpv.playWithModel(model);
        updateSelection(position);
    }

    @Override
    public void onItemDataClick(View view, int position, Object item) {
        switch (view.getId()) {
            case R.id.course_item_select_tv: {//播放点击事件
                // Tapping the row already playing returns without restarting its video.
                if (selectedIndex == position) {
                    return;
                }
                VideoDirectoryBean.RowsBean categoryBean = (VideoDirectoryBean.RowsBean) item;
                String file_id = categoryBean.getFile_id();
                playVideo(file_id, position);
                break;
            }
            case R.id.item_course_info_comment_root: {//评论点击事件
                CommentsBean.RowsBean commentBean = (CommentsBean.RowsBean) item;
                Intent intent = new Intent(this, CommentActivity.class);
                // Comment detail opens with type 1 and the comment id as a string, with request
                // code 1 so its return reloads comments.
                intent.putExtra("commentType", 1);
                intent.putExtra("commentId", String.valueOf(commentBean.getId()));
                startActivityForResult(intent, 1);
                break;
            }
        }
    }

    /**
     * Hides all three content views and resets all three labels to the dark color, then shows
     * target and gives its label the app color, so exactly the passed pair ends up highlighted.
     */
    public final void switchTab(View target, TextView textView) {
        courseInfoIntroduceWb.setVisibility(View.GONE);
        courseInfoCategoriesSmartrefresh.setVisibility(View.GONE);
        courseInfoCommentSmartrefresh.setVisibility(View.GONE);
        courseInfoIntroduceTv.setTextColor(getResources().getColor(R.color.text_dark));
        courseInfoCategoriesTv.setTextColor(getResources().getColor(R.color.text_dark));
        courseInfoCommentTv.setTextColor(getResources().getColor(R.color.text_dark));
        target.setVisibility(View.VISIBLE);
        textView.setTextColor(getResources().getColor(R.color.app_color));
    }

}
