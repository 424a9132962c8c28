/*
 * Looks up the RecyclerView and SmartRefreshLayout in the inflated view by id and stores them in
 * the fragment's fields; unbind clears those fields and drops the target.
 */
package com.lanlano.icu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes this lookup fail, with the field name in
    // the message.
    target.mainFragmentRv = Utils.findRequiredViewAsType(source, R.id.main_fragment_rv, "field 'mainFragmentRv'", RecyclerView.class);
    target.fragmentMainSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_main_smartrefreshlayout, "field 'fragmentMainSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws, because the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragmentRv = null;
    target.fragmentMainSmartrefreshlayout = null;
  }
}
