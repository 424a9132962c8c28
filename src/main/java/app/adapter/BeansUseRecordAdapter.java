/*
 * Fills one list item per use-record row with its type description, creation time and quantity;
 * the inherited adapter calls bindItem for each position.
 */
package app.adapter;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.MyBeansUseRecordBean;

import java.util.List;

public class BeansUseRecordAdapter extends BaseRecyclerAdapter<MyBeansUseRecordBean.RowsBean> {

    public BeansUseRecordAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<MyBeansUseRecordBean.RowsBean> items, int position) {
        MyBeansUseRecordBean.RowsBean item = items.get(position);
        holder.setText2(R.id.useRecordTitleText, item.getType_desc());
        holder.setText2(R.id.useRecordTimeText, item.getCreated_time());
        // A minus sign is put in front of the quantity, so 5 shows as -5.
        holder.setText2(R.id.useRecordCountText, "-"+item.getQuantity());
    }
}
