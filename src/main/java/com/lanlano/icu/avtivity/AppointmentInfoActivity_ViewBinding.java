/*
 * Binds AppointmentInfoActivity's view fields using ButterKnife's helpers. The constructor looks
 * up each required view in source by id, checks its type and assigns it to the activity's public
 * field. Five of those views also get debouncing click listeners that forward to onViewClicked.
 * The binding keeps its own references to those five views, and unbind uses them to detach the
 * listeners after clearing every field of the target. A second unbind throws.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class AppointmentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  public AppointmentInfoActivity target;

  /**
   * The clickable views are held here so that unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  public View viewApptitleLeftLlt;

  public View viewApptitleRightImg;

  public View viewAppointmentInfoIntroduceImg;

  public View viewAppointmentInfoCheckinfoTv;

  public View viewAppointmentInfoCommitBt;

  public AppointmentInfoActivity_ViewBinding(final AppointmentInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source. The description text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before assigning it.
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    viewApptitleLeftLlt = view;
    // Debouncing drops rapid repeat clicks, so a quick double tap on, for example, the commit
    // button does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no listener, so it is looked up and cast in one call.
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apptitle_right_img, "field 'apptitleRightImg' and method 'onViewClicked'");
    target.apptitleRightImg = Utils.castView(view, R.id.apptitle_right_img, "field 'apptitleRightImg'", ImageView.class);
    viewApptitleRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appointmentInfoPhotoImg = Utils.findRequiredViewAsType(source, R.id.appointment_info_photo_img, "field 'appointmentInfoPhotoImg'", ImageView.class);
    target.appointmentInfoDoctornameTv = Utils.findRequiredViewAsType(source, R.id.appointment_info_doctorname_tv, "field 'appointmentInfoDoctornameTv'", TextView.class);
    target.appointmentInfoHospitalnameTv = Utils.findRequiredViewAsType(source, R.id.appointment_info_hospitalname_tv, "field 'appointmentInfoHospitalnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appointment_info_checkinfo_tv, "field 'appointmentInfoCheckinfoTv' and method 'onViewClicked'");
    target.appointmentInfoCheckinfoTv = Utils.castView(view, R.id.appointment_info_checkinfo_tv, "field 'appointmentInfoCheckinfoTv'", TextView.class);
    viewAppointmentInfoCheckinfoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appointmentInfoTag1Tv = Utils.findRequiredViewAsType(source, R.id.appointment_info_tag1_tv, "field 'appointmentInfoTag1Tv'", TextView.class);
    target.appointmentInfoTag2Tv = Utils.findRequiredViewAsType(source, R.id.appointment_info_tag2_tv, "field 'appointmentInfoTag2Tv'", TextView.class);
    target.appointmentInfoTag3Tv = Utils.findRequiredViewAsType(source, R.id.appointment_info_tag3_tv, "field 'appointmentInfoTag3Tv'", TextView.class);
    target.appointmentInfoUsernameEt = Utils.findRequiredViewAsType(source, R.id.appointment_info_username_et, "field 'appointmentInfoUsernameEt'", EditText.class);
    target.appointmentInfoHospitalnameEt = Utils.findRequiredViewAsType(source, R.id.appointment_info_hospitalname_et, "field 'appointmentInfoHospitalnameEt'", EditText.class);
    target.appointmentInfoUserphoneEt = Utils.findRequiredViewAsType(source, R.id.appointment_info_userphone_et, "field 'appointmentInfoUserphoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.appointment_info_commit_bt, "field 'appointmentInfoCommitBt' and method 'onViewClicked'");
    target.appointmentInfoCommitBt = Utils.castView(view, R.id.appointment_info_commit_bt, "field 'appointmentInfoCommitBt'", Button.class);
    viewAppointmentInfoCommitBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appointmentInfoIntroduceTv = Utils.findRequiredViewAsType(source, R.id.appointment_info_introduce_tv, "field 'appointmentInfoIntroduceTv'", TextView.class);
    target.appointmentInfoIntroduceLlt = Utils.findRequiredViewAsType(source, R.id.appointment_info_introduce_llt, "field 'appointmentInfoIntroduceLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.appointment_info_introduce_img, "field 'appointmentInfoIntroduceImg' and method 'onViewClicked'");
    target.appointmentInfoIntroduceImg = Utils.castView(view, R.id.appointment_info_introduce_img, "field 'appointmentInfoIntroduceImg'", ImageView.class);
    viewAppointmentInfoIntroduceImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is the anchor for the share popup in onViewClicked.
    target.appointmentInfoRootLayout = Utils.findRequiredViewAsType(source, R.id.appointment_info_rootlayout, "field 'appointmentInfoRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentInfoActivity target = this.target;
    // Unbinding twice is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call fails fast at the
    // guard above.
    this.target = null;

    // Nulling the fields releases the activity's hold on its views once the binding is cleared.
    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.apptitleRightImg = null;
    target.appointmentInfoPhotoImg = null;
    target.appointmentInfoDoctornameTv = null;
    target.appointmentInfoHospitalnameTv = null;
    target.appointmentInfoCheckinfoTv = null;
    target.appointmentInfoTag1Tv = null;
    target.appointmentInfoTag2Tv = null;
    target.appointmentInfoTag3Tv = null;
    target.appointmentInfoUsernameEt = null;
    target.appointmentInfoHospitalnameEt = null;
    target.appointmentInfoUserphoneEt = null;
    target.appointmentInfoCommitBt = null;
    target.appointmentInfoIntroduceTv = null;
    target.appointmentInfoIntroduceLlt = null;
    target.appointmentInfoIntroduceImg = null;
    target.appointmentInfoRootLayout = null;

    // Each listener captures target, so removing it keeps the views from holding on to the
    // activity after unbind.
    viewApptitleLeftLlt.setOnClickListener(null);
    viewApptitleLeftLlt = null;
    viewApptitleRightImg.setOnClickListener(null);
    viewApptitleRightImg = null;
    viewAppointmentInfoCheckinfoTv.setOnClickListener(null);
    viewAppointmentInfoCheckinfoTv = null;
    viewAppointmentInfoCommitBt.setOnClickListener(null);
    viewAppointmentInfoCommitBt = null;
    viewAppointmentInfoIntroduceImg.setOnClickListener(null);
    viewAppointmentInfoIntroduceImg = null;
  }
}
