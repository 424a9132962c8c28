/*
 * Fills one list item per get-record row with its message, creation time and quantity; the
 * inherited adapter supplies the layout and calls bindItem for each position.
 */
package app.adapter;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.MyBeansGetRecordBean;

import java.util.List;

public class BeansGetRecordAdapter extends BaseRecyclerAdapter<MyBeansGetRecordBean.RowsBean> {

    public BeansGetRecordAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<MyBeansGetRecordBean.RowsBean> items, int position) {
        MyBeansGetRecordBean.RowsBean item = items.get(position);
        holder.setText2(R.id.getRecordTitleText, item.getUnclaimed_message());
        holder.setText2(R.id.getRecordTimeText, item.getCreated_time());
        // The plus sign is put in front of the raw quantity, so 5 shows as +5.
        holder.setText2(R.id.getRecordCountText, "+"+item.getQuantity());
    }
}
