/*
 * Fills LoginActivity's annotated view fields by id from a source view and attaches debouncing
 * click listeners to six views. Each listener forwards the tapped view to onViewClicked, which
 * switches on its id. A view that is both a field and a click target is looked up once and then
 * cast. Click-only views are kept only in this binder's own fields. unbind nulls all eleven view
 * fields, detaches the six listeners, and throws if called a second time.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Each of these six holds a clicked view so unbind can detach its listener; the submit,
   * agreement, third-party and switch views have no field in the activity.
   */
  public View forgetPwView;

  public View getVerView;

  public View submitView;

  public View agreementView;

  public View thirdPartyLoginView;

  public View switchTypeView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginAccountEt = Utils.findRequiredViewAsType(source, R.id.login_account_et, "field 'loginAccountEt'", EditText.class);
    target.loginPwEt = Utils.findRequiredViewAsType(source, R.id.login_pw_et, "field 'loginPwEt'", EditText.class);
    // The description string names both the field and the method, so a missing-view error says
    // what needed the view.
    view = Utils.findRequiredView(source, R.id.login_forget_pw_tv, "field 'loginForgetPwTv' and method 'onViewClicked'");
    target.loginForgetPwTv = Utils.castView(view, R.id.login_forget_pw_tv, "field 'loginForgetPwTv'", TextView.class);
    forgetPwView = view;
    // DebouncingOnClickListener ignores taps that arrive right after one it has just handled, so a
    // double tap does not open two screens or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginActivityZhSlogan = Utils.findRequiredViewAsType(source, R.id.login_activity_zh_slogan, "field 'loginActivityZhSlogan'", ImageView.class);
    target.loginActivityEnSlogan = Utils.findRequiredViewAsType(source, R.id.login_activity_en_slogan, "field 'loginActivityEnSlogan'", ImageView.class);
    target.loginCheckBox = Utils.findRequiredViewAsType(source, R.id.login_check_box, "field 'loginCheckBox'", CheckBox.class);
    // Kept as a plain View, so no cast is needed.
    target.loginLineView = Utils.findRequiredView(source, R.id.login_line_view, "field 'loginLineView'");
    view = Utils.findRequiredView(source, R.id.login_get_ver_tv, "field 'loginGetVerTv' and method 'onViewClicked'");
    target.loginGetVerTv = Utils.castView(view, R.id.login_get_ver_tv, "field 'loginGetVerTv'", TextView.class);
    getVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginTypeTv = Utils.findRequiredViewAsType(source, R.id.login_type_tv, "field 'loginTypeTv'", TextView.class);
    target.loginPwdorverLoginTv = Utils.findRequiredViewAsType(source, R.id.login_pwdorver_login_tv, "field 'loginPwdorverLoginTv'", TextView.class);
    target.loginPwdorverLoginImg = Utils.findRequiredViewAsType(source, R.id.login_pwdorver_login_img, "field 'loginPwdorverLoginImg'", ImageView.class);
    // Click-only views pass just the method name, since no field receives them.
    view = Utils.findRequiredView(source, R.id.login_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_party_login, "method 'onViewClicked'");
    thirdPartyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_login_type, "method 'onViewClicked'");
    switchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so a second call fails here rather than on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginAccountEt = null;
    target.loginPwEt = null;
    target.loginForgetPwTv = null;
    target.loginActivityZhSlogan = null;
    target.loginActivityEnSlogan = null;
    target.loginCheckBox = null;
    target.loginLineView = null;
    target.loginGetVerTv = null;
    target.loginTypeTv = null;
    target.loginPwdorverLoginTv = null;
    target.loginPwdorverLoginImg = null;

    // Each listener captures the activity, so removing the listeners means the views no longer
    // reference the activity.
    forgetPwView.setOnClickListener(null);
    forgetPwView = null;
    getVerView.setOnClickListener(null);
    getVerView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    thirdPartyLoginView.setOnClickListener(null);
    thirdPartyLoginView = null;
    switchTypeView.setOnClickListener(null);
    switchTypeView = null;
  }
}
