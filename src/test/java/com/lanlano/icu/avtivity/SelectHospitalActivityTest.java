/*
 * Robolectric tests of the three pickers. The hospital picker steps from province to city to
 * hospital, shown by its title changing. A keyword search narrows the list, and the pick returns
 * code 0 with hospital and city. A department pick returns code 1. A title typed into the
 * manual-entry dialog returns code 2. The tap helper clicks a row and runs the looper so the
 * click's effects are visible.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.row;
import static com.lanlano.icu.AppTestSupport.shows;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.EditUserInfoActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The hospital, department and title pickers, each answering its caller by its result code. */
@RunWith(RobolectricTestRunner.class)
public class SelectHospitalActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    public static void tap(RecyclerView list, String text) {
        row(list, text).performClick();
        idle();
    }

    @Test
    public void aHospitalIsPickedByProvinceCityAndKeyword() {
        SelectHospitalActivity select = Robolectric.buildActivity(SelectHospitalActivity.class).setup().get();
        // More than one item means the province list has loaded.
        waitFor(() -> select.adapter.getItemCount() > 1);
        // The province and city share the name "上海市", so the same text is tapped at both steps.
        tap(select.selectHospitalRv, "上海市");
        waitFor(() -> "选择城市".equals(select.apptitleTitleTv.getText().toString()));
        tap(select.selectHospitalRv, "上海市");
        waitFor(() -> "选择医院".equals(select.apptitleTitleTv.getText().toString()));
        row(select.selectHospitalRv, "上海交通大学医学院附属瑞金医院");

        select.selectHospitalEt.setText("中山");
        select.selectHospitalSearchTv.performClick();
        // The keyword "中山" gives two results, and the listed hospitals are replaced by them.
        waitFor(() -> select.searchResults.size() == 2);
        assertFalse(shows(select.selectHospitalRv, "瑞金"));
        tap(select.selectHospitalRv, "复旦大学附属中山医院");
        // The hospital result carries code 0 and also the city chosen on the way.
        assertEquals(0, shadowOf(select).getResultCode());
        assertEquals("复旦大学附属中山医院", shadowOf(select).getResultIntent().getStringExtra("hospital"));
        assertEquals("上海市", shadowOf(select).getResultIntent().getStringExtra("selectCity"));
    }

    @Test
    public void aDepartmentIsPickedAndATitleTypedIn() {
        SelectDeparmentActivity department = Robolectric.buildActivity(SelectDeparmentActivity.class).setup().get();
        waitFor(() -> department.departmentAdapter.getItemCount() > 1);
        tap(department.selectDeparmentRv, "麻醉科");
        assertEquals(1, shadowOf(department).getResultCode());
        assertEquals("麻醉科", shadowOf(department).getResultIntent().getStringExtra("department"));

        SelectTitleActivity title = Robolectric.buildActivity(SelectTitleActivity.class).setup().get();
        waitFor(() -> title.adapter.getItemCount() > 1);
        // The manual-entry row opens an input dialog instead of returning directly.
        tap(title.selectTitleRv, "找不到？手动输入");
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.inputView)).setText("主管技师");
        input.findViewById(R.id.confirmButton).performClick();
        idle();
        // Confirming the dialog returns code 2 with the typed title.
        assertEquals(2, shadowOf(title).getResultCode());
        assertEquals("主管技师", shadowOf(title).getResultIntent().getStringExtra("title"));
    }
}
