/*
 * Full-screen purchase dialog for a course. It shows the title, the original and promotion prices,
 * and a switch to pay part of the price with beans. Turning the switch on shows the price minus
 * the usable beans. Confirming calls the host CourseInfoActivity's createOrder with either the
 * usable bean quantity or zero.
 */
package com.lanlano.icu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.CourseInfoActivity;
import com.lanlano.icu.bean.BeansUsageInfo;
import com.lanlano.icu.bean.CourseInfoBean;

public class BuyCoursePopupWindow extends PopupWindow {
    public final View contentView;
    public CourseInfoActivity activity;
    public BeansUsageInfo beansUsage;
    public TextView buyCoursePopupWindowTitle;
    public TextView buyCoursePopupWindowOriginPrice;
    public TextView buyCoursePopupWindowPromotionPrice;
    public TextView buyCoursePopupWindowRealityPrice;
    public Switch buyCoursePopupWindowBeansSw;

    @SuppressLint("DefaultLocale")
    public BuyCoursePopupWindow(final CourseInfoActivity context, final CourseInfoBean cib,final BeansUsageInfo beansUsage) {

        activity = context;
        this.beansUsage = beansUsage;
        //获取布局加载服务
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //获取购买课程页面布局
        contentView = inflater.inflate(R.layout.dialog_buy_course_popup_window, null);
        //给PopupWindow窗口设置布局内容
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        //设置弹出窗体的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);

        //初始化控件
        try {
            buyCoursePopupWindowTitle.setText(cib.getTitle());
            buyCoursePopupWindowOriginPrice.setText(cib.getOrigin_price());
            buyCoursePopupWindowPromotionPrice.setText(cib.getPrice());
            buyCoursePopupWindowRealityPrice.setText(cib.getPrice());

            // Bean counts and get_price() are divided by 100 for display. Example: price 9900 and
            // 500 usable beans show 5.00 usable and 94.00 to pay.
            double avaliable = (double) beansUsage.getCan_use_quantity() / 100;
            final double realityPrice = (double) (cib.get_price() - beansUsage.getCan_use_quantity()) / 100;
            buyCoursePopupWindowBeansSw.setText(String.format("云豆 共%d，可用%d，抵¥%.2f", beansUsage.getQuantity(), beansUsage.getCan_use_quantity(), avaliable));

            // With no usable beans the switch is not clickable, so taps do not toggle it.
            if (0 < beansUsage.getCan_use_quantity()) {
                buyCoursePopupWindowBeansSw.setClickable(true);
            } else {
                buyCoursePopupWindowBeansSw.setClickable(false);
            }

            buyCoursePopupWindowBeansSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The reduced price was fixed when the dialog was built. Turning the switch
                    // off restores the course's price string.
                    if (isChecked) {
                        buyCoursePopupWindowRealityPrice.setText(String.format("%.2f", realityPrice));
                    } else {
                        buyCoursePopupWindowRealityPrice.setText(cib.getPrice());
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the binding class for the confirm and cancel buttons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_course_popup_window_purcharse_course_ok:
                if (activity != null) {
                    // The confirm case has no break, so after createOrder it continues into the
                    // cancel case and closes the dialog. If activity is null, confirm only closes
                    // the dialog.
                    if (buyCoursePopupWindowBeansSw.isChecked()) {
                        activity.createOrder(beansUsage.getCan_use_quantity());
                    }else{
                        activity.createOrder(0);
                    }
                }
            case R.id.buy_course_popup_window_purcharse_course_cancel:
                dismiss();
                break;
        }
    }
}
