/*
 * Shows home-page title tabs and colors the selected one. A full bind sets the text and color from
 * isSelect, while a partial bind with an Integer payload only recolors the text.
 */
package app.adapter;

import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomePageTitleBean;

import java.util.List;

public class HomeTitleAdapter extends BaseRecyclerAdapter<HomePageTitleBean> {

    public HomeTitleAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<HomePageTitleBean> items, int position) {
        HomePageTitleBean item = items.get(position);
        TextView titleText = (TextView) holder.getView(R.id.homeTitleText);
        titleText.setText(item.getTitle());
        // The color follows the bean's isSelect flag each time the item is bound.
        if (item.isSelect()) {
            titleText.setTextColor(context.getResources().getColor(R.color.defaultBlue));
        } else {
            titleText.setTextColor(context.getResources().getColor(R.color.defaultUnTabColor));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list asks for a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads.get(0) instanceof Integer) {
                TextView titleText = (TextView) holder.getView(R.id.homeTitleText);
                int type = (Integer) payloads.get(0);
                // Only the first payload is read: 0 applies the unselected color and 1 the
                // selected one. Any other value, or a non-Integer payload, changes nothing here.
                switch (type) {
                    case 0:
                        titleText.setTextColor(context.getResources().getColor(R.color.defaultUnTabColor));
                        break;
                    case 1:
                        titleText.setTextColor(context.getResources().getColor(R.color.defaultBlue));
                        break;
                }
            }
        }
    }
}
