/*
 * Binds SelectDeparmentActivity's title text and RecyclerView into its fields and routes clicks on
 * the back row to the no-argument onViewClicked(). unbind clears these and detaches the listener,
 * and it throws if called twice.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class SelectDeparmentActivity_ViewBinding implements Unbinder {
  public SelectDeparmentActivity target;

  public View viewApptitleLeft;

  public SelectDeparmentActivity_ViewBinding(final SelectDeparmentActivity target, View source) {
    this.target = target;

    View view;
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.selectDeparmentRv = Utils.findRequiredViewAsType(source, R.id.select_deparment_rv, "field 'selectDeparmentRv'", RecyclerView.class);
    // The back row is held only here, not on the activity, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "method 'onViewClicked'");
    viewApptitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectDeparmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitleTitleTv = null;
    target.selectDeparmentRv = null;

    viewApptitleLeft.setOnClickListener(null);
    viewApptitleLeft = null;
  }
}
