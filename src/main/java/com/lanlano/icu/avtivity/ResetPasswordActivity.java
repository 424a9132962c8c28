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

/**
 * Sets a new password, using the phone and verification code handed over by the previous screen.
 */
public class ResetPasswordActivity extends BaseActivity {

    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public EditText resetpwNewPwEt;
    public EditText resetpwAgainPwEt;
    public Button resetpwCommitBt;
    public String code, phone;

    @Override
    public int getLayoutId() {
        return 2131492937;
    }

    @Override
    public void initView() {
        // The extras are read once. If they are missing, null is sent for phone and code.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        apptitleTitleTv.setText(getResources().getString(2131820764));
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
                String newPwd = resetpwNewPwEt.getText().toString();
                String agPwd = resetpwAgainPwEt.getText().toString();
                // Blank checks come first, then the match, then the length. Only newPwd is
                // measured because the two are equal by then: "12345" is rejected and "123456"
                // passes.
                if (StringUtils.isBlank(newPwd)) {
                    showToast(2131820766);
                    return;
                }
                if (StringUtils.isBlank(agPwd)) {
                    showToast(2131820715);
                    return;
                }
                if (!newPwd.equals(agPwd)) {
                    showToast(2131820718);
                    return;
                }
                if (newPwd.length() < 6) {
                    showToast(2131820612);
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
                        hideLoading();
                        if (code == 200) {
                            showToast(2131820619);
                            Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                            // Clearing the task means back from the login screen cannot return to
                            // the reset flow.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            showToast(2131820618);
                        }
                    }
                });
                break;
        }
    }
}
