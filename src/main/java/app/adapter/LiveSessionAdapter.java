/*
 * Binds the sessions of one live meeting inside that meeting's row. Each item shows a time, an
 * optional subject and a status button whose text and style come from the session status. A tap on
 * the button sends the parent meeting, a status kind, the meeting's outer position and the session
 * position to the LiveMeetingListener.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.LiveMeetingBean;

import java.util.List;

import app.util.LiveMeetingListener;
import app.util.StringUtils;

public class LiveSessionAdapter extends BaseRecyclerAdapter<LiveMeetingBean.RowsBean.LivesBean> {
    public LiveMeetingListener listener;
    /**
     * Outer-list position of the owning meeting, handed back with the meeting itself on each tap.
     */
    public int parentPosition;
    public LiveMeetingBean.RowsBean parentRow;

    public LiveSessionAdapter(AdapterBuilder builder, int parentPosition, LiveMeetingListener listener, LiveMeetingBean.RowsBean parentRow) {
        super(builder);
        this.parentPosition = parentPosition;
        this.listener = listener;
        this.parentRow = parentRow;
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<LiveMeetingBean.RowsBean.LivesBean> items, int position) {
        LiveMeetingBean.RowsBean.LivesBean item = items.get(position);
        View line = holder.getView(R.id.line);
        TextView timeText = (TextView) holder.getView(R.id.timeText);
        TextView statusText = (TextView) holder.getView(R.id.statusText);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.linearLayout);
        // Hides the divider under the last session while keeping its space.
        if (position == items.size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        // Text color is reset to white on each bind because only the PENDING case overrides it.
        statusText.setTextColor(context.getResources().getColor(R.color.white));
        // Starts as ONGOING, so that case needs no assignment; the other branches overwrite it.
        String type = "ONGOING";
        if ("ONGOING".equals(item.getStatus())) {
            statusText.setText(context.getResources().getString(R.string.live_meeting_1));
            statusText.setBackground(context.getResources().getDrawable(R.drawable.shape_r10_btn_bg_blue5));

        } else if ("ENDED".equals(item.getStatus())) {
            statusText.setText(context.getResources().getString(R.string.live_meeting_2));
            statusText.setBackground(context.getResources().getDrawable(R.drawable.shape_r10_btn_bg_blue_light));
            type = "ENDED";
        } else if ("PENDING".equals(item.getStatus())) {
            statusText.setText(context.getResources().getString(R.string.live_meeting_3));
            statusText.setTextColor(context.getResources().getColor(R.color.defaultBlue));
            statusText.setBackground(context.getResources().getDrawable(R.drawable.shape_r10_btn_bg_whilte1));
            type = "PENDING";
        } else {
            // Every status not listed above, including null, is reported as PLAYBACK.
            statusText.setText(context.getResources().getString(R.string.live_meeting_4));
            statusText.setBackground(context.getResources().getDrawable(R.drawable.shape_r10_btn_bg_blue));
            type = "PLAYBACK";
        }
        holder.setText2(R.id.timeText, item.getTime_display());
        TextView subjectText = (TextView) holder.getView(R.id.subjectText);
        // A null or blank subject hides the subject view entirely instead of showing empty text.
        if (StringUtils.isNotBlank(item.getSubject())) {
            subjectText.setVisibility(View.VISIBLE);
            holder.setText2(R.id.subjectText, item.getSubject());
        } else {
            subjectText.setVisibility(View.GONE);
        }
        // Copied to an effectively final local so the click listener can capture it.
        String finalType = type;
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the value from this bind, fixed inside the listener.
                    listener.onLiveMeetingClick(parentRow, finalType, parentPosition, position);
                }
            }
        });

    }
}
