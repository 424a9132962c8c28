/*
 * Connects SynthesizeFragment to its views with ButterKnife. The constructor finds each required
 * view in source, casts it into the matching public field of the fragment, and gives the live
 * cover image and the four "more" buttons debounced click listeners that forward to onViewClicked.
 * The clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * the fragment's view fields and these references, and a second call throws IllegalStateException.
 */
package com.lanlano.icu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class SynthesizeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public SynthesizeFragment target;

  /**
   * This field and the four below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  public View view2131297819;

  public View view2131299222;

  public View view2131299224;

  public View view2131299219;

  public View view2131299216;

  public SynthesizeFragment_ViewBinding(final SynthesizeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from source. This
    // image is both stored in a fragment field and made clickable.
    view = Utils.findRequiredView(source, R.id.item_mainfragment_live_img, "field 'itemMainfragmentLiveImg' and method 'onViewClicked'");
    target.itemMainfragmentLiveImg = Utils.castView(view, R.id.item_mainfragment_live_img, "field 'itemMainfragmentLiveImg'", ImageView.class);
    view2131297819 = view;
    // The debounced listener passes on the clicked view, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are only assigned to fields and get no listener.
    target.itemMainfragmentLiveTv = Utils.findRequiredViewAsType(source, R.id.item_mainfragment_live_tv, "field 'itemMainfragmentLiveTv'", TextView.class);
    target.itemMainfragmentLiveRv = Utils.findRequiredViewAsType(source, R.id.item_mainfragment_live_rv, "field 'itemMainfragmentLiveRv'", RecyclerView.class);
    target.synthesizeFragmentVodRv = Utils.findRequiredViewAsType(source, R.id.synthesize_fragment_vod_rv, "field 'synthesizeFragmentVodRv'", RecyclerView.class);
    target.synthesizeFragmentCourseRv = Utils.findRequiredViewAsType(source, R.id.synthesize_fragment_course_rv, "field 'synthesizeFragmentCourseRv'", RecyclerView.class);
    target.synthesizeFragmentArticleRv = Utils.findRequiredViewAsType(source, R.id.synthesize_fragment_article_rv, "field 'synthesizeFragmentArticleRv'", RecyclerView.class);
    target.synthesizeFragmentLive = Utils.findRequiredViewAsType(source, R.id.synthesize_fragment_live, "field 'synthesizeFragmentLive'", LinearLayout.class);
    target.synthesizeFragmentVod = Utils.findRequiredViewAsType(source, R.id.synthesize_fragment_vod, "field 'synthesizeFragmentVod'", LinearLayout.class);
    target.synthesizeFragmentCourse = Utils.findRequiredViewAsType(source, R.id.synthesize_fragment_course, "field 'synthesizeFragmentCourse'", LinearLayout.class);
    target.synthesizeFragmentArticle = Utils.findRequiredViewAsType(source, R.id.synthesize_fragment_article, "field 'synthesizeFragmentArticle'", LinearLayout.class);
    // The four "more" buttons get listeners but have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.synthesize_fragment_live_more, "method 'onViewClicked'");
    view2131299222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.synthesize_fragment_vod_more, "method 'onViewClicked'");
    view2131299224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.synthesize_fragment_course_more, "method 'onViewClicked'");
    view2131299219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.synthesize_fragment_article_more, "method 'onViewClicked'");
    view2131299216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SynthesizeFragment target = this.target;
    // The local copy keeps the fragment reachable after the field is cleared, so its view fields
    // can still be reset below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMainfragmentLiveImg = null;
    target.itemMainfragmentLiveTv = null;
    target.itemMainfragmentLiveRv = null;
    target.synthesizeFragmentVodRv = null;
    target.synthesizeFragmentCourseRv = null;
    target.synthesizeFragmentArticleRv = null;
    target.synthesizeFragmentLive = null;
    target.synthesizeFragmentVod = null;
    target.synthesizeFragmentCourse = null;
    target.synthesizeFragmentArticle = null;

    // Listeners are removed so these views no longer call into the fragment.
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
    view2131299222.setOnClickListener(null);
    view2131299222 = null;
    view2131299224.setOnClickListener(null);
    view2131299224 = null;
    view2131299219.setOnClickListener(null);
    view2131299219 = null;
    view2131299216.setOnClickListener(null);
    view2131299216 = null;
  }
}
