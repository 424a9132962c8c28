/*
 * Binds ExamFragment's title bar, RecyclerView and refresh layout from a root view, and makes the
 * title bar's right image call target.onViewClicked() on click. The clicked image is also kept
 * here so unbind can detach its listener. unbind nulls the five fragment fields and then removes
 * that listener. A second unbind call throws IllegalStateException.
 */
package com.lanlano.icu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamFragment_ViewBinding implements Unbinder {
    public ExamFragment target;

    /**
     * Holds the clickable right image so unbind can clear its listener. It is null after unbind.
     */
    public View apptitleRightImgView;

    public ExamFragment_ViewBinding(final ExamFragment target, View source) {
        this.target = target;

        target.apptitleLeftLlt = Utils.findRequiredViewAsType(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        View view;
        // The right image is both a field and a click target. It is fetched once as a View, cast
        // to ImageView for the field, and the uncast reference is stored for unbind.
        view = Utils.findRequiredView(source, R.id.apptitle_right_img, "field 'apptitleRightImg' and method 'onViewClicked'");
        target.apptitleRightImg = Utils.castView(view, R.id.apptitle_right_img, "field 'apptitleRightImg'", ImageView.class);
        apptitleRightImgView = view;
        // The debouncing listener ignores taps that arrive while one is being handled, so a quick
        // double tap toggles the category once. Here onViewClicked takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.examFragmentRv = Utils.findRequiredViewAsType(source, R.id.exam_fragment_rv, "field 'examFragmentRv'", RecyclerView.class);
        target.examFragmentSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.exam_fragment_smart_refresh_layout, "field 'examFragmentSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ExamFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.apptitleLeftLlt = null;
        target.apptitleTitleTv = null;
        target.apptitleRightImg = null;
        target.examFragmentRv = null;
        target.examFragmentSmartRefreshLayout = null;

        // Removing the listener drops its captured reference to the fragment.
        apptitleRightImgView.setOnClickListener(null);
        apptitleRightImgView = null;
    }
}
