/*
 * Binds meeting and consultation rows: a type badge, a status badge chosen from the status string,
 * the title and the display time.
 */
package app.adapter;

import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.ConsultationMettingBean;

import java.util.List;

public class ConsultationMeetingAdapter extends BaseRecyclerAdapter<ConsultationMettingBean.RowsBean> {

    public ConsultationMeetingAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<ConsultationMettingBean.RowsBean> data, int position) {

        ConsultationMettingBean.RowsBean rowsBean = data.get(position);

        String type = rowsBean.getType();
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvStatus = holder.getView(R.id.tv_status);
        // Any type other than METTING, including null, is shown as a consultation.
        if ("METTING".equals(type)) {
            // Labels come from string resources through the context copied from the builder, so
            // that context must be set.
            tvType.setText(context.getResources().getString(R.string.text_metting));
            // A one-em width makes the badge text wrap into a narrow column.
            tvType.setEms(1);
            tvType.setBackgroundResource(R.drawable.metting_side);
        } else {
            tvType.setText(context.getResources().getString(R.string.text_consultation));
            tvType.setEms(1);
            tvType.setBackgroundResource(R.drawable.consultation_side);
        }

        String status = rowsBean.getStatus();
        // ENDED, ONGOING and PENDING each set a label and a background; only PENDING also sets a
        // text color, and any other status leaves the status view as it was.
        if ("ENDED".equals(status)) {
            tvStatus.setText(context.getResources().getString(R.string.text_ended));
            tvStatus.setBackgroundResource(R.drawable.ended_side);
        } else if ("ONGOING".equals(status)) {
            tvStatus.setText(context.getResources().getString(R.string.text_ongoing));
            tvStatus.setBackgroundResource(R.drawable.consultation_side);
        } else if ("PENDING".equals(status)) {
            tvStatus.setText(context.getResources().getString(R.string.text_pending));
            tvStatus.setTextColor(context.getResources().getColor(R.color.app_color));
            tvStatus.setBackgroundResource(R.drawable.pending_side);
        }

        holder.setText(R.id.tv_title, rowsBean.getTitle());
        holder.setText(R.id.tv_time, rowsBean.getTime_display());
    }

}
