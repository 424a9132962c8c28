/*
 * Binds one comment reply per row: the member's avatar, name and hospital, then the reply's time
 * and content.
 */
package app.adapter;

import android.widget.ImageView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.CommentsBean;

import app.util.ImageLoader;

import java.util.List;

public class CommentReplyAdapter extends BaseRecyclerAdapter<CommentsBean.RowsBean.ReplyListBean> {

    public CommentReplyAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<CommentsBean.RowsBean.ReplyListBean> data, int position) {

        CommentsBean.RowsBean.ReplyListBean commentsBean = data.get(position);

        ImageView ivExpert = holder.getView(R.id.iv_reply_avatar);
        // The member must be non-null; otherwise this throws before any text is set, and the base
        // onBindViewHolder catches and prints it.
        ImageLoader.loadImageCached(commentsBean.getMember().getAvatar(), ivExpert);

        holder.setText(R.id.tv_reply_name, commentsBean.getMember().getName());
        holder.setText(R.id.tv_reply_hospital, commentsBean.getMember().getHospital_name());
        holder.setText(R.id.tv_reply_time, commentsBean.getCreated_time());
        holder.setText(R.id.tv_reply_content, commentsBean.getContent());

    }

}
