/*
 * Plays a recorded live-meeting video and shows its details, expert info, likes, collection state
 * and a paged comment list. loadData fetches the playback record using the videoId extra that
 * initView read. Only when that record arrives does it fill the views, request the first comment
 * page and start the player, because loadComments and the like, collect, comment and share actions
 * all need playBackBean. Comments accumulate in one list shared with the adapter, and pageNo
 * advances one page per non-empty response; returning from CommentActivity resets both and
 * reloads. The like and collect toggles keep local flags that change only after the server answers
 * with code 200.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.CommentsBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.PlayBackBean;
import com.lanlano.icu.view.WXSharePopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommentAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayBackVideoActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener {
    /**
     * Slide animations for the expert panel. The hide animation's end listener is what finally
     * sets the panel to GONE.
     */
    public Animation expertHideAnimation;
    public Animation expertShowAnimation;
    /**
     * Tracks whether the expert panel is open, so repeated taps replay neither the show animation
     * nor the hide animation.
     */
    public boolean expertIntroduceShown = false;
    /**
     * Null until loadData succeeds. The comment, like, collect and share paths check it before
     * using its id.
     */
    public PlayBackBean playBackBean;
    public long videoId;
    /**
     * 0 means not praised or not collected, and any other server value counts as set. These flags
     * choose which request a tap sends.
     */
    public int isPraised = 0;
    public int isCollected = 0;
    /**
     * Displayed like count. It is adjusted by one locally after each successful praise or unpraise
     * instead of being fetched again.
     */
    public int praiseCount;
    /**
     * Zero-based page index sent to the server. It advances only when a page with rows arrives, so
     * an empty or failed page is requested again on the next load.
     */
    public int pageNo = 0;
    public int pageSize = 20;
    /**
     * The same list instance is handed to the adapter builder and to setData, so clearing it here
     * also empties what the adapter shows.
     */
    public List<CommentsBean.RowsBean> comments = new ArrayList<>();
    public CommentAdapter commentAdapter;
    public AppBarLayout playBackVideoAppbarlayout;
    public LinearLayout playBackVideoBackLlt;
    public LinearLayout playBackVideoBottomLlt;
    public TextView playBackVideoCommentTv;
    public ImageView playBackVideoCoverImg;
    public TextView playBackVideoDoctornameTv;
    public LinearLayout playBackVideoExpertIntroduceLlt;
    public TextView playBackVideoExpertIntroduce_tv;
    public LinearLayout playBackVideoExpertLlt;
    public ImageView playBackVideoPhotoImg;
    public RelativeLayout playBackVideoRootRl;
    public TextView playBackVideoTitleTv;
    public LinearLayout playBackVideoToolsbar;
    public TextView playBackVideoLikeCountTv;
    public ImageView playBackVideoLikeImg;
    public WebView playBackVideoIntroduceWb;
    public NestedScrollView playBackVideoNestedScrollView;
    public RecyclerView playBackVideoCommentRv;
    public SmartRefreshLayout playBackVideoCommentSmartrefresh;
    public ImageView playBackVideoCollectImg;
    public TextView playBackVideoHospitalnameTv;
    public TextView playBackVideoIntroduceTv;
    public TextView playBackVideoGoCommentTv;
    public SuperPlayerView playBackVideoSpv;
    public ImageView playBackVideoShareImg;

    /**
     * Static forwarders that let the anonymous callbacks below reach the instance methods.
     */
    public static void requestComments(PlayBackVideoActivity playBackVideoActivity) {
        playBackVideoActivity.loadComments();
    }

    public static void startPlayback(PlayBackVideoActivity playBackVideoActivity, String fileId) {
        playBackVideoActivity.playVideo(fileId);
    }

    /**
     * Requests the page at pageNo. Before the playback record is known it returns without a
     * request, which covers a load-more triggered while loadData is still pending.
     */
    public final void loadComments() {
        if (this.playBackBean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page_no", Integer.valueOf(this.pageNo));
        map.put("page_size", Integer.valueOf(this.pageSize));
        map.put("target_id", this.playBackBean.getId());
        map.put("target_type", "LIVE_METTING_PLAYBACK");
        ApiService.getComments(map, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean httpResult) {
                SmartRefreshLayout smartRefreshLayout = PlayBackVideoActivity.this.playBackVideoCommentSmartrefresh;
                // Both the load-more and refresh indicators are stopped first, so the spinner ends
                // even when the request failed or returned nothing.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    PlayBackVideoActivity.this.playBackVideoCommentSmartrefresh.finishRefresh();
                }
                if (code != 200) {
                    PlayBackVideoActivity.this.showToast(R.string.app_error);
                    return;
                }
                try {
                    CommentsBean commentsBean = (CommentsBean) GsonUtil.convertToObject(httpResult.getData(), CommentsBean.class);
                    int count = commentsBean.getCount();
                    // The header shows the server's total count, not the number of rows loaded so
                    // far.
                    PlayBackVideoActivity.this.playBackVideoCommentTv.setText("评论（" + count + "条)");
                    List<CommentsBean.RowsBean> rows = commentsBean.getRows();
                    // New rows are appended. For example, with pageSize 20, after pages 0 and 1
                    // the list holds up to 40 rows and pageNo is 2.
                    if (rows != null && rows.size() > 0) {
                        PlayBackVideoActivity.this.comments.addAll(rows);
                        PlayBackVideoActivity.this.commentAdapter.setData(PlayBackVideoActivity.this.comments);
                        PlayBackVideoActivity.this.pageNo++;
                        return;
                    }
                    // An empty page leaves pageNo unchanged and shows the empty-data toast; this
                    // also happens at the natural end of the list.
                    PlayBackVideoActivity.this.showToast(R.string.app_data_empty);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void playVideo(String fileId) {
        // The model identifies the video only by its file id, with no direct URL set.
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        // Tencent Cloud VOD app id
        superPlayerModel.appId = 0;
        superPlayerModel.videoId = new SuperPlayerVideoId();
        superPlayerModel.videoId.fileId = fileId;
        this.playBackVideoSpv.playWithModel(superPlayerModel);
    }

    /**
     * Hides both panels and resets both tab labels to the dark color, then shows only the chosen
     * panel and highlights its label, so exactly one of the two panels stays visible.
     */
    public final void switchTab(View view, TextView textView) {
        this.playBackVideoIntroduceWb.setVisibility(8);
        this.playBackVideoCommentSmartrefresh.setVisibility(8);
        this.playBackVideoIntroduceTv.setTextColor(getResources().getColor(R.color.text_dark));
        this.playBackVideoCommentTv.setTextColor(getResources().getColor(R.color.text_dark));
        view.setVisibility(0);
        textView.setTextColor(getResources().getColor(R.color.app_color));
    }

    @Override
    public int getLayoutId() {
        // Flag 128 keeps the screen on while this window is visible, so the display does not dim
        // during playback.
        getWindow().addFlags(128);
        return R.layout.activity_play_back_video;
    }

    @Override
    public void initView() {
        // Follow the system brightness setting
        try {
            // The setting is read as 0..255, and -1 maps to the window default. The -1 check must
            // come before the clamp, or -1 would become 1. Values of 0 or below are raised to 1 so
            // the window is never fully dark: 0 becomes 1/255 ≈ 0.004, and 128 becomes 0.502. A
            // missing setting throws and is caught, leaving the window unchanged.
            int brightness = Settings.System.getInt(getContentResolver(), "screen_brightness");
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            if (brightness == -1) {
                attributes.screenBrightness = -1.0f;
            } else {
                if (brightness <= 0) {
                    brightness = 1;
                }
                float value = brightness / 255.0f;
                attributes.screenBrightness = value;
            }
            getWindow().setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 is the fallback when the extra is absent; loadData then sends "-1" as the id.
        this.videoId = getIntent().getLongExtra("videoId", -1L);
        AdapterBuilder adapterBuilder = new AdapterBuilder();
        adapterBuilder.setContext(this);
        adapterBuilder.setLayoutId(R.layout.item_course_info_comment);
        adapterBuilder.setData(this.comments);
        this.commentAdapter = new CommentAdapter(adapterBuilder);
        // Vertical list (orientation 1, not reversed).
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.playBackVideoCommentRv.setLayoutManager(linearLayoutManager);
        this.playBackVideoCommentRv.setAdapter(this.commentAdapter);
        this.commentAdapter.setItemDataClickListener(this);
        // Pull-to-refresh is disabled, so load-more is the normal path. The RecyclerView's own
        // nested scrolling is off so that the outer NestedScrollView scrolls everything and its
        // bottom check can trigger loading.
        this.playBackVideoCommentSmartrefresh.setNestedScrollingEnabled(true);
        this.playBackVideoCommentSmartrefresh.setEnableRefresh(false);
        this.playBackVideoCommentRv.setNestedScrollingEnabled(false);
        this.playBackVideoCommentSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                PlayBackVideoActivity.requestComments(PlayBackVideoActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                PlayBackVideoActivity.this.pageNo = 0;
                if (PlayBackVideoActivity.this.comments != null) {
                    PlayBackVideoActivity.this.comments.clear();
                }
                PlayBackVideoActivity.requestComments(PlayBackVideoActivity.this);
            }
        });
        // Load more comments once the page is scrolled to the bottom
        this.playBackVideoNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when the content height fits within scroll offset plus
                // viewport. For example, content 2000, scrollY 1200 and view height 800 give 2000
                // <= 2000, so load-more starts.
                if (PlayBackVideoActivity.this.playBackVideoNestedScrollView.getChildAt(0).getHeight() <= PlayBackVideoActivity.this.playBackVideoNestedScrollView.getScrollY() + PlayBackVideoActivity.this.playBackVideoNestedScrollView.getHeight()) {
                    PlayBackVideoActivity.this.playBackVideoCommentSmartrefresh.autoLoadMore();
                }
            }
        });
        this.expertShowAnimation = AnimationUtils.loadAnimation(this, com.lanlano.icu.R.anim.push_top_in);
        this.expertHideAnimation = AnimationUtils.loadAnimation(this, com.lanlano.icu.R.anim.push_top_out);
        // The panel must stay visible while the hide animation plays; hiding it only when the
        // animation ends keeps the animation from being cut off.
        this.expertHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                PlayBackVideoActivity.this.playBackVideoExpertIntroduceLlt.setVisibility(8);
            }
        });
        // Starting playback hides the cover image and the overlay back button. Full screen hides
        // the bottom bar, and leaving full screen shows it again. The small-window return button
        // closes the activity.
        this.playBackVideoSpv.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onClickSmallReturnBtn() {
                PlayBackVideoActivity.this.finish();
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onStartFullScreenPlay() {
                PlayBackVideoActivity.this.playBackVideoBottomLlt.setVisibility(8);
            }

            @Override
            public void onStartPlay() {
                PlayBackVideoActivity.this.playBackVideoCoverImg.setVisibility(8);
                PlayBackVideoActivity.this.playBackVideoBackLlt.setVisibility(8);
            }

            @Override
            public void onStopFullScreenPlay() {
                PlayBackVideoActivity.this.playBackVideoBottomLlt.setVisibility(0);
            }
        });
    }

    @Override
    public void loadData() {
        // The loading indicator is hidden as soon as any response arrives, before the code is
        // checked.
        showLoading();
        ApiService.getLiveMeetingVideo(String.valueOf(this.videoId), new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean httpResult) {
                PlayBackVideoActivity.this.hideLoading();
                if (code != 200) {
                    PlayBackVideoActivity.this.showToast(R.string.app_error);
                    return;
                }
                try {
                    PlayBackVideoActivity.this.playBackBean = (PlayBackBean) GsonUtil.convertToObject(httpResult.getData(), PlayBackBean.class);
                    // playBackBean is assigned before requestComments and startPlayback run below,
                    // and both of those read it.
                    if (PlayBackVideoActivity.this.playBackBean != null) {
                        String cover = PlayBackVideoActivity.this.playBackBean.getCover();
                        if (StringUtils.isNotBlank(cover)) {
                            ImageLoader.loadImage(cover, PlayBackVideoActivity.this.playBackVideoCoverImg);
                        }
                        PlayBackVideoActivity.this.playBackVideoTitleTv.setText(PlayBackVideoActivity.this.playBackBean.getTitle());
                        PlayBackVideoActivity playBackVideoActivity = PlayBackVideoActivity.this;
                        playBackVideoActivity.praiseCount = playBackVideoActivity.playBackBean.getPraise_count();
                        PlayBackVideoActivity.this.playBackVideoLikeCountTv.setText(PlayBackVideoActivity.this.praiseCount + "");
                        // The intro HTML is wrapped and loaded with no base URL. The web view is
                        // made visible here, so the introduction is the initial tab.
                        PlayBackVideoActivity.this.playBackVideoIntroduceWb.setVisibility(0);
                        PlayBackVideoActivity.this.playBackVideoIntroduceWb.loadDataWithBaseURL(null, CommonUtils.wrapHtml(PlayBackVideoActivity.this.playBackBean.getIntro()), "text/html", "utf-8", null);
                        PlayBackVideoActivity playBackVideoActivity2 = PlayBackVideoActivity.this;
                        playBackVideoActivity2.isCollected = playBackVideoActivity2.playBackBean.getIs_collected();
                        PlayBackVideoActivity playBackVideoActivity3 = PlayBackVideoActivity.this;
                        playBackVideoActivity3.isPraised = playBackVideoActivity3.playBackBean.getIs_praised();
                        if (PlayBackVideoActivity.this.isCollected == 0) {
                            PlayBackVideoActivity.this.playBackVideoCollectImg.setImageResource(R.mipmap.icon_no_collect);
                        } else {
                            PlayBackVideoActivity.this.playBackVideoCollectImg.setImageResource(R.mipmap.icon_collected);
                        }
                        if (PlayBackVideoActivity.this.isPraised == 0) {
                            PlayBackVideoActivity.this.playBackVideoLikeImg.setImageResource(R.mipmap.icon_more_like_comment);
                        } else {
                            PlayBackVideoActivity.this.playBackVideoLikeImg.setImageResource(R.mipmap.icon_liked);
                        }
                        PlayBackBean.ExpertBean expert = PlayBackVideoActivity.this.playBackBean.getExpert();
                        // Expert fields are filled only when an expert is present, but the expert
                        // row is shown either way.
                        if (expert != null) {
                            ImageLoader.loadImageCached(expert.getHeadimg(), PlayBackVideoActivity.this.playBackVideoPhotoImg);
                            PlayBackVideoActivity.this.playBackVideoDoctornameTv.setText(expert.getName());
                            PlayBackVideoActivity.this.playBackVideoHospitalnameTv.setText(expert.getHospital());
                            PlayBackVideoActivity.this.playBackVideoExpertIntroduce_tv.setText(expert.getIntro());
                        }
                        PlayBackVideoActivity.this.playBackVideoExpertLlt.setVisibility(0);
                        PlayBackVideoActivity.this.playBackVideoIntroduceTv.setVisibility(0);
                        PlayBackVideoActivity.this.playBackVideoCommentTv.setVisibility(0);
                        PlayBackVideoActivity.requestComments(PlayBackVideoActivity.this);
                        // Playback starts only after a successful detail fetch; a failed or empty
                        // response leaves the player idle.
                        PlayBackVideoActivity.startPlayback(PlayBackVideoActivity.this, PlayBackVideoActivity.this.playBackBean.getFile_id());
                    } else {
                        PlayBackVideoActivity.this.showToast(R.string.app_error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Runs after either CommentActivity launch, whatever the request or result code. The
        // comment list restarts from page 0 so new comments show up, and the player resumes
        // because onPause paused it.
        super.onActivityResult(requestCode, resultCode, intent);
        this.pageNo = 0;
        List<CommentsBean.RowsBean> list = this.comments;
        if (list != null) {
            list.clear();
        }
        loadComments();
        SuperPlayerView superPlayerView = this.playBackVideoSpv;
        if (superPlayerView != null) {
            superPlayerView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SuperPlayerView superPlayerView = this.playBackVideoSpv;
        if (superPlayerView != null) {
            // Releases the player when the activity is destroyed. The null check covers
            // destruction before the view was bound.
            superPlayerView.resetPlayer();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        SuperPlayerView superPlayerView;
        // Key 4 is BACK. In play mode 2, BACK asks for window mode 1 and consumes the event instead
        // of closing the activity. In any other mode, BACK falls through to the default handling.
        if (keyCode != 4 || (superPlayerView = this.playBackVideoSpv) == null || 2 != superPlayerView.getPlayMode()) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        this.playBackVideoSpv.requestPlayMode(1);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        SuperPlayerView superPlayerView = this.playBackVideoSpv;
        if (superPlayerView != null) {
            // Pauses playback whenever the activity leaves the foreground, including when
            // CommentActivity is opened.
            superPlayerView.onPause();
        }
    }

    @Override
    public void onItemDataClick(View view, int position, Object obj) {
        // Only taps on the comment row root open CommentActivity; taps on other item views are
        // ignored here.
        if (view.getId() != R.id.item_course_info_comment_root) {
            return;
        }
        CommentsBean.RowsBean rowsBean = (CommentsBean.RowsBean) obj;
        Intent intent = new Intent(this, CommentActivity.class);
        // Type 1 passes the tapped comment's id as a string with request code 1. The go-comment
        // button uses type 0 with the target id and type. onActivityResult reloads comments for
        // either.
        intent.putExtra("commentType", 1);
        intent.putExtra("commentId", String.valueOf(rowsBean.getId()));
        startActivityForResult(intent, 1);
    }

    public void onViewClicked(View view) {
        // Routes clicks by view id; the default case ignores any other id.
        switch (view.getId()) {
            case R.id.play_back_video_back_llt:
                finish();
                return;
            case R.id.play_back_video_doctor_click_ll:
                // Opening the expert panel does nothing while it is already shown.
                if (this.expertIntroduceShown) {
                    return;
                }
                this.expertIntroduceShown = true;
                this.playBackVideoExpertIntroduceLlt.setVisibility(0);
                this.playBackVideoExpertIntroduceLlt.startAnimation(this.expertShowAnimation);
                return;
            case R.id.play_back_video_collect_img:
                if (this.playBackBean == null) {
                    showToast(R.string.app_error);
                    return;
                }
                // The loading indicator stays up until the callback, and both the success and
                // failure paths hide it.
                showLoading();
                // Adds the item to collections when it is not collected; otherwise the
                // deleteCollection call removes it.
                if (this.isCollected == 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("content_id", this.playBackBean.getId());
                    map.put("content_type", "LIVE_METTING_PLAYBACK");
                    ApiService.addCollection(map, new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean httpResult) {
                            if (code == 200) {
                                // The flag and icon change only on code 200, so a failed request
                                // keeps the previous state and the next tap sends the same request
                                // again.
                                PlayBackVideoActivity.this.isCollected = 1;
                                PlayBackVideoActivity.this.playBackVideoCollectImg.setImageResource(R.mipmap.icon_collected);
                            } else {
                                PlayBackVideoActivity.this.showToast(R.string.app_error);
                            }
                            PlayBackVideoActivity.this.hideLoading();
                        }
                    });
                    return;
                }
                ApiService.deleteCollection(this.playBackBean.getId(), "LIVE_METTING_PLAYBACK", new ApiCallback() {
                    @Override
                    public void onResult(int code, HttpResultBean httpResult) {
                        if (code == 200) {
                            PlayBackVideoActivity.this.isCollected = 0;
                            PlayBackVideoActivity.this.playBackVideoCollectImg.setImageResource(R.mipmap.icon_no_collect);
                        } else {
                            PlayBackVideoActivity.this.showToast(R.string.app_error);
                        }
                        PlayBackVideoActivity.this.hideLoading();
                    }
                });
                return;
            case R.id.play_back_video_comment_tv:
                switchTab(this.playBackVideoCommentSmartrefresh, this.playBackVideoCommentTv);
                return;
            case R.id.play_back_video_go_comment_tv: {
                if (this.playBackBean == null) {
                    showToast(R.string.app_error);
                    return;
                }
                Intent intent = new Intent(this, CommentActivity.class);
                intent.putExtra("commentType", 0);
                intent.putExtra("targetId", this.playBackBean.getId());
                intent.putExtra("targetType", "LIVE_METTING_PLAYBACK");
                startActivityForResult(intent, 0);
                return;
            }
            case R.id.play_back_video_bottom_click_ll:
                // Tapping the bottom area closes the expert panel only when it is open. The panel
                // itself is hidden in the animation's end listener.
                if (this.expertIntroduceShown) {
                    this.expertIntroduceShown = false;
                    this.playBackVideoExpertIntroduceLlt.startAnimation(this.expertHideAnimation);
                    return;
                }
                return;
            case R.id.play_back_video_introduce_tv:
                switchTab(this.playBackVideoIntroduceWb, this.playBackVideoIntroduceTv);
                return;
            case R.id.play_back_video_like_img:
                if (this.playBackBean == null) {
                    showMessage("获取数据失败");
                    return;
                } else {
                    showLoading();
                    if (this.isPraised == 0) {
                        // Each successful praise adds one and each successful removal subtracts
                        // one. For example, a count of 10 shows 11 after praising and 10 again
                        // after removing.
                        ApiService.postPraiseEmpty(this.playBackBean.getId(), "LIVE_METTING_PLAYBACK", new ApiCallback() {
                            @Override
                            public void onResult(int code, HttpResultBean httpResult) {
                                if (code == 200) {
                                    PlayBackVideoActivity.this.isPraised = 1;
                                    PlayBackVideoActivity.this.playBackVideoLikeImg.setImageResource(R.mipmap.icon_liked);
                                    PlayBackVideoActivity.this.praiseCount++;
                                    PlayBackVideoActivity.this.playBackVideoLikeCountTv.setText(PlayBackVideoActivity.this.praiseCount + "");
                                } else {
                                    PlayBackVideoActivity.this.showToast(R.string.app_error);
                                }
                                PlayBackVideoActivity.this.hideLoading();
                            }
                        });
                        return;
                    }
                    ApiService.deletePraise(this.playBackBean.getId(), "LIVE_METTING_PLAYBACK", new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean httpResult) {
                            if (code == 200) {
                                PlayBackVideoActivity.this.isPraised = 0;
                                PlayBackVideoActivity.this.playBackVideoLikeImg.setImageResource(R.mipmap.icon_more_like_comment);
                                PlayBackVideoActivity.this.praiseCount--;
                                PlayBackVideoActivity.this.playBackVideoLikeCountTv.setText(PlayBackVideoActivity.this.praiseCount + "");
                            } else {
                                PlayBackVideoActivity.this.showToast(R.string.app_error);
                            }
                            PlayBackVideoActivity.this.hideLoading();
                        }
                    });
                    return;
                }
            default:
                return;
            case R.id.play_back_video_share_img: {
                PlayBackBean playBackBean = this.playBackBean;
                // Sharing needs a loaded record with a non-blank file id; otherwise the tap does
                // nothing.
                if (playBackBean == null || !StringUtils.isNotBlank(playBackBean.getFile_id())) {
                    return;
                }
                // The cover image's bitmap becomes the share thumbnail and the record title
                // becomes the share text. The link is built from videoId, and the window is
                // anchored at gravity 81 (bottom, horizontally centered) of the root layout.
                Bitmap bitmap = ((BitmapDrawable) this.playBackVideoCoverImg.getDrawable()).getBitmap();
                new WXSharePopWindow(this, "LIVE_METTING", "http://h5.share.example/video/classSingle/index.html?id=" + this.videoId, this.playBackBean.getTitle(), getResources().getString(R.string.courseinfo_share_hint), bitmap).showAtLocation(this.playBackVideoRootRl, 81, 0, 0);
                return;
            }
        }
    }
}
