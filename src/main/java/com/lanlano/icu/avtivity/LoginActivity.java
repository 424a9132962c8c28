/*
 * Signs a user in either with a phone number plus SMS code or with a phone or email plus password.
 * The current mode is read from whether the get-code button is visible. Requesting a code
 * validates the phone, has the user pass a captcha in a WebViewDialog, then calls
 * requestCodeAfterCaptcha, which starts a 60-second countdown on the button. On success both
 * submit paths call saveLoginData, which stores session data, re-registers the push alias and
 * tags, starts or prompts ICUService, and closes the screen. A broadcast receiver registered in
 * loadData and removed in onDestroy lets other screens close this one.
 */
package com.lanlano.icu.avtivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanlano.icu.ICUService;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.LoginBean;
import com.lanlano.icu.http.base.BaseResponseStatus;
import com.lanlano.icu.http.base.HttpRequest;
import com.lanlano.icu.http.base.HttpSimpleCallback;

import app.dialog.WebViewDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.PrefsHelper;
import app.util.ServiceUtil;
import app.util.StringUtils;
import app.util.WeChatShare;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_account_et)
    public EditText loginAccountEt;
    @BindView(R.id.login_pw_et)
    public EditText loginPwEt;
    @BindView(R.id.login_activity_zh_slogan)
    public ImageView loginActivityZhSlogan;
    @BindView(R.id.login_activity_en_slogan)
    public ImageView loginActivityEnSlogan;
    @BindView(R.id.login_check_box)
    public CheckBox loginCheckBox;
    @BindView(R.id.login_line_view)
    public View loginLineView;
    @BindView(R.id.login_get_ver_tv)
    public TextView loginGetVerTv;
    @BindView(R.id.login_type_tv)
    public TextView loginTypeTv;
    @BindView(R.id.login_pwdorver_login_tv)
    public TextView loginPwdorverLoginTv;
    @BindView(R.id.login_pwdorver_login_img)
    public ImageView loginPwdorverLoginImg;
    @BindView(R.id.login_forget_pw_tv)
    public TextView loginForgetPwTv;

    /**
     * Set when a code is requested; the code login later rejects any account text that differs
     * from it, so a code is only submitted for the phone it was sent to.
     */
    public String phoneNumber;

    /**
     * Overwritten in initView with language-country, e.g. "zh-CN" or "en-US"; it stays "zh" if no
     * locale is found.
     */
    public String language = "zh";//默认中文
    public BroadcastReceiver finishReceiver;//结束页面的广播

    /**
     * Runs for 60 s in 1 s ticks once requestCodeAfterCaptcha starts it; the button stays disabled
     * until onFinish re-enables it.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // Integer division truncates, so 45230 ms remaining shows "45S".
            String millisUntilFinished = l / 1000 + "S";
            loginGetVerTv.setText(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // Restores the retry text and re-enables the button so the user can request another
            // code.
            loginGetVerTv.setText(getResources().getString(R.string.login_again_get_ver));
            loginGetVerTv.setEnabled(true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void loadData() {
        // Registered here and unregistered in onDestroy; a sender must broadcast exactly this
        // action string to close the screen.
        finishReceiver = new FinishReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lanlano.icu.finish.loginactivity");
        this.registerReceiver(finishReceiver, filter);
    }

    /**
     * 初始化语言
     */
    @Override
    public void initView() {
        //获取当前的语言环境
        Locale locale;
        // From API 24, the first entry of the default LocaleList is the user's top language; older
        // versions only offer Locale.getDefault.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        // Returning here also skips the status bar call below, leaves language at "zh" and leaves
        // both slogans as laid out.
        if (locale == null) {
            return;
        }
        language = locale.getLanguage() + "-" + locale.getCountry();
        // Any Chinese variant, e.g. "zh-TW", shows the Chinese slogan; every other language gets
        // the English one.
        if (language.startsWith("zh")) {
            loginActivityZhSlogan.setVisibility(View.VISIBLE);
            loginActivityEnSlogan.setVisibility(View.GONE);

        } else {
            loginActivityEnSlogan.setVisibility(View.VISIBLE);
            loginActivityZhSlogan.setVisibility(View.GONE);
        }

        CommonUtils.setStatusBarMode(this, true);
    }

    @OnClick({R.id.login_forget_pw_tv, R.id.login_get_ver_tv, R.id.login_submit, R.id.register_agreement, R.id.third_party_login, R.id.switch_login_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_forget_pw_tv: {
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(intent);
            }
            break;

            case R.id.login_get_ver_tv: {
                //获取验证码
                phoneNumber = loginAccountEt.getText().toString();
                if (StringUtils.isBlank(phoneNumber)) {
                    showToast(R.string.login_phone_number_is_null);
                    //给提示
                    return;
                }
                if (!CommonUtils.isPhoneNumber(phoneNumber)) {
                    showToast(R.string.login_number_format_error);
                    return;
                }

                // The loading indicator stays up while the captcha dialog is open; onData closes
                // the dialog and hides the indicator for any ret value.
                showLoading();
                WebViewDialog dialog = new WebViewDialog(LoginActivity.this);
                dialog.show();
                dialog.setListener(new WebViewDialog.DataListener() {
                    @Override
                    public void onData(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            Logger.info("返回的验证：", jsonObject.toString());
                            int ret = jsonObject.getInt("ret");
                            // Only ret 0 counts as a passed captcha and triggers the SMS request;
                            // any other value just closes the dialog.
                            if (ret == 0) {
                                //验证通过

                                requestCodeAfterCaptcha();
                            }
                            dialog.dismiss();
                            hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            break;

            case R.id.login_submit: {
                //登录
                String deviceId = CommonUtils.getDeviceId();
                // A visible get-code button means SMS-code mode; switch_login_type toggles that
                // visibility, so it doubles as the mode flag.
                if (loginGetVerTv.getVisibility() == View.VISIBLE) {
                    // Here pw holds the account field's text, which must equal the phone the code
                    // was sent to.
                    String pw = loginAccountEt.getText().toString();
                    if (StringUtils.isBlank(pw)) {
                        showToast(R.string.login_get_verify_code_hint);
                        return;
                    }
                    if (!pw.equals(phoneNumber)) {
                        showToast(R.string.login_phone_not_consist);
                        return;
                    }

                    String verifyCode = loginPwEt.getText().toString();
                    if (StringUtils.isBlank(verifyCode)) {
                        showToast(R.string.login_verification_code_is_null);
                        //给提示
                        return;
                    }
                    // The agreement checkbox is checked after the inputs, so input errors are
                    // reported first.
                    if (!loginCheckBox.isChecked()) {
                        showToast(R.string.login_set_user_agreement);
                        return;
                    }
                    showLoading();
                    Map<String, Object> params = new HashMap<>();
                    params.put("phone", pw);
                    params.put("code", verifyCode);
                    params.put("registration_id", deviceId);
                    // On success, the response cookie becomes the stored session passed to
                    // saveLoginData; otherwise the server message is shown.
                    HttpRequest.INSTANCE.loginVerCode(params, new HttpSimpleCallback<LoginBean>() {
                        @Override
                        public void onGetResult(BaseResponseStatus status, LoginBean data) {
                            hideLoading();
                            if (status.isSuccess()) {
                                LoginActivity.this.saveLoginData(data, status.getResponseCookie());
                            } else {
                                showMessage(status.getMessage());
                            }
                        }
                    });

                } else {
                    //密码登录
                    String pw = loginAccountEt.getText().toString();
                    String username = loginPwEt.getText().toString();
                    if (StringUtils.isBlank(pw)) {
                        showToast(R.string.login_set_phone_or_email_address);
                        return;
                    }
                    if (StringUtils.isBlank(username)) {
                        showToast(R.string.login_set_user_password);
                        return;
                    }
                    // Either format is accepted; the checks below decide whether the request
                    // carries phone or email, and which type value it sends.
                    if (!CommonUtils.isPhoneNumber(pw) && !CommonUtils.isEmail(pw)) {
                        showToast(R.string.login_phone_or_email_format_error);
                        return;
                    }
                    if (!loginCheckBox.isChecked()) {
                        showToast(R.string.login_set_user_agreement);
                        return;
                    }
                    showLoading();
                    Map<String, Object> params = new HashMap<>();
                    params.put("password", username);
                    if (CommonUtils.isPhoneNumber(pw)) {
                        params.put("phone", pw);
                        params.put("type", "phone");
                    }
                    if (CommonUtils.isEmail(pw)) {
                        params.put("email", pw);
                        params.put("type", "email");
                    }
                    params.put("registration_id", deviceId);
                    ApiService.login(params, new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean data) {
                            try {
                                // Success needs both HTTP 200 and the message "OK"; a 200 with any
                                // other message still just shows that message. On success, the
                                // data payload is converted to LoginBean and the Set-Cookie value
                                // is saved as the session.
                                if (code == HttpURLConnection.HTTP_OK) {
                                    if ("OK".equals(data.getMessage())) {
                                        LoginBean loginData = GsonUtil.convertToObject(data.getData(), LoginBean.class);
                                        LoginActivity.this.saveLoginData(loginData, data.getSetCookie());
                                    }else {
                                        showMessage(data.getMessage());
                                    }
                                } else {
                                    showMessage(data.getMessage());
                                }
                                hideLoading();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

            }
            break;

            case R.id.switch_login_type:
                //切换登录方式
                loginAccountEt.setText("");
                loginPwEt.setText("");
                if (loginGetVerTv.getVisibility() == View.VISIBLE) {
                    loginTypeTv.setText(getResources().getString(R.string.login_user_pw_and_account));
                    loginAccountEt.setHint(getResources().getString(R.string.login_user_pw_and_account_hint));
                    loginPwEt.setHint(getResources().getString(R.string.login_user_pw_and_account_pw_hint));
                    // Password mode masks the second field; the code branch sets input type 2, the
                    // numeric input class.
                    loginPwEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                    loginGetVerTv.setVisibility(View.GONE);
                    loginLineView.setVisibility(View.GONE);
                    loginPwdorverLoginTv.setText(getResources().getString(R.string.login_phone_login));
                    loginPwdorverLoginImg.setImageResource(R.drawable.shape_type_pw);
                } else {
                    loginTypeTv.setText(getResources().getString(R.string.login_phone_and_verifycode));
                    loginAccountEt.setHint(getResources().getString(R.string.login_phone_number_is_null));
                    loginPwEt.setHint(getResources().getString(R.string.login_verification_code_is_null));
                    loginPwEt.setInputType(2);
                    loginGetVerTv.setVisibility(View.VISIBLE);
                    loginLineView.setVisibility(View.VISIBLE);
                    loginPwdorverLoginTv.setText(getResources().getString(R.string.login_pw_login));
                    loginPwdorverLoginImg.setImageResource(R.drawable.shape_type_ver_code);
                }
                break;

            case R.id.register_agreement: {
                //注册协议
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("ProtocolType", "REG");
                startActivity(intent);
            }
            break;

            case R.id.third_party_login:
                //第三方登陆
                WeChatShare.getInstance(this).sendAuthRequest();
                break;

            default:
                break;
        }
    }

    /**
     * 图形验证通过后请求登录短信验证码
     */
    public final void requestCodeAfterCaptcha() {
        Map<String, Object> params = new HashMap<>();
        // Uses the phoneNumber saved when the get-code button was tapped, with type LOGIN to
        // request a login code.
        params.put("phone", phoneNumber);
        params.put("type", "LOGIN");
        ApiService.sendSmsCode(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean data) {
                // Only HTTP 200 starts the countdown and disables the button; any other code shows
                // the server message and leaves the button enabled with the retry text.
                if (code == HttpURLConnection.HTTP_OK) {
                    try {
                        countDownTimer.start();
                        loginGetVerTv.setEnabled(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showMessage(data.getMessage());
                    loginGetVerTv.setText(getResources().getString(R.string.login_again_get_ver));
                    loginGetVerTv.setEnabled(true);
                }
            }
        });
    }

    /**
     * 保存登录信息
     */
    public final void saveLoginData(LoginBean data, String sessionId) {

        // A missing member stores an empty open id.
        String openId = data.getMember() != null ? data.getMember().getOpen_id() : "";
        PrefsHelper.setOpenId(openId);

        PrefsHelper.setCookie(sessionId);
        PrefsHelper.setToken(data.getToken());
        PrefsHelper.putFlag("autoLogin", true);

        //更新推送
        JPushInterface.cleanTags(this, 0);
        JPushInterface.setAlias(this, 0, CommonUtils.getDeviceId());
        String userId = data.getUser_id();
        if (StringUtils.isNotBlank(userId)) {
            userId = userId.replace("-", "");
        }
        Set<String> set = new HashSet<>();
        set.add(userId);
        JPushInterface.setTags(this, 0, set);

        // 服务没有启动，则启动
        if (!ServiceUtil.isServiceRunning(this, "com.lanlano.icu.ICUService")) {
            Intent intent = new Intent(this, ICUService.class);
            startService(intent);
        } else {
            ICUService.getInstance().tryAutoLogin();
        }

        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // This is null only if loadData never ran, in which case nothing was registered.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    //结束登录页面的广播
    public class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the finish action is handled; requireNonNull makes an Intent without an action
            // throw.
            if (intent != null) {
                String action = Objects.requireNonNull(intent.getAction());
                switch (action) {
                    case "com.lanlano.icu.finish.loginactivity":
                        //结束当前页面
                        finish();
                        break;
                }
            }
        }

    }
}
