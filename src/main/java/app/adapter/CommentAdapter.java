/*
 * Binds each top-level comment row with the author's avatar, name and hospital, the time and the
 * text. It also fills a nested vertical list with that comment's replies. The context taken from
 * the builder at construction is reused on every bind to build a fresh CommentReplyAdapter and
 * layout manager for the nested RecyclerView.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.CommentsBean;

import java.util.List;

import app.util.ImageLoader;

public class CommentAdapter extends BaseRecyclerAdapter<CommentsBean.RowsBean> {

    /**
     * Kept from the builder so bindItem can give the nested reply adapter and its layout manager
     * the same context.
     */
    public Context context4;

    public CommentAdapter(AdapterBuilder builder) {

        super(builder);
        this.context4 = builder.context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<CommentsBean.RowsBean> list, int position) {

        CommentsBean.RowsBean rowsBean = list.get(position);

        ImageView iv_comment_headimage = (ImageView) holder.getView(R.id.comment_head_image);

        // Every row must carry a member, because getMember() is called here and for the name and
        // hospital below.
        ImageLoader.loadImageCached(rowsBean.getMember().getAvatar(), iv_comment_headimage);

        holder.setText2(R.id.txt_comment_title, rowsBean.getMember().getName());

        holder.setText2(R.id.txt_comment_hospital, rowsBean.getMember().getHospital_name());
        holder.setText2(R.id.txt_comment_time, rowsBean.getCreated_time());
        holder.setText2(R.id.txt_comment_content, rowsBean.getContent());

        //二级评论
        List<CommentsBean.RowsBean.ReplyListBean> reply_list = rowsBean.getReply_list();
        // With no replies, the nested list is cleared so a recycled holder shows no stale replies.
        if (reply_list != null && reply_list.size() > 0) {

            RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recycler_comment_reply);
            // A new builder and adapter are made on each bind, so the nested list shows this row's
            // reply_list and not the one a recycled holder bound earlier.
            AdapterBuilder builder = new AdapterBuilder();
            builder.setContext(context4);
            int layoutId = R.layout.reply_item_comment;
            builder.setLayoutId(layoutId);
            builder.setData(reply_list);
            CommentReplyAdapter dynamic2Adapter = new CommentReplyAdapter(builder);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context4,
                    LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(dynamic2Adapter);
            mRecyclerView.setNestedScrollingEnabled(false);//避免滑动冲突
        } else {
            ((RecyclerView) holder.getView(R.id.recycler_comment_reply)).setAdapter(null);
        }

    }
}
