/*
 * Shows title tabs whose text and background colors mark the selected one. A full bind reads
 * isSelect from the bean, and a partial bind with an Integer payload switches the colors without
 * rebinding the text.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomePageTitleBean;

import java.util.List;

public class TitleTabAdapter extends BaseRecyclerAdapter<HomePageTitleBean> {
    /**
     * Set from the builder's context; inside this class it hides any inherited field of the same
     * name.
     */
    public Context context;

    public TitleTabAdapter(AdapterBuilder builder) {
        super(builder);
        this.context = builder.context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<HomePageTitleBean> items, int position) {
        HomePageTitleBean item = items.get(position);
        TextView titleText = (TextView) holder.getView(R.id.tabTitleText);
        // Exceptions from setting the text or colors are printed and swallowed, which leaves the
        // item partly styled instead of stopping the bind.
        try {
            titleText.setText(item.getTitle());
            if (item.isSelect()) {
                titleText.setTextColor(context.getResources().getColor(R.color.white));
                holder.rootView.setBackgroundColor(context.getResources().getColor(R.color.defaultBlue));
            } else {
                titleText.setTextColor(context.getResources().getColor(R.color.defaultUnTabColor));
                holder.rootView.setBackgroundColor(context.getResources().getColor(R.color.defaultLineColor1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list triggers a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads.get(0) instanceof Integer) {
                TextView titleText = (TextView) holder.getView(R.id.tabTitleText);
                int type = (Integer) payloads.get(0);
                // Only the first payload counts: 0 gives the unselected text and background, and 1
                // the selected ones. Other values leave the view unchanged.
                switch (type) {
                    case 0:
                        titleText.setTextColor(context.getResources().getColor(R.color.defaultUnTabColor));
                        holder.rootView.setBackgroundColor(context.getResources().getColor(R.color.defaultLineColor1));
                        break;
                    case 1:
                        titleText.setTextColor(context.getResources().getColor(R.color.white));
                        holder.rootView.setBackgroundColor(context.getResources().getColor(R.color.defaultBlue));
                        break;
                }
            }
        }
    }
}
