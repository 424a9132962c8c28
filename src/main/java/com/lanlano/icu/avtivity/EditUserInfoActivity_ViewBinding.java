/*
 * Connects EditUserInfoActivity to its inflated layout. The constructor looks up each required
 * view by id, assigns the twelve annotated fields on the activity, and routes clicks from thirteen
 * views to activity.onViewClicked. unbind reverses this: it nulls those activity fields, detaches
 * every listener and drops its own references, and a second call throws because target is already
 * null.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditUserInfoActivity_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run; unbind uses this to detect a second call.
     */
    public EditUserInfoActivity target;
    /**
     * Kept only so unbind can detach its click listener. The same view is also stored, after a
     * cast, in the activity's apptitleLeftLlt.
     */
    public View apptitleLeftView;
    /**
     * The row views below are click targets only. The activity has no field for them, so they are
     * held here for unbind to detach.
     */
    public View nameRow;
    public View genderRow;
    public View educationRow;
    public View birthdayRow;
    public View hospitalRow;
    public View departmentRow;
    public View titleRow;
    public View phoneRow;
    public View emailRow;
    public View addressRow;
    public View passwordRow;
    public View logoutButton;

    public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity activity, View source) {
        this.target = activity;
        // findRequiredView fails with an error when the id is missing from the layout. The quoted
        // text names the field and method that needed the view, for that error message.
        View apptitleLeftLltView = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before it is stored in the
        // activity.
        activity.apptitleLeftLlt = Utils.castView(apptitleLeftLltView, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        this.apptitleLeftView = apptitleLeftLltView;
        // Each listener forwards the clicked view to the single onViewClicked, which tells the
        // sources apart by id. DebouncingOnClickListener suppresses rapid repeat clicks before
        // doClick runs.
        apptitleLeftLltView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast for views that only display text
        // and take no clicks.
        activity.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        activity.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        activity.userGenderTv = Utils.findRequiredViewAsType(source, R.id.user_gender_tv, "field 'userGenderTv'", TextView.class);
        activity.userEducationTv = Utils.findRequiredViewAsType(source, R.id.user_education_tv, "field 'userEducationTv'", TextView.class);
        activity.userBirthdayTv = Utils.findRequiredViewAsType(source, R.id.user_birthday_tv, "field 'userBirthdayTv'", TextView.class);
        activity.userHospitalTv = Utils.findRequiredViewAsType(source, R.id.user_hospital_tv, "field 'userHospitalTv'", TextView.class);
        activity.userDepartmentTv = Utils.findRequiredViewAsType(source, R.id.user_department_tv, "field 'userDepartmentTv'", TextView.class);
        activity.userTitleTv = Utils.findRequiredViewAsType(source, R.id.user_title_tv, "field 'userTitleTv'", TextView.class);
        activity.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
        activity.userEmailTv = Utils.findRequiredViewAsType(source, R.id.user_email_tv, "field 'userEmailTv'", TextView.class);
        activity.userAddressTv = Utils.findRequiredViewAsType(source, R.id.user_address_tv, "field 'userAddressTv'", TextView.class);
        // Each row from here on follows the same pattern: look it up, keep it in a field for
        // unbind, then forward its clicks to onViewClicked.
        View view = Utils.findRequiredView(source, R.id.user_name_rl, "method 'onViewClicked'");
        this.nameRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.user_gender_rl, "method 'onViewClicked'");
        this.genderRow = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.user_education_rl, "method 'onViewClicked'");
        this.educationRow = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.user_birthday_rl, "method 'onViewClicked'");
        this.birthdayRow = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.user_hospital_rl, "method 'onViewClicked'");
        this.hospitalRow = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.user_department_rl, "method 'onViewClicked'");
        this.departmentRow = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.user_title_rl, "method 'onViewClicked'");
        this.titleRow = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.user_phone_rl, "method 'onViewClicked'");
        this.phoneRow = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.user_email_rl, "method 'onViewClicked'");
        this.emailRow = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.user_address_rl, "method 'onViewClicked'");
        this.addressRow = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.user_editpwd_rl, "method 'onViewClicked'");
        this.passwordRow = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
        // The logout text view is bound the same way as the rows, so onViewClicked handles it
        // under its own id.
        View view12 = Utils.findRequiredView(source, R.id.logout_tv, "method 'onViewClicked'");
        this.logoutButton = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View src) {
                activity.onViewClicked(src);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the activity fields first, then detaches and drops each listener. After this the
        // activity holds no bound views and no view calls back into it.
        EditUserInfoActivity activity = this.target;
        if (activity != null) {
            // Nulling target before anything else makes any later call reach the exception below.
            this.target = null;
            activity.apptitleLeftLlt = null;
            activity.apptitleTitleTv = null;
            activity.userNameTv = null;
            activity.userGenderTv = null;
            activity.userEducationTv = null;
            activity.userBirthdayTv = null;
            activity.userHospitalTv = null;
            activity.userDepartmentTv = null;
            activity.userTitleTv = null;
            activity.userPhoneTv = null;
            activity.userEmailTv = null;
            activity.userAddressTv = null;
            // These fields are non-null here because the constructor either sets every one of them
            // or throws.
            this.apptitleLeftView.setOnClickListener(null);
            this.apptitleLeftView = null;
            this.nameRow.setOnClickListener(null);
            this.nameRow = null;
            this.genderRow.setOnClickListener(null);
            this.genderRow = null;
            this.educationRow.setOnClickListener(null);
            this.educationRow = null;
            this.birthdayRow.setOnClickListener(null);
            this.birthdayRow = null;
            this.hospitalRow.setOnClickListener(null);
            this.hospitalRow = null;
            this.departmentRow.setOnClickListener(null);
            this.departmentRow = null;
            this.titleRow.setOnClickListener(null);
            this.titleRow = null;
            this.phoneRow.setOnClickListener(null);
            this.phoneRow = null;
            this.emailRow.setOnClickListener(null);
            this.emailRow = null;
            this.addressRow.setOnClickListener(null);
            this.addressRow = null;
            this.passwordRow.setOnClickListener(null);
            this.passwordRow = null;
            this.logoutButton.setOnClickListener(null);
            this.logoutButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
