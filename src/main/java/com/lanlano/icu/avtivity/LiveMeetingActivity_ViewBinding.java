/*
 * Connects LiveMeetingActivity to its inflated layout: the constructor stores the title-bar back
 * area, title text, right image, recycler view and refresh layout in the activity's public fields
 * and makes a click on the back area call onViewClicked, which finishes the activity. unbind
 * clears the target, nulls those fields and removes the back listener, and throws if called a
 * second time.
 */
package com.lanlano.icu.avtivity;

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

public class LiveMeetingActivity_ViewBinding implements Unbinder {
    public LiveMeetingActivity target;

    /**
     * The only clickable view here, kept so unbind can remove its listener.
     */
    public View backView;

    public LiveMeetingActivity_ViewBinding(final LiveMeetingActivity activity, View source) {
        this.target = activity;
        View apptitleLeftLlt = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
        activity.apptitleLeftLlt = Utils.castView(apptitleLeftLlt, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        this.backView = apptitleLeftLlt;
        // Repeated taps before the listener re-enables itself produce a single onViewClicked call.
        apptitleLeftLlt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked();
            }
        });

        activity.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        activity.apptitleRightImg = Utils.findRequiredViewAsType(source, R.id.apptitle_right_img, "field 'apptitleRightImg'", ImageView.class);
        activity.liveMeetingActiviRv = Utils.findRequiredViewAsType(source, R.id.live_meeting_activi_rv, "field 'liveMeetingActiviRv'", RecyclerView.class);
        activity.liveMeetingSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.live_meeting_smartrefreshlayout, "field 'liveMeetingSmartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiveMeetingActivity activity = this.target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the refresh layout field is null, which the page-load callback's null check
        // relies on.
        activity.apptitleLeftLlt = null;
        activity.apptitleTitleTv = null;
        activity.apptitleRightImg = null;
        activity.liveMeetingActiviRv = null;
        activity.liveMeetingSmartrefreshlayout = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
