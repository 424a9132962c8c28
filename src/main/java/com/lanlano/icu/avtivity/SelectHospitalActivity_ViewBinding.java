/*
 * Connects SelectHospitalActivity to its layout through ButterKnife's helpers. The constructor
 * looks up each required view under the given source, stores it in the activity's public field,
 * and sends clicks on the search text and the back icon to onViewClicked. unbind reverses this and
 * may be called only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

/**
 * 选择医院
 */
public class SelectHospitalActivity_ViewBinding implements Unbinder {
  public SelectHospitalActivity activity;

  /**
   * Kept so that unbind can detach the click listener; the activity's own field is nulled
   * separately.
   */
  public View searchView;

  public View backView;

  public SelectHospitalActivity_ViewBinding(final SelectHospitalActivity activity, View source) {
    this.activity = activity;

    activity.selectHospitalEt = Utils.findRequiredViewAsType(source, R.id.selectHospitalEt, "field 'selectHospitalEt'", EditText.class);
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // every id looked up here must exist in it.
    View searchView = Utils.findRequiredView(source, R.id.selectHospitalSearchTv, "field 'selectHospitalSearchTv' and method 'onViewClicked'");
    activity.selectHospitalSearchTv = Utils.castView(searchView, R.id.selectHospitalSearchTv, "field 'selectHospitalSearchTv'", TextView.class);
    this.searchView = searchView;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not start
    // two searches.
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.selectHospitalRv = Utils.findRequiredViewAsType(source, R.id.selectHospitalRv, "field 'selectHospitalRv'", RecyclerView.class);
    activity.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    activity.selectHospitalSearchNodata_tv = Utils.findRequiredViewAsType(source, R.id.selectHospitalSearchNodata_tv, "field 'selectHospitalSearchNodata_tv'", TextView.class);
    activity.selectHospitalSearchLlt = Utils.findRequiredViewAsType(source, R.id.selectHospitalSearchLlt, "field 'selectHospitalSearchLlt'", LinearLayout.class);
    View backView = Utils.findRequiredView(source, R.id.backIv, "method 'onViewClicked'");
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectHospitalActivity activity = this.activity;
    // A second unbind throws instead of silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that the guard above catches any later call.
    this.activity = null;

    activity.selectHospitalEt = null;
    activity.selectHospitalSearchTv = null;
    activity.selectHospitalRv = null;
    activity.apptitleTitleTv = null;
    activity.selectHospitalSearchNodata_tv = null;
    activity.selectHospitalSearchLlt = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
