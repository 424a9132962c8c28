/*
 * Shows the details of a successful payment passed in through the launching intent: order number,
 * amounts, bean deduction and payment method. Its buttons close the screen or move on to the
 * orders or courses screen.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;

import com.lanlano.icu.R;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity {

    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public TextView paySuccessOrderNo;
    public TextView paySuccessTotalPrices;
    public TextView paySuccessPaymentAmount;
    public LinearLayout paySuccessDeductionLlt;
    public TextView paySuccessDeductionTv;
    public TextView paySuccessPayType;

    public String orderNo;
    public String orderAmount;
    public String paidAmount;

    /**
     * 云豆抵扣(分为单位). 当yundouOffsetAmount为空或0时则未抵扣
     */
    public int yundouDeduction;

    /**
     * 支付方式. WxPay/微信或AliPay/支付宝
     */
    public String payMode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView() {
        orderNo = getIntent().getStringExtra("orderNo");
        orderAmount = getIntent().getStringExtra("OrderAmountTxt");
        paidAmount = getIntent().getStringExtra("paidAmountTxt");
        // Read as an int extra, so a missing extra yields the default -1.
        yundouDeduction = getIntent().getIntExtra("yundouOffsetAmount", -1);
        payMode = getIntent().getStringExtra("payMode");

        apptitleTitleTv.setText(getResources().getString(R.string.pay_activity_title));
        paySuccessOrderNo.setText(orderNo);
        // Blank or missing amounts leave the layout's existing text in place.
        if(StringUtils.isNotBlank(orderAmount)){
            paySuccessTotalPrices.setText(orderAmount);
        }
        if(StringUtils.isNotBlank(paidAmount)){
            paySuccessPaymentAmount.setText(paidAmount);
        }
        if (yundouDeduction > 0) {
            paySuccessDeductionLlt.setVisibility(View.VISIBLE);
            // Converts cents to a decimal amount, for example 250 becomes 2.5 and 300 becomes 3.0.
            double cent = yundouDeduction / 100.0;
            paySuccessDeductionTv.setText(cent + "");
        } else {
            paySuccessDeductionLlt.setVisibility(View.GONE);
        }
        // Any payMode other than "WxPay" or "AliPay", including null, leaves the payment type text
        // unchanged.
        if ("WxPay".equals(payMode)) {
            paySuccessPayType.setText(getResources().getString(R.string.pay_activity_pay_for_we_chat));
        } else if ("AliPay".equals(payMode)) {
            paySuccessPayType.setText(getResources().getString(R.string.pay_activity_pay_for_ali));
        }
    }

    @Override
    public void loadData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.pay_success_check_order:
                // The next screen is started and this one is finished, so going back does not
                // return to the payment result.
                startActivity(new Intent(this, MyOrdersActivity.class));
                finish();
                break;
            case R.id.pay_success_check_course:
                // Same pattern for the course list: open it and close this screen.
                startActivity(new Intent(this, MyCourseActivity.class));
                finish();
                break;
        }
    }

}
