/*
 * Butter Knife binding for ChangePassWordActivity. It looks up the title bar and the three
 * password inputs and stores them on the activity. It also routes clicks on the back area and the
 * submit button to onViewClicked. unbind nulls the fields, removes both listeners and may run only
 * once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class ChangePassWordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which marks the binding as released.
     */
    public ChangePassWordActivity target;

    public View apptitleLeftLltView;
    /**
     * The submit button has no field on the activity, so this reference is the only one kept,
     * solely so its listener can be removed in unbind.
     */
    public View changepwSubmitBtView;

    public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
        target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        apptitleLeftLltView = view;
        // Debounced so a quick double tap results in a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        // Views with no click handler are found and cast in one step.
        target.changepwOldPwEt = Utils.findRequiredViewAsType(source, R.id.changepw_old_pw_et, "field 'changepwOldPwEt'", EditText.class);
        target.changepwNewPwEt = Utils.findRequiredViewAsType(source, R.id.changepw_new_pw_et, "field 'changepwNewPwEt'", EditText.class);
        target.changepwAgainPwEt = Utils.findRequiredViewAsType(source, R.id.changepw_again_pw_et, "field 'changepwAgainPwEt'", EditText.class);
        // The description names only the method because this view is bound for clicks and never
        // cast into an activity field.
        view = Utils.findRequiredView(source, R.id.changepw_submit_bt, "method 'onViewClicked'");
        changepwSubmitBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePassWordActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.apptitleLeftLlt = null;
        target.apptitleTitleTv = null;
        target.changepwOldPwEt = null;
        target.changepwNewPwEt = null;
        target.changepwAgainPwEt = null;

        // Clearing the listeners releases the activity references captured by the anonymous
        // listener classes.
        apptitleLeftLltView.setOnClickListener(null);
        apptitleLeftLltView = null;
        changepwSubmitBtView.setOnClickListener(null);
        changepwSubmitBtView = null;


    }
}
