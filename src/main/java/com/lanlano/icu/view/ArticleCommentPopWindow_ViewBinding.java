/*
 * Links ArticleCommentPopWindow's view fields to the inflated layout by id and sends clicks on the
 * bottom area to its onViewClicked. unbind undoes this, and can only run once.
 */
package com.lanlano.icu.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArticleCommentPopWindow_ViewBinding implements Unbinder {
  public ArticleCommentPopWindow target;

  public View popwinBootView;

  public ArticleCommentPopWindow_ViewBinding(final ArticleCommentPopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name appears in the error message.
    target.articleCommentSmartrefresh = Utils.findRequiredViewAsType(source, R.id.article_comment_smartrefresh, "field 'articleCommentSmartrefresh'", SmartRefreshLayout.class);
    target.articleCommentRv = Utils.findRequiredViewAsType(source, R.id.article_comment_rv, "field 'articleCommentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.article_comment_popwin_boot, "field 'articleCommentPopwinBoot' and method 'onViewClicked'");
    target.articleCommentPopwinBoot = Utils.castView(view, R.id.article_comment_popwin_boot, "field 'articleCommentPopwinBoot'", LinearLayout.class);
    // Kept so unbind can remove the click listener.
    popwinBootView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap closes the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.articleCommentCount = Utils.findRequiredViewAsType(source, R.id.article_comment_count, "field 'articleCommentCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleCommentPopWindow target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleCommentSmartrefresh = null;
    target.articleCommentRv = null;
    target.articleCommentPopwinBoot = null;
    target.articleCommentCount = null;

    popwinBootView.setOnClickListener(null);
    popwinBootView = null;
  }
}
