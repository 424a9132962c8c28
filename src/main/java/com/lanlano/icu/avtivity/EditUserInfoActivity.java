/*
 * Shows the signed-in user's profile fields and lets the user change them, sending the edits made
 * on this screen to the server through ApiService.updateMyInfo. PrefsHelper holds the local copy:
 * onResume paints the labels from it, and each edit writes to it only after the server answers
 * status 200 with message "OK", so a failed request leaves both label and stored value unchanged.
 * Gender, education and birthday are picked in dialogs on this screen. Hospital, department and
 * job title come back from selection screens through onActivityResult, while name, email, address,
 * phone and password open other screens that return nothing here. Clicks reach onViewClicked
 * through the generated binding class. Logout clears the stored session and opens the home page.
 */
package com.lanlano.icu.avtivity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import app.dialog.FiveOptionDialog;
import app.dialog.MessageDialog;
import app.dialog.TwoOptionDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import app.util.PrefsHelper;
import app.util.ServiceUtil;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Relies on BaseActivity for showLoading, dismissLoading, showToast and showToastResource, each of
 * which is called by the network callbacks below.
 */
public class EditUserInfoActivity extends BaseActivity {


    /**
     * Bound fields are public so EditUserInfoActivity_ViewBinding, which sits in the same package,
     * can assign them directly. They are null before binding and again after unbind.
     */
    @BindView(R.id.apptitle_left_llt)
    public LinearLayout apptitleLeftLlt;
    @BindView(R.id.apptitle_title_tv)
    public TextView apptitleTitleTv;
    @BindView(R.id.user_name_tv)
    public TextView userNameTv;
    @BindView(R.id.user_gender_tv)
    public TextView userGenderTv;
    @BindView(R.id.user_education_tv)
    public TextView userEducationTv;
    @BindView(R.id.user_birthday_tv)
    public TextView userBirthdayTv;
    @BindView(R.id.user_hospital_tv)
    public TextView userHospitalTv;
    @BindView(R.id.user_department_tv)
    public TextView userDepartmentTv;
    @BindView(R.id.user_title_tv)
    public TextView userTitleTv;
    @BindView(R.id.user_phone_tv)
    public TextView userPhoneTv;
    @BindView(R.id.user_email_tv)
    public TextView userEmailTv;
    @BindView(R.id.user_address_tv)
    public TextView userAddressTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initView() {
        apptitleTitleTv.setText(getResources().getString(R.string.edit_userinfo_title));
    }

    /**
     * 跳转到修改姓名、邮箱、地址的界面
     */
    public final void openChangeName(String changeType) {
        // The only extra is changeType, which onViewClicked sets to "name", "email" or "address".
        // startActivity is used rather than startActivityForResult, so nothing comes back through
        // onActivityResult. The labels are refreshed from PrefsHelper in onResume instead.
        Intent intent = new Intent(this, ChangeNameActivity.class);
        intent.putExtra("changeType", changeType);
        startActivity(intent);
    }

    /**
     * 从上一个界面获取数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that closes without result data delivers null here, and nothing is done.
        if (null == data) {
            return;
        }
        // The branch is chosen by resultCode, not requestCode. A result is handled only when the
        // returning screen sets result code 0 (hospital), 1 (department) or 2 (title); the request
        // codes passed to startActivityForResult are never read.
        switch (resultCode) {
            case 0:
                try {
                    final String hospital = data.getStringExtra("hospital");
                    // A blank or missing extra is ignored. A value equal to the stored hospital
                    // name returns early, so picking the current hospital again sends no request.
                    if (StringUtils.isNotBlank(hospital)) {
                        if (hospital.equals(PrefsHelper.getHospitalName())) {
                            return;
                        }
                        // The loading indicator shown here is dismissed as the first step of the
                        // callback, whatever the status code.
                        showLoading();
                        Map<String, Object> params = new HashMap<>();
                        params.put("hospital_name", hospital);
                        ApiService.updateMyInfo(params, new ApiCallback() {
                            @Override
                            public void onResult(int statusCode, HttpResultBean httpResult) {
                                dismissLoading();
                                // Only status 200 with message exactly "OK" updates the label and
                                // then PrefsHelper. A 200 with any other message changes nothing
                                // and shows nothing, and any other status shows the network_slow
                                // toast.
                                if (statusCode == 200) {
                                    try {
                                        if ("OK".equals(httpResult.getMessage())) {
                                            setViewText(userHospitalTv, hospital);
                                            PrefsHelper.setHospitalName(hospital);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToastResource(R.string.network_slow);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    // Same steps as the hospital branch, using the "department" extra, the stored
                    // hospital offices value and the hospital_offices request field.
                    final String department = data.getStringExtra("department");
                    if (StringUtils.isNotBlank(department)) {
                        if (department.equals(PrefsHelper.getHospitalOffices())) {
                            return;
                        }
                        showLoading();
                        Map<String, Object> params = new HashMap<>();
                        params.put("hospital_offices", department);
                        ApiService.updateMyInfo(params, new ApiCallback() {
                            @Override
                            public void onResult(int statusCode, HttpResultBean httpResult) {
                                dismissLoading();
                                if (statusCode == 200) {
                                    try {
                                        if ("OK".equals(httpResult.getMessage())) {
                                            setViewText(userDepartmentTv, department);
                                            PrefsHelper.setHospitalOffices(department);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToastResource(R.string.network_slow);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    // Same steps as the hospital branch, using the "title" extra and the job_title
                    // request field.
                    final String title = data.getStringExtra("title");
                    if (StringUtils.isNotBlank(title)) {
                        // The title is checked against the stored job title, so picking the
                        // current title again sends nothing.
                        if (title.equals(PrefsHelper.getJobTitle())) {
                            return;
                        }
                        showLoading();
                        Map<String, Object> params = new HashMap<>();
                        params.put("job_title", title);
                        ApiService.updateMyInfo(params, new ApiCallback() {
                            @Override
                            public void onResult(int statusCode, HttpResultBean httpResult) {
                                dismissLoading();
                                if (statusCode == 200) {
                                    try {
                                        if ("OK".equals(httpResult.getMessage())) {
                                            setViewText(userTitleTv, title);
                                            PrefsHelper.setJobTitle(title);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToastResource(R.string.network_slow);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any other result code is ignored, even when data is present.
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Every resume repaints the labels from PrefsHelper, so any value stored there while
        // another screen was on top shows up when this one returns. A blank stored value skips its
        // label entirely, leaving whatever text and colour it already had.
        super.onResume();
        if (StringUtils.isNotBlank(PrefsHelper.getUsername())) {
            setViewText(userNameTv, PrefsHelper.getUsername());
        }
        // A stored sex of -1 greys the label without changing its text. A value of 1 shows the
        // male string, and any other value, including 0, shows the female string.
        if (PrefsHelper.getSex() == -1) {
            setViewText(userGenderTv, "");
        } else if (PrefsHelper.getSex() == 1) {
            setViewText(userGenderTv, getResources().getString(R.string.gender_male));
        } else {
            setViewText(userGenderTv, getResources().getString(R.string.gender_female));
        }
        if (StringUtils.isNotBlank(PrefsHelper.getEducation())) {
            setViewText(userEducationTv, PrefsHelper.getEducation());
        }
        if (StringUtils.isNotBlank(PrefsHelper.getBirthday())) {
            setViewText(userBirthdayTv, PrefsHelper.getBirthday());
        }
        if (StringUtils.isNotBlank(PrefsHelper.getUserPhone())) {
            setViewText(userPhoneTv, PrefsHelper.getUserPhone());
        }
        if (StringUtils.isNotBlank(PrefsHelper.getEmail())) {
            setViewText(userEmailTv, PrefsHelper.getEmail());
        }
        if (StringUtils.isNotBlank(PrefsHelper.getReceivingAddress())) {
            userAddressTv.setVisibility(View.GONE);
        } else {
            userAddressTv.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotBlank(PrefsHelper.getHospitalName())) {
            setViewText(userHospitalTv, PrefsHelper.getHospitalName());
        }
        if (StringUtils.isNotBlank(PrefsHelper.getHospitalOffices())) {
            setViewText(userDepartmentTv, PrefsHelper.getHospitalOffices());
        }
        if (StringUtils.isNotBlank(PrefsHelper.getJobTitle())) {
            setViewText(userTitleTv, PrefsHelper.getJobTitle());
        }
        if (StringUtils.isNotBlank(PrefsHelper.getReceivingAddress())) {
            userAddressTv.setText("");
        }
    }

    /**
     * Non-blank text replaces the label and sets color_333333. Blank or null text keeps the old
     * text and only switches the colour to color_999999; for example, setViewText(tv, "") on a
     * label that already shows a value leaves that value visible in color_999999.
     */
    public final void setViewText(TextView textView, String text) {
        if (StringUtils.isNotBlank(text)) {
            textView.setText(text);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.apptitle_left_llt, R.id.user_name_rl, R.id.user_gender_rl, R.id.user_education_rl,
            R.id.user_birthday_rl, R.id.user_hospital_rl, R.id.user_department_rl,
            R.id.user_title_rl, R.id.user_phone_rl, R.id.user_email_rl,
            R.id.user_address_rl, R.id.user_editpwd_rl, R.id.logout_tv})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view. All thirteen ids in the @OnClick list have a
        // case here.
        switch (view.getId()) {
            case R.id.logout_tv:
                // Confirming sends the logout request and dismisses the dialog immediately,
                // without waiting for the reply.
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.setMessage(getResources().getString(R.string.logout_dialog_message));
                messageDialog.setListener(new MessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        showLoading();
                        // The logout request carries an empty parameter map.
                        Map<String, Object> params = new HashMap<>();
                        ApiService.logout(params, new ApiCallback() {
                            @Override
                            public void onResult(int statusCode, HttpResultBean httpResult) {
                                dismissLoading();
                                if (statusCode == 200) {
                                    // On success the stored cookie is emptied, the autoLogin flag
                                    // is turned off and the ServiceUtil singleton is cleared
                                    // before HomePageActivity is started.
                                    if ("OK".equals(httpResult.getMessage())) {
                                        PrefsHelper.setCookie("");
                                        PrefsHelper.putFlag("autoLogin", false);
                                        ServiceUtil.getInstance().clear();
                                        Intent intent = new Intent(EditUserInfoActivity.this, HomePageActivity.class);
                                        startActivity(intent);
                                    } else {
                                        showToast(httpResult.getMessage());
                                    }
                                } else {
                                    showToast(httpResult.getMessage());
                                }
                            }
                        });
                        messageDialog.dismiss();
                    }
                });
                break;
            case R.id.user_editpwd_rl:
                startActivity(new Intent(this, ChangePassWordActivity.class));
                break;
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.user_name_rl:
                openChangeName("name");
                break;
            case R.id.user_gender_rl:
                // The dialog receives the stored sex, and its listener is attached after show().
                // The dialog stays open while the request runs and is dismissed in the callback
                // whatever the status.
                final TwoOptionDialog twoOptionDialog = new TwoOptionDialog(this, PrefsHelper.getSex());
                twoOptionDialog.show();
                twoOptionDialog.setListener(new TwoOptionDialog.OptionListener() {
                    @Override
                    public void onOptionSelected(final int option) {
                        showLoading();
                        Map<String, Object> params = new HashMap<>();
                        // The selected option is sent as the integer "sex" field.
                        params.put("sex", option);
                        ApiService.updateMyInfo(params, new ApiCallback() {
                            @Override
                            public void onResult(int statusCode, HttpResultBean httpResult) {
                                dismissLoading();
                                twoOptionDialog.dismiss();
                                if (statusCode == 200) {
                                    try {
                                        if ("OK".equals(httpResult.getMessage())) {
                                            // Option 1 is shown as male and any other option as
                                            // female, which matches how onResume reads the stored
                                            // value back.
                                            if (option == 1) {
                                                setViewText(userGenderTv, getResources().getString(R.string.gender_male));
                                            } else {
                                                setViewText(userGenderTv, getResources().getString(R.string.gender_female));
                                            }
                                            PrefsHelper.setSex(option);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToastResource(R.string.network_slow);
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.user_education_rl:
                // Maps the stored education string to dialog index 1 to 5 in the order of the five
                // literals below; for example, the third literal gives 3. A blank or unrecognised
                // value leaves -1 for the dialog.
                int checkedItem = -1;
                if (StringUtils.isNotBlank(PrefsHelper.getEducation())) {
                    if ("博士".equals(PrefsHelper.getEducation())) {
                        checkedItem = 1;
                    } else if ("硕士".equals(PrefsHelper.getEducation())) {
                        checkedItem = 2;
                    } else if ("本科".equals(PrefsHelper.getEducation())) {
                        checkedItem = 3;
                    } else if ("专科".equals(PrefsHelper.getEducation())) {
                        checkedItem = 4;
                    } else if ("高中/中专".equals(PrefsHelper.getEducation())) {
                        checkedItem = 5;
                    }
                }
                final FiveOptionDialog dialog = new FiveOptionDialog(this, checkedItem);
                dialog.show();
                dialog.setListener(new FiveOptionDialog.OptionListener() {
                    @Override
                    public void onOptionSelected(final int option) {
                        showLoading();
                        Map<String, Object> params = new HashMap<>();
                        // The option index is turned back into the same five literals. An index
                        // outside 1 to 5 leaves params empty, but the request is still sent, and
                        // an "OK" reply then changes nothing.
                        if (1 == option) {
                            params.put("education", "博士");
                        } else if (2 == option) {
                            params.put("education", "硕士");
                        } else if (3 == option) {
                            params.put("education", "本科");
                        } else if (4 == option) {
                            params.put("education", "专科");
                        } else if (5 == option) {
                            params.put("education", "高中/中专");
                        }
                        ApiService.updateMyInfo(params, new ApiCallback() {
                            @Override
                            public void onResult(int statusCode, HttpResultBean httpResult) {
                                dismissLoading();
                                dialog.dismiss();
                                if (statusCode == 200) {
                                    try {
                                        if ("OK".equals(httpResult.getMessage())) {
                                            // The label gets a localised string resource, while
                                            // PrefsHelper stores the literal that was sent. The
                                            // index mapping above reads that literal back, so both
                                            // lists must keep the same order.
                                            if (1 == option) {
                                                setViewText(userEducationTv, getResources().getString(R.string.edu_phd));
                                                PrefsHelper.setEducation("博士");
                                            } else if (2 == option) {
                                                setViewText(userEducationTv, getResources().getString(R.string.edu_master));
                                                PrefsHelper.setEducation("硕士");
                                            } else if (3 == option) {
                                                setViewText(userEducationTv, getResources().getString(R.string.edu_bachelor));
                                                PrefsHelper.setEducation("本科");
                                            } else if (4 == option) {
                                                setViewText(userEducationTv, getResources().getString(R.string.edu_college));
                                                PrefsHelper.setEducation("专科");
                                            } else if (5 == option) {
                                                setViewText(userEducationTv, getResources().getString(R.string.edu_secondary));
                                                PrefsHelper.setEducation("高中/中专");
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Unlike the other edits, a non-200 reply here shows a fixed
                                    // literal message instead of the network_slow resource.
                                    showToast("修改失败");
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.user_birthday_rl:
                // The argument is a theme id that showDatePicker passes straight to
                // DatePickerDialog.
                showDatePicker(AlertDialog.THEME_DEVICE_DEFAULT_DARK);
                break;
            case R.id.user_hospital_rl:
                // Request code 0 here, with 1 and 2 below, is passed but not read;
                // onActivityResult branches on the result code the selection screen returns.
                startActivityForResult(new Intent(this, SelectHospitalActivity.class), 0);
                break;
            case R.id.user_department_rl:
                startActivityForResult(new Intent(this, SelectDeparmentActivity.class), 1);
                break;
            case R.id.user_title_rl:
                startActivityForResult(new Intent(this, SelectTitleActivity.class), 2);
                break;
            case R.id.user_phone_rl:
                // Phone changes use their own screen with no result, so the label is refreshed
                // only in onResume.
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.user_email_rl:
                openChangeName("email");
                break;
            case R.id.user_address_rl:
                openChangeName("address");
                break;
        }
    }

    public void showDatePicker(int option) {
        // The picker opens on today's date, read from a Calendar created with Locale.CHINA. The
        // locale does not change the time zone, which stays the device default.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        final DatePickerDialog dialog = new DatePickerDialog(EditUserInfoActivity.this, option,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, hence the +1. Parts are not zero-padded,
                        // so a picker month of 2 and day of 7 end as "-3-7" after the year. This
                        // exact string is sent, shown and stored.
                        final String birthday = year + "-" + (month + 1) + "-" + dayOfMonth;
                        showLoading();
                        Map<String, Object> params = new HashMap<>();
                        params.put("birthday", birthday);
                        ApiService.updateMyInfo(params, new ApiCallback() {
                            @Override
                            public void onResult(int statusCode, HttpResultBean httpResult) {
                                dismissLoading();
                                if (statusCode == 200) {
                                    try {
                                        if ("OK".equals(httpResult.getMessage())) {
                                            setViewText(userBirthdayTv, birthday);
                                            PrefsHelper.setBirthday(birthday);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToastResource(R.string.network_slow);
                                }
                            }
                        });
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
