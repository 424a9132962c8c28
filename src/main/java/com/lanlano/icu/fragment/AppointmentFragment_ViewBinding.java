/*
 * Binds AppointmentFragment's views from a root view and wires its click targets through
 * ButterKnife's Utils lookups. The constructor writes eight view fields into the fragment and
 * attaches a debouncing click listener to six views, each passing the clicked view to
 * target.onViewClicked(View). Those six views are kept in this object's own fields so that unbind
 * can detach their listeners. unbind may run only once: afterwards the fragment's fields are null,
 * and a second call throws.
 */
package com.lanlano.icu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.contrarywind.view.WheelView;
import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppointmentFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null marks the binding as already
     * released.
     */
    public AppointmentFragment target;

    /**
     * This and the five View fields below keep the click targets so unbind can remove their
     * listeners. Each is non-null from construction until unbind.
     */
    public View pickViewSingleLltView;

    public View appointmentBackView;

    public View selectKsView;

    public View submitPickView;

    public View submitQuitView;

    public View appointmentSearchView;

    public AppointmentFragment_ViewBinding(final AppointmentFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the field, when the id is
        // absent or the view has another type. A layout missing one of these ids therefore fails
        // at bind time rather than later.
        target.apptitleLeftLlt = Utils.findRequiredViewAsType(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        target.appointmentFragmentPersonRv = Utils.findRequiredViewAsType(source, R.id.appointment_fragment_person_rv, "field 'appointmentFragmentPersonRv'", RecyclerView.class);
        target.phoneFragmentSmartrefreshPerson = Utils.findRequiredViewAsType(source, R.id.phone_fragment_smartrefresh_person, "field 'phoneFragmentSmartrefreshPerson'", SmartRefreshLayout.class);
        View view;
        // This view is both a field and a click target. It is found once as a plain View, cast for
        // the field, and the uncast reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.pick_view_single_llt, "field 'pickViewSingleLlt' and method 'onViewClicked'");
        target.pickViewSingleLlt = Utils.castView(view, R.id.pick_view_single_llt, "field 'pickViewSingleLlt'", LinearLayout.class);
        pickViewSingleLltView = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled, so a double tap runs onViewClicked once. The listener captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wheelView = Utils.findRequiredViewAsType(source, R.id.optionPicker, "field 'wheelView'", WheelView.class);
        target.selectKsTv = Utils.findRequiredViewAsType(source, R.id.select_ks_tv, "field 'selectKsTv'", TextView.class);
        target.appointmentSearchEt = Utils.findRequiredViewAsType(source, R.id.appointment_search_et, "field 'appointmentSearchEt'", EditText.class);
        // The remaining five views are click targets only and get no field in the fragment. All of
        // them share onViewClicked, which receives the clicked view as its argument.
        view = Utils.findRequiredView(source, R.id.appointment_back_rl, "method 'onViewClicked'");
        appointmentBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_ks_rll, "method 'onViewClicked'");
        selectKsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_view_tv_pick, "method 'onViewClicked'");
        submitPickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_view_tv_quit, "method 'onViewClicked'");
        submitQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.appointment_search_llt, "method 'onViewClicked'");
        appointmentSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then nulled before anything else. A repeated unbind
        // therefore fails fast instead of clearing twice.
        AppointmentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.apptitleLeftLlt = null;
        target.apptitleTitleTv = null;
        target.appointmentFragmentPersonRv = null;
        target.phoneFragmentSmartrefreshPerson = null;
        target.pickViewSingleLlt = null;
        target.wheelView = null;
        target.selectKsTv = null;
        target.appointmentSearchEt = null;

        // Detaching the listeners drops their captured reference to the fragment, so a view that
        // outlives the fragment no longer keeps it reachable.
        pickViewSingleLltView.setOnClickListener(null);
        pickViewSingleLltView = null;
        appointmentBackView.setOnClickListener(null);
        appointmentBackView = null;
        selectKsView.setOnClickListener(null);
        selectKsView = null;
        submitPickView.setOnClickListener(null);
        submitPickView = null;
        submitQuitView.setOnClickListener(null);
        submitQuitView = null;
        appointmentSearchView.setOnClickListener(null);
        appointmentSearchView = null;
    }
}
