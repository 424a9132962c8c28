/*
 * Butter Knife binding for ChangeNameActivity. The constructor looks up each view by id under the
 * given root, casts it into the activity's public fields, and routes clicks on the back area and
 * the save button to onViewClicked. unbind undoes this by nulling the fields and removing both
 * listeners, and it may run only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which is how a repeated unbind is
     * detected.
     */
    public ChangeNameActivity target;

    /**
     * The two clickable views are kept here so their listeners can still be removed in unbind
     * after the target's fields are nulled.
     */
    public View changeNameBtView;
    public View apptitleLeftLltView;

    public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method when the id is absent
        // from the layout, so a layout that drops this view breaks at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
        target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        apptitleLeftLltView = view;
        // Butter Knife's debouncing listener filters rapid repeat clicks, so a quick double tap on
        // a button produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        target.apptitleRightImg = Utils.findRequiredViewAsType(source, R.id.apptitle_right_img, "field 'apptitleRightImg'", ImageView.class);
        target.changeNameEt = Utils.findRequiredViewAsType(source, R.id.change_name_et, "field 'changeNameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change_name_bt, "field 'changeNameBt' and method 'onViewClicked'");
        target.changeNameBt = Utils.castView(view, R.id.change_name_bt, "field 'changeNameBt'", Button.class);
        changeNameBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeNameActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.apptitleLeftLlt = null;
        target.apptitleTitleTv = null;
        target.apptitleRightImg = null;
        target.changeNameEt = null;
        target.changeNameBt = null;

        // Removing the listeners drops their references to the activity held through the anonymous
        // classes.
        apptitleLeftLltView.setOnClickListener(null);
        apptitleLeftLltView = null;
        changeNameBtView.setOnClickListener(null);
        changeNameBtView = null;


    }
}
