/*
 * Binds recommended-content rows on the app.ui.recycler base adapter, showing the title, expert
 * name and hospital, and the first cover image.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.RecommendedContentBean;

import java.util.List;

import app.ui.recycler.RecyclerAdapter;
import app.ui.recycler.BaseViewHolder;
import app.util.ImageLoader;

public class RecommendedAdapter extends RecyclerAdapter<RecommendedContentBean> {


    public RecommendedAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(BaseViewHolder<RecommendedContentBean> viewHolder, List<RecommendedContentBean> mData, int position) {
        RecommendedContentBean bean = mData.get(position);

        viewHolder.setTextById(R.id.txt_tag6_vod_title, bean.getTitle());
        // getExpert() must be non-null for every recommended item.
        viewHolder.setTextById(R.id.txt_tag6_expert_name, bean.getExpert().getName());
        viewHolder.setTextById(R.id.txt_tag6_expert_hospital, bean.getExpert().getHospital());
        // Visibility is set on every bind, so recycled rows always show the hospital separator and
        // never show the video count.
        viewHolder.getView(R.id.expert_hospital_line).setVisibility(View.VISIBLE);
        viewHolder.getView(R.id.txt_video_count).setVisibility(View.GONE);
        ImageView imageView = (ImageView) viewHolder.getView(R.id.tag6_imageview);
        List<String> imagelist = bean.getCover();

        // With no cover, the image view is not cleared.
        if (imagelist != null && imagelist.size() > 0) {
            ImageLoader.loadImage(imagelist.get(0), imageView);
        }
    }
}
