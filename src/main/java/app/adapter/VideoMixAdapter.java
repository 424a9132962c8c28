/*
 * Binds a mixed video list in which each row's item_template_code picks one of three layouts: a
 * single-cover bottom layout, a three-cover layout, or a right-image layout with a video badge.
 * getItemViewType maps T_BOTTOM_1, T_BOTTOM_3 and T_RIGHT_1 to 1, 3 and 4, and onCreateViewHolder
 * inflates the matching layout. bindItem branches on the same code, so the three methods must stay
 * in step. getItemViewType reads the items list captured from the builder, while bindItem uses the
 * list the base class hands in.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.VideoMIXDirectoryBean;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

public class VideoMixAdapter extends BaseRecyclerAdapter<VideoMIXDirectoryBean.RowsBean> {

    //根据data数据来
    public List<VideoMIXDirectoryBean.RowsBean> items = new ArrayList<>();
    /**
     * Context from the builder, used to inflate rows.
     */
    public Context context3;

    /**
     * View type values returned by getItemViewType and matched in onCreateViewHolder; they must
     * differ from -1, which marks an unknown template.
     */
    public int typeBottom1 = 1;
    public int typeBottom3 = 3;
    public int typeRight1 = 4;
    /**
     * Most recently inflated row view, replaced on every onCreateViewHolder call.
     */
    public View inflatedView6;

    public VideoMixAdapter(AdapterBuilder builder) {
        super(builder);
        this.context3 = builder.context;
        // Same list reference as the builder's data, so changes to that list are seen by
        // getItemViewType.
        this.items = builder.data;
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<VideoMIXDirectoryBean.RowsBean> videoList, int position) {
        VideoMIXDirectoryBean.RowsBean item = videoList.get(position);

        String item_template_code = item.getItem_template_code();
        List<String> list = item.getItem_cover();

        if ("T_BOTTOM_1".equals(item_template_code)) {

            holder.setText2(R.id.txt_lecture_name, item.getItem_title());
            // The expert may be absent; the name and hospital are then cleared.
            if (item.getExpert() != null) {
                holder.setText2(R.id.txt_lecture_author, item.getExpert().getName());
                holder.setText2(R.id.txt_lecture_hospital, item.getExpert().getHospital());
            } else {
                holder.setText2(R.id.txt_lecture_author, "");
                holder.setText2(R.id.txt_lecture_hospital, "");
            }

            ImageView imageView = (ImageView) holder.getView(R.id.imageview);
            // Only the first cover is used, and nothing is cleared when the list is empty.
            if (list != null && list.size() > 0) {
                ImageLoader.loadImage(list.get(0), imageView);
            }
        } else if ("T_BOTTOM_3".equals(item_template_code)) {

            holder.setText2(R.id.line3_topic_name, item.getItem_title());
            if (item.getExpert() != null) {
                holder.setText2(R.id.line3_expert_name, item.getExpert().getName());
                holder.setText2(R.id.line3_hospital, item.getExpert().getHospital());
            } else {
                holder.setText2(R.id.line3_expert_name, "");
                holder.setText2(R.id.line3_hospital, "");
            }

            ImageView imageView1 = (ImageView) holder.getView(R.id.line3_imageview1);
            ImageView imageView2 = (ImageView) holder.getView(R.id.line3_imageview2);
            ImageView imageView3 = (ImageView) holder.getView(R.id.line3_imageview3);
            // Cleared first so a recycled row never shows covers from its previous item when this
            // item has fewer than three.
            imageView1.setImageDrawable(null);
            imageView2.setImageDrawable(null);
            imageView3.setImageDrawable(null);
            // At most three covers are shown; any past index 2 are skipped, and missing ones are
            // left empty.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0)
                        ImageLoader.loadImage(list.get(i), imageView1);
                    else if (i == 1)
                        ImageLoader.loadImage(list.get(i), imageView2);
                    else if (i == 2)
                        ImageLoader.loadImage(list.get(i), imageView3);
                }
            }
        } else if ("T_RIGHT_1".equals(item_template_code)) {

            holder.setText2(R.id.line2_vod_name, item.getItem_title());
            if (item.getExpert() != null) {
                holder.setText2(R.id.line2_expert_name, item.getExpert().getName());
                holder.setText2(R.id.line2_hospital, item.getExpert().getHospital());
            } else {
                holder.setText2(R.id.line2_expert_name, "");
                holder.setText2(R.id.line2_hospital, "");
            }

            ImageView imageView_line2 = (ImageView) holder.getView(R.id.line2_imageview_video);

            // The play badge shows only for VIDEO items; other item types hide it without keeping
            // its space.
            if ("VIDEO".equals(item.getItem_type())) {
                imageView_line2.setVisibility(View.VISIBLE);
            } else {
                imageView_line2.setVisibility(View.GONE);
            }


            ImageView imageView = (ImageView) holder.getView(R.id.line2_imageview);
            if (list != null && list.size() > 0) {
                ImageLoader.loadImage(list.get(0), imageView);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A null or empty list returns the base class's emptyViewType, and a non-empty list with
        // an unknown code returns -1. For example, T_BOTTOM_3 gives 3, which selects
        // video_fragment_param_item_bottom_3.
        if (items == null || items.size() == 0) {
            return emptyViewType;
        } else {
            VideoMIXDirectoryBean.RowsBean typeLine = items.get(position);
            String item_template_code = typeLine.getItem_template_code();

            if ("T_BOTTOM_1".equals(item_template_code)) return typeBottom1;
            if ("T_BOTTOM_3".equals(item_template_code)) return typeBottom3;
            if ("T_RIGHT_1".equals(item_template_code)) return typeRight1;
        }

        return -1;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = 0;
        // -1, the unknown-template type, gets the video empty layout. Any other unmatched type,
        // which can include emptyViewType, gets the course empty layout.
        if (viewType == -1) {
            layoutId = R.layout.video_fragment_param_item_empty;
        } else if (viewType == typeBottom1) {
            //BOTTOM1
            layoutId = R.layout.video_fragment_param_item_bottom_1;
        } else if (viewType == typeBottom3) {
            //BOTTOM3
            layoutId = R.layout.video_fragment_param_item_bottom_3;
        } else if (viewType == typeRight1) {
            //RIGHT1
            layoutId = R.layout.video_fragment_param_item_right_1;
        } else {
            layoutId = R.layout.course_fragment_param_item_empty;
        }
        inflatedView6 = LayoutInflater.from(context3)
                .inflate(layoutId, parent, false);
        return new BaseViewHolder(inflatedView6);
    }


}
