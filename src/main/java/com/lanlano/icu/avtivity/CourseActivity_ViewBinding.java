/*
 * Fills CourseActivity's six view fields from the source view. The back layout and the search icon
 * get debounced click listeners that both call onViewClicked with the tapped view, whose id
 * selects finishing or searching. The text field, RecyclerView and refresh layout get no listener
 * here; the activity adds its own in initView. unbind() reverses all of it and throws if called a
 * second time.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CourseActivity_ViewBinding implements Unbinder {
  public CourseActivity target;

  public View apptitleLeftView;

  public View courseActivitySearchView;

  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    // The back and search views are stored as fields and also kept here so unbind() can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
    target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
    apptitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
    target.courseActivityEt = Utils.findRequiredViewAsType(source, R.id.course_activity_et, "field 'courseActivityEt'", EditText.class);
    // The search icon is bound the same way: it is cast to ImageView for the field, and its view
    // is kept so its listener can be detached.
    view = Utils.findRequiredView(source, R.id.course_activity_search, "field 'courseActivitySearch' and method 'onViewClicked'");
    target.courseActivitySearch = Utils.castView(view, R.id.course_activity_search, "field 'courseActivitySearch'", ImageView.class);
    courseActivitySearchView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap on the icon runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.courseActivityRv = Utils.findRequiredViewAsType(source, R.id.course_activity_rv, "field 'courseActivityRv'", RecyclerView.class);
    target.courseActivitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.course_activity_smartrefreshlayout, "field 'courseActivitySmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity's callbacks see a null refresh layout and skip
    // finishing its animations.
    target.apptitleLeftLlt = null;
    target.apptitleTitleTv = null;
    target.courseActivityEt = null;
    target.courseActivitySearch = null;
    target.courseActivityRv = null;
    target.courseActivitySmartrefreshlayout = null;

    apptitleLeftView.setOnClickListener(null);
    apptitleLeftView = null;
    courseActivitySearchView.setOnClickListener(null);
    courseActivitySearchView = null;
  }
}
