/*
 * Search-result adapter for video-on-demand entries that selects one of five row layouts from the
 * entry's type and, for single videos and mixed topics, from its template code as well.
 * getItemViewType and bindItem apply the same type-and-template decision, and onCreateViewHolder
 * maps the resulting view type to a layout. The ids bound in each branch must therefore exist in
 * that layout. The subscription button on lecture rows can be refreshed on its own through Integer
 * payloads 9 and 10. Entries whose type or template matches nothing get the base view type and a
 * placeholder layout, and bindItem writes nothing for them.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomePageSearchBean;

import java.util.List;

import app.util.ImageLoader;

public class VodSearchAdapter extends BaseRecyclerAdapter<HomePageSearchBean.VodListBean> {

    /**
     * View type values for the five layouts. VOD_SINGLE splits into typeSingleRight and
     * typeSingleBottom by template code, and MIX_SET_TOPIC uses typeMixTopic only with T_BOTTOM_1.
     */
    public int typeTopic = 1;
    public int typeLecture = 2;
    public int typeSingleRight = 3;
    public int typeSingleBottom = 4;
    public int typeMixTopic = 5;
    /**
     * Last row view inflated by onCreateViewHolder, replaced on each call.
     */
    public View inflatedView7;

    public VodSearchAdapter(AdapterBuilder builder) {
        super(builder);
    }

    @Override
    public void bindItem(BaseViewHolder holder, List<HomePageSearchBean.VodListBean> list, int position) {

        HomePageSearchBean.VodListBean tagType = list.get(position);

        // Everything sits inside one try block. An exception, such as a null expert on a lecture
        // or single-right row, is printed, and the remaining fields of that row stay as the
        // recycled holder left them.
        try {

            String vodTypeBottom = tagType.getType();

            if ("VOD_SET_TOPIC".equals(vodTypeBottom)) {
                //专题系列-topic模板
                holder.setText2(R.id.txt_vod_name,
                        tagType.getTitle());

                ImageView imageView = (ImageView) holder.getView(R.id.tag1_imageview);
                List<String> list1 = tagType.getCover();
                if (list1 != null && list1.size() > 0) {
                    ImageLoader.loadImage(list1.get(0), imageView);
                }
                holder.setText2(R.id.tag1_vod_count,
                        "共" + tagType.getVideo_count() + "个视频");

                holder.setText2(R.id.tag1_vod_view_count,
                        tagType.getBrowse_count());

            } else if ("VOD_SET_LECTURE".equals(vodTypeBottom)) {
                //专家系列-讲座系列
                holder.setText2(R.id.tag_topic_name,
                        tagType.getTitle());


                holder.setText2(R.id.tag_expert_name,
                        tagType.getExpert().getName());

                holder.setText2(R.id.tag_hospital,
                        tagType.getExpert().getHospital());

                holder.setText2(R.id.tag_vod_count,
                        tagType.getVideo_count() + "个作品");

                holder.setText2(R.id.tag_vod_view_count,
                        tagType.getBrowse_count());


                Button btn_subscription = (Button) holder.getView(R.id.btn_subscription);
                // Only the value 1 counts as subscribed; any other value shows the subscribe
                // label. Payload 9 or 10 later updates just this button.
                int subscription_state = tagType.getIs_subscribed();

                if (1 == subscription_state) {
                    btn_subscription.setText("已订阅");
                } else {
                    btn_subscription.setText("订阅");
                }

                ImageView imageView2 = (ImageView) holder.getView(R.id.tag2_imageview);
                List<String> list2 = tagType.getCover();
                if (list2 != null && list2.size() > 0) {
                    ImageLoader.loadImage(list2.get(0), imageView2);
                }
            } else if ("VOD_SINGLE".equals(vodTypeBottom)) {

                String template_code = tagType.getTemplate_code();

                // VOD_SINGLE rows with a template other than T_RIGHT_1 or T_BOTTOM_1 bind nothing,
                // matching getItemViewType's fallback for them.
                if ("T_RIGHT_1".equals(template_code)) {
                    //单视频-专家RIGHT1
                    holder.setText2(R.id.txt_tag6_vod_title,
                            tagType.getTitle());

                    holder.setText2(R.id.txt_tag6_expert_name,
                            tagType.getExpert().getName());

                    holder.setText2(R.id.txt_tag6_expert_hospital,
                            tagType.getExpert().getHospital());

                    holder.setText2(R.id.txt_tag6_view_count,
                            tagType.getBrowse_count());

                    // Single-right rows show the expert's hospital and the browse count.
                    // Single-bottom rows show the video count instead, using tag6 ids with their
                    // own suffixes.
                    ImageView imageView6 = (ImageView) holder.getView(R.id.tag6_imageview);
                    List<String> list6 = tagType.getCover();
                    if (list6 != null && list6.size() > 0) {
                        ImageLoader.loadImage(list6.get(0), imageView6);
                    }

                } else if ("T_BOTTOM_1".equals(template_code)) {

                    //单视频-专家BOTTOM1
                    holder.setText2(R.id.txt_tag6_vod_title2,
                            tagType.getTitle());

                    holder.setText2(R.id.txt_tag6_vod_count,
                            "共" + tagType.getVideo_count() + "个视频");

                    holder.setText2(R.id.txt_tag6_vod_view_count,
                            tagType.getBrowse_count());

                    ImageView imageView6 = (ImageView) holder.getView(R.id.tag6_bottom_imageview);
                    List<String> list6 = tagType.getCover();
                    if (list6 != null && list6.size() > 0) {
                        ImageLoader.loadImage(list6.get(0), imageView6);
                    }
                }

            } else if ("MIX_SET_TOPIC".equals(vodTypeBottom)) {
                // Only the T_BOTTOM_1 template of a mixed topic is bound, and its count view is
                // hidden with INVISIBLE so the layout keeps its spacing.
                if ("T_BOTTOM_1".equals(tagType.getTemplate_code())) {

                    TextView txt_topic_title = (TextView) holder.getView(R.id.txt_topic_title);
                    txt_topic_title.setText(tagType.getTitle());

                    ImageView imageView = (ImageView) holder.getView(R.id.topic_bottom_imageview);
                    List<String> list1 = tagType.getCover();
                    if (list1 != null && list1.size() > 0) {
                        ImageLoader.loadImage(list1.get(0), imageView);
                    }
                    View txt_topic_count = holder.getView(R.id.txt_topic_count);
                    txt_topic_count.setVisibility(View.INVISIBLE);
                    holder.setText2(R.id.txt_topic_view_count,
                            tagType.getBrowse_count());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 局部更新
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        //可以利用payload中的信息进行局部更新
        if (payloads.isEmpty()) {
            // With no payloads, a full bind runs through the two-argument overload.
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read. Integer 9 sets the button to the subscribed label
            // and 10 sets it to the subscribe label, so notifyItemChanged(pos, 10) after
            // unsubscribing relabels just that button. Other values change nothing.
            if (payloads.get(0) instanceof Integer) {
                int i = (Integer) payloads.get(0);
                switch (i) {
                    case 9:
                        holder.setText2(R.id.btn_subscription,
                                "已订阅");
                        break;
                    case 10:
                        holder.setText2(R.id.btn_subscription,
                                "订阅");
                        break;
                }
            }

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Reads the base class's data; with null or empty data, the base view type is returned
        // directly.
        if (data != null && data.size() > 0) {
            HomePageSearchBean.VodListBean tagItem = data.get(position);

            String vodType = tagItem.getType();
            String templateCode = tagItem.getTemplate_code();

            // The type is checked first and then the template code. For example, VOD_SINGLE with
            // T_BOTTOM_1 yields typeSingleBottom (4), while MIX_SET_TOPIC with T_RIGHT_1 falls
            // through to the base view type.
            if ("VOD_SET_TOPIC".equals(vodType)) {
                return typeTopic;//VOD_SET_TOPIC-专题系列
            } else if ("VOD_SET_LECTURE".equals(vodType)) {
                return typeLecture;//VOD_SET_LECTURE-讲座系列
            } else if ("VOD_SINGLE".equals(vodType)) {

                if ("T_RIGHT_1".equals(templateCode)) {
                    return typeSingleRight;
                } else if ("T_BOTTOM_1".equals(templateCode)) {
                    return typeSingleBottom;
                }
            } else if ("MIX_SET_TOPIC".equals(vodType)) {
                if ("T_BOTTOM_1".equals(templateCode)) {
                    return typeMixTopic;
                }

            }
        }
        return super.getItemViewType(position);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = 0;

        // Each view type maps to its own search layout, and the ids written in the matching
        // bindItem branch come from that layout.
        if (viewType == typeTopic) {
            //专题系列-topic模板
            layoutId = R.layout.vod_search_fragment_param_item_tag1_topic;

        } else if (viewType == typeLecture) {
            //专家系列-讲座系列模板
            layoutId = R.layout.vod_search_fragment_param_item_tag2_lecture;

        } else if (viewType == typeSingleRight) {
            //单视频-专家RIGHT1
            layoutId = R.layout.vod_search_fragment_param_item_tag6_single_right;

        } else if (viewType == typeSingleBottom) {
            //单视频-专家BOTTOM1
            layoutId = R.layout.vod_search_fragment_param_item_tag6_single_bottom_1;

        } else if (viewType == typeMixTopic) {

            //专题系列-topic大课模板
            layoutId = R.layout.vod_search_fragment_param_item_tag7_mixtopic_bottom_1;

        } else {
            // Unmatched view types inflate the course placeholder layout.
            layoutId = R.layout.course_fragment_param_item_empty;
        }

        inflatedView7 = LayoutInflater.from(context)
                .inflate(layoutId, parent, false);
        return new BaseViewHolder(inflatedView7);
    }
}
