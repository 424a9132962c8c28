/*
 * Buys courses through CourseInfoActivity's popup against BackendServer. buy opens a course and
 * confirms the popup, with or without beans. weChatAnswers plays WeChat's reply into
 * WXPayEntryActivity, and next waits for the app's next started screen and checks its class. The
 * tests cover a purchase paid wholly with beans, which then shows in the course and order lists.
 * They also cover a WeChat payment that counts only once the server has the order paid, and buyers
 * whom the server stops for certification.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.NURSE;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.view.BuyCoursePopupWindow;
import com.lanlano.icu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.dialog.ActionDialog;
import app.dialog.MessageDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import backend.BackendServer;

/** Buying a course: with beans, with WeChat Pay (unpaid), and the server's certification codes. */
@RunWith(RobolectricTestRunner.class)
public class BuyCourseTest {

    @Before
    public void setUp() {
        startBackend();
    }

    /** The buy button's popup, beans switched on or off, confirmed. */
    static CourseInfoActivity buy(long courseId, boolean beans) {
        CourseInfoActivity activity = CourseInfoActivityTest.open(courseId);
        activity.courseInfoBuyBt.performClick();
        // The popup opens only after the click has been handled, so the test waits for it to
        // become the application's latest popup window.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof BuyCoursePopupWindow);
        BuyCoursePopupWindow popup = (BuyCoursePopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (beans) {
            // The switch starts off, and one click turns beans on.
            popup.buyCoursePopupWindowBeansSw.performClick();
        }
        popup.getContentView().findViewById(R.id.buy_course_popup_window_purcharse_course_ok).performClick();
        return activity;
    }

    /** WeChat's answer to the pay request, handed to the app's WXPayEntryActivity as its app does. */
    static void weChatAnswers(int errCode) {
        // The response carries only the error code; toBundle writes it under the keys the SDK
        // reads back.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // MMessageActV2.send starts the named activity of this package with the bundle.
        // Robolectric records the start instead of running it, so the next line builds
        // WXPayEntryActivity from that intent and lets it handle the answer.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.lanlano.icu";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    static Intent next(Class<?> expected) {
        // peek leaves the intent queued, so the wait does not use it up; the start may come only
        // after a server answer.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void beansPayTheCourseWhichThenShowsInMyCoursesAndOrders() {
        logIn(DOCTOR);
        CourseInfoActivity activity = CourseInfoActivityTest.open(2);
        activity.courseInfoBuyBt.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof BuyCoursePopupWindow);
        BuyCoursePopupWindow popup = (BuyCoursePopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Of the doctor's 500 beans, 300 may be used, worth ¥3.00: 100 beans to a yuan.
        assertEquals("云豆 共500，可用300，抵¥3.00", popup.buyCoursePopupWindowBeansSw.getText().toString());
        popup.buyCoursePopupWindowBeansSw.performClick();
        // With beans on, the price to pay falls to 0.00, so no WeChat step follows and the app
        // goes straight to PaySuccessActivity.
        assertEquals("0.00", popup.buyCoursePopupWindowRealityPrice.getText().toString());
        popup.getContentView().findViewById(R.id.buy_course_popup_window_purcharse_course_ok).performClick();

        Intent paid = next(PaySuccessActivity.class);
        String orderNo = paid.getStringExtra("orderNo");
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, paid).setup().get();
        assertEquals(orderNo, success.paySuccessOrderNo.getText().toString());
        // The deduction shows as 3.0, the ¥3.00 the beans took off.
        assertEquals("3.0", success.paySuccessDeductionTv.getText().toString());
        success.findViewById(R.id.pay_success_check_course).performClick();
        MyCourseActivity courses = Robolectric.buildActivity(MyCourseActivity.class, next(MyCourseActivity.class)).setup().get();
        // The list holds two rows once loaded, and its first row is the course just bought.
        waitFor(() -> courses.rows.size() == 2);
        TextView title = CourseListTest.row(courses.findViewById(R.id.my_list_rv), 0).findViewById(R.id.tv_my_course_name4);
        assertEquals("陈静护理专场", title.getText().toString());

        // A fresh PaySuccessActivity is built from the same intent, since the first one has
        // already been used for the course button.
        success = Robolectric.buildActivity(PaySuccessActivity.class, paid).setup().get();
        success.findViewById(R.id.pay_success_check_order).performClick();
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class, next(MyOrdersActivity.class)).setup().get();
        waitFor(() -> orders.rows.size() == 2);
        TextView number = CourseListTest.row(orders.myOrdersActivityRv, 0).findViewById(R.id.tv_order_number);
        assertEquals(orderNo, number.getText().toString());
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidUntilTheServerHasIt() {
        logIn(DOCTOR);
        CourseInfoActivity activity = buy(1, true);
        // createOrdersBean is set when the server has created the order; status 1 is the order
        // before payment.
        waitFor(() -> activity.createOrdersBean != null);
        assertEquals(1, activity.createOrdersBean.getStatus());

        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        PayFailedActivity failed = Robolectric.buildActivity(PayFailedActivity.class, next(PayFailedActivity.class)).setup().get();
        // The failed screen's order button closes that screen.
        failed.payFileCheckOrder.performClick();
        assertTrue(failed.isFinishing());

        // WeChat's word alone is not enough: the server still has the order unpaid
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        next(PayFailedActivity.class);

        assertTrue(BackendServer.markPaid(activity.createOrdersBean.getOrder_no()));
        // Only after the server has the order paid does the same reply lead to PaySuccessActivity,
        // with the pay mode WxPay.
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals("WxPay", next(PaySuccessActivity.class).getStringExtra("payMode"));
    }

    @Test
    public void uncertifiedBuyersAreSentToCertificationAndThoseInReviewAreTold() {
        // The nurse is not certified, so buying stops at an ActionDialog.
        logIn(NURSE);
        buy(1, false);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog);
        // the dialog says why before its confirm opens the certification
        assertTrue(shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText()
                .contains(RuntimeEnvironment.getApplication().getString(R.string.action_dialog_certification)));
        ((ActionDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        next(MyAuthenticationActivity.class);

        Map<String, Object> certify = new HashMap<>();
        certify.put("employee_card_url", "http://api.medapp.example/files/card.png");
        // A one-element array, because the callback writes a flag that the lambda below reads, and
        // a captured local must stay final.
        boolean[] sent = {false};
        // The certification is sent through ApiService directly rather than through the
        // certification screen; the wait holds until the server has answered 200.
        ApiService.submitDocCertify(certify, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                sent[0] = code == 200;
            }
        });
        waitFor(() -> sent[0]);
        buy(1, false);
        // Now in review, the same purchase stops at a MessageDialog with the audit hint instead of
        // the certification offer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        Dialog audit = ShadowDialog.getLatestDialog();
        assertTrue(audit.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.courseinfo_audit_hint),
                ((MessageDialog) audit).messageView.getText().toString());
    }
}
