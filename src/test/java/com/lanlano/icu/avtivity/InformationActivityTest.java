/*
 * Fills in the profile screen the way a user would, as the logged-in nurse on a fresh backend,
 * then reads the stored profile back through ApiService.getMyInfo to see what the server kept. The
 * chosen identity decides which section of fields is visible and which fields are checked before
 * submit. Values come from wheel pickers, a search dialog shared by hospitals and schools, and a
 * department dialog with two lists. Each test that submits ticks the agreement box, taps submit,
 * waits for the screen to finish and compares fields of the returned map.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.NURSE;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.network.ApiCallback;
import app.network.ApiService;

/** Completing the profile: identity, then the fields that identity asks for, to update_my_info. */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    /**
     * Rebuilt in setUp for every test, so each test begins with no identity chosen.
     */
    public InformationActivity screen;

    @Before
    public void setUp() {
        startBackend();
        AppTestSupport.logIn(NURSE);
        screen = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // The identity list arrives asynchronously, and the tests pick identities by wheel row,
        // which needs that list loaded first.
        waitFor(() -> !screen.getIdentityList().isEmpty());
    }

    public void tap(int id) {
        AppTestSupport.click(screen.findViewById(id));
    }

    public String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Turns the wheel to this row and confirms it. */
    public void wheel(int row) {
        // The wheel sits in an overlay that becomes visible after its opening row is tapped;
        // waiting for it avoids turning a wheel that is not showing yet. Rows count from zero, so
        // row 0 is the first entry.
        waitFor(() -> screen.findViewById(R.id.informationLlt).getVisibility() == View.VISIBLE);
        ((WheelView) screen.findViewById(R.id.wheelViewInformation)).setCurrentItem(row);
        tap(R.id.InformationCommit);
    }

    /** Taps a row of a picker dialog's list. */
    public static void row(Dialog dialog, int listId, int position) {
        // On every poll the list is measured and laid out by hand at 1080 by 1920, since a holder
        // for the position exists only after a layout pass has bound it. The same loop also waits
        // for rows whose data arrives later.
        RecyclerView list = dialog.findViewById(listId);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        AppTestSupport.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public Map<?, ?> myInfo() {
        // getMyInfo answers through a callback, so the result is collected into a list and polled.
        List<HttpResultBean> info = new ArrayList<>();
        ApiService.getMyInfo(new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                info.add(result);
            }
        });
        waitFor(() -> !info.isEmpty());
        // The data comes back as a generic map, and numeric fields such as type are compared as
        // doubles, hence values like 1001.0 below.
        return (Map<?, ?>) info.get(0).getData();
    }

    @Test
    public void aDoctorPicksHospitalDepartmentAndTitleAndTheServerKeepsThem() {
        // Wheel row 0 is the doctor identity, which shows the doctor section.
        tap(R.id.information_identity_llt);
        wheel(0);
        assertEquals("医生", text(R.id.information_identity_tv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.information_doctor_llt).getVisibility());
        type(screen, R.id.information_name_tv, "王医生");

        // a new search forgets the row tapped before it
        waitFor(() -> !screen.getRecommendedHospitals().isEmpty());
        // A row is selected in the first dialog. A search with no match then shrinks the list to a
        // single entry, and committing is refused with the choose-hospital toast, so the earlier
        // selection did not survive the search.
        tap(R.id.information_hospital_llt);
        Dialog first = ShadowDialog.getLatestDialog();
        row(first, R.id.select_hospital_dialog_rv, 1);
        ((EditText) first.findViewById(R.id.select_hospital_dialog_et)).setText("无此医院");
        AppTestSupport.click(first.findViewById(R.id.select_hospital_dialog_img));
        waitFor(() -> screen.getHospitalList().size() == 1);
        AppTestSupport.click(first.findViewById(R.id.select_hospital_commit));
        assertEquals("请选择医院", ShadowToast.getTextOfLatestToast());

        // With the dialog reopened, a search that yields two entries followed by picking the first
        // fills the hospital field.
        tap(R.id.information_hospital_llt);
        Dialog hospitals = ShadowDialog.getLatestDialog();
        ((EditText) hospitals.findViewById(R.id.select_hospital_dialog_et)).setText("协和");
        AppTestSupport.click(hospitals.findViewById(R.id.select_hospital_dialog_img));
        waitFor(() -> screen.getHospitalList().size() == 2);
        row(hospitals, R.id.select_hospital_dialog_rv, 0);
        AppTestSupport.click(hospitals.findViewById(R.id.select_hospital_commit));
        assertEquals("北京协和医院", text(R.id.information_hospital_tv));

        // The department dialog's options load on demand. A row in its first list followed by one
        // in its second produces the department text.
        tap(R.id.information_departments_llt);
        waitFor(() -> !screen.getOfficeList().isEmpty());
        Dialog offices = ShadowDialog.getLatestDialog();
        row(offices, R.id.select_department_dialog_rv, 2);
        row(offices, R.id.select_department_dialog_rv2, 0);
        AppTestSupport.click(offices.findViewById(R.id.select_department_commit));
        assertEquals("重症医学科", text(R.id.information_departments_tv));

        // For the doctor identity, job wheel row 2 gives the title asserted next.
        tap(R.id.information_job_llt);
        wheel(2);
        assertEquals("主治医师", text(R.id.information_job_tv));

        // Submitting before the agreement box is ticked only shows a toast. After ticking, the
        // same tap submits, the screen finishes and a success toast appears.
        tap(R.id.login_login_bt);
        assertEquals("我已阅读并同意", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.information_check_box).performClick();
        tap(R.id.login_login_bt);
        waitFor(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored profile holds type 1001 for the doctor identity and each value picked above.
        Map<?, ?> info = myInfo();
        assertEquals(1001.0, info.get("type"));
        assertEquals("王医生", info.get("name"));
        assertEquals("北京协和医院", info.get("hospital_name"));
        assertEquals("重症医学科", info.get("hospital_offices"));
        assertEquals("主治医师", info.get("job_title"));
    }

    @Test
    public void aStudentPicksARecommendedOrASearchedSchoolAndAnEducation() {
        tap(R.id.information_identity_llt);
        // Wheel row 4 is the student identity, which shows the student section.
        wheel(4);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.information_student_llt).getVisibility());
        type(screen, R.id.information_name_tv, "小陈");
        waitFor(() -> !screen.getRecommendedSchools().isEmpty()); // the dialog lists them as they are when it opens
        tap(R.id.information_school_llt);
        Dialog schools = ShadowDialog.getLatestDialog();
        // Row 0 of the recommended schools is committed without any search.
        row(schools, R.id.select_hospital_dialog_rv, 0);
        AppTestSupport.click(schools.findViewById(R.id.select_hospital_commit));
        assertEquals("北京大学医学部", text(R.id.information_school_tv));

        tap(R.id.information_school_llt);
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.select_hospital_dialog_et)).setText("中山");
        AppTestSupport.click(search.findViewById(R.id.select_hospital_dialog_img));
        // the school found, then the row for typing one in
        waitFor(() -> screen.getSchoolList().size() == 2);
        // The dialog's adapter shows exactly the two entries of getSchoolList, so the dialog
        // mirrors the search result.
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.select_hospital_dialog_rv)).getAdapter().getItemCount());
        row(search, R.id.select_hospital_dialog_rv, 0);
        AppTestSupport.click(search.findViewById(R.id.select_hospital_commit));
        assertEquals("中山大学中山医学院", text(R.id.information_school_tv));

        // The major is free text, and education wheel row 2 becomes the education value checked
        // below.
        type(screen, R.id.information_major_et, "临床医学");
        tap(R.id.information_education_llt);
        wheel(2);
        screen.findViewById(R.id.information_check_box).performClick();
        tap(R.id.login_login_bt);
        waitFor(screen::isFinishing);
        Map<?, ?> info = myInfo();
        assertEquals(1005.0, info.get("type"));
        assertEquals("中山大学中山医学院", info.get("school"));
        assertEquals("临床医学", info.get("specialty"));
        assertEquals("本科", info.get("education"));
    }

    @Test
    public void theIdentityDecidesWhichFieldsAreRequiredAndSent() {
        // With no identity chosen, submit stops at the first check.
        tap(R.id.login_login_bt);
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        // the job titles are those of the identity picked last
        tap(R.id.information_identity_llt);
        // The doctor is picked and a job chosen, then the identity is switched to row 1. The job
        // wheel's first row now shows a title of that identity, so the title list was rebuilt
        // instead of kept.
        wheel(0);
        tap(R.id.information_job_llt);
        wheel(0);
        tap(R.id.information_identity_llt);
        wheel(1);
        tap(R.id.information_job_llt);
        wheel(0);
        assertEquals("主任护师", text(R.id.information_job_tv));

        tap(R.id.information_identity_llt);
        // Row 5 shows the other section, in which a name and a work unit are both required.
        wheel(5);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.information_other_llt).getVisibility());
        // A name of one space counts as no name.
        type(screen, R.id.information_name_tv, " ");
        tap(R.id.login_login_bt);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.information_name_tv, "赵经理");
        tap(R.id.login_login_bt);
        // Once the name is accepted, the unit is asked for next; the checks run in order and stop
        // at the first failure.
        assertEquals("请填写单位名称", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.information_other_unit_et, "某医疗器械公司");
        type(screen, R.id.information_other_duty_et, "培训主管");
        screen.findViewById(R.id.information_check_box).performClick();
        tap(R.id.login_login_bt);
        waitFor(screen::isFinishing);
        Map<?, ?> info = myInfo();
        // Type 1006 is stored with the work unit and post typed above.
        assertEquals(1006.0, info.get("type"));
        assertEquals("某医疗器械公司", info.get("work_unit"));
        assertEquals("培训主管", info.get("post"));
    }
}
