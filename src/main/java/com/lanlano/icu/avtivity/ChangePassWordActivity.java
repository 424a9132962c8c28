/*
 * Changes the account password from three inputs: old, new and confirmation. onViewClicked checks
 * them in a fixed order and shows the message for the first failure. The order is: each field must
 * be non-blank, new must equal confirmation, it must be at least six characters, and it must
 * differ from the old password. Input that passes goes to ApiService.updatePassword, and the
 * screen closes only on code 200 with message "OK". Nothing is written to local storage.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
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

public class ChangePassWordActivity extends BaseActivity {


    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public EditText changepwOldPwEt;
    public EditText changepwNewPwEt;
    public EditText changepwAgainPwEt;


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void loadData() {

    }



    @Override
    public void initView() {
        // Only the title is set; the three inputs start empty.
        apptitleTitleTv.setText(getResources().getString(R.string.setting_password));
    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.changepw_submit_bt:
                // 获取用户输入并校验
                String oldPassWord = changepwOldPwEt.getText().toString();
                String newPassWord = changepwNewPwEt.getText().toString();
                String againPassWord = changepwAgainPwEt.getText().toString();
                // Each check returns right after its toast, so the user sees exactly one message
                // per tap.
                if(StringUtils.isBlank(oldPassWord)) {
                    //旧密码为空
                    showToast(R.string.change_old_null);
                    return;
                }
                if(StringUtils.isBlank(newPassWord)) {
                    //新密码为空
                    showToast(R.string.change_new_null);
                    return;
                }
                if(StringUtils.isBlank(againPassWord)) {
                    //确认密码为空
                    showToast(R.string.change_password_null);
                    return;
                }
                //密码不一致
                if(!newPassWord.equals(againPassWord)) {
                    showToast(R.string.change_password_different);
                    return;
                }
                // Length is checked on the confirmation, which equals the new password by this
                // point; "abc12" (5 chars) is rejected and "abc123" (6) passes, and every char
                // counts, spaces included.
                if(againPassWord.length() < 6) {
                    //密码过短
                    showToast(R.string.change_password_toShort);
                    return;
                }

                // The comparison is exact and case-sensitive, so "Abc123" and "abc123" are treated
                // as different passwords.
                if(oldPassWord.equals(againPassWord)) {
                    //新密码和旧密码一样
                    showToast(R.string.change_password_same);
                    return;
                }
                //修改
                showLoading();
                Map<String,Object> params = new HashMap<>();
                // All three values are sent, even though the confirmation has already been matched
                // locally.
                params.put("old_password",oldPassWord);params.put("new_password",newPassWord);params.put("confirm_password",againPassWord);
                ApiService.updatePassword(params, new ApiCallback() {
                    @Override
                    public void onResult(int code, HttpResultBean bean) {
                        // The loading indicator is hidden for every reply before the code is
                        // examined.
                        hideLoading();
                        if (code == 200) {
                            try {
                                String msg = bean.getMessage();
                                // A 200 reply with any other message leaves the screen open and
                                // shows no toast.
                                if ("OK".equals(msg)) {
                                    showToast(R.string.save_success);
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any non-200 code gets the same generic failure toast.
                            showToast(R.string.save_fail);
                        }
                    }
                });
                // Other view ids fall out of the switch and do nothing.
                break;
        }
    }
}
