/*
 * Connects PlayBackVideoActivity to its inflated layout. The constructor looks up each required
 * view by resource id, casts it, and writes it into the matching field on the activity. For the
 * clickable views it also installs a debouncing listener that forwards the click to the activity's
 * one onViewClicked handler. Views that get a listener are kept in this object's own fields so
 * unbind can later detach them. The constructor must run before the activity reads any bound
 * field, and unbind clears everything and may run only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every view reference and click
 * listener through one unbind call.
 */
public class PlayBackVideoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and a null value is how a second
   * unbind call is detected.
   */
  public PlayBackVideoActivity target;

  /**
   * Each View field below holds a view that got a click listener in the constructor, kept only so
   * unbind can remove that listener. The nine fields match the nine setOnClickListener calls.
   */
  public View backView;

  public View introduceView;

  public View commentView;

  public View goCommentView;

  public View likeView;

  public View collectView;

  public View shareView;

  public View bottomClickView;

  public View doctorClickView;

  /**
   * source is the root to search. Each required lookup throws if the id is not under it, and the
   * quoted string names the field or method in that error, so a layout missing any of these ids
   * fails here rather than later with a null field.
   */
  public PlayBackVideoActivity_ViewBinding(final PlayBackVideoActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup. Each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.playBackVideoCoverImg = Utils.findRequiredViewAsType(source, R.id.play_back_video_cover_img, "field 'playBackVideoCoverImg'", ImageView.class);
    target.playBackVideoSpv = Utils.findRequiredViewAsType(source, R.id.play_back_video_spv, "field 'playBackVideoSpv'", SuperPlayerView.class);
    // Found first as a plain View so the same reference can be cast into the activity field and
    // also keep the listener. castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.play_back_video_back_llt, "field 'playBackVideoBackLlt' and method 'onViewClicked'");
    target.playBackVideoBackLlt = Utils.castView(view, R.id.play_back_video_back_llt, "field 'playBackVideoBackLlt'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to the same onViewClicked, so the activity has to tell them
        // apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.playBackVideoTitleTv = Utils.findRequiredViewAsType(source, R.id.play_back_video_title_tv, "field 'playBackVideoTitleTv'", TextView.class);
    target.playBackVideoToolsbar = Utils.findRequiredViewAsType(source, R.id.play_back_video_toolsbar, "field 'playBackVideoToolsbar'", LinearLayout.class);
    // Same pattern as the back view: bound as a field, kept in introduceView and wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.play_back_video_introduce_tv, "field 'playBackVideoIntroduceTv' and method 'onViewClicked'");
    target.playBackVideoIntroduceTv = Utils.castView(view, R.id.play_back_video_introduce_tv, "field 'playBackVideoIntroduceTv'", TextView.class);
    introduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_back_video_comment_tv, "field 'playBackVideoCommentTv' and method 'onViewClicked'");
    target.playBackVideoCommentTv = Utils.castView(view, R.id.play_back_video_comment_tv, "field 'playBackVideoCommentTv'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views take no listener. They are looked up only so the activity can read or
    // change them.
    target.playBackVideoAppbarlayout = Utils.findRequiredViewAsType(source, R.id.play_back_video_appbarlayout, "field 'playBackVideoAppbarlayout'", AppBarLayout.class);
    target.playBackVideoIntroduceWb = Utils.findRequiredViewAsType(source, R.id.play_back_video_introduce_wb, "field 'playBackVideoIntroduceWb'", WebView.class);
    target.playBackVideoCommentRv = Utils.findRequiredViewAsType(source, R.id.play_back_video_comment_rv, "field 'playBackVideoCommentRv'", RecyclerView.class);
    target.playBackVideoCommentSmartrefresh = Utils.findRequiredViewAsType(source, R.id.play_back_video_comment_smartrefresh, "field 'playBackVideoCommentSmartrefresh'", SmartRefreshLayout.class);
    // Same pattern again: the go-comment text view becomes a field and also forwards its clicks.
    view = Utils.findRequiredView(source, R.id.play_back_video_go_comment_tv, "field 'playBackVideoGoCommentTv' and method 'onViewClicked'");
    target.playBackVideoGoCommentTv = Utils.castView(view, R.id.play_back_video_go_comment_tv, "field 'playBackVideoGoCommentTv'", TextView.class);
    goCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The like count is bound with no listener; only the like image after it is clickable.
    target.playBackVideoLikeCountTv = Utils.findRequiredViewAsType(source, R.id.play_back_video_like_count_tv, "field 'playBackVideoLikeCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_back_video_like_img, "field 'playBackVideoLikeImg' and method 'onViewClicked'");
    target.playBackVideoLikeImg = Utils.castView(view, R.id.play_back_video_like_img, "field 'playBackVideoLikeImg'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The collect and share images follow the same field plus listener pattern, stored in
    // collectView and shareView.
    view = Utils.findRequiredView(source, R.id.play_back_video_collect_img, "field 'playBackVideoCollectImg' and method 'onViewClicked'");
    target.playBackVideoCollectImg = Utils.castView(view, R.id.play_back_video_collect_img, "field 'playBackVideoCollectImg'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_back_video_share_img, "field 'playBackVideoShareImg' and method 'onViewClicked'");
    target.playBackVideoShareImg = Utils.castView(view, R.id.play_back_video_share_img, "field 'playBackVideoShareImg'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fields from here through playBackVideoRootRl get no listener. A missing id or wrong type
    // among them still fails construction.
    target.playBackVideoBottomLlt = Utils.findRequiredViewAsType(source, R.id.play_back_video_bottom_llt, "field 'playBackVideoBottomLlt'", LinearLayout.class);
    target.playBackVideoExpertLlt = Utils.findRequiredViewAsType(source, R.id.play_back_video_expert_llt, "field 'playBackVideoExpertLlt'", LinearLayout.class);
    target.playBackVideoExpertIntroduceLlt = Utils.findRequiredViewAsType(source, R.id.play_back_video_expert_introduce_llt, "field 'playBackVideoExpertIntroduceLlt'", LinearLayout.class);
    target.playBackVideoPhotoImg = Utils.findRequiredViewAsType(source, R.id.play_back_video_photo_img, "field 'playBackVideoPhotoImg'", ImageView.class);
    target.playBackVideoDoctornameTv = Utils.findRequiredViewAsType(source, R.id.play_back_video_doctorname_tv, "field 'playBackVideoDoctornameTv'", TextView.class);
    target.playBackVideoHospitalnameTv = Utils.findRequiredViewAsType(source, R.id.play_back_video_hospitalname_tv, "field 'playBackVideoHospitalnameTv'", TextView.class);
    target.playBackVideoExpertIntroduce_tv = Utils.findRequiredViewAsType(source, R.id.play_back_video_expert_introduce_tv, "field 'playBackVideoExpertIntroduce_tv'", TextView.class);
    target.playBackVideoNestedScrollView = Utils.findRequiredViewAsType(source, R.id.play_back_video_nested_scroll_view, "field 'playBackVideoNestedScrollView'", NestedScrollView.class);
    target.playBackVideoRootRl = Utils.findRequiredViewAsType(source, R.id.play_back_video_root_rl, "field 'playBackVideoRootRl'", RelativeLayout.class);
    // These two containers are bound only for clicks, so no activity field is set and the
    // description names only the method. Their references live only in bottomClickView and
    // doctorClickView.
    view = Utils.findRequiredView(source, R.id.play_back_video_bottom_click_ll, "method 'onViewClicked'");
    bottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_back_video_doctor_click_ll, "method 'onViewClicked'");
    doctorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlayBackVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops the activity's hold on the view tree. Activity code that
    // reads these fields afterwards sees null.
    target.playBackVideoCoverImg = null;
    target.playBackVideoSpv = null;
    target.playBackVideoBackLlt = null;
    target.playBackVideoTitleTv = null;
    target.playBackVideoToolsbar = null;
    target.playBackVideoIntroduceTv = null;
    target.playBackVideoCommentTv = null;
    target.playBackVideoAppbarlayout = null;
    target.playBackVideoIntroduceWb = null;
    target.playBackVideoCommentRv = null;
    target.playBackVideoCommentSmartrefresh = null;
    target.playBackVideoGoCommentTv = null;
    target.playBackVideoLikeCountTv = null;
    target.playBackVideoLikeImg = null;
    target.playBackVideoCollectImg = null;
    target.playBackVideoShareImg = null;
    target.playBackVideoBottomLlt = null;
    target.playBackVideoExpertLlt = null;
    target.playBackVideoExpertIntroduceLlt = null;
    target.playBackVideoPhotoImg = null;
    target.playBackVideoDoctornameTv = null;
    target.playBackVideoHospitalnameTv = null;
    target.playBackVideoExpertIntroduce_tv = null;
    target.playBackVideoNestedScrollView = null;
    target.playBackVideoRootRl = null;

    // Listeners are removed before the references are dropped, because each listener captures
    // target and would otherwise keep the activity reachable from the views.
    backView.setOnClickListener(null);
    backView = null;
    introduceView.setOnClickListener(null);
    introduceView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    goCommentView.setOnClickListener(null);
    goCommentView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
    doctorClickView.setOnClickListener(null);
    doctorClickView = null;
  }
}
