/*
 * Walks through EditUserInfoActivity for a doctor, saving each field and then reading the profile
 * back from the server and refreshing the user tab. The name is set through ChangeNameActivity,
 * gender and education through option dialogs, and the birthday through a DatePickerDialog.
 * Hospital, department and title come back as picker results, and the password and phone rows open
 * their own pages. A second test uses ChangeNameActivity with changeType email and then address.
 * serverProfile calls ApiService.getMyInfo directly and waits for the callback, so checks see what
 * the server stored rather than what the screen shows.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.UserInfoBean;
import com.lanlano.icu.fragment.UserFragment;
import com.lanlano.icu.fragment.UserFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;

@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

    @Before
    public void setUp() {
        // Login happens per test, through UserFragmentTest.openUserTab in the first test and logIn
        // in the second.
        AppTestSupport.startBackend();
    }

    /**
     * Draining the main looper after a click puts dialogs and started activities in place before
     * they are read.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The profile as the server now holds it. */
    public static UserInfoBean serverProfile() {
        // The AtomicReference carries the callback's result out of the anonymous class to the
        // polling lambda.
        AtomicReference<HttpResultBean> answer = new AtomicReference<>();
        ApiService.getMyInfo(new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                answer.set(result);
            }
        });
        waitFor(() -> answer.get() != null);
        // The response's data field is converted to UserInfoBean with GsonUtil.
        return GsonUtil.convertToObject(answer.get().getData(), UserInfoBean.class);
    }

    /**
     * option is a view id inside the dialog, such as R.id.option2.
     */
    public static void pick(Dialog dialog, int option) {
        dialog.findViewById(option).performClick();
        idle();
    }

    @Test
    public void eachFieldIsSavedAndShownAgainFromTheServer() {
        // The edit page is built from the intent the user tab starts when its edit row is clicked.
        UserFragment user = UserFragmentTest.openUserTab(DOCTOR, "500");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class,
                UserFragmentTest.click(user, R.id.user_edit_info_llt)).setup().get();
        assertEquals("男", edit.userGenderTv.getText().toString());

        // name: an empty one is refused, then a new one saved
        edit.findViewById(R.id.user_name_rl).performClick();
        idle();
        ChangeNameActivity name = Robolectric.buildActivity(ChangeNameActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        assertEquals("张明", name.changeNameEt.getText().toString());
        // A single space counts as empty, so the refusal toast appears and the page stays open.
        name.changeNameEt.setText(" ");
        name.changeNameBt.performClick();
        idle();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        name.changeNameEt.setText("张明远");
        name.changeNameBt.performClick();
        waitFor(name::isFinishing);

        edit.findViewById(R.id.user_gender_rl).performClick();
        idle();
        // option2 selects the second choice, which is shown as 女 and saved as sex 2.
        pick(ShadowDialog.getLatestDialog(), R.id.option2);
        waitFor(() -> "女".equals(edit.userGenderTv.getText().toString()));

        edit.findViewById(R.id.user_education_rl).performClick();
        idle();
        pick(ShadowDialog.getLatestDialog(), R.id.option2);
        waitFor(() -> "硕士".equals(edit.userEducationTv.getText().toString()));

        edit.findViewById(R.id.user_birthday_rl).performClick();
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May; the page shows and saves 1990-5-20
        // without zero padding.
        date.updateDate(1990, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "1990-5-20".equals(edit.userBirthdayTv.getText().toString()));

        // the three pickers answer by their result codes 0, 1 and 2
        int[] rows = {R.id.user_hospital_rl, R.id.user_department_rl, R.id.user_title_rl};
        String[] keys = {"hospital", "department", "title"};
        String[] values = {"北京大学第一医院", "急诊科", "副主任医师"};
        // Each picker's result is delivered with result code i, which tells the page which field
        // the extra belongs to: code 0 with hospital, 1 with department, 2 with title.
        for (int i = 0; i < 3; i++) {
            edit.findViewById(rows[i]).performClick();
            idle();
            Intent picker = shadowOf(edit).getNextStartedActivity();
            shadowOf(edit).receiveResult(picker, i, new Intent().putExtra(keys[i], values[i]));
        }
        waitFor(() -> "副主任医师".equals(edit.userTitleTv.getText().toString())
                && "急诊科".equals(edit.userDepartmentTv.getText().toString())
                && "北京大学第一医院".equals(edit.userHospitalTv.getText().toString()));
        // a title that happens to be the department's name is still a new title
        edit.findViewById(R.id.user_title_rl).performClick();
        idle();
        // Result code 2 with a title equal to the department's text must still update the title.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), 2, new Intent().putExtra("title", "急诊科"));
        waitFor(() -> "急诊科".equals(edit.userTitleTv.getText().toString()));

        // The password and phone rows only start their pages; nothing is saved here.
        edit.findViewById(R.id.user_editpwd_rl).performClick();
        idle();
        assertEquals(ChangePassWordActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        edit.findViewById(R.id.user_phone_rl).performClick();
        idle();
        assertEquals(ChangePhoneActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        UserInfoBean saved = serverProfile();
        assertEquals("张明远", saved.getName());
        // sex 2 is the stored value for the second gender option picked above.
        assertEquals(2, saved.getSex());
        assertEquals("硕士", saved.getEducation());
        assertEquals("1990-5-20", saved.getBirthday());
        assertEquals("北京大学第一医院", saved.getHospital_name());
        assertEquals("急诊科", saved.getHospital_offices());
        assertEquals("急诊科", saved.getJob_title());
        // Calling onResume directly makes the user tab reload and show the new name and hospital.
        user.onResume();
        waitFor(() -> "张明远".equals(user.userUserNameTv.getText().toString())
                && "北京大学第一医院".equals(user.userHospitalNameTv.getText().toString()));
    }

    @Test
    public void anInvalidEmailIsRefusedAndAnAddressSaved() {
        AppTestSupport.logIn(DOCTOR);
        ChangeNameActivity email = Robolectric.buildActivity(ChangeNameActivity.class,
                new Intent().putExtra("changeType", "email")).setup().get();
        // An address with no @ is refused with change_email_illegal, and the page stays open.
        email.changeNameEt.setText("doctor.medapp.example");
        email.changeNameBt.performClick();
        idle();
        assertEquals(email.getString(R.string.change_email_illegal), ShadowToast.getTextOfLatestToast());
        assertFalse(email.isFinishing());

        // changeType address saves to receiving_address, which is checked through the server.
        ChangeNameActivity address = Robolectric.buildActivity(ChangeNameActivity.class,
                new Intent().putExtra("changeType", "address")).setup().get();
        EditText input = address.changeNameEt;
        input.setText("北京市西城区西什库大街8号");
        address.changeNameBt.performClick();
        waitFor(address::isFinishing);
        assertEquals("北京市西城区西什库大街8号", serverProfile().getReceiving_address());
    }
}
