/*
 * Changes the account's phone number in two steps that share the phone field. Tapping get-code
 * validates the typed number, stores it in phone and opens a WebViewDialog captcha. When the
 * dialog returns JSON with ret 0, sendSmsCode requests an UPDATE_PHONE code for that stored number
 * and starts a 60-second countdown on the button. Submit then requires the input to still equal
 * the stored number and a non-blank code, and sends both to ApiService.updateMyPhone. Only code
 * 200 with message "OK" saves the number to PrefsHelper and closes the screen.
 */
package com.lanlano.icu.avtivity;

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
import app.util.PrefsHelper;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 修改手机号码
 */
public class ChangePhoneActivity extends BaseActivity {


    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public Button changephoneGetcodeBt;
    public EditText changephoneNumberEt;
    public EditText changephoneCodeEt;


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void loadData() {

    }





    /**
     * Only the title is set; both inputs start empty.
     */
    @Override
    public void initView() {
        apptitleTitleTv.setText(getResources().getString(R.string.setting_change_phone));
    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.changephone_submit_bt:
                //修改手机号码
                String number = changephoneNumberEt.getText().toString();
                // Blank input stops before the comparison with the stored number.
                if (StringUtils.isBlank(number)) {
                    showToast(R.string.change_phone_null);
                    return;
                }
                // phone holds the number captured at the last get-code tap; if the field was
                // edited afterwards or no code was requested (phone still null), submit stops
                // here, tying the SMS code to the number it was sent to.
                if(!number.equals(phone)) {
                    //校对手机号码是否相同
                    showToast(R.string.change_different);
                    return;
                }

                // This local is the SMS code string; it stays separate from the int code that the
                // callback below receives.
                String code = changephoneCodeEt.getText().toString();
                if(StringUtils.isBlank(code)) {
                    //验证码为空
                    showToast(R.string.get_code_hint);
                    return;
                }
                //修改手机号码
                showLoading();
                Map<String,Object> params = new HashMap<>();
                params.put("phone",number);params.put("sms_code",code);
                ApiService.updateMyPhone(params, new ApiCallback() {
                    @Override
                    public void onResult(int code, HttpResultBean bean) {
                        hideLoading();
                        // Inside the callback, code is the reply's status, which shadows the outer
                        // SMS-code string of the same name.
                        if (code == 200) {
                            try {
                                String msg = bean.getMessage();
                                if ("OK".equals(msg)) {
                                    showToast(R.string.save_success);
                                    // The new number is cached locally only after the server
                                    // confirms the change.
                                    PrefsHelper.setUserPhone(number);
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(R.string.save_fail);
                        }
                    }
                });
                break;
            case R.id.changephone_getcode_bt:
                // Captured into the field here so that both sendSmsCode and the later submit check
                // use this exact value.
                phone = changephoneNumberEt.getText().toString();
                if (StringUtils.isBlank(phone)) {
                    // 手机号码为空
                    showToast(R.string.login_number_null);
                    return;
                }
                // CommonUtils.isPhoneNumber gates the captcha, so an invalid number never opens
                // the dialog.
                if (!CommonUtils.isPhoneNumber(phone)) {
                    //格式不正确
                    showToast(R.string.login_number_format_wrong);
                    return;
                }

                // The loading indicator stays up while the captcha dialog is open and is hidden
                // only when the dialog delivers data that parses as JSON.
                showLoading();
                WebViewDialog dialog = new WebViewDialog(this);
                dialog.show();
                dialog.setListener(new WebViewDialog.DataListener() {
                    @Override
                    public void onData(String data) {
                        try {
                                // The dialog delivers a JSON string; ret 0 triggers the SMS
                                // request, while any other ret just closes the dialog and sends
                                // nothing.
                                JSONObject json = new JSONObject(data);
                                Logger.info("返回的验证：",json.toString());
                                if(json.getInt("ret") == 0) {
                                    onCaptchaVerified(ChangePhoneActivity.this);
                                }
                                dialog.dismiss();
                                hideLoading();
                            } catch (JSONException e) {
                                // On unparsable data only the stack trace is printed; dismiss and
                                // hideLoading above are skipped in that case.
                                e.printStackTrace();
                            }
                    }
                });
                break;
        }
    }

    //获取验证码时输入的手机号
    public String  phone;

    //人机验证通过后发送验证码
    public static void onCaptchaVerified(ChangePhoneActivity activity) {
        // Forwards to the given activity's sendSmsCode.
        activity.sendSmsCode();
    }

    /**
     * Sends the number stored at the last get-code tap with type "UPDATE_PHONE". On 200 the
     * countdown starts and the button is disabled until onFinish re-enables it. Any other code
     * shows the server message and resets the button to its retry text.
     */
    public final void sendSmsCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", "UPDATE_PHONE");
        ApiService.sendSmsCode(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean bean) {
                if (code == 200) {
                    try {
                        // Starting the timer before disabling the button means the first onTick
                        // may already replace the button text.
                        countDownTimer.start();
                        changephoneGetcodeBt.setEnabled(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showMessage(bean.getMessage());
                    changephoneGetcodeBt.setText(getResources().getString(R.string.get_code_text_again));
                    changephoneGetcodeBt.setEnabled(true);
                }
            }
        });
    }



    //验证码倒计时
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // Ticks every 1000 ms over 60000 ms; integer division drops the remainder, so 45800 ms
        // left shows "45S".
        @Override
        public void onTick(long millisUntilFinished) {
            //填充内容
            String time = millisUntilFinished / 1000 + "S";
            changephoneGetcodeBt.setText(time);
        }
        @Override
        public void onFinish() {
            // At the end the retry text replaces the seconds and the button becomes clickable
            // again.
            changephoneGetcodeBt.setText(getResources().getString(R.string.get_code_text_again));
            changephoneGetcodeBt.setEnabled(true);
        }
    };
}
