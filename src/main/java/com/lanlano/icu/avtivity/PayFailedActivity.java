/*
 * Shows the payment-failed screen with a title, and closes itself when either the back view or the
 * check-order view is tapped. The view fields and click wiring come from
 * PayFailedActivity_ViewBinding.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;

/**
 * 支付失败
 */
public class PayFailedActivity extends BaseActivity {

    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public TextView payFileCheckOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_failed;
    }

    @Override
    public void initView() {
        // Uses the same title string as the payment success screen.
        apptitleTitleTv.setText(getResources().getString(R.string.pay_activity_title));
    }

    @Override
    public void loadData() {

    }

    public void onViewClicked(View view) {
        // Both ids lead to the same result: the activity finishes and nothing new is started.
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.pay_file_check_order:
                finish();
                break;
        }
    }

}
