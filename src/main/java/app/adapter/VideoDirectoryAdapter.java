/*
 * Binds a numbered video directory and highlights the selected entry by colouring its text. A full
 * bind sets every field and picks the colours from the row's select flag. A partial rebind with an
 * Integer payload of 0 or 1 only recolours the text, so a change of selection does not need to
 * rebind titles.
 */
package app.adapter;

import android.content.Context;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.VideoDirectoryBean;

import java.util.List;

public class VideoDirectoryAdapter extends BaseRecyclerAdapter<VideoDirectoryBean.RowsBean> {

    /**
     * Builder context kept for the colour lookups in setTextColors.
     */
    public Context context2;

    public VideoDirectoryAdapter(AdapterBuilder builder) {
        super(builder);
        this.context2 = builder.context;
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<VideoDirectoryBean.RowsBean> list, int position) {
        VideoDirectoryBean.RowsBean directoryBean = list.get(position);

        // Section numbers are one-based: position 0 shows 第1节.
        holder.setText2(R.id.txt_video_index, "第" + (position + 1) + "节");
        holder.setText2(R.id.txt_video_name, directoryBean.getTitle());
        holder.setText2(R.id.txt_video_duration, directoryBean.getDuration() + "分钟");
        holder.setText2(R.id.txt_video_author, directoryBean.getExpert().getName());
        holder.setText2(R.id.txt_video_hospital, directoryBean.getExpert().getHospital());
        setTextColors(holder, directoryBean.getSelect());

    }

    /**
     * The four text views share one colour: colorPrimary when selected and textColor otherwise.
     * Both branches set all four views, so recycled rows lose any old highlight.
     */
    public final void setTextColors(BaseViewHolder holder, boolean select) {
        if (select){
            holder.setTextColor(R.id.txt_video_name, context2.getResources().getColor(R.color.colorPrimary));
            holder.setTextColor(R.id.txt_video_duration, context2.getResources().getColor(R.color.colorPrimary));
            holder.setTextColor(R.id.txt_video_author, context2.getResources().getColor(R.color.colorPrimary));
            holder.setTextColor(R.id.txt_video_hospital, context2.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.setTextColor(R.id.txt_video_name, context2.getResources().getColor(R.color.textColor));
            holder.setTextColor(R.id.txt_video_duration, context2.getResources().getColor(R.color.textColor));
            holder.setTextColor(R.id.txt_video_author, context2.getResources().getColor(R.color.textColor));
            holder.setTextColor(R.id.txt_video_hospital, context2.getResources().getColor(R.color.textColor));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        //可以利用payload中的信息进行局部更新
        if (payloads.isEmpty()) {
            // An empty payload list triggers a full bind through the two-argument overload.
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read. Values other than 0 or 1, or non-Integer payloads,
            // leave the row as it is.
            if(payloads.get(0) instanceof Integer){
                int i = (Integer)payloads.get(0);
                switch (i){
                    case 0:
                        setTextColors(holder,false);
                        break;
                    case 1:
                        setTextColors(holder,true);
                        break;
                }
            }

        }
    }



}
