/*
 * Shows the user's own courses using the same three types and view-type numbers as CourseAdapter,
 * but reads everything from each row's goods snapshot and shows no prices. getItemViewType picks
 * 6, 7 or 8 from the snapshot type, and onCreateViewHolder maps those to the my_course layouts.
 * bindItem then fills the matching ids. Other types and the empty placeholder get the no-data
 * layout.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.MyCourseBean;

import app.util.ImageLoader;

import java.util.List;

public class MyCourseAdapter extends BaseRecyclerAdapter<MyCourseBean.RowsBean> {

    @Override
    public void bindItem(BaseViewHolder holder, List<MyCourseBean.RowsBean> data, int position) {
        MyCourseBean.RowsBean rowsBean = data.get(position);
        // The snapshot must be non-null; it is dereferenced for the type both here and in
        // getItemViewType.
        MyCourseBean.RowsBean.GoodsSnapshotBean goodsSnapshot = rowsBean.getGoods_snapshot();


        String type = goodsSnapshot.getType();
        if ("COURSE_SET_SERIES".equals(type)) {
            holder.setText(R.id.tv_course_name3, goodsSnapshot.getTitle());
            // Example: a snapshot video count of 5 reads 共5个视频.
            holder.setText(R.id.tv_number_videos2, "共" + goodsSnapshot.getVideo_count() + "个视频");

            ImageView iv = holder.getView(R.id.iv_my_course3);
            List<String> courseCovers = goodsSnapshot.getCover();
            if (courseCovers != null && courseCovers.size() > 0) {
                // Only the first cover is loaded; none is loaded for a null or empty list.
                ImageLoader.loadImage(courseCovers.get(0), iv);
            }
        } else if ("COURSE_SET_EXPERT".equals(type)) {
            holder.setText(R.id.tv_my_course_name4, goodsSnapshot.getTitle());
            // The expert and single branches also need a non-null expert in the snapshot.
            holder.setText(R.id.tv_my_name_expert, goodsSnapshot.getExpert().getName());
            holder.setText(R.id.tv_my_hospital_name4, goodsSnapshot.getExpert().getHospital());
            holder.setText(R.id.tv_number_videos3, goodsSnapshot.getVideo_count() + "个作品");

            ImageView iv = holder.getView(R.id.iv_course4);
            List<String> courseCovers = goodsSnapshot.getCover();
            if (courseCovers != null && courseCovers.size() > 0) {
                ImageLoader.loadImage(courseCovers.get(0), iv);
            }
        } else if ("COURSE_SINGLE".equals(type)) {
            holder.setText(R.id.tv_course_name5, goodsSnapshot.getTitle());
            holder.setText(R.id.tv_my_name_expert2, goodsSnapshot.getExpert().getName());
            // This view shows the join count; e.g. 30 becomes 30人已加入学习.
            holder.setText(R.id.tv_hospital_name5, goodsSnapshot.getJoin_count() + "人已加入学习");

            ImageView iv = holder.getView(R.id.iv_course5);
            List<String> courseCovers = goodsSnapshot.getCover();
            if (courseCovers != null && courseCovers.size() > 0) {
                ImageLoader.loadImage(courseCovers.get(0), iv);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (null != data && data.size() > 0) {
            MyCourseBean.RowsBean rowsBean = (MyCourseBean.RowsBean) data.get(position);
            String type = rowsBean.getGoods_snapshot().getType();

            if ("COURSE_SET_SERIES".equals(type)) {
                return 6;
            } else if ("COURSE_SET_EXPERT".equals(type)) {
                return 7;
            } else if ("COURSE_SINGLE".equals(type)) {
                return 8;
            } else {
                // Unlisted snapshot types get base type 1, which falls to the no-data layout in
                // onCreateViewHolder below.
                return super.getItemViewType(position);
            }
        } else {
            return super.getItemViewType(position);
        }
    }


    public MyCourseAdapter(AdapterBuilder builder) {
        super(builder);
    }

    /**
     * Last row view inflated; replaced on each onCreateViewHolder call.
     */
    public View inflatedView2;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutId = 0;
        // Example: a COURSE_SET_EXPERT snapshot (7) inflates my_course_list_item_leading_expert;
        // types other than 6, 7 and 8 inflate item_no_data.
        if (viewType == 6) {
            layoutId = R.layout.my_course_list_item_systematic;
        } else if (viewType == 7) {
            layoutId = R.layout.my_course_list_item_leading_expert;
        } else if (viewType == 8) {
            layoutId = R.layout.my_course_list_item;
        } else {
            layoutId = R.layout.item_no_data;
        }
        inflatedView2 = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(inflatedView2);
    }


}
