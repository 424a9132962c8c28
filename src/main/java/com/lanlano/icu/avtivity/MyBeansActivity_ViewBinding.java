/*
 * Connects MyBeansActivity to its layout. The constructor looks up each required view in the
 * source view by id, casts it and stores it in the activity's public field. It also attaches
 * debounced click listeners to the back container and the right title text, both calling
 * onViewClicked. Those two views are kept so unbind can detach their listeners, and unbind nulls
 * every view field on the activity. The constructor must run before the activity touches its
 * views, and unbind can succeed only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * target doubles as the marker that the bindings are still live; unbind clears it.
 */
public class MyBeansActivity_ViewBinding implements Unbinder {
    public MyBeansActivity target;
    public View apptitleLeftView;
    public View apptitleRightView;

    public MyBeansActivity_ViewBinding(MyBeansActivity target, View source) {
        this.target = target;
        // The description string names the field and method this view serves and appears in the
        // error raised when source has no view with that id.
        View view = Utils.findRequiredView(source, R.id.appTitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
        target.apptitleLeftLlt = Utils.castView(view, R.id.appTitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        this.apptitleLeftView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so rapid repeat
        // taps do not call onViewClicked several times.
        this.apptitleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and cast in one step for views that need no
        // listener.
        target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.appTitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        target.apptitleRightImg = Utils.findRequiredViewAsType(source, R.id.appTitle_right_img, "field 'apptitleRightImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.appTitle_right_tv, "field 'apptitleRightTv' and method 'onViewClicked'");
        target.apptitleRightTv = Utils.castView(view, R.id.appTitle_right_tv, "field 'apptitleRightTv'", TextView.class);
        this.apptitleRightView = view;
        this.apptitleRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myBeansUsableTv = Utils.findRequiredViewAsType(source, R.id.my_beans_usable_tv, "field 'myBeansUsableTv'", TextView.class);
        target.myBeansAccumulatedTv = Utils.findRequiredViewAsType(source, R.id.my_beans_accumulated_tv, "field 'myBeansAccumulatedTv'", TextView.class);
        target.myBeansRg = Utils.findRequiredViewAsType(source, R.id.my_beans_rg, "field 'myBeansRg'", RadioGroup.class);
        target.myBeansTaskRb = Utils.findRequiredViewAsType(source, R.id.my_beans_task_rb, "field 'myBeansTaskRb'", RadioButton.class);
        target.myBeansGetRecordRb = Utils.findRequiredViewAsType(source, R.id.my_beans_get_record_rb, "field 'myBeansGetRecordRb'", RadioButton.class);
        target.myBeansUseRecordRb = Utils.findRequiredViewAsType(source, R.id.my_beans_use_record_rb, "field 'myBeansUseRecordRb'", RadioButton.class);
        target.myBeansTaskRv = Utils.findRequiredViewAsType(source, R.id.my_beans_task_rv, "field 'myBeansTaskRv'", RecyclerView.class);
        target.myBeansTaskSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.my_beans_task_smartrefreshlayout, "field 'myBeansTaskSmartrefreshlayout'", SmartRefreshLayout.class);
        target.myBeansGetRecordRv = Utils.findRequiredViewAsType(source, R.id.my_beans_get_record_rv, "field 'myBeansGetRecordRv'", RecyclerView.class);
        target.myBeansGetRecordSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.my_beans_get_record_smartrefreshlayout, "field 'myBeansGetRecordSmartrefreshlayout'", SmartRefreshLayout.class);
        target.myBeansUseRecordRv = Utils.findRequiredViewAsType(source, R.id.my_beans_use_record_rv, "field 'myBeansUseRecordRv'", RecyclerView.class);
        target.myBeansUseRecordSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.my_beans_use_record_smartrefreshlayout, "field 'myBeansUseRecordSmartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyBeansActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.apptitleLeftLlt = null;
            target.apptitleTitleTv = null;
            target.apptitleRightImg = null;
            target.apptitleRightTv = null;
            target.myBeansUsableTv = null;
            target.myBeansAccumulatedTv = null;
            target.myBeansRg = null;
            target.myBeansTaskRb = null;
            target.myBeansGetRecordRb = null;
            target.myBeansUseRecordRb = null;
            target.myBeansTaskRv = null;
            target.myBeansTaskSmartrefreshlayout = null;
            target.myBeansGetRecordRv = null;
            target.myBeansGetRecordSmartrefreshlayout = null;
            target.myBeansUseRecordRv = null;
            target.myBeansUseRecordSmartrefreshlayout = null;
            // The listeners hold the activity through the captured target, so they are detached
            // before the view references are dropped.
            this.apptitleLeftView.setOnClickListener(null);
            this.apptitleLeftView = null;
            this.apptitleRightView.setOnClickListener(null);
            this.apptitleRightView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
