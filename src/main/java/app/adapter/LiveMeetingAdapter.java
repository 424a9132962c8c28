/*
 * Binds the live sessions of one meeting inside a search result. Each row shows a time, an
 * optional subject and a state button whose label and background come from the session status. An
 * adapter is built per meeting and holds that meeting's position and object. Every button click
 * reports the meeting, status, meeting position and row position back through the
 * SearchLiveListener.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomePageSearchBean;

import java.util.List;

import app.util.SearchLiveListener;
import app.util.StringUtils;

public class LiveMeetingAdapter extends BaseRecyclerAdapter<HomePageSearchBean.LiveMettingListBean.LivesBean> {
    /**
     * Index of the owning meeting in the outer search list, passed unchanged to the listener.
     */
    public int meetingPosition;
    public SearchLiveListener listener;
    //会议包含的信息

    public HomePageSearchBean.LiveMettingListBean meeting;

    public LiveMeetingAdapter(AdapterBuilder builder,
                              int position,
                              SearchLiveListener listener,
                              HomePageSearchBean.LiveMettingListBean meeting) {
        super(builder);
        this.meetingPosition = position;
        this.listener = listener;
        this.meeting = meeting;
    }

    /**
     * Replaces the meeting object; button listeners read this field at click time, so clicks after
     * this call report the new meeting.
     */
    public void setMeeting(HomePageSearchBean.LiveMettingListBean meeting) {
        this.meeting = meeting;
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<HomePageSearchBean.LiveMettingListBean.LivesBean> list, int position) {

        HomePageSearchBean.LiveMettingListBean.LivesBean item = list.get(position);
        View itemView = holder.getView(R.id.public_line2_top_li_item_line);
        TextView btn_inlive = (TextView) holder.getView(R.id.public_li_item_state);
        // The divider under the last session is made INVISIBLE rather than GONE, so the row keeps
        // its height.
        if (position == list.size() - 1) {
            itemView.setVisibility(View.INVISIBLE);
        } else {
            itemView.setVisibility(View.VISIBLE);
        }

        // Reset on every bind because the PENDING branch changes the colour and holders are
        // recycled.
        btn_inlive.setTextColor(context.getResources().getColor(R.color.btn_view_recently));
        String status;
        if ("ONGOING".equals(item.getStatus())) {
            status = "ONGOING";
            btn_inlive.setText("进入");
            btn_inlive.setBackground(context.getResources().getDrawable(R.drawable.btn_enter_in));
        } else if ("ENDED".equals(item.getStatus())) {
            status = "ENDED";

            btn_inlive.setText("已结束");
            btn_inlive.setBackground(context.getResources().getDrawable(R.drawable.btn_ended));
        } else if ("PENDING".equals(item.getStatus())) {
            status = "PENDING";

            btn_inlive.setText("未开始");

            btn_inlive.setTextColor(context.getResources().getColor(R.color.colorPrimary));

            btn_inlive.setBackground(context.getResources().getDrawable(R.drawable.btn_not_started));
        } else {
            // Any status other than the three named ones, null included, is treated as playback.
            status = "PLAYBACK";
            btn_inlive.setText("回放");
            btn_inlive.setBackground(context.getResources().getDrawable(R.drawable.btn_view_recently));

        }

        holder.setText2(R.id.public_li_item_time, item.getTime_display());

        TextView txt_live_name = (TextView) holder.getView(R.id.txt_live_name);

        if (StringUtils.isNotBlank(item.getSubject())) {
            txt_live_name.setVisibility(View.VISIBLE);
            holder.setText2(R.id.txt_live_name, item.getSubject());
        } else txt_live_name.setVisibility(View.GONE);

        //接受点击时间，复用以外如何处理无法获取真实的位置，只能在绑定点击事件的时候保存参与绑定的参数，才能在点击的时候拿到想要信息
        btn_inlive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status and position are captured when the row is bound, so a click reports the
                // values from that bind even if the list changes before the next bind.
                if (listener != null) {
                    listener.onSearchLiveClick(meeting, status, meetingPosition,
                            position);
                }
            }
        });
    }
}
