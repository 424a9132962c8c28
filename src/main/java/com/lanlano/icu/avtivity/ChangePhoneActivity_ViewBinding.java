/*
 * Butter Knife binding for ChangePhoneActivity. It stores the title, the get-code button and both
 * inputs on the activity. It also sends clicks from the back area, the get-code button and the
 * submit button to onViewClicked through debouncing listeners. unbind nulls the fields, removes
 * all three listeners and may run only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which marks the binding as released.
     */
    public ChangePhoneActivity target;

    /**
     * These three views hold the click listeners, so they are kept here to be cleared in unbind
     * independently of the activity's fields.
     */
    public View apptitleLeftLltView;
    public View changephoneGetcodeBtView;
    public View changephoneSubmitBtView;

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
        target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        apptitleLeftLltView = view;
        // Debounced so a quick double tap on one button yields a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        // The get-code button is both stored on the activity, which changes its text and enabled
        // state during the countdown, and wired for clicks.
        view = Utils.findRequiredView(source, R.id.changephone_getcode_bt, "field 'changephoneGetcodeBt' and method 'onViewClicked'");
        target.changephoneGetcodeBt = Utils.castView(view, R.id.changephone_getcode_bt, "field 'changephoneGetcodeBt'", Button.class);
        changephoneGetcodeBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The inputs have no click handler and are found and cast in one step.
        target.changephoneNumberEt = Utils.findRequiredViewAsType(source, R.id.changephone_number_et, "field 'changephoneNumberEt'", EditText.class);
        target.changephoneCodeEt = Utils.findRequiredViewAsType(source, R.id.changephone_code_et, "field 'changephoneCodeEt'", EditText.class);
        // The submit button is wired for clicks only; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.changephone_submit_bt, "method 'onViewClicked'");
        changephoneSubmitBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.apptitleLeftLlt = null;
        target.apptitleTitleTv = null;
        target.changephoneGetcodeBt = null;
        target.changephoneNumberEt = null;
        target.changephoneCodeEt = null;

        // Removing each listener drops the activity reference captured by its anonymous class.
        apptitleLeftLltView.setOnClickListener(null);
        apptitleLeftLltView = null;
        changephoneGetcodeBtView.setOnClickListener(null);
        changephoneGetcodeBtView = null;
        changephoneSubmitBtView.setOnClickListener(null);
        changephoneSubmitBtView = null;


    }
}
