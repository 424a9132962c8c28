/*
 * Final step of a password reset. It receives the phone and verification code from the starting
 * Intent, asks for the new password twice, and sends all four values through
 * ApiService.resetPassword. On success it clears the task and opens the login screen; on failure
 * it shows a generic error toast and stays.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import app.network.ApiCallback;
import app.network.ApiService;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends BaseActivity {

    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public EditText resetpwNewPwEt;
    public EditText resetpwAgainPwEt;
    public Button resetpwCommitBt;
    /**
     * Set in initView from Intent extras and sent unchanged; each is null if the caller omitted
     * it.
     */
    public String code, phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        apptitleTitleTv.setText(getResources().getString(R.string.login_forget_pw));
    }

    @Override
    public void loadData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.resetpw_commit_bt:
                // Both fields are read before any check. They are then checked in order: first
                // blank, second blank, match, length.
                String newPwd = resetpwNewPwEt.getText().toString();
                String agPwd = resetpwAgainPwEt.getText().toString();
                if (StringUtils.isBlank(newPwd)) {
                    showToast(R.string.login_pw_hint);
                    return;
                }
                if (StringUtils.isBlank(agPwd)) {
                    showToast(R.string.forgetpw_input_againnewpw);
                    return;
                }
                if (!newPwd.equals(agPwd)) {
                    showToast(R.string.forgetpw_input_pw_unlike);
                    return;
                }
                // Length is checked after equality. "12345" typed twice passes the match test and
                // is rejected here because 5 < 6.
                if (newPwd.length() < 6) {
                    showToast(R.string.change_pw_count_error);
                    return;
                }
                showLoading();
                Map<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                map.put("code", code);
                map.put("password", newPwd);
                map.put("confirm_password", agPwd);

                ApiService.resetPassword(map, new ApiCallback() {
                    @Override
                    public void onResult(int code, HttpResultBean httpResultBean) {
                        // Hidden first, so the indicator is gone before either the navigation or
                        // the toast.
                        hideLoading();
                        if (code == 200) {
                            showToast(R.string.change_userinfo_change_success);
                            Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK removes every activity in the task, so
                            // pressing back on the login screen cannot return to the reset flow.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            showToast(R.string.change_userinfo_change_error);
                        }
                    }
                });
                break;
        }
    }
}
