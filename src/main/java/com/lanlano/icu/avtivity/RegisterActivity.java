/*
 * Runs the registration screen. The user picks a hospital, department and title in separate
 * screens whose results come back through onActivityResult. The user then asks for an SMS code
 * after passing a check shown in a WebView dialog, and finally submits the form. onViewClicked is
 * the single click entry point and branches on the view id. The phone number used for the code
 * request is stored in phoneNumber and must still match the phone field at submit time. After a
 * successful request, a 60-second countdown keeps the code button disabled.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import app.network.ApiService;
import app.network.ApiCallback;
import app.util.Logger;
import app.util.StringUtils;
import app.util.CommonUtils;
import app.dialog.WebViewDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class RegisterActivity extends BaseActivity {

    /**
     * These view fields are public because RegisterActivity_ViewBinding assigns them from outside.
     * They are null before binding and after unbind.
     */
    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public TextView registerGetcodeBt;
    public EditText registerUsernameEt;
    public EditText registerPhoneEt;
    public EditText registerInputCodeEt;
    public EditText registerInputPwdEt;
    public EditText registerInputPwdAgainEt;
    public TextView registerSelectHospitalTv;
    public TextView registerSelectDeparmentTv;
    public TextView registerSelectTitleTv;
    public CheckBox registerCheckBox;
    //选中的省份
    public String selectedProvince = "暂无";
    //选中的城市
    public String selectedCity = "暂无";

    //选中的医院科室职称
    public String selectedHospital,selectedDepartment,selectedTitle;
    //需要校验的手机号码
    public String phoneNumber;


    /**
     * Counts down 60 s in 1 s ticks and writes the whole seconds left on the code button; for
     * example, 42500 ms left shows 42S because of integer division. At the end it restores the
     * label and the enabled state. It is started only after the server accepts a code request.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String countdown = (millisUntilFinished / 1000) + "S";
            registerGetcodeBt.setText(countdown);
        }

        @Override
        public void onFinish() {
            registerGetcodeBt.setText(getResources().getString(R.string.text_send_verify_code));
            registerGetcodeBt.setEnabled(true);
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_register_layout;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // Only the title text is set here, so the view fields must already be bound when this
        // runs.
        apptitleTitleTv.setText(getResources().getString(R.string.bt_register));
    }

    //发送验证码
    public static void sendVerifyCode(RegisterActivity registerActivity) {
        // Static entry point used from the dialog callback; it just calls the instance method.
        registerActivity.requestVerifyCode();
    }

    //请求验证码
    public final void requestVerifyCode() {
        Map<String, Object> map = new HashMap<>();
        // Sends the number captured in onViewClicked, so phoneNumber must be set before this runs.
        map.put("phone", phoneNumber);
        map.put("type", "REGISTER");//验证码类型：注册
        ApiService.sendSmsCode(map, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                // On 200 the countdown starts and the button stays disabled until onFinish. Any
                // other code shows the server message and puts the button back to its default,
                // enabled label so the user can retry.
                if (code == 200) {
                    try {
                        countDownTimer.start();
                        registerGetcodeBt.setEnabled(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showMessage(result.getMessage());
                    registerGetcodeBt.setText(getResources().getString(R.string.text_send_verify_code));
                    registerGetcodeBt.setEnabled(true);
                }
            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns early when data is null, so a picker closed without result data leaves earlier
        // selections unchanged. The switch branches on the result code: 0 carries province, city
        // and hospital, 1 carries the department, and 2 carries the title.
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        switch (resultCode) {
            case 0:
                //选择省市返回
                try {
                    // Province and city are taken as returned and replace the initial placeholder
                    // text, which is otherwise sent with the form.
                    selectedProvince = data.getStringExtra("selectProvince");
                    selectedCity = data.getStringExtra("selectCity");
                    selectedHospital = data.getStringExtra("hospital");
                    // The stored value is assigned even when it is blank, while the label changes
                    // only for non-blank text. The submit check reads the stored value, not the
                    // label.
                    if(StringUtils.isNotBlank(selectedHospital)){
                        registerSelectHospitalTv.setText(selectedHospital);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                //选择科室返回
                try {
                    selectedDepartment = data.getStringExtra("department");
                    if(StringUtils.isNotBlank(selectedDepartment)){
                        registerSelectDeparmentTv.setText(selectedDepartment);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                //选择职称返回
                try {
                    selectedTitle = data.getStringExtra("title");
                    if(StringUtils.isNotBlank(selectedTitle)){
                        registerSelectTitleTv.setText(selectedTitle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so later ticks do not keep writing to the button after the activity is
        // gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void onViewClicked(View view) {
        // Single handler for every bound click, dispatched by view id.
        switch (view.getId()) {
            case R.id.register_getcode_bt:
                //获取验证码
                phoneNumber = registerPhoneEt.getText().toString();
                // phoneNumber is captured just above, before these checks, so even a rejected
                // entry replaces the number saved earlier. Submit later compares the phone field
                // against it.
                if(StringUtils.isBlank(phoneNumber)){
                    showToast(R.string.toast_no_phone);
                    return;
                }
                if (!CommonUtils.isPhoneNumber(phoneNumber)) {
                    showToast(R.string.toast_phone_format_error);
                    return;
                }
                // Shows loading and opens a WebView dialog. Its DataListener gets a JSON string,
                // and only ret equal to 0 triggers the SMS request. Any other ret closes the
                // dialog and the loading without sending.
                showLoading();
                final WebViewDialog dialog = new WebViewDialog(this);
                dialog.show();
                dialog.setListener(new WebViewDialog.DataListener() {
                    @Override
                    public void onData(String data) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                            Logger.info("返回的验证：", jsonObject.toString());
                            int ret = jsonObject.getInt("ret");
                            //验证通过后再发送验证码
                            if (ret == 0) {
                                sendVerifyCode(RegisterActivity.this);
                            }
                            dialog.dismiss();
                            dismissLoading();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
            // Nothing happens on the tap itself; the checked state is read only when the register
            // button is pressed.
            case R.id.register_checkBox:
                //是否勾选相关条约与协议


                break;
            case R.id.register_select_hospital_ll:
                //选择医院

                Intent provinceIntent = new Intent(RegisterActivity.this, SelectHospitalActivity.class);
                // Request codes 0, 1 and 2 are used for the hospital, department and title
                // pickers.
                startActivityForResult(provinceIntent, 0);

                break;
            case R.id.register_select_deparment_ll:
                //选择科室
                Intent deparmentIntent = new Intent(RegisterActivity.this, SelectDeparmentActivity.class);
                startActivityForResult(deparmentIntent, 1);

                break;
            case R.id.register_select_title_ll:
                //选择职称
                Intent titleIntent = new Intent(RegisterActivity.this, SelectTitleActivity.class);
                startActivityForResult(titleIntent, 2);

                break;
            case R.id.register_bt:
                //注册
                if (!registerCheckBox.isChecked()) {
                    showToast(R.string.toast_not_checked);
                    return;
                }

                String userName = registerUsernameEt.getText().toString();
                if (StringUtils.isBlank(userName)) {
                    showToast(R.string.toast_no_username);
                    return;
                }

                if (StringUtils.isBlank(selectedHospital)) {
                    showToast(R.string.toast_hospital_no_hospital);
                    return;
                }
                if (StringUtils.isBlank(selectedDepartment)) {
                    showToast(R.string.toast_hospital_no_deparment);
                    return;
                }
                if (StringUtils.isBlank(selectedTitle)) {
                    showToast(R.string.toast_hospital_no_title);
                    return;
                }

                String phone = registerPhoneEt.getText().toString();
                if (StringUtils.isBlank(phone)) {
                    showToast(R.string.toast_register_no_phone);
                    return;
                }
                // The phone must equal the number a code was requested for. Requesting a code for
                // one number and then editing the field gives the mismatch toast. So does
                // submitting before any request, when phoneNumber is still null.
                if(!phone.equals(phoneNumber)){
                    showToast(R.string.toast_please_use_phone_get_verification_code);
                    return;
                }
                String codeStr = registerInputCodeEt.getText().toString();
                if (StringUtils.isBlank(codeStr)) {
                    showToast(R.string.toast_no_code);
                    return;
                }
                String pwd = registerInputPwdEt.getText().toString();
                if (StringUtils.isBlank(pwd)) {
                    showToast(R.string.toast_no_pwd);
                    return;
                }
                String pwdAgain = registerInputPwdAgainEt.getText().toString();
                if (StringUtils.isBlank(pwdAgain)) {
                    showToast(R.string.toast_input_pwd_again);
                    return;
                }
                // Exact comparison, so passwords that differ only in case or a trailing space are
                // rejected.
                if (!pwd.equals(pwdAgain)) {
                    showToast(R.string.toast_pwd_match_error);
                    return;
                }

                showLoading();
                // Both the password and its confirmation are sent. Province and city go out even
                // if no picker set them, either as the initial placeholder or as null.
                Map<String, Object> map = new HashMap<>();
                map.put("name", userName);
                map.put("hospital", selectedHospital);
                map.put("department", selectedDepartment);
                map.put("title", selectedTitle);
                map.put("phone", phone);
                map.put("sms_code", codeStr);
                map.put("password", pwd);
                map.put("confirm_password", pwdAgain);
                map.put("province", selectedProvince);
                map.put("city", selectedCity);

                ApiService.register(map, new ApiCallback() {
                    @Override
                    public void onResult(int code, HttpResultBean result) {

                        // On success a toast is shown and the screen closes. Otherwise the server
                        // message is shown, and because it is joined to an empty string, a null
                        // message prints as the text null. Loading is dismissed in both cases.
                        if (code == 200) {
                            showToast(R.string.register_success);

                            finish();
                        } else {
                            showMessage("" + result.getMessage());
                        }

                        dismissLoading();
                    }
                });

                break;
            case R.id.tv_user_agreement:
                //用户协议
                Intent intent = new Intent(RegisterActivity.this, UserAgreementActivity.class);
                // The agreement screen is told which protocol to show through the ProtocolType
                // extra, here REG.
                intent.putExtra("ProtocolType", "REG");
                startActivity(intent);
                break;
            case R.id.apptitle_left_llt:
                // The title bar's left area closes the screen without saving anything.
                finish();
                break;
        }
    }


}
