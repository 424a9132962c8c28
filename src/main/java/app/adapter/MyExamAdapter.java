/*
 * Binds exam result rows: the first exam cover if there is one, the exam title and the total
 * score.
 */
package app.adapter;

import android.widget.ImageView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.MyExamBean;

import app.util.ImageLoader;

import java.util.List;

public class MyExamAdapter extends BaseRecyclerAdapter<MyExamBean.RowsBean> {

    public MyExamAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<MyExamBean.RowsBean> data, int position) {
        MyExamBean.RowsBean rowsBean = data.get(position);

        ImageView ivContent = holder.getView(R.id.iv_topic);
        List<String> examCovers = rowsBean.getExam_cover();
        if (examCovers != null && examCovers.size() > 0) {
            ImageLoader.loadImage(examCovers.get(0), ivContent);
        }

        holder.setText(R.id.tv_topic_name, rowsBean.getExam_title());
        // Concatenating with an empty string turns the total value into text; e.g. 85 becomes
        // "85".
        holder.setText(R.id.tv_score, rowsBean.getTotal_value() + "");
    }

}
