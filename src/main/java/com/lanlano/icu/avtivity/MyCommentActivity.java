/*
 * initView wires the back button and builds MyCommentAdapter over the rows list with the
 * item_my_comment layout. It also sets a long-press listener that sends the pressed comment to
 * confirmDelete. loadData appends the fetched comments to rows. confirmDelete sets up a
 * MessageDialog whose confirm step dismisses it and calls deleteComment. On success the comment is
 * removed from rows and the list is handed to the adapter again.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.MyCommentBean;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.MyCommentAdapter;
import app.dialog.MessageDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论: the user's comments, from /my/comments; a long press offers to delete one.
 */
public class MyCommentActivity extends BaseActivity {

    /**
     * Shared with the adapter through the builder; loadData and a successful delete both change it
     * in place.
     */
    public List<MyCommentBean.RowsBean> rows = new ArrayList<>();
    public MyCommentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.apptitle_title_tv)).setText(R.string.my_comment_title);
        findViewById(R.id.apptitle_left_llt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(this);
        builder.setLayoutId(R.layout.item_my_comment);
        builder.setData(rows);
        adapter = new MyCommentAdapter(builder);
        adapter.itemDataLongClickListener = new BaseRecyclerAdapter.OnItemDataLongClickListener<MyCommentBean.RowsBean>() {
            @Override
            public void onItemDataLongClick(View view, int position, MyCommentBean.RowsBean data) {
                // Only the comment itself is passed on; the position is not used.
                confirmDelete(data);
            }
        };
        RecyclerView recyclerView = findViewById(R.id.my_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        ApiService.getMyComments(null, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                if (code != 200) {
                    showToast(R.string.app_error);
                    return;
                }
                MyCommentBean bean = GsonUtil.convertToObject(result.getData(), MyCommentBean.class);
                if (bean != null && bean.getRows() != null) {
                    // This appends, so a repeated loadData would add the rows again after the
                    // current ones.
                    rows.addAll(bean.getRows());
                }
                adapter.setData(rows);
            }
        });
    }

    public void confirmDelete(final MyCommentBean.RowsBean comment) {
        final MessageDialog dialog = new MessageDialog(this);
        dialog.setMessage(getResources().getString(R.string.my_comment_delete_hint));
        dialog.setListener(new MessageDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The dialog is dismissed before the request, so it closes whether the delete
                // succeeds or fails.
                dialog.dismiss();
                ApiService.deleteComment(comment.getId(), new ApiCallback() {
                    @Override
                    public void onResult(int code, HttpResultBean result) {
                        // Only code 200 removes the row; any other code keeps it and shows the
                        // error toast.
                        if (code == 200) {
                            // List.remove(Object) drops the first row equal to comment, so the
                            // list changes only after the server confirms the delete.
                            rows.remove(comment);
                            adapter.setData(rows);
                        } else {
                            showToast(R.string.app_error);
                        }
                    }
                });
            }
        });
    }
}
