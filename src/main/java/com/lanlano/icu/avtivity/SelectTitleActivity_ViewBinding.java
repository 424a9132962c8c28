/*
 * Binds SelectTitleActivity's title text and list from the given source view and routes back-icon
 * clicks to onViewClicked; unbind releases all of it and can run only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

/**
 * 选择职称
 */
public class SelectTitleActivity_ViewBinding implements Unbinder {
  public SelectTitleActivity activity;

  public View backView;

  public SelectTitleActivity_ViewBinding(final SelectTitleActivity activity, View source) {
    this.activity = activity;

    activity.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    activity.selectTitleRv = Utils.findRequiredViewAsType(source, R.id.selectTitleRv, "field 'selectTitleRv'", RecyclerView.class);
    // The backIv id must exist in the layout, or construction fails with the quoted description.
    View backView = Utils.findRequiredView(source, R.id.backIv, "method 'onViewClicked'");
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTitleActivity activity = this.activity;
    // A second unbind throws IllegalStateException.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.apptitleTitleTv = null;
    activity.selectTitleRv = null;

    // Detaching the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
