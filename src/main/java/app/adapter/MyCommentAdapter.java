/*
 * Binds one row of the user's comment list, showing the title of the item commented on, the
 * comment text and its creation time. Blank values are replaced with an empty string before
 * display.
 */
package app.adapter;

import app.util.StringUtils;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.MyCommentBean;

import java.util.List;

/**
 * 我的评论布局
 */
public class MyCommentAdapter extends BaseRecyclerAdapter<MyCommentBean.RowsBean> {

    public MyCommentAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<MyCommentBean.RowsBean> data, int position) {

        MyCommentBean.RowsBean tempBean = data.get(position);
        // The same pattern is used for all three fields. A null or blank value becomes "", so
        // setText2 is always given a non-null string and a recycled row never keeps the previous
        // comment's text.
        holder.setText2(R.id.tv_title, StringUtils.isNotBlank(tempBean.getTarget_title()) ? tempBean.getTarget_title() : "");
        holder.setText2(R.id.tv_content, StringUtils.isNotBlank(tempBean.getContent()) ? tempBean.getContent() : "");
        holder.setText2(R.id.tv_comment_time, StringUtils.isNotBlank(tempBean.getCreated_time()) ? tempBean.getCreated_time() : "");
    }
}
