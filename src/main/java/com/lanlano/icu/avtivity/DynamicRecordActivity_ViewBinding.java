/*
 * Binds DynamicRecordActivity's title, refresh layout and list fields to views in the inflated
 * layout, and routes taps on the clickview id to its onViewClicked(); unbind undoes both. Each
 * lookup is required, so a missing id or a wrong widget class throws during binding. unbind may be
 * called only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicRecordActivity_ViewBinding implements Unbinder {
    public DynamicRecordActivity target;
    /**
     * Kept only so unbind can remove the listener; the activity has no field for this view.
     */
    public View clickView;

    public DynamicRecordActivity_ViewBinding (final DynamicRecordActivity dynamicRecordActivity, View view) {
        this.target = dynamicRecordActivity;
        // The title field is read from R.id.appcenrer_title_tv, whose name differs from the
        // field's.
        dynamicRecordActivity.apptitleTitleTv = (TextView) Utils.findRequiredViewAsType (view, R.id.appcenrer_title_tv, "field 'apptitleTitleTv'", TextView.class);
        dynamicRecordActivity.dynamicRecordSmartrefreshlayout = (SmartRefreshLayout) Utils.findRequiredViewAsType (view, R.id.dynamic_record_smartrefreshlayout, "field 'dynamicRecordSmartrefreshlayout'", SmartRefreshLayout.class);
        dynamicRecordActivity.dynamicRecordRv = (RecyclerView) Utils.findRequiredViewAsType (view, R.id.dynamic_record_rv, "field 'dynamicRecordRv'", RecyclerView.class);
        View view2 = Utils.findRequiredView (view, R.id.clickview, "method 'onViewClicked'");
        this.clickView = view2;
        view2.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view3) {
                // The clicked view is not passed on, because the activity's handler takes no
                // arguments.
                dynamicRecordActivity.onViewClicked ();
            }
        });
    }

    @Override
    public void unbind () {
        DynamicRecordActivity dynamicRecordActivity = this.target;
        if (dynamicRecordActivity == null) {
            throw new IllegalStateException ("Bindings already cleared.");
        }
        // Cleared first, so a second call fails the null check above.
        this.target = null;
        dynamicRecordActivity.apptitleTitleTv = null;
        dynamicRecordActivity.dynamicRecordSmartrefreshlayout = null;
        dynamicRecordActivity.dynamicRecordRv = null;
        this.clickView.setOnClickListener (null);
        this.clickView = null;
    }
}
