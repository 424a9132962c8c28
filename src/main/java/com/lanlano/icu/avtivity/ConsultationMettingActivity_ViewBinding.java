/*
 * Fills ConsultationMettingActivity's view fields from the source view: the back layout, the
 * title, the RecyclerView and the refresh layout. The back layout also gets a debounced listener
 * that calls the no-argument onViewClicked, which finishes the activity. unbind() nulls the four
 * fields and removes that listener, and must run at most once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConsultationMettingActivity_ViewBinding implements Unbinder {
  public ConsultationMettingActivity target;

  public View apptitleLeftView;

  public ConsultationMettingActivity_ViewBinding(final ConsultationMettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The back layout is stored as apptitleLeftLlt and also kept here so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    apptitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // These required lookups throw if the id is missing from the layout, so the activity can use
    // the fields without null checks until unbind().
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.consultationMettingRv = Utils.findRequiredViewAsType(source, R.id.consultation_metting_rv, "field 'consultationMettingRv'", RecyclerView.class);
    target.consultationMettingSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.consultation_metting_smartrefreshlayout, "field 'consultationMettingSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsultationMettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbind() nulls the refresh layout field, the null check in the activity's network
    // callback skips finishing its animations.
    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.consultationMettingRv = null;
    target.consultationMettingSmartrefreshlayout = null;

    apptitleLeftView.setOnClickListener(null);
    apptitleLeftView = null;
  }
}
