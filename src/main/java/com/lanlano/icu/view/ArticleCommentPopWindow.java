/*
 * Full-screen popup that lists an article's comments, loaded page by page from the server. The
 * constructor inflates the layout, binds the views with ButterKnife, builds the adapter over the
 * comments list and loads the first page. loadComments is the only loader. It sends pageNo,
 * pageSize and targetId, appends the returned rows and advances pageNo only when rows arrive.
 * refresh and pull-to-refresh reset pageNo and clear the list first, while load-more just calls
 * the loader again. Tapping a comment opens CommentActivity for a result, and tapping the bottom
 * area closes the popup.
 */
package com.lanlano.icu.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.CommentActivity;
import com.lanlano.icu.bean.CommentsBean;
import com.lanlano.icu.bean.CommentsBean.RowsBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommentAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleCommentPopWindow extends PopupWindow implements BaseRecyclerAdapter.OnItemDataClickListener<CommentsBean.RowsBean> {
    public final View contentView;
    public Activity activity;
    public SmartRefreshLayout articleCommentSmartrefresh;
    public RecyclerView articleCommentRv;
    public LinearLayout articleCommentPopwinBoot;
    public TextView articleCommentCount;
    /**
     * -1 means no article; loadComments does nothing while it holds this value.
     */
    public int targetId = -1;
    /**
     * Zero-based index of the next page to request. It only increases after a page returns rows,
     * so load-more asks for an empty page again.
     */
    public int pageNo = 0;
    public int pageSize = 20;
    /**
     * Holds every row loaded so far. It is cleared and appended to in place and is never replaced.
     */
    public List<RowsBean> comments = new ArrayList<>();
    public CommentAdapter commentAdapter;


    public ArticleCommentPopWindow(final Activity context, int targetId, int commentCount) {
        activity = context;
        this.targetId = targetId;

        //获取布局加载服务
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //获取评论页面布局
        contentView = inflater.inflate(R.layout.layout_article_comment_popwindows, null);
        //给PopupWindow窗口设置布局内容
        setContentView(contentView);
        // Must run before the bound views are used, because those fields stay null until the
        // binding class fills them.
        ButterKnife.bind(this, contentView);

        //设置弹出窗体的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.navigation_bar_anim);

        //设置显示数量
        articleCommentCount.setText("（" + commentCount + "条）");


        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(context);
        builder.setLayoutId(R.layout.layout_article_comment_item);
        builder.setData(comments);
        commentAdapter = new CommentAdapter(builder);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        articleCommentRv.setLayoutManager(layoutManager1);
        articleCommentRv.setAdapter(commentAdapter);
        commentAdapter.setItemDataClickListener(this);
        articleCommentRv.setNestedScrollingEnabled(false);


        //加载评论
        loadComments();


        articleCommentSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //重新加载数据
                pageNo = 0;
                // Clearing first stops a refreshed list from showing the old rows with page 0
                // added after them.
                if (comments != null) {
                    comments.clear();
                }
                refreshComments(ArticleCommentPopWindow.this);
            }

            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current pageNo, which already points one page past the last
                // page that returned rows.
                refreshComments(ArticleCommentPopWindow.this);
            }
        });
    }

    public static void refreshComments(ArticleCommentPopWindow articleCommentPopWindow) {

        articleCommentPopWindow.loadComments();
    }


    /**
     * Called by the binding class's click listener; only the bottom area's id is handled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.article_comment_popwin_boot://底部点击关闭
                this.dismiss();
                break;
        }
    }

    public void refresh() {
        pageNo = 0;
        if (comments != null) {
            comments.clear();
        }
        loadComments();
    }

    /**
     * 加载评论
     */
    public final void loadComments() {

        if (-1 == targetId) return;
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", pageNo);
        params.put("page_size", pageSize);
        params.put("target_id", targetId);
        params.put("target_type", "ARTICLE");


        ApiService.getComments(params, new ApiCallback() {
            @Override
            public void onResult(int i, HttpResultBean httpResultBean) {
                // Both finish calls run on every reply, success or not, so neither indicator keeps
                // spinning.
                if (null != articleCommentSmartrefresh) {
                    articleCommentSmartrefresh.finishLoadMore();
                    articleCommentSmartrefresh.finishRefresh();
                }
                // The callback's code i of 200 counts as success; any other code shows the network
                // error toast.
                if (i == 200) {
                    try {
                        CommentsBean datas = GsonUtil.convertToObject(httpResultBean.getData(), CommentsBean.class);
                        // Replaces the count given to the constructor with the server's total.
                        int count = datas.getCount();
                        articleCommentCount.setText("（" + count + "条）");
                        List<RowsBean> rows = datas.getRows();
                        // An empty or missing rows list leaves pageNo and the adapter as they
                        // were.
                        if (rows != null && rows.size() > 0) {
                            comments.addAll(rows);
                            commentAdapter.setData(comments);
                            pageNo++;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(ArticleCommentPopWindow.this), R.string.error_net, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public static Activity getActivity(ArticleCommentPopWindow articleCommentPopWindow) {
        return articleCommentPopWindow.activity;
    }


    /**
     * pos is not used. The comment id is sent as a string with commentType 1, and request code 1
     * returns the result to the host activity's onActivityResult.
     */
    @Override
    public void onItemDataClick(View view, int pos, RowsBean item) {
        // 跳到评论页面
        Intent addCmmentIntent = new Intent(activity, CommentActivity.class);
        addCmmentIntent.putExtra("commentType", 1);
        addCmmentIntent.putExtra("commentId", String.valueOf(item.getId()));
        activity.startActivityForResult(addCmmentIntent,1);
    }
}
