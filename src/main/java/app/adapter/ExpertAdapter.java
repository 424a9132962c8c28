/*
 * Binds one expert row. The name and the joined hospital and department go into text fields, and
 * the head image loads only when its URL is not blank. Up to three tags appear in fixed slots. All
 * three tag views are hidden before filling, so each bind starts from a clean state.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.StringUtils;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.ExpertsBean;

import java.util.List;

public class ExpertAdapter extends BaseRecyclerAdapter<ExpertsBean.RowsBean> {

    public ExpertAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<ExpertsBean.RowsBean> data, int position) {
        ExpertsBean.RowsBean tempBean = data.get(position);
        ImageView ivItemHead = (ImageView)holder.getView(R.id.iv_item_head);
        TextView tv1 = (TextView)holder.getView(R.id.tv1);
        TextView tv2 = (TextView)holder.getView(R.id.tv2);
        TextView tv3 = (TextView)holder.getView(R.id.tv3);
        // All three tag views are reset to GONE before the loop, so only tags present in this
        // row's data are shown, even when the view was last bound to another expert.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        holder.setText2(R.id.tv_item_name, "" + tempBean.getName());
        holder.setText2(R.id.tv_item_sub, tempBean.getHospital() + tempBean.getDepartment());
        if (StringUtils.isNotBlank(tempBean.getHeadimg())) {
            ImageLoader.loadImage(tempBean.getHeadimg(), ivItemHead);
        }
        List<String> tags = tempBean.getTags();
        // Each index maps to its own slot, and indexes past 2 are ignored. A blank tag leaves its
        // slot hidden, and later tags do not shift left. Example: tags ["A", "", "C", "D"] shows
        // tv1 = "A" and tv3 = "C"; tv2 stays hidden and "D" is dropped.
        for (int i = 0; i < tags.size(); i++) {
            if (StringUtils.isNotBlank(tags.get(i))) {
                if (i == 0) {
                    tv1.setVisibility(View.VISIBLE);
                    tv1.setText(tags.get(i));
                } else if (i == 1) {
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText(tags.get(i));
                } else if (i == 2) {
                    tv3.setVisibility(View.VISIBLE);
                    tv3.setText(tags.get(i));
                }
            }
        }
    }
}
