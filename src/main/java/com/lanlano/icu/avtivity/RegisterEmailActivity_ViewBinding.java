/*
 * Connects RegisterEmailActivity to its layout. The constructor looks up each required view under
 * source, casts it into the activity's public fields, and attaches click listeners that all
 * forward to onViewClicked(View), which switches on the view id. unbind reverses this: it clears
 * the activity's fields and detaches every listener. Six views get listeners, and each is also
 * held in its own field here so unbind can still reach it. The constructor and unbind are meant to
 * run once each, in that order; a second unbind throws.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class RegisterEmailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind checks it to detect a repeated call.
   */
  public RegisterEmailActivity target;

  /**
   * Only the back row is both an activity field and a click target; the other five click views are
   * held only here.
   */
  public View viewApptitleLeft;

  public View viewSelectHospital;

  public View viewSelectDeparment;

  public View viewSelectTitle;

  public View viewRegister;

  public View viewAgreement;

  public RegisterEmailActivity_ViewBinding(final RegisterEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the description string, if the id is missing from the
    // layout. A renamed layout id therefore fails at bind time, not later as a null field.
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    viewApptitleLeft = view;
    // DebouncingOnClickListener suppresses a second click that arrives in quick succession, so a
    // double tap does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that the activity only reads or writes get typed lookups and no listener.
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.emailRegisterUsernameEt = Utils.findRequiredViewAsType(source, R.id.email_register_username_et, "field 'emailRegisterUsernameEt'", EditText.class);
    target.emailRegisterEmailEt = Utils.findRequiredViewAsType(source, R.id.email_register_email_et, "field 'emailRegisterEmailEt'", EditText.class);
    target.emailRegisterInputPwdEt = Utils.findRequiredViewAsType(source, R.id.email_register_input_pwd_et, "field 'emailRegisterInputPwdEt'", EditText.class);
    target.emailRegisterInputPwdAgainEt = Utils.findRequiredViewAsType(source, R.id.email_register_input_pwd_again_et, "field 'emailRegisterInputPwdAgainEt'", EditText.class);
    target.emailRegisterSelectHospitalTv = Utils.findRequiredViewAsType(source, R.id.email_register_select_hospital_tv, "field 'emailRegisterSelectHospitalTv'", TextView.class);
    target.emailRegisterSelectDeparmentTv = Utils.findRequiredViewAsType(source, R.id.email_register_select_deparment_tv, "field 'emailRegisterSelectDeparmentTv'", TextView.class);
    target.emailRegisterSelectTitleTv = Utils.findRequiredViewAsType(source, R.id.email_register_select_title_tv, "field 'emailRegisterSelectTitleTv'", TextView.class);
    target.emailRegisterCheckBox = Utils.findRequiredViewAsType(source, R.id.email_register_check_box, "field 'emailRegisterCheckBox'", CheckBox.class);
    // The hospital, department and title rows have no activity field; onViewClicked tells them
    // apart purely by id.
    view = Utils.findRequiredView(source, R.id.email_register_select_hospital_rll, "method 'onViewClicked'");
    viewSelectHospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_register_select_deparment_rll, "method 'onViewClicked'");
    viewSelectDeparment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_register_select_title_rll, "method 'onViewClicked'");
    viewSelectTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This listener is what triggers form validation and the network request.
    view = Utils.findRequiredView(source, R.id.email_register_register_bt, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_register_agreement_tv, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterEmailActivity target = this.target;
    // Guards against a double unbind. target is cleared first, so a repeated call fails here
    // before touching any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view tree after unbinding; any
    // later access to them throws NullPointerException.
    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.emailRegisterUsernameEt = null;
    target.emailRegisterEmailEt = null;
    target.emailRegisterInputPwdEt = null;
    target.emailRegisterInputPwdAgainEt = null;
    target.emailRegisterSelectHospitalTv = null;
    target.emailRegisterSelectDeparmentTv = null;
    target.emailRegisterSelectTitleTv = null;
    target.emailRegisterCheckBox = null;

    // Removing the listeners drops the references from the views back to this binding and the
    // activity through the anonymous classes.
    viewApptitleLeft.setOnClickListener(null);
    viewApptitleLeft = null;
    viewSelectHospital.setOnClickListener(null);
    viewSelectHospital = null;
    viewSelectDeparment.setOnClickListener(null);
    viewSelectDeparment = null;
    viewSelectTitle.setOnClickListener(null);
    viewSelectTitle = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
