/*
 * Walks through the expert-booking flow. The home page's phone tab shows the expert list, which
 * narrows by a search keyword or a department picked on a wheel. A tapped expert opens the booking
 * screen, which submits to the backend's bookings table and can be shared. A second test gives the
 * booking screen an expert bean directly and checks its field checks in order, that nothing
 * reaches the backend until they pass, and that a repeat booking is refused.
 */
package com.lanlano.icu.fragment;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.NURSE;
import static com.lanlano.icu.AppTestSupport.click;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.runUserService;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.ICUService;
import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.AppointmentInfoActivity;
import com.lanlano.icu.avtivity.HomePageActivity;
import com.lanlano.icu.bean.ExpertsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppointmentFragmentTest {

    static View row(RecyclerView list, int position) {
        // Forces a measure and layout into a 1000 by 4000 area so holders exist. For a position
        // that is not laid out, findViewHolderForAdapterPosition gives null and itemView would
        // throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void findAnExpertByKeywordAndDepartmentThenBook() {
        startBackend();
        logIn(DOCTOR);
        runUserService();
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.home_page_phone).performClick();
        AppointmentFragment fragment = home.appointmentFragment;
        waitFor(() -> fragment.experts.size() == 4);
        View root = fragment.rootView;
        EditText search = root.findViewById(R.id.appointment_search_et);
        search.setText("华西");
        // The keyboard search action filters by keyword, and 华西 leaves one expert.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> fragment.experts.size() == 1);
        assertEquals("赵磊", fragment.experts.get(0).getName());
        // Clearing the text alone, with no search action, brings back all four experts.
        search.setText("");
        waitFor(() -> fragment.experts.size() == 4);

        click(root.findViewById(R.id.select_ks_rll));
        assertEquals(View.VISIBLE, fragment.pickViewSingleLlt.getVisibility());
        // Wheel item 3 is 急诊科, the emergency department, which has one expert.
        fragment.wheelView.setCurrentItem(3);
        click(root.findViewById(R.id.submit_view_tv_pick));
        waitFor(() -> fragment.experts.size() == 1);
        assertEquals("孙丽", fragment.experts.get(0).getName());
        assertEquals("急诊科", fragment.selectKsTv.getText().toString());
        assertEquals(View.GONE, fragment.pickViewSingleLlt.getVisibility());

        click(root.findViewById(R.id.appointment_back_rl));
        // The back area in the header dials the service number through a tel: URI.
        assertEquals("tel:4000000000", shadowOf(home).getNextStartedActivity().getDataString());

        row(fragment.appointmentFragmentPersonRv, 0).performClick();
        Intent info = shadowOf(home).getNextStartedActivity();
        assertTrue(info.getBooleanExtra("showInfo", false));
        AppointmentInfoActivity activity = Robolectric.buildActivity(AppointmentInfoActivity.class, info).setup().get();
        assertEquals("孙丽", activity.appointmentInfoDoctornameTv.getText().toString());
        click(activity.appointmentInfoCommitBt);
        waitFor(() -> "提交成功，请等待专家联系".equals(ShadowToast.getTextOfLatestToast()));
        String bookings = BackendServer.table("bookings");
        // The stored booking holds the expert id as a string, the user's name and hospital, and
        // the logged-in doctor's phone. The table text serves as the failure message.
        assertTrue(bookings, bookings.contains("\"expert_id\":\"4\"") && bookings.contains("\"name\":\"张明\"")
                && bookings.contains("\"hospital\":\"中山大学附属第一医院\"") && bookings.contains("\"phone\":\"" + DOCTOR + "\""));

        // the share needs the expert's photo, as on a device
        waitFor(() -> activity.appointmentInfoPhotoImg.getDrawable() != null);
        click(activity.apptitleRightImg);
        PopupWindow share = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        click(share.getContentView().findViewById(R.id.tv_ff));
        assertFalse(share.isShowing());
        assertEquals("BOOK_EXPERT", ICUService.userAccount);
    }

    @Test
    public void bookingRefusesEmptyFieldsABadPhoneAndARepeat() {
        startBackend();
        logIn(NURSE);
        ExpertsBean.RowsBean expert = new ExpertsBean.RowsBean();
        expert.id = 1;
        expert.name = "王建国";
        expert.hospital = "北京协和医院";
        // The empty second tag hides its tag view, and with no introduction set that section is
        // hidden too.
        expert.tags = Arrays.asList("重症超声", "");
        Intent intent = new Intent().putExtra("doctorInfo", expert);
        AppointmentInfoActivity activity = Robolectric.buildActivity(AppointmentInfoActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.appointmentInfoIntroduceLlt.getVisibility());
        assertEquals(View.GONE, activity.appointmentInfoTag2Tv.getVisibility());
        activity.appointmentInfoUsernameEt.setText("");
        click(activity.appointmentInfoCommitBt);
        // Checks run in the order name, hospital, phone present, phone format, and each one stops
        // the commit with its own toast.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        activity.appointmentInfoUsernameEt.setText("李护士");
        // A single space counts as empty, so the hospital field is trimmed before the check.
        activity.appointmentInfoHospitalnameEt.setText(" ");
        click(activity.appointmentInfoCommitBt);
        assertEquals("医院不能为空", ShadowToast.getTextOfLatestToast());
        activity.appointmentInfoHospitalnameEt.setText("北京协和医院");
        activity.appointmentInfoUserphoneEt.setText("");
        click(activity.appointmentInfoCommitBt);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the format check.
        activity.appointmentInfoUserphoneEt.setText("1380000000");
        click(activity.appointmentInfoCommitBt);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // None of the failed attempts reached the backend.
        assertEquals("[]", BackendServer.table("bookings"));

        activity.appointmentInfoUserphoneEt.setText(NURSE);
        click(activity.appointmentInfoCommitBt);
        waitFor(() -> "提交成功，请等待专家联系".equals(ShadowToast.getTextOfLatestToast()));
        // The same user booking the same expert again gets the already-booked toast instead of a
        // new booking.
        click(activity.appointmentInfoCommitBt);
        waitFor(() -> "您已预约过该专家，请等待工作人员联系".equals(ShadowToast.getTextOfLatestToast()));
    }
}
