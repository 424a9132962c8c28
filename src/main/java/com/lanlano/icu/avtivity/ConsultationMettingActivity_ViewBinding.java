package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanlano.icu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.c.b;
import d.c.c_2;

/**
 * Binds the list screen's views; only apptitle_left_llt gets a click listener, and it calls the
 * no-argument onViewClicked.
 */
public class ConsultationMettingActivity_ViewBinding implements Unbinder {
  public ConsultationMettingActivity target;

  public View apptitleLeftView;

  public ConsultationMettingActivity_ViewBinding(final ConsultationMettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The back layout is stored as apptitleLeftLlt and also kept here so a() can remove its
    // listener.
    view = c_2.a(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = c_2.a(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    apptitleLeftView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
    target.apptitleTitleTv = c_2.b(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.consultationMettingRv = c_2.b(source, R.id.consultation_metting_rv, "field 'consultationMettingRv'", RecyclerView.class);
    target.consultationMettingSmartrefreshlayout = c_2.b(source, R.id.consultation_metting_smartrefreshlayout, "field 'consultationMettingSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  /**
   * Throws on a second call. The activity's response callback checks for the
   * consultationMettingSmartrefreshlayout that is nulled here.
   */
  @Override
  public void a() {
    ConsultationMettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.consultationMettingRv = null;
    target.consultationMettingSmartrefreshlayout = null;

    apptitleLeftView.setOnClickListener(null);
    apptitleLeftView = null;
  }
}
