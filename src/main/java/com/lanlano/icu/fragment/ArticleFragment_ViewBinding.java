/*
 * Looks up ArticleFragment's refresh layout and RecyclerView by id and assigns them to the
 * fragment, and unbind nulls both fields. Either lookup throws IllegalStateException if its view
 * is missing or has another type. A second unbind call throws because target is already null.
 */
package com.lanlano.icu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ArticleFragment_ViewBinding implements Unbinder {
    public ArticleFragment target;

    public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
        this.target = target;

        target.articleFragmentSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.article_fragment_smartrefreshlayout, "field 'articleFragmentSmartrefreshlayout'", SmartRefreshLayout.class);
        target.articleFragmentRv = Utils.findRequiredViewAsType(source, R.id.article_fragment_rv, "field 'articleFragmentRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ArticleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleFragmentSmartrefreshlayout = null;
        target.articleFragmentRv = null;
    }
}
