/*
 * Binds one activity record per row: the actor's name, a cached head image, and a small icon
 * chosen from the record's type.
 */
package app.adapter;

import android.widget.ImageView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.DynamicRecordBean;

import java.util.List;

import app.util.ImageLoader;

public class DynamicRecordAdapter2 extends BaseRecyclerAdapter<DynamicRecordBean.RowsBean> {

    public DynamicRecordAdapter2(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<DynamicRecordBean.RowsBean> list, int position) {

        DynamicRecordBean.RowsBean bean = list.get(position);

        holder.setText2(R.id.name, bean.getName());
        ImageView iv_record_headimage = (ImageView) holder.getView(R.id.img_head_icon);

        // Head images go through the cached loader, as the comment avatars do.
        ImageLoader.loadImageCached(bean.getHead_img(), iv_record_headimage);

        ImageView img_head_icon = (ImageView) holder.getView(R.id.img_type_icon);
        // VIEW, PRAISE, COLLECT and COMMENT each map to a bundled mipmap. Any other type, null
        // included, loads nothing, so a recycled row keeps its previous icon.
        if ("VIEW".equals(bean.getType())) {
            ImageLoader.loadImageRes(R.mipmap.icon_dynamic_watch, img_head_icon);
        } else if ("PRAISE".equals(bean.getType())) {

            ImageLoader.loadImageRes(R.mipmap.icon_dynamic_like, img_head_icon);
        } else if ("COLLECT".equals(bean.getType())) {
            ImageLoader.loadImageRes(R.mipmap.icon_course_favorite_selected, img_head_icon);
        } else if ("COMMENT".equals(bean.getType())) {
            ImageLoader.loadImageRes(R.mipmap.icon_dynamic_comment, img_head_icon);
        }
    }


}
