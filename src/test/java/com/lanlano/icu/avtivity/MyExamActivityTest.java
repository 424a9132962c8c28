/*
 * Robolectric tests for the two exam lists. The first checks that DOCTOR's exam record row starts
 * a report page and that ExamWebViewActivity shows its title and loads its URL. The second checks
 * that the exam centre fragment, for NURSE, picks its exam type from the stored job title. Its
 * right title icon switches it to doctor exams, whose rows start ExamWebViewActivity with the
 * exam's page URL.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.NURSE;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.row;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static com.lanlano.icu.avtivity.EditUserInfoActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.fragment.ExamFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;

/** My exam records, and the exam centre, each opening its page in ExamWebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class MyExamActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    @Test
    public void anExamRecordOpensItsReport() {
        logIn(DOCTOR);
        MyExamActivity screen = Robolectric.buildActivity(MyExamActivity.class).setup().get();
        waitFor(() -> screen.rows.size() == 1);
        row(screen.myExamActivityRv, "重症超声专题测验").performClick();
        idle();
        Intent report = shadowOf(screen).getNextStartedActivity();
        // The report URL is built from the record id 1 under the backend's h5 exam-records path.
        assertEquals("http://api.medapp.example/h5/exam-records/1", report.getStringExtra("url"));
        // The page activity is built from the captured intent, so it receives the same title and
        // url extras.
        ExamWebViewActivity page = Robolectric.buildActivity(ExamWebViewActivity.class, report).setup().get();
        assertEquals("重症超声专题测验", page.apptitleTitleTv.getText().toString());
        assertEquals("http://api.medapp.example/h5/exam-records/1", shadowOf(page.examWebView).getLastLoadedUrl());
    }

    @Test
    public void theExamCentreListsTheExamsOfTheStoredTitle() {
        logIn(NURSE);
        // The stored title "主管护师" makes the fragment choose type NURSE and list one exam.
        PrefsHelper.setJobTitle("主管护师");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExamFragment exams = new ExamFragment();
        // commitNow attaches the fragment at once, so its views and rows exist before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, exams).commitNow();
        waitFor(() -> exams.rows.size() == 1);
        assertEquals("NURSE", exams.type);
        row(exams.examFragmentRv, "重症护理技能考核");

        // The toggle switches to doctor exams: the list grows to two and a toast confirms the
        // switch.
        exams.apptitleRightImg.performClick();
        waitFor(() -> exams.rows.size() == 2);
        assertEquals("已切换为医生考试", ShadowToast.getTextOfLatestToast());
        row(exams.examFragmentRv, "机械通气专项测试").performClick();
        idle();
        // The fragment starts the page through its host, so the intent is read from the host
        // activity.
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(ExamWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://api.medapp.example/h5/exams/3", page.getStringExtra("url"));
    }
}
