/*
 * Binds one row of a record list. The title is the hospital and name joined with no separator, and
 * the time is the display date. The avatar loads through the cached image loader. An action icon
 * is chosen by matching the record's type against four fixed strings.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.ui.recycler.BaseViewHolder;
import app.ui.recycler.RecyclerAdapter;
import app.util.ImageLoader;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.DynamicRecordBean;

import java.util.List;

public class DynamicRecordAdapter extends RecyclerAdapter<DynamicRecordBean.RowsBean> {

    public DynamicRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(BaseViewHolder<DynamicRecordBean.RowsBean> holder, List<DynamicRecordBean.RowsBean> data, int position) {
        DynamicRecordBean.RowsBean tempBean = data.get(position);
        holder.setTextById(R.id.tv_name,  tempBean.getHospital() + tempBean.getName());
        // Prefixing "" turns the date into a string, so a null date shows as the text "null"
        // rather than failing. The same concatenation in the title line above does this for a null
        // hospital or name.
        holder.setTextById(R.id.tv_item_time,"" + tempBean.getDate_display());
        ImageView ivHead = (ImageView)holder.getView(R.id.iv_head);
        ImageLoader.loadImageCached(tempBean.getHead_img(), ivHead);
        ImageView ivAction = (ImageView)holder.getView(R.id.iv_item_type);
        // The matching is exact and case-sensitive. Any other type, including null, loads nothing,
        // so the icon view keeps whatever image it already held.
        if ("VIEW".equals(tempBean.getType())) {
            ImageLoader.loadImageRes(R.mipmap.ic_dynamic_browse, ivAction);
        } else if ("PRAISE".equals(tempBean.getType())) {
            ImageLoader.loadImageRes(R.mipmap.ic_dynamic_zan, ivAction);
        } else if ("COLLECT".equals(tempBean.getType())) {
            ImageLoader.loadImageRes(R.mipmap.ic_dynamic_collect, ivAction);
        } else if ("COMMENT".equals(tempBean.getType())){
            ImageLoader.loadImageRes(R.mipmap.ic_dynamic_comment, ivAction);
        }
    }
}
