/*
 * Finds CourseFragment's refresh layout and RecyclerView by id and stores them in the fragment,
 * and unbind sets both to null. A missing or wrongly typed view makes the lookup throw
 * IllegalStateException. Calling unbind twice throws because target is already cleared.
 */
package com.lanlano.icu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class CourseFragment_ViewBinding implements Unbinder {
    public CourseFragment target;

    public CourseFragment_ViewBinding(final CourseFragment target, View source) {
        this.target = target;

        target.courseFragmentSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.course_fragment_smartrefreshlayout, "field 'courseFragmentSmartrefreshlayout'", SmartRefreshLayout.class);
        target.courseFragmentRv = Utils.findRequiredViewAsType(source, R.id.course_fragment_rv, "field 'courseFragmentRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseFragmentSmartrefreshlayout = null;
        target.courseFragmentRv = null;
    }
}
