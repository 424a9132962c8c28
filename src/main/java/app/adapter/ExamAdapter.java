/*
 * Binds exam rows with the title, a job-title label and icon derived from the exam type, the first
 * cover image, and a release time reformatted for display.
 */
package app.adapter;

import android.widget.ImageView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.ExamsBean;

import java.util.List;

import app.util.ImageLoader;

public class ExamAdapter extends BaseRecyclerAdapter<ExamsBean.RowsBean> {

    public ExamAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<ExamsBean.RowsBean> list, int position) {

        ExamsBean.RowsBean bean = list.get(position);

        holder.setText2(R.id.title_content, bean.getTitle());

        ImageView imageView = (ImageView) holder.getView(R.id.img_exam_cover);
        // Only the exact string DOCTOR yields the doctor label and icon; every other type,
        // including null, is shown as nurse.
        if ("DOCTOR".equals(bean.getType())) {
            holder.setText2(R.id.txt_job_title, "医生");
            holder.setImageResource2(R.id.img_job_title, R.mipmap.icon_job_primary);

        } else {
            holder.setText2(R.id.txt_job_title, "护士");
            holder.setImageResource2(R.id.img_job_title, R.mipmap.icon_job_nurse);
        }
        List<String> list1 = bean.getCover();
        if (list1 != null && list1.size() > 0) {
            ImageLoader.loadImage(list1.get(0), imageView);
        }

        String timeTitle = bean.getRelease_time();
        if (timeTitle != null){
            // A value of the form yyyy-MM-ddTHH:mm:ss.SSS becomes yyyy-MM-dd HH:mm:ss, and the dot
            // is searched for after the T has been replaced. A null time leaves txt_time
            // unchanged.
            if (timeTitle.contains("T")){
                timeTitle = timeTitle.replace('T',' ');
                // drop the fractional seconds, if any
                int dotIndex = timeTitle.lastIndexOf(".");
                if (dotIndex >= 0) {
                    timeTitle = timeTitle.substring(0, dotIndex);
                }


            }
            holder.setText2(R.id.txt_time, timeTitle);
        }
    }
}
