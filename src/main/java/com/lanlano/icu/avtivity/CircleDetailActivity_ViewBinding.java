/*
 * Butter Knife binding for CircleDetailActivity. It stores the title bar views, the progress bar
 * and the WebView on the activity. It also routes clicks on the back area and the share icon to
 * onViewClicked through debouncing listeners. unbind nulls all six fields, removes both listeners
 * and may run only once.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

public class CircleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which marks the binding as released.
     */
    public CircleDetailActivity target;

    /**
     * The two clickable views are kept here so their listeners can be removed in unbind.
     */
    public View apptitleLeftLltView;
    public View apptitleRightImgView;

    public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.apptitle_left_llt, "field 'apptitleLeftLlt' and method 'onViewClicked'");
        target.apptitleLeftLlt = Utils.castView(view, R.id.apptitle_left_llt, "field 'apptitleLeftLlt'", LinearLayout.class);
        apptitleLeftLltView = view;
        // Debounced so a quick double tap gives a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.apptitleTitleTv = Utils.findRequiredViewAsType(source, R.id.apptitle_title_tv, "field 'apptitleTitleTv'", TextView.class);
        // The share icon is stored on the activity, which shows it and sets its image, and is also
        // wired for clicks.
        view = Utils.findRequiredView(source, R.id.apptitle_right_img, "field 'apptitleRightImg' and method 'onViewClicked'");
        target.apptitleRightImg = Utils.castView(view, R.id.apptitle_right_img, "field 'apptitleRightImg'", ImageView.class);
        apptitleRightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.apptitleRightTv = Utils.findRequiredViewAsType(source, R.id.apptitle_right_tv, "field 'apptitleRightTv'", TextView.class);
        target.circleDetailProgressbar = Utils.findRequiredViewAsType(source, R.id.circle_detail_progressbar, "field 'circleDetailProgressbar'", ProgressBar.class);
        target.circleDetailWebview = Utils.findRequiredViewAsType(source, R.id.circle_detail_webview, "field 'circleDetailWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        CircleDetailActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.apptitleLeftLlt = null;
        target.apptitleTitleTv = null;
        target.apptitleRightImg = null;
        target.apptitleRightTv = null;
        target.circleDetailProgressbar = null;
        target.circleDetailWebview = null;

        // Removing the listeners releases the activity references captured by their anonymous
        // classes.
        apptitleLeftLltView.setOnClickListener(null);
        apptitleLeftLltView = null;
        apptitleRightImgView.setOnClickListener(null);
        apptitleRightImgView = null;


    }
}
