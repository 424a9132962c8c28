/*
 * Search-result adapter for course entries that picks one of three row layouts from each entry's
 * type string and fills that layout's views. getItemViewType maps COURSE_SET_SERIES,
 * COURSE_SET_EXPERT and COURSE_SINGLE to 6, 7 and 8, and onCreateViewHolder turns those numbers
 * into layouts. bindItem branches on the same type string, so the three methods must agree on the
 * mapping. Any other type falls back to the base class's view type and, unless that is 6, 7 or 8,
 * to an empty placeholder layout with nothing bound.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomePageSearchBean;

import java.util.List;

import app.util.ImageLoader;

public class CourseSearchAdapter extends BaseRecyclerAdapter<HomePageSearchBean.CourseListBean> {

    /**
     * Last inflated row view; every onCreateViewHolder call overwrites it, so it refers to the
     * most recently created holder.
     */
    public View inflatedView5;

    public CourseSearchAdapter(AdapterBuilder builder) {
        super(builder);

    }

    @Override
    public void bindItem(BaseViewHolder holder, List<HomePageSearchBean.CourseListBean> list, int position) {

        HomePageSearchBean.CourseListBean bean = list.get(position);
        String course_type = bean.getType();

        // Series rows; the ids used here must exist in course_fragment_tag6_single, the layout
        // chosen for view type 6.
        if ("COURSE_SET_SERIES".equals(course_type)) {

            holder.setText2(R.id.txt_course_name, bean.getTitle());
            holder.setText2(R.id.txt_course_count,
                    "共" + bean.getVideo_count() + "个视频");
            holder.setText2(R.id.txt_course_title_price,
                    bean.getPrice());
            TextView txt_course_title_price = (TextView) holder.getView(R.id.txt_course_title_price);
            txt_course_title_price.setText("¥" + bean.getPrice());
            // Both prices get a ¥ prefix, and the origin price is drawn struck through by setting
            // the TextView's paint flags to the strike-through flag.
            TextView txt_course_title_originprice = (TextView) holder.getView(R.id.txt_course_title_originprice);
            txt_course_title_originprice.setText("¥" + bean.getOrigin_price());
            //添加删除线
            txt_course_title_originprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageView imageView = (ImageView) holder.getView(R.id.title_image);
            List<String> coverList = bean.getCover();

            // Only the first cover is loaded; with no covers the ImageView keeps whatever a
            // recycled holder last showed.
            if (coverList != null && coverList.size() > 0) {
                ImageLoader.loadImage(coverList.get(0), imageView);
            }
        } else if ("COURSE_SET_EXPERT".equals(course_type)) {

            // Expert rows bind into course_fragment_tag5_single (view type 7), and getExpert()
            // must be non-null here.
            holder.setText2(R.id.tag_tag5_name, bean.getTitle());
            holder.setText2(R.id.tag_tag5_doctor_name, bean.getExpert().getName());
            //需要显示医院
            holder.setText2(R.id.tag_tag5_hospital_name, bean.getExpert().getHospital());
            holder.setText2(R.id.tag_course5_count, bean.getVideo_count() + "个作品");

            TextView txt_price = (TextView) holder.getView(R.id.tag_tag5_price);
            txt_price.setText("¥" + bean.getPrice());
            TextView txt_course_title_originprice = (TextView) holder.getView(R.id.tag_tag5_originprice);
            //添加删除线
            txt_course_title_originprice.setText("¥" + bean.getOrigin_price());
            txt_course_title_originprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageView imageView = (ImageView) holder.getView(R.id.tag5_imageview);
            List<String> coverList = bean.getCover();

            if (coverList != null && coverList.size() > 0) {
                ImageLoader.loadImage(coverList.get(0), imageView);
            }
        } else if ("COURSE_SINGLE".equals(course_type)) {
            // Single-course rows bind into course_fragment_bottom_1_single (view type 8); a join
            // count of 12 renders as 12 followed by the joined-learning suffix.
            holder.setText2(R.id.txt_tag6_vod_title,
                    bean.getTitle());

            holder.setText2(R.id.txt_tag6_expert_name,
                    bean.getExpert().getName());

            holder.setText2(R.id.txt_tag6_join_count,
                    bean.getJoin_count() + "人已加入学习");
            TextView txt_tag6_price = (TextView) holder.getView(R.id.txt_tag6_price);
            txt_tag6_price.setText("¥" + bean.getPrice());
            TextView txt_price = (TextView) holder.getView(R.id.txt_tag6_originprice);
            txt_price.setText("¥" + bean.getOrigin_price());
            //添加删除线
            txt_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ImageView imageView = (ImageView) holder.getView(R.id.tag6_imageview);
            List<String> coverList = bean.getCover();
            if (coverList != null && coverList.size() > 0) {
                ImageLoader.loadImage(coverList.get(0), imageView);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Reads the base class's data list; a null or empty list skips straight to the base view
        // type.
        if (data != null && data.size() > 0) {
            HomePageSearchBean.CourseListBean courseListBean = data.get(position);
            String course_bottom_1 = courseListBean.getType();
            if ("COURSE_SET_SERIES".equals(course_bottom_1)) {
                // For example, an entry of type COURSE_SET_EXPERT yields 7, which
                // onCreateViewHolder maps to course_fragment_tag5_single.
                return 6;//COURSE_SET_SERIES
            } else if ("COURSE_SET_EXPERT".equals(course_bottom_1)) {
                return 7;//COURSE_SET_EXPERT
            } else if ("COURSE_SINGLE".equals(course_bottom_1)) {
                return 8;//COURSE_SINGLE
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = 0;
        if (viewType == 6) {

            layoutId = R.layout.course_fragment_tag6_single;
        } else if (viewType == 7) {
            layoutId = R.layout.course_fragment_tag5_single;
        } else if (viewType == 8) {
            layoutId = R.layout.course_fragment_bottom_1_single;
        } else {
            // Covers the base class's view types, including whatever it returns for empty data.
            layoutId = R.layout.course_fragment_param_item_empty;
        }

        inflatedView5 = LayoutInflater.from(context)
                .inflate(layoutId, parent, false);
        return new BaseViewHolder(inflatedView5);
    }
}
