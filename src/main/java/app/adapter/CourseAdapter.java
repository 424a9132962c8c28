/*
 * Shows course rows in three layouts selected by the row's type. getItemViewType maps
 * COURSE_SET_SERIES, COURSE_SET_EXPERT and COURSE_SINGLE to 6, 7 and 8, and onCreateViewHolder
 * turns these into layouts. bindItem fills each layout's own view ids with the title, counts,
 * current and struck-through original prices, and the first cover. Other types and the empty
 * placeholder fall to the base types and the no-data layout.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.CourseBean;

import app.util.ImageLoader;

import java.util.List;

public class CourseAdapter extends BaseRecyclerAdapter<CourseBean.RowsBean> {

    public CourseAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<CourseBean.RowsBean> data, int position) {
        CourseBean.RowsBean rowsBean = data.get(position);

        String type = rowsBean.getType();
        if ("COURSE_SET_SERIES".equals(type)) {
            holder.setText(R.id.tv_course_name, rowsBean.getTitle());
            // Example: a video count of 12 reads 共12个视频.
            holder.setText(R.id.tv_number_videos, "共" + rowsBean.getVideo_count() + "个视频");
            holder.setText(R.id.tv_current_price, rowsBean.getPrice());
            ((TextView) holder.getView(R.id.tv_current_price)).setText("¥" + rowsBean.getPrice());

            TextView oldPriceTextView = holder.getView(R.id.tv_old_price);
            oldPriceTextView.setText("¥" + rowsBean.getOrigin_price());
            // Draws the original price struck through next to the current one.
            oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageView iv = holder.getView(R.id.iv_course);
            List<String> courseCovers = rowsBean.getCover();
            if (courseCovers != null && courseCovers.size() > 0) {
                // Only the first cover is loaded; a null or empty list loads nothing.
                ImageLoader.loadImage(courseCovers.get(0), iv);
            }
        } else if ("COURSE_SET_EXPERT".equals(type)) {
            holder.setText(R.id.tv_course_name2, rowsBean.getTitle());
            // The expert and single branches dereference getExpert, so a null expert throws; the
            // base onBindViewHolder catches it, and the row is left without click handlers.
            holder.setText(R.id.tv_name_expert, rowsBean.getExpert().getName());
            holder.setText(R.id.tv_hospital_name2, rowsBean.getExpert().getHospital());
            holder.setText(R.id.tv_number_videos4, rowsBean.getVideo_count() + "个作品");

            ((TextView) holder.getView(R.id.tv_current_price4)).setText("¥" + rowsBean.getPrice());

            TextView oldPriceTextView = holder.getView(R.id.tv_old_price4);
            oldPriceTextView.setText("¥" + rowsBean.getOrigin_price());
            oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageView iv = holder.getView(R.id.iv_course2);
            List<String> courseCovers = rowsBean.getCover();
            if (courseCovers != null && courseCovers.size() > 0) {
                ImageLoader.loadImage(courseCovers.get(0), iv);
            }
        } else if ("COURSE_SINGLE".equals(type)) {
            holder.setText(R.id.tv_course_name4, rowsBean.getTitle());
            holder.setText(R.id.tv_name_expert2, rowsBean.getExpert().getName());
            // The hospital text view here holds the join count; e.g. 30 becomes 30人已加入学习.
            holder.setText(R.id.tv_hospital_name4, rowsBean.getJoin_count() + "人已加入学习");

            ((TextView) holder.getView(R.id.tv_current_price5)).setText("¥" + rowsBean.getPrice());

            TextView oldPriceTextView = holder.getView(R.id.tv_old_price5);
            oldPriceTextView.setText("¥" + rowsBean.getOrigin_price());
            oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageView iv = holder.getView(R.id.iv_course3);
            List<String> courseCovers = rowsBean.getCover();
            if (courseCovers != null && courseCovers.size() > 0) {
                ImageLoader.loadImage(courseCovers.get(0), iv);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Unlike ArticleAdapter, this checks only for data; empty data goes to the base method,
        // which returns the empty type.
        if (null != data && data.size() > 0) {
            CourseBean.RowsBean rowsBean = (CourseBean.RowsBean) data.get(position);
            String type = rowsBean.getType();

            if ("COURSE_SET_SERIES".equals(type)) {
                return 6;
            } else if ("COURSE_SET_EXPERT".equals(type)) {
                return 7;
            } else if ("COURSE_SINGLE".equals(type)) {
                return 8;
            } else {
                // A row with any other type gets the base data type 1, which onCreateViewHolder
                // here does not list, so it inflates item_no_data and bindItem leaves it unfilled.
                return super.getItemViewType(position);
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Most recently inflated row view; overwritten by every onCreateViewHolder call.
     */
    public View inflatedView3;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutId = 0;
        // The 6, 7 and 8 here must match getItemViewType; e.g. a COURSE_SINGLE row (8) inflates
        // course_list_item_single.
        if (viewType == 6) {
            layoutId = R.layout.course_list_item_systematic;
        } else if (viewType == 7) {
            layoutId = R.layout.course_list_item_leading_expert;
        } else if (viewType == 8) {
            layoutId = R.layout.course_list_item_single;
        } else {
            layoutId = R.layout.item_no_data;
        }
        inflatedView3 = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(inflatedView3);
    }

}
