/*
 * Binds the live sessions nested in one home-page row: a time, a subject and a status button
 * styled by session status. Taps on the button go to the HomeListener with the parent row and both
 * positions.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.MainFragmentBean;

import java.util.List;

import app.util.HomeListener;

public class LiveEntryAdapter extends BaseRecyclerAdapter<MainFragmentBean.RowsBean.ContentBean.LivesBean> {
    /**
     * Receives status-button taps; while it is null, taps are ignored.
     */
    public HomeListener listener;
    /**
     * Outer-list position of the parent row, reported back with each tap.
     */
    public int parentPosition;
    public MainFragmentBean.RowsBean parentRow;

    public LiveEntryAdapter(AdapterBuilder builder, int parentPosition, HomeListener listener, MainFragmentBean.RowsBean parentRow) {
        super(builder);
        this.parentPosition = parentPosition;
        this.listener = listener;
        this.parentRow = parentRow;
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<MainFragmentBean.RowsBean.ContentBean.LivesBean> items, int position) {
        MainFragmentBean.RowsBean.ContentBean.LivesBean item = items.get(position);
        View line = holder.getView(R.id.line);
        TextView statusText = (TextView) holder.getView(R.id.statusText);
        // Under the last session the divider is hidden rather than removed, so its space stays.
        if (position == items.size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        // White is reset on every bind because the PENDING branch switches the color, and a
        // recycled view would otherwise keep it.
        statusText.setTextColor(context.getResources().getColor(R.color.white));
        if ("ONGOING".equals(item.getStatus())) {
            statusText.setText("进入");
            statusText.setBackground(context.getResources().getDrawable(R.drawable.shape_r10_btn_bg_blue5));
        } else if ("ENDED".equals(item.getStatus())) {
            statusText.setText("已结束");
            statusText.setBackground(context.getResources().getDrawable(R.drawable.shape_r10_btn_bg_blue_light));
        } else if ("PENDING".equals(item.getStatus())) {
            statusText.setText("未开始");
            statusText.setTextColor(context.getResources().getColor(R.color.defaultBlue));
            statusText.setBackground(context.getResources().getDrawable(R.drawable.shape_r10_btn_bg_whilte1));
        } else {
            // Any status other than the three named ones, including null, gets this fallback label
            // and background.
            statusText.setText("回放");
            statusText.setBackground(context.getResources().getDrawable(R.drawable.shape_r10_btn_bg_blue));
        }
        holder.setText2(R.id.timeText, item.getTime_display());
        holder.setText2(R.id.subjectText, item.getSubject());
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The first argument is always 0; position is the one captured when this item
                    // was last bound.
                    listener.onHomeItemClick(0, parentRow, parentPosition, position);
                }
            }
        });

    }
}
