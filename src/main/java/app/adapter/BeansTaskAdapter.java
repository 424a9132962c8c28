/*
 * Renders each beans task row as one line of HTML-styled text.
 */
package app.adapter;

import android.text.Html;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.MyBeansTaskBean;

import java.util.List;

public class BeansTaskAdapter extends BaseRecyclerAdapter<MyBeansTaskBean.RowsBean> {
    
    public BeansTaskAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<MyBeansTaskBean.RowsBean> items, int position) {
        MyBeansTaskBean.RowsBean item = items.get(position);
        // The quantity and unit sit inside a font tag, so Html.fromHtml shows them in that color
        // after the plain message part; quantity 10 appears as a colored '10云豆'.
        String title = item.getUnclaimed_message_part()+"<font color='#45A5E6'>"+item.getQuantity()+"云豆</font>";
        TextView titleText = (TextView) holder.getView(R.id.beansTaskTitleText);
        titleText.setText(Html.fromHtml(title));

    }
}
