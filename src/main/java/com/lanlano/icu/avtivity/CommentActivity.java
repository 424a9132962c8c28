/*
 * Lets the user write a comment and send it either as a top-level comment on a target or as a
 * reply to an existing comment. initView reads the mode and ids from the launching Intent. The
 * right title button runs onViewClicked, which rejects blank text and then dispatches on
 * commentType to submitComment or submitReply. Each of these posts through ApiService; on code 200
 * it shows a success toast and closes the page.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;

import app.network.ApiCallback;
import app.network.ApiService;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论页面
 */
public class CommentActivity extends BaseActivity {
    public TextView apptitleTitleTv;
    public EditText commentActivityEt;
    public TextView apptitleRightTv;
    /**
     * 评论类型 一级评论/回复
     */
    public int commentType;
    public String commentId;//回复对象的commentId
    /**
     * Read with default -1 when the extra is absent; only submitComment sends it.
     */
    public long targetId;
    public String targetType;//一级评论对应的模块名

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView() {
        // A missing extra leaves commentType at -1, so tapping send matches neither branch and
        // nothing is posted.
        commentType = getIntent().getIntExtra("commentType", -1);
        commentId = getIntent().getStringExtra("commentId");
        targetId = getIntent().getLongExtra("targetId", -1);
        targetType = getIntent().getStringExtra("targetType");
        apptitleTitleTv.setText(getResources().getString(R.string.comment));
        apptitleRightTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.apptitle_right_tv:
                String content = commentActivityEt.getText().toString();
                // Blank text stops here with a prompt, and no request is made.
                if (StringUtils.isBlank(content)) {
                    showToast(R.string.comment_2);
                    return;
                }
                if (commentType == 0) {//提交一级评论
                    submitComment(content);
                } else if (1 == commentType) {//回复评论
                    submitReply(content);
                }
                break;
        }
    }

    /**
     * 提交一级评论
     */
    public final void submitComment(String content) {
        Map<String, Object> params = new HashMap<>();
        // targetId and targetType say what a top-level comment is attached to; the reply path
        // sends neither.
        params.put("target_id", targetId);
        params.put("target_type", targetType);
        params.put("content", content);
        ApiService.postComment(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean response) {
                if (code == 200) {
                    try {
                        showToast(R.string.comment_4);
                        // The page closes only after the server returns 200; on any other code it
                        // stays open with the text still in the field.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(R.string.comment_3);
                }
            }
        });
    }

    /**
     * 回复评论
     */
    public final void submitReply(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The reply target goes to replyComment as commentId, separate from the body params, which
        // hold only the text.
        ApiService.replyComment(params, commentId, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean response) {
                if (code == 200) {
                    try {
                        showToast(R.string.comment_4);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(R.string.comment_3);
                }
            }
        });
    }
}
