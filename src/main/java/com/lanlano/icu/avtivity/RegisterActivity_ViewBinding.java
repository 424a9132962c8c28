/*
 * Connects RegisterActivity to its layout. The constructor finds each required view by id, assigns
 * the typed ones to the activity's public fields, and attaches debouncing listeners that all
 * forward to onViewClicked. Views with listeners are also held here so unbind can detach them.
 * unbind nulls every field and may be called only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a second unbind call detects that null.
   */
  public RegisterActivity target;

  /**
   * Each View field below holds a view with a click listener, kept only for unbind. The eight
   * fields match the eight setOnClickListener calls in the constructor.
   */
  public View apptitleLeftView;

  public View getcodeView;

  public View checkBoxView;

  public View selectHospitalView;

  public View selectDeparmentView;

  public View selectTitleView;

  public View registerView;

  public View userAgreementView;

  /**
   * Each required lookup throws if its id is missing under source, so the layout must contain all
   * of these ids. The quoted text names the field or method in that error.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View, then cast into the activity field, so one reference serves both the
    // field and the listener. The cast fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    apptitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    // The code button is bound as a TextView; RegisterActivity changes its text and enabled state
    // during the countdown.
    view = Utils.findRequiredView(source, R.id.register_getcode_bt, "field 'registerGetcodeBt' and method 'onViewClicked'");
    target.registerGetcodeBt = Utils.castView(view, R.id.register_getcode_bt, "field 'registerGetcodeBt'", TextView.class);
    getcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The input fields and selection labels get no listener; RegisterActivity reads or sets their
    // text directly.
    target.registerUsernameEt = Utils.findRequiredViewAsType(source, R.id.register_username_et, "field 'registerUsernameEt'", EditText.class);
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerInputCodeEt = Utils.findRequiredViewAsType(source, R.id.register_input_code_et, "field 'registerInputCodeEt'", EditText.class);
    target.registerInputPwdEt = Utils.findRequiredViewAsType(source, R.id.register_input_pwd_et, "field 'registerInputPwdEt'", EditText.class);
    target.registerInputPwdAgainEt = Utils.findRequiredViewAsType(source, R.id.register_input_pwd_again_et, "field 'registerInputPwdAgainEt'", EditText.class);
    target.registerSelectHospitalTv = Utils.findRequiredViewAsType(source, R.id.register_select_hospital_tv, "field 'registerSelectHospitalTv'", TextView.class);
    target.registerSelectDeparmentTv = Utils.findRequiredViewAsType(source, R.id.register_select_deparment_tv, "field 'registerSelectDeparmentTv'", TextView.class);
    target.registerSelectTitleTv = Utils.findRequiredViewAsType(source, R.id.register_select_title_tv, "field 'registerSelectTitleTv'", TextView.class);
    // The checkbox gets both a field and a listener. RegisterActivity does nothing on the click
    // and reads the checked state only at submit.
    view = Utils.findRequiredView(source, R.id.register_checkBox, "field 'registerCheckBox' and method 'onViewClicked'");
    target.registerCheckBox = Utils.castView(view, R.id.register_checkBox, "field 'registerCheckBox'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three picker rows, the register button and the agreement link are bound for clicks only,
    // so the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.register_select_hospital_ll, "method 'onViewClicked'");
    selectHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_select_deparment_ll, "method 'onViewClicked'");
    selectDeparmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_select_title_ll, "method 'onViewClicked'");
    selectTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_bt, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Nulls target first, so a second call throws IllegalStateException instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later activity code that reads them
    // sees null.
    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.registerGetcodeBt = null;
    target.registerUsernameEt = null;
    target.registerPhoneEt = null;
    target.registerInputCodeEt = null;
    target.registerInputPwdEt = null;
    target.registerInputPwdAgainEt = null;
    target.registerSelectHospitalTv = null;
    target.registerSelectDeparmentTv = null;
    target.registerSelectTitleTv = null;
    target.registerCheckBox = null;

    // Listeners are cleared before the references go, because each one captures target and would
    // otherwise keep the activity reachable from its views.
    apptitleLeftView.setOnClickListener(null);
    apptitleLeftView = null;
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    selectHospitalView.setOnClickListener(null);
    selectHospitalView = null;
    selectDeparmentView.setOnClickListener(null);
    selectDeparmentView = null;
    selectTitleView.setOnClickListener(null);
    selectTitleView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
  }
}
