/*
 * Binds subscription rows from each row's content: first cover, title, browse count, expert name
 * and hospital, and work count. A payload-aware onBindViewHolder also lets the subscribe button
 * text be switched by passing 9 or 10 as a payload.
 */
package app.adapter;

import android.widget.ImageView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.MySubscriptionBean;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class MySubscriptionAdapter extends BaseRecyclerAdapter<MySubscriptionBean.RowsBean> {

    public MySubscriptionAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<MySubscriptionBean.RowsBean> data, int position) {
        MySubscriptionBean.RowsBean rowsBean = data.get(position);
        // The content must be non-null; every field below is read through it.
        MySubscriptionBean.RowsBean.ContentBean contentBean = rowsBean.getContent();

        List<String> covers = contentBean.getCover();
        if (covers != null && covers.size() > 0) {
            ImageView ivContent = holder.getView(R.id.iv_expert);
            ImageLoader.loadImage(covers.get(0), ivContent);
        }

        holder.setText(R.id.tv_content, contentBean.getTitle());

        //浏览数
        holder.setText(R.id.tv_readed_number, contentBean.getBrowse_count());

        MySubscriptionBean.RowsBean.ContentBean.ExpertBean expertsBean = contentBean.getExpert();
        if (expertsBean != null) {
            // A blank expert name is not written, so the name view keeps its existing text.
            if (StringUtils.isNotBlank(expertsBean.getName())) {
                holder.setText(R.id.tv_subscription_name_expert, expertsBean.getName());
            }
            holder.setText(R.id.tv_hospital_name, expertsBean.getHospital());
        }

        // Example: a video count of 4 reads 4个作品.
        holder.setText(R.id.tv_topic_number, contentBean.getVideo_count() + "个作品");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView's default for this call delegates to the two-argument onBindViewHolder, so
        // the full row binding runs before any payload is applied.
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) { //这里由于是动态更新所以这里直接把它进行判断是否为空
            Object object = payloads.get(0);
            // Only an Integer first payload is read: 9 sets 已订阅, 10 sets 订阅, and anything else
            // changes nothing.
            if (object instanceof Integer) {
                int type = (int) object;

                switch (type) {
                    case 9://已订阅
                        holder.setText(R.id.tv_cancel_or_confirm, "已订阅");
                        break;
                    case 10://订阅
                        holder.setText(R.id.tv_cancel_or_confirm, "订阅");
                        break;
                }
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }
}
