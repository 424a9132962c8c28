package com.lanlano.icu.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;

/**
 * Binds the two share choices of WXSharePopWindow (a WeChat chat and Moments) to onViewClicked,
 * which ButterKnife.bind in its constructor looks for.
 */
public class WXSharePopWindow_ViewBinding implements Unbinder {
    public WXSharePopWindow target;

    public View friendView;

    public View momentsView;

    public WXSharePopWindow_ViewBinding(final WXSharePopWindow target, View source) {
        this.target = target;

        friendView = Utils.findRequiredView(source, R.id.tv_ff, "method 'onViewClicked'");
        friendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        momentsView = Utils.findRequiredView(source, R.id.tv_f1, "method 'onViewClicked'");
        momentsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        friendView.setOnClickListener(null);
        friendView = null;
        momentsView.setOnClickListener(null);
        momentsView = null;
    }
}
