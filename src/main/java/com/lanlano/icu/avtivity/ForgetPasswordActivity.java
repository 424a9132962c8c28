/*
 * Runs the first step of a password reset. The user enters a phone number, passes a verification
 * dialog and receives an SMS code, then submits that code. If the server accepts it, the phone and
 * code are passed to ResetPasswordActivity. The number captured when the code is requested is
 * stored in phoneNumber, and submitting requires the typed number to still match it, so the
 * get-code step must come before commit. A 60-second timer keeps the get-code button disabled and
 * shows the remaining seconds until a new code can be requested.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import app.dialog.WebViewDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.StringUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity {
  /**
   * The timer runs 60000 ms in 1000 ms ticks and is started only after the SMS request succeeds.
   */
  public CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
    @Override
    public void onFinish() {
      // When the countdown ends, the resend label comes back and the button is enabled again so
      // the user can request another code.
      ForgetPasswordActivity.this.forgetpwGetcodeBt.setText(ForgetPasswordActivity.this.getResources().getString(R.string.register_again_send_code));
      ForgetPasswordActivity.this.forgetpwGetcodeBt.setEnabled(true);
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
      // Integer division drops the fraction, so 45300 ms left shows as "45S".
      millisUntilFinished = millisUntilFinished / 1000L;
      String countdown = millisUntilFinished + "S";
      ForgetPasswordActivity.this.forgetpwGetcodeBt.setText(countdown);
    }
  };
  
  public LinearLayout apptitleLeftLlt;
  
  public TextView apptitleTitleTv;
  
  public EditText forgetpwCodeEt;
  
  public Button forgetpwCommitBt;
  
  public Button forgetpwGetcodeBt;
  
  public EditText forgetpwPhoneEt;
  
  /**
   * The number the SMS code was requested for. It is written by the get-code click and compared
   * against on commit.
   */
  public String phoneNumber;
  
  // Requests the SMS code once the verification dialog reports success.
  public static void sendCodeAfterVerify(ForgetPasswordActivity activity) {
    activity.sendResetCode();
  }
  
  /**
   * Requests a RESET_PWD code for phoneNumber. On a 200 result the countdown starts and the button
   * is disabled. Any other result shows the server's message and puts the button back to its
   * resend state. The try block covers only starting the timer and disabling the button.
   */
  public final void sendResetCode() {
    HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("phone", this.phoneNumber);
    hashMap.put("type", "RESET_PWD");
    ApiService.sendSmsCode(hashMap, new ApiCallback() {
          @Override
          public void onResult(int resultCode, HttpResultBean result) {
            if (resultCode == 200) {
              try {
                ForgetPasswordActivity.this.countDownTimer.start();
                ForgetPasswordActivity.this.forgetpwGetcodeBt.setEnabled(false);
                return;
              } catch (Exception exception) {
                exception.printStackTrace();
                return;
              } 
            } 
            ForgetPasswordActivity.this.showMessage(result.getMessage());
            ForgetPasswordActivity.this.forgetpwGetcodeBt.setText(ForgetPasswordActivity.this.getResources().getString(R.string.register_again_send_code));
            ForgetPasswordActivity.this.forgetpwGetcodeBt.setEnabled(true);
          }
        });
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.activity_forget_password;
  }
  
  @Override
  public void loadData() {}
  
  @Override
  public void initView() {
    this.apptitleTitleTv.setText(getResources().getString(R.string.forgetpw_title));
  }
  
  public void onViewClicked(View view) {
    switch (view.getId()) {
      default:
        return;
      // The checks run in order: the phone is not blank, it equals phoneNumber, and the code is
      // not blank. If get-code never ran, phoneNumber is null, equals returns false, and the
      // phone-error toast is shown.
      case R.id.forgetpw_commit_bt:
        final String phone = this.forgetpwPhoneEt.getText().toString();
        if (StringUtils.isBlank(phone)) {
          showToast(R.string.register_phone_not_null);
          return;
        } 
        if (!phone.equals(this.phoneNumber)) {
          showToast(R.string.register_phone_error);
          return;
        } 
        final String code = this.forgetpwCodeEt.getText().toString();
        if (StringUtils.isBlank(code)) {
          showToast(R.string.forgetpw_code_hint);
          return;
        } 
        showLoading();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("phone", this.phoneNumber);
        hashMap.put("code", code);
        hashMap.put("type", "RESET_PWD");
        // The server checks the code for the same phone and type. Only a 200 result whose message
        // is exactly "OK" moves on. hideLoading runs after every branch, so the loading indicator
        // is cleared whatever the outcome.
        ApiService.checkSmsCode(hashMap, new ApiCallback() {
              @Override
              public void onResult(int resultCode, HttpResultBean result) {
                if (resultCode == 200) {
                  if ("OK".equals(result.getMessage())) {
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    intent.setClass(ForgetPasswordActivity.this, ResetPasswordActivity.class);
                    ForgetPasswordActivity.this.startActivity(intent);
                  } else {
                    ForgetPasswordActivity.this.showMessage(result.getMessage());
                  } 
                } else {
                  ForgetPasswordActivity.this.showMessage(result.getMessage());
                } 
                ForgetPasswordActivity.this.hideLoading();
              }
            });
        return;
      case R.id.forgetpw_getcode_bt:
        // The typed number is stored before it is validated, so an entry that fails the checks
        // below still replaces the earlier value.
        this.phoneNumber = this.forgetpwPhoneEt.getText().toString();
        if (StringUtils.isBlank(this.phoneNumber)) {
          showToast(R.string.forgetpw_account_hint);
          return;
        } 
        if (!CommonUtils.isPhoneNumber(this.phoneNumber)) {
          showToast(R.string.register_input_right_phone);
          return;
        } 
        // Loading stays visible while the verification dialog is open and is hidden once the
        // dialog returns its data.
        showLoading();
        final WebViewDialog dialog = new WebViewDialog(this);
        dialog.show();
        dialog.setListener(new WebViewDialog.DataListener() {
              @Override
              public void onData(String data) {
                try {
                  JSONObject json = new JSONObject(data);
                  Logger.info("返回的验证：", json.toString());
                  // A "ret" of 0 triggers the SMS request. Any other value just closes the dialog,
                  // and no code is sent.
                  if (json.getInt("ret") == 0)
                    ForgetPasswordActivity.sendCodeAfterVerify(ForgetPasswordActivity.this); 
                  dialog.dismiss();
                  ForgetPasswordActivity.this.hideLoading();
                } catch (JSONException e) {
                  e.printStackTrace();
                } 
              }
            });
        return;
      case R.id.apptitle_left_llt:
        // The back area leaves the switch, so finish below runs only for this case, because every
        // other case returns first.
        break;
    } 
    finish();
  }
}
