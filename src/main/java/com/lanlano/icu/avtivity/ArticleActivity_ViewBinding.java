/*
 * Connects ArticleActivity's annotated fields and click handler to the views of its inflated
 * layout, and undoes that link on unbind. The constructor looks up each view by id and casts it
 * into the matching activity field. For the six clickable views it installs a debounced listener
 * that forwards to onViewClicked and keeps the view in one of the view2131296… fields. unbind
 * nulls the activity fields, removes those listeners and clears the kept views, and a second call
 * throws IllegalStateException.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public ArticleActivity target;

  /**
   * This field and the five below each hold one clickable view, kept only so unbind can remove the
   * listener the constructor attached.
   */
  public View view2131296409;

  public View view2131296410;

  public View view2131296417;

  public View view2131296414;

  public View view2131296416;

  public View view2131296419;

  /**
   * findRequiredView fails when the id is absent from source, and the description string names the
   * field and method in that error; source must be the already inflated content.
   */
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    view2131296409 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding, and every
    // clickable view routes into the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference.
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apptitle_right_img, "field 'apptitleRightImg' and method 'onViewClicked'");
    target.apptitleRightImg = Utils.castView(view, R.id.apptitle_right_img, "field 'apptitleRightImg'", ImageView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.apptitleRightTv = Utils.findRequiredViewAsType(source, R.id.apptitle_right_tv, "field 'apptitleRightTv'", TextView.class);
    target.articleActivityWebProgressbar = Utils.findRequiredViewAsType(source, R.id.article_activity_web_progressbar, "field 'articleActivityWebProgressbar'", ProgressBar.class);
    target.articleActivityWb = Utils.findRequiredViewAsType(source, R.id.article_activity_wb, "field 'articleActivityWb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.article_activity_go_comment_tv, "field 'articleActivityGoCommentTv' and method 'onViewClicked'");
    target.articleActivityGoCommentTv = Utils.castView(view, R.id.article_activity_go_comment_tv, "field 'articleActivityGoCommentTv'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_activity_comment_img, "field 'articleActivityCommentImg' and method 'onViewClicked'");
    target.articleActivityCommentImg = Utils.castView(view, R.id.article_activity_comment_img, "field 'articleActivityCommentImg'", ImageView.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.articleActivityCommentCountTv = Utils.findRequiredViewAsType(source, R.id.article_activity_comment_count_tv, "field 'articleActivityCommentCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.article_activity_collect_img, "field 'articleActivityCollectImg' and method 'onViewClicked'");
    target.articleActivityCollectImg = Utils.castView(view, R.id.article_activity_collect_img, "field 'articleActivityCollectImg'", ImageView.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_activity_like_img, "field 'articleActivityLikeImg' and method 'onViewClicked'");
    target.articleActivityLikeImg = Utils.castView(view, R.id.article_activity_like_img, "field 'articleActivityLikeImg'", ImageView.class);
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.articleActivityLikeCountTv = Utils.findRequiredViewAsType(source, R.id.article_activity_like_count_tv, "field 'articleActivityLikeCountTv'", TextView.class);
    target.articleActivityRootLlt = Utils.findRequiredViewAsType(source, R.id.article_activity_root_llt, "field 'articleActivityRootLlt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleActivity target = this.target;
    // Guard against a second unbind: target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that runs later, such as a network callback, sees null view
    // fields.
    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.apptitleRightImg = null;
    target.apptitleRightTv = null;
    target.articleActivityWebProgressbar = null;
    target.articleActivityWb = null;
    target.articleActivityGoCommentTv = null;
    target.articleActivityCommentImg = null;
    target.articleActivityCommentCountTv = null;
    target.articleActivityCollectImg = null;
    target.articleActivityLikeImg = null;
    target.articleActivityLikeCountTv = null;
    target.articleActivityRootLlt = null;

    // Detaching the listeners stops the views from calling back into the activity after unbind.
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
