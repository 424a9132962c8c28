/*
 * Lists video-on-demand rows in five layouts chosen from each row's type and template code.
 * getItemViewType maps the type to one of the view-type fields, and for VOD_SINGLE and
 * MIX_SET_TOPIC it also checks the template code. onCreateViewHolder inflates the matching layout,
 * and bindItem repeats the same checks to fill view IDs found only in that layout. A partial bind
 * with payload 9 or 10 rewrites only the subscribe button label.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.VODBean;

import java.util.List;

import app.util.ImageLoader;

public class VodAdapter extends BaseRecyclerAdapter<VODBean.RowsBean> {

    /**
     * View-type numbers that getItemViewType returns and onCreateViewHolder compares against. They
     * must stay distinct from each other so that each row kind gets its own layout.
     */
    public int topicViewType = 1;
    public int lectureViewType = 2;
    public int singleRightViewType = 3;
    public int singleBottomViewType = 4;
    public int mixTopicViewType = 5;

    public VodAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read: 9 sets the subscribed label and 10 the subscribe
            // label. Other values and non-Integer payloads change nothing.
            if (payloads.get(0) instanceof Integer) {
                int type = (Integer) payloads.get(0);
                switch (type) {
                    case 9:
                        setButtonText(holder, "已订阅");
                        break;
                    case 10:
                        setButtonText(holder, "订阅");
                        break;
                }

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list uses the inherited empty view type, so no row is read.
        if (data == null || data.size() <= 0) {
            return emptyViewType;
        } else {

            VODBean.RowsBean item = data.get(position);
            String template_code = item.getTemplate_code();
            String type = item.getType();
            if ("VOD_SET_TOPIC".equals(type)) {
                return topicViewType;
            } else if ("VOD_SET_LECTURE".equals(type)) {
                return lectureViewType;
            } else if ("VOD_SINGLE".equals(type)) {
                // VOD_SINGLE needs one of these two template codes; any other code falls through
                // to the base view type.
                if ("T_RIGHT_1".equals(template_code)) {
                    return singleRightViewType;
                } else if ("T_BOTTOM_1".equals(template_code)) {
                    return singleBottomViewType;
                }
            } else if ("MIX_SET_TOPIC".equals(type)) {
                // MIX_SET_TOPIC is only recognised with T_BOTTOM_1.
                if ("T_BOTTOM_1".equals(template_code)) {
                    return mixTopicViewType;
                }
            }

        }
        // Type and template combinations not recognised above get the inherited view type.
        return super.getItemViewType(position);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Default layout for any view type that matches none of the five fields.
        int layout = R.layout.recycler_item_my_beans_task;
        if (viewType == topicViewType) {
            layout = R.layout.recycler_item_vod_topic;
        } else if (viewType == lectureViewType) {
            layout = R.layout.recycler_item_vod_lecture;
        } else if (viewType == singleRightViewType) {
            layout = R.layout.recycler_item_vod_single_t_right_1;
        } else if (viewType == singleBottomViewType) {
            layout = R.layout.recycler_item_vod_single_t_bottom_1;
        } else if (viewType == mixTopicViewType) {
            layout = R.layout.recycler_item_vod_mix_topic_t_bottom_1;
        }
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Used by the payload path to relabel the subscribe button. If getView yields null for a
     * layout without that button, the label change is skipped.
     */
    public final void setButtonText(BaseViewHolder holder, String text) {
        Button button = (Button) holder.getView(R.id.subscribeButton);
        if (button != null) {
            button.setText(text);
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<VODBean.RowsBean> items, int position) {

        VODBean.RowsBean item = items.get(position);
        String type = item.getType();
        // These branches mirror getItemViewType, since each reads view IDs that exist only in its
        // own layout.
        if ("VOD_SET_TOPIC".equals(type)) {
            TextView titleText = (TextView) holder.getView(R.id.vodTopicTitleText);
            titleText.setText(item.getTitle());
            ImageView coverImage = (ImageView) holder.getView(R.id.vodTopicCoverImage);
            List<String> coverList = item.getCover();
            if (coverList!=null){
                if (coverList.size() > 0) {
                    String coverUrl = coverList.get(0);
                    ImageLoader.loadImage(coverUrl, coverImage);
                }
            }

            // The count text is built around the raw number; 12 videos gives 共12个视频.
            holder.setText2(R.id.vodTopicVideoCountText, "共" + item.getVideo_count() + "个视频");
            holder.setText2(R.id.vodTopicVisitText, String.valueOf(item.getBrowse_count()));

        } else if ("VOD_SET_LECTURE".equals(type)) {
            holder.setText2(R.id.vodLectureTitleText, item.getTitle());
            // Lecture rows must carry an expert, since its name and hospital are read directly;
            // the same holds for T_RIGHT_1 singles.
            holder.setText2(R.id.vodLectureNameText, item.getExpert().getName());
            holder.setText2(R.id.vodLectureHospitalText, item.getExpert().getHospital());
            holder.setText2(R.id.vodLectureVideoCountText, item.getVideo_count() + "个作品");
            holder.setText2(R.id.vodLectureVisitText, String.valueOf(item.getBrowse_count()));

            Button subscribeButton = (Button) holder.getView(R.id.subscribeButton);
            // Only the value 1 counts as subscribed; any other value shows the subscribe label.
            if (1 == item.getIs_subscribed()) {
                subscribeButton.setText("已订阅");
            } else {
                subscribeButton.setText("订阅");
            }

            ImageView coverImage = (ImageView) holder.getView(R.id.vodLectureCoverImage);
            List<String> coverList = item.getCover();

            if (coverList!= null){
                if (coverList.size() > 0) {
                    String coverUrl = coverList.get(0);
                    ImageLoader.loadImage(coverUrl, coverImage);
                }
            }

        } else if ("VOD_SINGLE".equals(type)) {
            String template_code = item.getTemplate_code();
            if ("T_RIGHT_1".equals(template_code)) {
                holder.setText2(R.id.vodRightTitleText, item.getTitle());
                holder.setText2(R.id.vodRightNameText, item.getExpert().getName());
                holder.setText2(R.id.vodRightHospitalText, item.getExpert().getHospital());
                // The follow button is made visible on every bind of this layout.
                holder.getView(R.id.followButton).setVisibility(View.VISIBLE);
                holder.setText2(R.id.vodRightVisitText, String.valueOf(item.getBrowse_count()));

                ImageView coverImage = (ImageView) holder.getView(R.id.vodRightCoverImage);
                List<String> coverList = item.getCover();

                // The cover loads only when the list has at least one URL, and only the first URL
                // is used.
                if (coverList != null && coverList.size() > 0) {
                    String coverUrl = coverList.get(0);
                    ImageLoader.loadImage(coverUrl, coverImage);
                }

            } else if ("T_BOTTOM_1".equals(template_code)) {
                holder.setText2(R.id.vodBottomTitleText, item.getTitle());
                holder.setText2(R.id.vodBottomVideoCountText, "共" + item.getVideo_count() + "个视频");
                holder.setText2(R.id.vodBottomVisitText, String.valueOf(item.getBrowse_count()));

                ImageView coverImage = (ImageView) holder.getView(R.id.vodBottomCoverImage);
                List<String> coverList = item.getCover();

                if (coverList != null && coverList.size() > 0) {
                    String coverUrl = coverList.get(0);
                    ImageLoader.loadImage(coverUrl, coverImage);
                }

            }
        } else if ("MIX_SET_TOPIC".equals(type)) {
            // Only T_BOTTOM_1 is bound; any other template code leaves the item unfilled.
            String template_code = item.getTemplate_code();
            if ("T_BOTTOM_1".equals(template_code)) {
                TextView titleText = (TextView) holder.getView(R.id.vodMixTopicTitleText);
                titleText.setText(item.getTitle());
                ImageView coverImage = (ImageView) holder.getView(R.id.vodMixCoverImage);
                List<String> coverList = item.getCover();
                if (coverList != null && coverList.size() > 0) {
                    String coverUrl = coverList.get(0);
                    ImageLoader.loadImage(coverUrl, coverImage);
                }

                // The free-video count view is hidden on every bind of this layout, with its space
                // kept.
                holder.getView(R.id.freeVideoCount).setVisibility(View.INVISIBLE);
                holder.setText2(R.id.vodMixVisitText, String.valueOf(item.getBrowse_count()));
            }
        }
    }
}
