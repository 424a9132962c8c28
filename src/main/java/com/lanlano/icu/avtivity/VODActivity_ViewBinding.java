/*
 * Connects VODActivity's view fields to views found by id in a given source view, and sends clicks
 * on four of those views to VODActivity.onViewClicked through debouncing listeners. The
 * constructor does all lookups and listener setup. unbind reverses it by nulling the activity
 * fields and detaching the listeners. unbind may run only once: a second call throws because
 * target has been cleared.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VODActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public VODActivity target;

  /**
   * These view fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  public View view2131296409;

  public View view2131300004;

  public View view2131300007;

  public View view2131300002;

  public VODActivity_ViewBinding(final VODActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description text names the field and method
    // in that failure message.
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    view2131296409 = view;
    // Each clickable view's listener forwards to onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.apptitleRightImg = Utils.findRequiredViewAsType(source, R.id.apptitle_right_img, "field 'apptitleRightImg'", ImageView.class);
    target.vodActivityEt = Utils.findRequiredViewAsType(source, R.id.vod_activity_et, "field 'vodActivityEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vod_activity_search, "field 'vodActivitySearch' and method 'onViewClicked'");
    target.vodActivitySearch = Utils.castView(view, R.id.vod_activity_search, "field 'vodActivitySearch'", ImageView.class);
    view2131300004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vodActivityRv = Utils.findRequiredViewAsType(source, R.id.vod_activity_rv, "field 'vodActivityRv'", RecyclerView.class);
    target.vodActivitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.vod_activity_smartrefreshlayout, "field 'vodActivitySmartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.vod_activity_type_llt, "field 'vodActivityTypeLlt' and method 'onViewClicked'");
    target.vodActivityTypeLlt = Utils.castView(view, R.id.vod_activity_type_llt, "field 'vodActivityTypeLlt'", LinearLayout.class);
    view2131300007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vodActivityTypeRv = Utils.findRequiredViewAsType(source, R.id.vod_activity_type_rv, "field 'vodActivityTypeRv'", RecyclerView.class);
    // The toggle view is looked up only for its click listener; no activity field stores it.
    view = Utils.findRequiredView(source, R.id.vod_activity_type_toggle, "method 'onViewClicked'");
    view2131300002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VODActivity target = this.target;
    // Guards against a second unbind after target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.apptitleRightImg = null;
    target.vodActivityEt = null;
    target.vodActivitySearch = null;
    target.vodActivityRv = null;
    target.vodActivitySmartrefreshlayout = null;
    target.vodActivityTypeLlt = null;
    target.vodActivityTypeRv = null;

    // Detaches each stored listener and drops the reference so the views no longer call into the
    // activity.
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131300004.setOnClickListener(null);
    view2131300004 = null;
    view2131300007.setOnClickListener(null);
    view2131300007 = null;
    view2131300002.setOnClickListener(null);
    view2131300002 = null;
  }
}
