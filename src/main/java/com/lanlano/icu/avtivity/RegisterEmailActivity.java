/*
 * Collects a registration form (name, hospital, department, title, email, password twice) and
 * sends it through ApiService.registerByEmail. Hospital, department and title are not typed here.
 * Each is picked on a separate screen started for a result, and onActivityResult stores the
 * returned strings in the selected* fields and shows them in their TextViews.
 * RegisterEmailActivity_ViewBinding assigns the view fields and routes every click to
 * onViewClicked. The register click validates in a fixed order, stops at the first failure with a
 * toast, and only then shows loading and sends one request.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import app.network.ApiCallback;
import app.network.ApiService;
import app.util.CommonUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterEmailActivity extends BaseActivity {


    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public EditText emailRegisterUsernameEt;
    public EditText emailRegisterEmailEt;
    public EditText emailRegisterInputPwdEt;
    public EditText emailRegisterInputPwdAgainEt;
    public TextView emailRegisterSelectHospitalTv;
    public TextView emailRegisterSelectDeparmentTv;
    public TextView emailRegisterSelectTitleTv;
    public CheckBox emailRegisterCheckBox;

    /**
     * Province and city start as a fixed default string and are sent unchanged unless a hospital
     * result arrives. That result overwrites both, with null if its extras lack them. Hospital,
     * department and title start null and stay so until a selection returns.
     */
    public String selectedProvince = "暂无", selectedCity = "暂无", selectedHospital, selectedDepartment, selectedTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_email;
    }


    @Override
    public void initView() {
    }


    @Override
    public void loadData() {
        apptitleTitleTv.setText(getResources().getString(R.string.register_page_title));
    }


    /**
     * Dispatches each bound click by view id; an id not listed here does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.email_register_register_bt:
                // Checks run in the order written. An unchecked agreement box is reported even
                // when every field is empty, and the password pair is compared only after both are
                // non-blank.
                if (!emailRegisterCheckBox.isChecked()) {
                    showToast(R.string.register_check_user_protocol);
                    return;
                }
                String username = emailRegisterUsernameEt.getText().toString();
                if (StringUtils.isBlank(username)) {
                    showToast(R.string.register_input_name);
                    return;
                }
                if (StringUtils.isBlank(selectedHospital)) {
                    showToast(R.string.register_select_hospital);
                    return;
                }
                if (StringUtils.isBlank(selectedDepartment)) {
                    showToast(R.string.register_select_deparment);
                    return;
                }
                if (StringUtils.isBlank(selectedTitle)) {
                    showToast(R.string.register_select_title);
                    return;
                }
                String email = emailRegisterEmailEt.getText().toString();
                if (StringUtils.isBlank(email)) {
                    showToast(R.string.change_userinfo_email_not_empty);
                    return;
                }
                // The format check runs only once the email is known to be non-blank.
                if (!CommonUtils.isEmail(email)) {
                    showToast(R.string.change_userinfo_email_format_error);
                    return;
                }
                String pwd = emailRegisterInputPwdEt.getText().toString();
                if (StringUtils.isBlank(pwd)) {
                    showToast(R.string.login_pw_hint);
                    return;
                }
                String pwd2 = emailRegisterInputPwdAgainEt.getText().toString();
                if (StringUtils.isBlank(pwd2)) {
                    showToast(R.string.forgetpw_input_againnewpw);
                    return;
                }
                // This is an exact, case-sensitive comparison, and this screen enforces no minimum
                // length.
                if (!pwd.equals(pwd2)) {
                    showToast(R.string.forgetpw_input_pw_unlike);
                    return;
                }
                // Loading is shown only after every check passes, and the callback hides it on
                // both outcomes.
                showLoading();
                // Both password copies are sent. Province and city come from the last hospital
                // result, or from the defaults if no result has set them.
                Map<String, Object> map = new HashMap<>();
                map.put("name", username);
                map.put("hospital", selectedHospital);
                map.put("department", selectedDepartment);
                map.put("title", selectedTitle);
                map.put("email", email);
                map.put("password", pwd);
                map.put("confirm_password", pwd2);
                map.put("province", selectedProvince);
                map.put("city", selectedCity);
                ApiService.registerByEmail(map, new ApiCallback() {
                    @Override
                    public void onResult(int code, HttpResultBean httpResultBean) {
                        // Only status 200 counts as success; the screen then closes and returns to
                        // whatever started it. Otherwise the server message is shown, and
                        // concatenating with "" turns a null message into the text "null" instead
                        // of throwing.
                        if (code == 200) {
                            showToast(R.string.register_success);
                            finish();
                        } else {
                            showMessage(httpResultBean.getMessage() + "");
                        }
                        // This runs after finish() on success as well, so the indicator is
                        // dismissed in every case.
                        hideLoading();
                    }
                });
                break;
            case R.id.email_register_select_hospital_rll:
                // The request codes 0 to 2 are never read back. onActivityResult tells the screens
                // apart by result code, so each picker must call setResult with its matching
                // number; the department screen uses 1.
                startActivityForResult(new Intent(this, SelectHospitalActivity.class), 0);
                break;
            case R.id.email_register_select_deparment_rll:
                startActivityForResult(new Intent(this, SelectDeparmentActivity.class), 1);
                break;
            case R.id.email_register_select_title_rll:
                startActivityForResult(new Intent(this, SelectTitleActivity.class), 2);
                break;
            case R.id.email_register_agreement_tv:
                Intent intent = new Intent(RegisterEmailActivity.this, UserAgreementActivity.class);
                // Passes ProtocolType "REG" to the agreement screen, which is started without a
                // result because nothing comes back from it.
                intent.putExtra("ProtocolType", "REG");
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without setResult data delivers null here, so earlier selections are
        // kept.
        if (data == null) {
            return;
        }
        // The selection screens report which value they return through the result code
        switch (resultCode) {
            case 0:
                try {
                    // Each extra is read even when absent, so getStringExtra yields null and
                    // clears the field. The TextView changes only for a non-blank value, so the
                    // screen can still show an older choice while the field is null.
                    selectedProvince = data.getStringExtra("selectProvince");
                    selectedCity = data.getStringExtra("selectCity");
                    selectedHospital = data.getStringExtra("hospital");
                    if (StringUtils.isNotBlank(selectedHospital)) {
                        emailRegisterSelectHospitalTv.setText(selectedHospital);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    selectedDepartment = data.getStringExtra("department");
                    if (StringUtils.isNotBlank(selectedDepartment)) {
                        emailRegisterSelectDeparmentTv.setText(selectedDepartment);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    selectedTitle = data.getStringExtra("title");
                    if (StringUtils.isNotBlank(selectedTitle)) {
                        emailRegisterSelectTitleTv.setText(selectedTitle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

}
