/*
 * Robolectric test of the cloud-bean screen, opened from the user tab for DOCTOR with "500". It
 * checks the usable and accumulated counts, claims the single task and sees both counts rise by
 * 50. It then lists the get and use records by their radio buttons. Last, it follows the title's
 * right text to the rules screen, whose WebView must load HTML containing "云豆规则".
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.row;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.EditUserInfoActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;
import com.lanlano.icu.fragment.UserFragment;
import com.lanlano.icu.fragment.UserFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyBeansActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    @Test
    public void aTaskIsClaimedAndTheRecordsAndRulesShown() {
        UserFragment user = UserFragmentTest.openUserTab(DOCTOR, "500");
        MyBeansActivity beans = Robolectric.buildActivity(MyBeansActivity.class,
                UserFragmentTest.click(user, R.id.user_bean_llt)).setup().get();
        // Usable is 500 and accumulated 650 before any claim.
        assertEquals("500", beans.myBeansUsableTv.getText().toString());
        assertEquals("累计云豆 650", beans.myBeansAccumulatedTv.getText().toString());

        waitFor(() -> beans.taskList.size() == 1);
        // Claiming "完善个人资料" adds 50: usable goes 500 → 550 and accumulated 650 → 700, with a
        // "领取成功" toast.
        row(beans.myBeansTaskRv, "完善个人资料").findViewById(R.id.btn_receive).performClick();
        waitFor(() -> "550".equals(beans.myBeansUsableTv.getText().toString()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("累计云豆 700", beans.myBeansAccumulatedTv.getText().toString());
        // A claimed task drops out of the list, which leaves it empty.
        waitFor(beans.taskList::isEmpty);

        beans.myBeansGetRecordRb.performClick();
        // The get records now number three, and the newest first entry is the task just claimed.
        waitFor(() -> beans.getRecordList.size() == 3);
        assertEquals("完善个人资料", beans.getRecordList.get(0).getUnclaimed_message());
        row(beans.myBeansGetRecordRv, "+550");
        beans.myBeansUseRecordRb.performClick();
        waitFor(() -> beans.useRecordList.size() == 1);
        row(beans.myBeansUseRecordRv, "购买课程抵扣");

        beans.apptitleRightTv.performClick();
        idle();
        Intent rules = shadowOf(beans).getNextStartedActivity();
        // The rules screen is built from the intent the title link started.
        CloudBeanRuleActivity rule = Robolectric.buildActivity(CloudBeanRuleActivity.class, rules).setup().get();
        // The HTML arrives asynchronously, so the test waits until loadDataWithBaseURL has been
        // called.
        waitFor(() -> shadowOf(rule.cloudBeanRuleWeb).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(rule.cloudBeanRuleWeb).getLastLoadDataWithBaseURL().data.contains("云豆规则"));
    }
}
