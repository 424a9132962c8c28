/*
 * Lists live meetings, each with a title, a cover and an inner vertical list of its sessions. The
 * inner LiveSessionAdapter shares this adapter's listener, so cover taps and session taps reach
 * the same LiveMeetingListener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.LiveMeetingBean;
import com.lanlano.icu.view.RoundCornerImageView;

import java.util.List;

import app.util.ImageLoader;
import app.util.LiveMeetingListener;
import app.util.StringUtils;

public class LiveMeetingAdapter2 extends BaseRecyclerAdapter<LiveMeetingBean.RowsBean> {

    /**
     * Shared with every nested session adapter; taps are ignored while it is null.
     */
    public LiveMeetingListener listener;

    public LiveMeetingAdapter2(AdapterBuilder builder, LiveMeetingListener listener) {
        super(builder);
        this.listener = listener;
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<LiveMeetingBean.RowsBean> items, int position) {
        LiveMeetingBean.RowsBean item = items.get(position);
        RoundCornerImageView coverImage = (RoundCornerImageView) holder.getView(R.id.recycler_live_cover_image);
        // The cover only gets a click listener when a target URL exists; otherwise any listener
        // left on a recycled view is cleared.
        if (StringUtils.isNotBlank(item.getTarget_url())) {
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // A cover tap reports the whole meeting with kind HEADIMG and -1 in the
                        // session-index slot, where session taps pass their own position.
                        listener.onLiveMeetingClick(item, "HEADIMG", position, -1);
                    }
                }
            });
        } else {
            coverImage.setOnClickListener(null);
        }

        holder.setText2(R.id.liveMeetingTitleText, item.getTitle());
        ImageLoader.loadImage(item.getCover_url(), coverImage);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.titleRecycle);
        // A new builder and adapter are made on every bind, so the inner list shows this row's
        // sessions even on a recycled view; the empty item is turned off for that inner list.
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(context);
        builder.setLayoutId(R.layout.recycler_item_live_meeting_child);
        builder.setShowEmptyItem(false);
        builder.setData(item.getLives());
        LiveSessionAdapter adapter = new LiveSessionAdapter(builder, position, listener, item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
}
