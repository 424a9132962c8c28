/*
 * Shows a doctor's profile passed in the launching Intent and lets the user book a consultation
 * with that doctor by sending a name, hospital and phone number. The view fields are assigned by
 * AppointmentInfoActivity_ViewBinding, and initView and loadData both read them. initView prefills
 * the form from saved preferences and prepares the intro panel's slide animations. loadData reads
 * the doctor, then fills the header, the tags and the intro panel, and it also writes the hospital
 * field. Every bound click goes to onViewClicked, which closes the screen, opens a share popup,
 * shows or hides the intro panel, or validates and submits the form.
 */
package com.lanlano.icu.avtivity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.ExpertsBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.view.WXSharePopWindow;

import app.network.ApiCallback;
import app.network.ApiService;
import app.util.ImageLoader;
import app.util.PrefsHelper;
import app.util.CommonUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 会诊预约
 */
public class AppointmentInfoActivity extends BaseActivity {

    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public ImageView apptitleRightImg;
    public ImageView appointmentInfoPhotoImg;
    public TextView appointmentInfoDoctornameTv;
    public TextView appointmentInfoHospitalnameTv;
    public TextView appointmentInfoCheckinfoTv;
    public TextView appointmentInfoTag1Tv;
    public TextView appointmentInfoTag2Tv;
    public TextView appointmentInfoTag3Tv;
    public EditText appointmentInfoUsernameEt;
    public EditText appointmentInfoHospitalnameEt;
    public EditText appointmentInfoUserphoneEt;
    public Button appointmentInfoCommitBt;
    public TextView appointmentInfoIntroduceTv;
    public LinearLayout appointmentInfoIntroduceLlt;
    public ImageView appointmentInfoIntroduceImg;
    public LinearLayout appointmentInfoRootLayout;

    /**
     * Set in loadData from the "doctorInfo" extra and read again when sharing and submitting.
     */
    public ExpertsBean.RowsBean doctorInfo;//医生信息
    public Animation showAnim;
    public Animation hideAnim;
    /**
     * Whether the intro panel should start open. It comes from the "showInfo" extra and defaults
     * to false.
     */
    public boolean showInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_info;
    }

    @Override
    public void initView() {
        // loadData also writes the hospital field, so whichever of the two methods runs later
        // decides the value shown.
        appointmentInfoUsernameEt.setText(PrefsHelper.getUsername());
        appointmentInfoHospitalnameEt.setText(PrefsHelper.getHospitalName());
        appointmentInfoUserphoneEt.setText(PrefsHelper.getUserPhone());
        //动画
        showAnim = AnimationUtils.loadAnimation(this, R.anim.push_top_in);
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.push_top_out);
        // The panel is set to GONE only when the slide-out ends, so the animation stays visible.
        // Without this listener the panel would stay VISIBLE after sliding out.
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                appointmentInfoIntroduceLlt.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void loadData() {
        doctorInfo = (ExpertsBean.RowsBean) getIntent().getSerializableExtra("doctorInfo");
        showInfo = getIntent().getBooleanExtra("showInfo", false);
        appointmentInfoDoctornameTv.setText(doctorInfo.getName());
        // Hospital and department are joined with no separator.
        appointmentInfoHospitalnameTv.setText(doctorInfo.getHospital() + doctorInfo.getDepartment());
        appointmentInfoHospitalnameEt.setText(doctorInfo.getHospital());
        appointmentInfoIntroduceTv.setText(doctorInfo.getIntro());
        // The photo is loaded only for a non-blank URL. Otherwise the image the layout sets stays.
        if (StringUtils.isNotBlank(doctorInfo.getHeadimg())) {
            ImageLoader.loadImageCached(doctorInfo.getHeadimg(), appointmentInfoPhotoImg);
        }
        // This only ever opens the panel. When showInfo is false, the panel keeps the visibility
        // the layout gives it.
        if (showInfo) appointmentInfoIntroduceLlt.setVisibility(View.VISIBLE);
        apptitleRightImg.setVisibility(View.VISIBLE);
        apptitleRightImg.setImageResource(R.mipmap.icon_more_share);

        // Index 0, 1 and 2 map to the three tag views, and later entries are ignored. A blank
        // entry hides its slot. For example, ["ICU", "", "Heart"] shows "ICU" in tag 1, hides tag
        // 2 and shows "Heart" in tag 3. Slots past the end of a shorter list keep their layout
        // visibility.
        List<String> tags = doctorInfo.getTags();
        for (int i = 0; i < tags.size(); i++) {
            if (StringUtils.isNotBlank(tags.get(i))) {
                if (i == 0) {
                    appointmentInfoTag1Tv.setVisibility(View.VISIBLE);
                    appointmentInfoTag1Tv.setText(tags.get(i));
                } else if (i == 1) {
                    appointmentInfoTag2Tv.setVisibility(View.VISIBLE);
                    appointmentInfoTag2Tv.setText(tags.get(i));
                } else if (i == 2) {
                    appointmentInfoTag3Tv.setVisibility(View.VISIBLE);
                    appointmentInfoTag3Tv.setText(tags.get(i));
                }
            } else {
                if (i == 0) {
                    appointmentInfoTag1Tv.setVisibility(View.GONE);
                } else if (i == 1) {
                    appointmentInfoTag2Tv.setVisibility(View.GONE);
                } else if (i == 2) {
                    appointmentInfoTag3Tv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * One handler serves all five clickable views bound in the ViewBinding, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt://left
                finish();
                break;
            case R.id.apptitle_right_img://right
                if (doctorInfo != null) {
                    // The photo currently shown becomes the share thumbnail.
                    Bitmap bitmap = ((BitmapDrawable) appointmentInfoPhotoImg.getDrawable()).getBitmap();
                    // The shared page address ends in the doctor's id, with the doctor's name and
                    // hospital as the share text.
                    WXSharePopWindow mSharePopWindow = new WXSharePopWindow(this, "BOOK_EXPERT", "http://h5.appointments.example/pre/pre/index.html?id=" + doctorInfo.getId(), doctorInfo.getName(), doctorInfo.getHospital(), bitmap);
                    // The popup is anchored to the root layout at the bottom centre of the screen.
                    mSharePopWindow.showAtLocation(this.appointmentInfoRootLayout, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.appointment_info_checkinfo_tv://查看简介
                // This guard keeps the show animation from restarting while the panel is already
                // open.
                if (appointmentInfoIntroduceLlt.getVisibility() == View.GONE) {
                    appointmentInfoIntroduceLlt.setVisibility(View.VISIBLE);
                    appointmentInfoIntroduceLlt.startAnimation(showAnim);
                }
                break;
            case R.id.appointment_info_introduce_img://X
                // Only the animation starts here. The hide listener sets GONE when the animation
                // ends.
                if (appointmentInfoIntroduceLlt.getVisibility() == View.VISIBLE) {
                    appointmentInfoIntroduceLlt.startAnimation(hideAnim);
                }
                break;
            case R.id.appointment_info_commit_bt://提交按钮

                // The checks run in order and each failure shows one toast and returns, so the
                // user sees one problem at a time. For example, a blank name with a bad phone
                // reports only the name.
                String username = appointmentInfoUsernameEt.getText().toString();
                String hospital = appointmentInfoHospitalnameEt.getText().toString();
                String phone = appointmentInfoUserphoneEt.getText().toString();

                if (StringUtils.isBlank(username)) {
                    showToast(R.string.expert_infor_not_null_name);
                    return;
                }
                if (StringUtils.isBlank(hospital)) {
                    showToast(R.string.expert_infor_not_null_hospital);
                    return;
                }
                if (StringUtils.isBlank(phone)) {
                    showToast(R.string.register_phone_not_null);
                    return;
                }
                // The format check runs only after the phone is known to be non-blank.
                if(!CommonUtils.isPhoneNumber(phone)){
                    showToast(R.string.expert_infor_phone_format_error);
                    return;
                }

                try {
                    // The loading indicator stays up until the request callback dismisses it.
                    showLoading();

                    Map<String,Object> params = new HashMap<>();
                    params.put("name",username);
                    params.put("hospital",hospital);
                    params.put("phone",phone);

                    //预约专家议诊
                    ApiService.bookConsultationExpert(params, doctorInfo.getId(), new ApiCallback() {
                        @Override
                        public void onResult(int status, HttpResultBean result) {
                            // Only a 200 status whose message is exactly "OK" counts as success.
                            // Any other 200 response has its data parsed as a JSON string and that
                            // JSON's "message" shown. If parsing fails, the error is only printed.
                            if (status == 200) {
                                if ("OK".equals(result.getMessage())) {
                                    //没有问题, 提示提交成功
                                    AppointmentInfoActivity.this.showToast(R.string.expert_infor_commint_success);
                                } else {
                                    //哪里有问题 通知
                                    try {
                                        JSONObject obj = new JSONObject((String) result.getData());
                                        AppointmentInfoActivity.this.showMessage(obj.getString("message"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                //网络异常
                                AppointmentInfoActivity.this.showToast(R.string.app_error);
                            }
                            // Runs after every branch of the result, so the indicator closes on
                            // success, on a server-reported problem and on a network error.
                            AppointmentInfoActivity.this.dismissLoading();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
