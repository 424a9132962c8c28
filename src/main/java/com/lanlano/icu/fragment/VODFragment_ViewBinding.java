/*
 * Finds the refresh layout and list view in VODFragment's inflated layout by id and stores them in
 * its fields, failing at once if either is missing. unbind nulls both fields, and a second call
 * throws IllegalStateException.
 */
package com.lanlano.icu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class VODFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a repeated call is detected.
   */
  public VODFragment target;

  public VODFragment_ViewBinding(VODFragment target, View source) {
    this.target = target;

    target.vodFragmentSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.vod_fragment_smartrefreshlayout, "field 'vodFragmentSmartrefreshlayout'", SmartRefreshLayout.class);
    target.vodFragmentRv = Utils.findRequiredViewAsType(source, R.id.vod_fragment_rv, "field 'vodFragmentRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VODFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vodFragmentSmartrefreshlayout = null;
    target.vodFragmentRv = null;
  }
}
