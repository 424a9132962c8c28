/*
 * Connects the pay-success layout to PaySuccessActivity: the constructor looks up eight views by
 * id and stores them in the activity's fields. It also attaches debounced click listeners to three
 * views, and all three forward to the activity's single onViewClicked handler. The three clickable
 * views are kept in this binding so that unbind can later detach their listeners and drop every
 * reference. Unbind is valid once per binding, after the constructor has run.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. Unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    public PaySuccessActivity target;
    /**
     * Clickable views kept only so unbind can clear their listeners; the views used as fields are
     * stored on the activity itself.
     */
    public View view2131296409;
    public View view2131298797;
    public View view2131298798;

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity paySuccessActivity, View view) {
        this.target = paySuccessActivity;
        // The description text serves only the error butterknife raises when the id is missing
        // from the layout. It names both the field and the click method that depend on the view.
        View titleLeftView = Utils.findRequiredView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
        paySuccessActivity.apptitleLeftLlt = Utils.castView(titleLeftView, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        this.view2131296409 = titleLeftView;
        // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so a double
        // tap does not run onViewClicked twice.
        titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                paySuccessActivity.onViewClicked(view2);
            }
        });
        paySuccessActivity.apptitleTitleTv = Utils.findRequiredViewAsType(view, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        paySuccessActivity.paySuccessOrderNo = Utils.findRequiredViewAsType(view, R.id.pay_success_order_no, "field 'paySuccessOrderNo'", TextView.class);
        paySuccessActivity.paySuccessPaymentAmount = Utils.findRequiredViewAsType(view, R.id.pay_success_payment_amount, "field 'paySuccessPaymentAmount'", TextView.class);
        paySuccessActivity.paySuccessPayType = Utils.findRequiredViewAsType(view, R.id.pay_success_pay_type, "field 'paySuccessPayType'", TextView.class);
        paySuccessActivity.paySuccessTotalPrices = Utils.findRequiredViewAsType(view, R.id.pay_success_total_prices, "field 'paySuccessTotalPrices'", TextView.class);
        paySuccessActivity.paySuccessDeductionLlt = Utils.findRequiredViewAsType(view, R.id.pay_success_deduction_llt, "field 'paySuccessDeductionLlt'", LinearLayout.class);
        paySuccessActivity.paySuccessDeductionTv = Utils.findRequiredViewAsType(view, R.id.pay_success_deduction_tv, "field 'paySuccessDeductionTv'", TextView.class);
        // This view and the next have no field on the activity. They exist only to receive clicks,
        // and onViewClicked tells them apart by view id.
        View actionView = Utils.findRequiredView(view, R.id.pay_success_check_order, "method 'onViewClicked'");
        this.view2131298798 = actionView;
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                paySuccessActivity.onViewClicked(view2);
            }
        });
        View otherActionView = Utils.findRequiredView(view, R.id.pay_success_check_course, "method 'onViewClicked'");
        this.view2131298797 = otherActionView;
        otherActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                paySuccessActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessActivity paySuccessActivity = this.target;
        // A null target means unbind already ran; throwing here stops a second unbind from
        // touching views that were already released.
        if (paySuccessActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        paySuccessActivity.apptitleLeftLlt = null;
        paySuccessActivity.apptitleTitleTv = null;
        paySuccessActivity.paySuccessOrderNo = null;
        paySuccessActivity.paySuccessPaymentAmount = null;
        paySuccessActivity.paySuccessPayType = null;
        paySuccessActivity.paySuccessTotalPrices = null;
        paySuccessActivity.paySuccessDeductionLlt = null;
        paySuccessActivity.paySuccessDeductionTv = null;
        // Listeners are removed before the references are nulled, so the anonymous listeners,
        // which capture the activity, no longer keep it reachable through the views.
        this.view2131296409.setOnClickListener(null);
        this.view2131296409 = null;
        this.view2131298798.setOnClickListener(null);
        this.view2131298798 = null;
        this.view2131298797.setOnClickListener(null);
        this.view2131298797 = null;
    }
}
