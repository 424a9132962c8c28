/*
 * Drives the home page list, which mixes several kinds of rows. Each row's content_type, content
 * type and template_code map to a view type number. That number picks the layout in
 * onCreateViewHolder, and onBindViewHolder walks the same branches again to fill views and attach
 * click handlers. The click handlers report to the HomeListener with a numeric code. An empty or
 * null list still yields one row of view type -2, which uses the card layout and binds nothing.
 * Partial updates carrying an Integer payload of 9 or 10 only rewrite the subscribe button text.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.HomeListener;
import app.util.ImageLoader;
import app.util.StringUtils;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.MainFragmentBean;
import com.lanlano.icu.view.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表布局
 */
public class MainFragmentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Used to inflate every row layout, and it is passed to each nested live-entry adapter and
     * layout manager.
     */
    public final Context context;

    /**
     * The list is replaced by reference in the constructor and in setData, and it may end up null.
     * That is why every reader checks for null and empty before indexing.
     */
    public List<MainFragmentBean.RowsBean> items = new ArrayList<>();

    /**
     * This value is returned only for the empty list. onCreateViewHolder has no branch for -2, so
     * the placeholder falls through to the default card layout. Changing the value to a number
     * that does have a branch would inflate that layout instead.
     */
    public int emptyItemViewType = -2;

    /**
     * The listener may be null, and every click path checks it before calling. The first argument
     * of onHomeItemClick is the row kind code, and the last argument tells a cover tap (-1) apart
     * from a whole-row or button tap (0).
     */
    public HomeListener clickListener;

    /**
     * Takes the context and the data list from the builder, and keeps the listener given
     * separately.
     */
    public MainFragmentAdapter(AdapterBuilder builder, HomeListener listener) {
        this.context = builder.context;
        this.clickListener = listener;
        this.items = builder.data;

        List<Integer> childViewIds = builder.childViewIds;
    }

    /**
     * An empty payload list means a full rebind. Otherwise only the first payload is examined, and
     * only when it is an Integer. For example, notifyItemChanged(pos, 9) switches the subscribe
     * button to "已订阅" without reloading images; 10 switches it back to "订阅", and any other payload
     * does nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
           if (payloads.get(0) instanceof Integer) {
               int type = (int)payloads.get(0);
               if (9 == type) {
                  setButtonText(holder, "已订阅");
               } else if (10 == type) {
                   setButtonText(holder, "订阅");
               }
           }
        }
    }

    /**
     * Returns 1 for a null or empty list, so the placeholder row appears. Example: 0 items gives 1
     * row, 3 items gives 3 rows.
     */
    @Override
    public int getItemCount() {
        if (null != items && items.size() > 0) {
            return items.size();
        }
        return 1;
    }

    /**
     * Maps a row to a layout number. For example, VOD + VOD_SINGLE + T_BOTTOM_1 gives 4, and
     * COURSE + COURSE_SINGLE + T_LEFT_1 gives 8. Combinations not listed give -1 and get the
     * default layout. The numbers 9 and 11 are never returned here; 9 and 10 double as payload and
     * click codes elsewhere.
     */
    @Override
    public int getItemViewType(int position) {
        if (null == items || items.size() == 0) {
            return emptyItemViewType;
        }
        MainFragmentBean.RowsBean tempBean = items.get(position);
        String content_type = tempBean.getContent_type();
        // template_code is read before content_type is checked, so every row's content must be
        // non-null, even for kinds that ignore the template.
        String template_code = tempBean.getContent().getTemplate_code();
        // Live meeting rows get 0 whatever their template.
        if ("LIVE_METTING".equals(content_type)) {
            return 0;
        }
        if ("VOD".equals(content_type)) {
            String type = tempBean.getContent().getType();
            if ("VOD_SET_TOPIC".equals(type)) {
                return 1;
            } else if ("VOD_SET_LECTURE".equals(type)) {
                return 2;
            } else if ("VOD_SINGLE".equals(type)) {
                if ("T_RIGHT_1".equals(template_code)) {
                    return 3;
                } else if ("T_BOTTOM_1".equals(template_code)) {
                    return 4;
                }
            } else if ("MIX_SET_TOPIC".equals(type)) {
                if ("T_BOTTOM_1".equals(template_code)) {
                    return 5;
                }
            }
        } else if ("COURSE".equals(content_type)) {
            String type = tempBean.getContent().getType();
            if ("COURSE_SET_SERIES".equals(type)) {
                if ("T_BOTTOM_1".equals(template_code)) {
                    return 6;
                }
            } else if ("COURSE_SET_EXPERT".equals(type)) {
                if ("T_LEFT_1".equals(template_code)) {
                    return 7;
                }
            } else if ("COURSE_SINGLE".equals(type)) {
                if ("T_LEFT_1".equals(template_code)) {
                    return 8;
                }
            }
        } else if ("LIVE_METTING_PLAYBACK".equals(content_type)) {
            // Playback rows share number 3 with VOD_SINGLE/T_RIGHT_1, whatever their template.
            // This is why the playback bind writes into the vod_single_3 view ids.
            return 3;
        } else if ("ARTICLE".equals(content_type)) {
            String type = tempBean.getContent().getType();
            if ("ARTICLE_SINGLE".equals(type)) {
                if ("T_BOTTOM_1".equals(template_code)) {
                    return 10;
                } else if ("T_BOTTOM_3".equals(template_code)) {
                    return 12;
                } else if ("T_RIGHT_1".equals(template_code)) {
                    return 13;
                }
            }
        }
        // Unmatched rows get -1. onBindViewHolder checks for this and binds nothing.
        return -1;
    }

    /**
     * Swaps the list reference and redraws everything. Passing null or an empty list leaves only
     * the placeholder row.
     */
    public void setData(List<MainFragmentBean.RowsBean> data) {
        items = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutResId = R.layout.item_recycler_card;
        if (viewType == -1) {
            layoutResId = R.layout.item_main_fragment_default;
        } else if (viewType == 0) {
            layoutResId = R.layout.item_main_live_metting;
        } else if (viewType == 1) {
            layoutResId = R.layout.item_main_vod_set_topic;
        } else if (viewType == 2) {
            layoutResId = R.layout.item_main_vod_set_lecture;
        } else if (viewType == 3) {
            layoutResId = R.layout.item_main_live_metting_playback;
        } else if (viewType == 4) {
            layoutResId = R.layout.item_main_vod_single_5;
        } else if (viewType == 5) {
            layoutResId = R.layout.item_main_vod_mix_set_topic;
        } else if (viewType == 6) {
            layoutResId = R.layout.item_main_course_set_series_5;
        } else if (viewType == 7) {
            layoutResId = R.layout.item_main_course_set_expert_5;
        } else if (viewType == 8) {
            layoutResId = R.layout.item_main_course_single_6;
        } else if (viewType == 10) {
            layoutResId = R.layout.item_main_article_single_5;
        } else if (viewType == 12) {
            layoutResId = R.layout.item_main_article_single_7;
        }else if (viewType == 13) {
            layoutResId = R.layout.item_main_article_single_6;
        }
        // The rootView field is overwritten on every inflation, so it only ever holds the most
        // recently created row view.
        rootView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return new BaseViewHolder(rootView);
    }

    public View rootView;

    /**
     * Only the button text changes; listeners and other views are untouched. When getView yields
     * null for bt_subscribe, nothing happens, so a 9 or 10 payload sent to a row without that
     * button is harmless.
     */
    public final void setButtonText(BaseViewHolder holder, String text) {
        Button btDefine = (Button)holder.getView(R.id.bt_subscribe);
        if(null != btDefine) {
            btDefine.setText(text);
        }
    }

    /**
     * Full bind. Placeholder rows and -1 rows return early. The view type is recomputed here, so
     * the branches below only run on the layout that onCreateViewHolder inflated for that same
     * number.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        if (null == items || items.size() == 0) {
            return;
        }

        // an empty/unknown layout has been created, nothing to bind
        if (-1 == getItemViewType(position)) {
            return;
        }

        // bean and position are captured by the anonymous click listeners below. Each handler
        // therefore reports the row as it was at this bind.
        final MainFragmentBean.RowsBean bean = items.get(position);
        MainFragmentBean.RowsBean.ContentBean content = bean.getContent();
        final String content_type = bean.getContent_type();
        if ("LIVE_METTING".equals(content_type)) {
            // 直播入口圆角处理
            ImageView imageView = (RoundCornerImageView)holder.getView(R.id.iv_live_cover);
            // The cover is clickable only when a target URL is present; otherwise any listener
            // left on a recycled view is cleared.
            if (StringUtils.isNotBlank(bean.getContent().getTarget_url())) {
                imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != clickListener) {
                                // Cover taps report code 0 with a last argument of -1. Playback
                                // rows also use code 0 but pass 0, which lets the listener tell
                                // the two apart.
                                clickListener.onHomeItemClick(0, bean, position, -1);
                            }
                        }
                });
            } else {
                imageView.setOnClickListener(null);
            }

            holder.setText2(R.id.tv_live_title, content.getTitle());
            ImageLoader.loadImage(content.getCover_url(), imageView);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_sub_detail);

            // A new nested adapter and layout manager are built on every bind. The adapter gets
            // this row's live entries, its position, the listener and the bean, so the inner rows
            // can report against the outer row.
            AdapterBuilder adapterBuilder = new AdapterBuilder();
            adapterBuilder.setContext(context);
            adapterBuilder.setLayoutId(R.layout.item_live_metting_entry);
            adapterBuilder.setData(content.getLives());

            LiveEntryAdapter adapter = new LiveEntryAdapter(adapterBuilder, position, clickListener, bean);

            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else if ("VOD".equals(content_type)) {
            String type = bean.getContent().getType();
            String template_code = bean.getContent().getTemplate_code();
            if ("VOD_SET_TOPIC".equals(type)) {
                holder.setText2(R.id.tv_main_vod_set_topic_title, content.getTitle());
                holder.setText2(R.id.tv_main_vod_set_topic_browse_count, content.getBrowse_count());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_main_vod_set_topic_cover);
                List<String> coverList = content.getCover();
                if (null != coverList && coverList.size() > 0) {
                    ImageLoader.loadImage(coverList.get(0), imageView);
                }
                // The count is wrapped in a fixed prefix and suffix; for example, a video_count of
                // 12 becomes "共12个视频".
                holder.setText2(R.id.tv_main_insertion, "共" + content.getVideo_count() + "个视频");
                holder.setText2(R.id.tv_main_vod_set_topic_created_date, content.getCreated_date());
            } else if ("VOD_SET_LECTURE".equals(type)) {
                holder.setText2(R.id.tv_main_vod_set_lecture_title, content.getTitle());
                holder.setText2(R.id.tv_main_vod_set_lecture_expert_name, content.getExpert().getName());
                holder.setText2(R.id.tv_main_vod_set_lecture_hospital, content.getExpert().getHospital());
                holder.setText2(R.id.tv_main_vod_set_lecture_video_count, content.getVideo_count() + "个作品");
                holder.setText2(R.id.tv_main_vod_set_lecture_browse_count, content.getBrowse_count());
                Button btDefine =(Button) holder.getView(R.id.bt_subscribe);
                // The subscribe button reports code 9. Its text comes from is_subscribed: 1 shows
                // "已订阅" and any other value shows "订阅". The 9 and 10 payloads handled earlier can
                // later flip this text without a full rebind.
                btDefine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != clickListener) {
                            clickListener.onHomeItemClick(9, bean, position, 0);
                        }
                    }
                });
                if (content.getIs_subscribed() == 1) {
                    btDefine.setText("已订阅");
                } else {
                    btDefine.setText("订阅");
                }

                ImageView imageView = (ImageView) holder.getView(R.id.iv_main_vod_set_lecture_cover);
                List<String> coverList = content.getCover();
                if (null != coverList && coverList.size() > 0) {
                    ImageLoader.loadImage(coverList.get(0), imageView);
                }
            } else if ("VOD_SINGLE".equals(type)) {
                // Only these two templates reach this point, because other VOD_SINGLE templates
                // were typed -1 and returned early.
                if ("T_RIGHT_1".equals(template_code)) {
                    holder.setText2(R.id.tv_main_vod_single_3_title, content.getTitle());
                    holder.setText2(R.id.tv_main_vod_single_3_ic_doctor_name, content.getExpert().getName());
                    holder.setText2(R.id.tv_main_vod_single_3_ic_hospital, content.getExpert().getHospital());
                    holder.setText2(R.id.tv_main_vod_single_3_browse_count, content.getBrowse_count());
                    ImageView imageView = (ImageView) holder.getView(R.id.iv_main_vod_single_3_head);
                    List<String> coverList = content.getCover();
                    if (null != coverList && coverList.size() > 0) {
                        ImageLoader.loadImage(coverList.get(0), imageView);
                    }
                } else if ("T_BOTTOM_1".equals(template_code)) {
                    holder.setText2(R.id.tv_main_vod_single_5_title, content.getTitle());
                    holder.setText2(R.id.tv_main_vod_single_5_video_count, "共" + content.getVideo_count() + "个视频");
                    holder.setText2(R.id.tv_main_vod_single_5_created_date, content.getCreated_date());
                    holder.setText2(R.id.tv_main_vod_single_5_browse_count, content.getBrowse_count());
                    ImageView imageView = (ImageView) holder.getView(R.id.iv_main_vod_single_5_cover);
                    List<String> coverList = content.getCover();
                    if (null != coverList && coverList.size() > 0) {
                        ImageLoader.loadImage(coverList.get(0), imageView);
                    }
                }
            } else if ("MIX_SET_TOPIC".equals(type)) {
                if ("T_BOTTOM_1".equals(template_code)) {
                    TextView tvTitle = (TextView) holder.getView(R.id.tv_main_vod_mix_set_topic_title);
                    tvTitle.setText(content.getTitle());
                    ImageView imageView = (ImageView) holder.getView(R.id.iv_main_vod_mix_set_topic_cover);
                    List<String> coverList = content.getCover();
                    if (null != coverList && coverList.size() > 0) {
                        ImageLoader.loadImage(coverList.get(0), imageView);
                    }
                    View tvMixCount = holder.getView(R.id.tv_main_vod_mix_set_topic_mix_count);
                    // INVISIBLE hides the mix count but keeps its space in the layout, unlike
                    // GONE.
                    tvMixCount.setVisibility(View.INVISIBLE);
                    holder.setText2(R.id.tv_main_vod_mix_set_topic_created_date, content.getCreated_date());
                    holder.setText2(R.id.tv_main_vod_mix_set_topic_browse_count, content.getBrowse_count());
                }
            }
        } else if ("COURSE".equals(content_type)) {
            String type = bean.getContent().getType();
            // 此处template_code不需要判断
            if ("COURSE_SET_SERIES".equals(type)) {
                holder.setText2(R.id.tv_main_course_set_series_5_title, content.getTitle());
                holder.setText2(R.id.tv_main_course_set_series_5_video_count,
                        "共" + content.getVideo_count() + "个视频");
                // The price is first written as is and then overwritten on the same view with a
                // "¥" prefix. For example, a price of 99 ends up as "¥99".
                holder.setText2(R.id.tv_main_course_set_series_5_price, content.getPrice());
                TextView tvPrice = (TextView) holder.getView(R.id.tv_main_course_set_series_5_price);
                tvPrice.setText("¥" + content.getPrice());
                TextView tvOriginPrice = (TextView) holder.getView(R.id.tv_main_course_set_series_5_origin_price);
                tvOriginPrice.setText("¥" + content.getOrigin_price());
                // 删除线
                tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                ImageView imageView = (ImageView) holder.getView(R.id.iv_main_course_set_series_5_cover);
                List<String> coverList = content.getCover();
                if (null != coverList && coverList.size() > 0) {
                    ImageLoader.loadImage(coverList.get(0), imageView);
                }
            } else if ("COURSE_SET_EXPERT".equals(type)) {
                holder.setText2(R.id.tv_main_course_set_expert_5_title, content.getTitle());
                holder.setText2(R.id.tv_main_course_set_expert_5_name, content.getExpert().getName());
                holder.setText2(R.id.tv_main_course_set_expert_5_hospital, content.getExpert().getHospital());
                holder.setText2(R.id.tv_main_course_set_expert_5_video_count,  content.getVideo_count() + "个作品");
                TextView tvPrice = (TextView) holder.getView(R.id.tv_main_course_set_expert_5_price);
                tvPrice.setText("¥" + content.getPrice());
                TextView tvOriginPrice = (TextView) holder.getView(R.id.tv_main_course_set_expert_5_origin_price);
                tvOriginPrice.setText("¥" + content.getOrigin_price());
                // 删除线
                tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                ImageView imageView = (ImageView) holder.getView(R.id.iv_main_course_set_expert_5_cover);
                List<String> coverList = content.getCover();
                if (null != coverList && coverList.size() > 0) {
                    ImageLoader.loadImage(coverList.get(0), imageView);
                }
            } else if ("COURSE_SINGLE".equals(type)) {
                // Course singles write their title, name and cover into vod_single_3 ids inside
                // the course_single_6 layout, so that layout is expected to contain those ids.
                holder.setText2(R.id.tv_main_vod_single_3_title, content.getTitle());
                holder.setText2(R.id.tv_main_vod_single_3_ic_doctor_name, content.getExpert().getName());
                holder.setText2(R.id.tv_main_course_single_6_count,
                        content.getJoin_count() + "人已加入学习");
                TextView tvPrice = (TextView) holder.getView(R.id.tv_main_course_single_6_price);
                tvPrice.setText("¥" + content.getPrice());
                TextView tvOriginPrice = (TextView) holder.getView(R.id.tv_main_course_single_6_origin_price);
                tvOriginPrice.setText("¥" + content.getOrigin_price());
                // 删除线
                tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                ImageView imageView = (ImageView) holder.getView(R.id.iv_main_vod_single_3_head);
                List<String> coverList = content.getCover();
                if (null != coverList && coverList.size() > 0) {
                    ImageLoader.loadImage(coverList.get(0), imageView);
                }
            }
        } else if ("LIVE_METTING_PLAYBACK".equals(content_type)) {
            // Unlike the article branches below, this branch calls getExpert() without a null
            // check. Playback rows therefore need an expert.
            holder.setText2(R.id.tv_main_vod_single_3_title, content.getTitle());
            holder.setText2(R.id.tv_main_vod_single_3_ic_doctor_name, content.getExpert().getName());
            holder.setText2(R.id.tv_main_vod_single_3_ic_hospital, content.getExpert().getHospital());
            ImageView imageView = (ImageView) holder.getView(R.id.iv_main_vod_single_3_head);
            List<String> coverList = content.getCover();
            if (null != coverList && coverList.size() > 0) {
                ImageLoader.loadImage(coverList.get(0), imageView);
            }
        } else if ("ARTICLE".equals(content_type)) {
            String type = bean.getContent().getType();
            if ("ARTICLE_SINGLE".equals(type)) {
                String template_code = bean.getContent().getTemplate_code();
                if ("T_BOTTOM_1".equals(template_code)) {
                    holder.setText2(R.id.tv_main_article_single_5_title, content.getTitle());
                    holder.setText2(R.id.tv_main_article_single_5_browse_count, content.getBrowse_count());
                    // If there is no expert, the name and hospital are cleared.
                    if (content.getExpert() != null) {
                        holder.setText2(R.id.tv_main_article_single_5_name, content.getExpert().getName());
                        holder.setText2(R.id.tv_main_article_single_5_hospital, content.getExpert().getHospital());
                    } else {
                        holder.setText2(R.id.tv_main_article_single_5_name, "");
                        holder.setText2(R.id.tv_main_article_single_5_hospital, "");
                    }
                    ImageView imageView = (ImageView) holder.getView(R.id.iv_main_article_single_5_cover);
                    List<String> coverList = content.getCover();
                    if (null != coverList && coverList.size() > 0) {
                        ImageLoader.loadImage(coverList.get(0), imageView);
                    }

                } else if ("T_BOTTOM_3".equals(template_code)) {
                    holder.setText2(R.id.tv_main_article_single_7_title, content.getTitle());
                    holder.setText2(R.id.tv_main_article_single_7_browse_count, content.getBrowse_count());
                    if (content.getExpert() != null) {
                        holder.setText2(R.id.tv_main_article_single_7_name, content.getExpert().getName());
                        holder.setText2(R.id.tv_main_article_single_7_hospital, content.getExpert().getHospital());
                    } else {
                        holder.setText2(R.id.tv_main_article_single_7_name, "");
                        holder.setText2(R.id.tv_main_article_single_7_hospital, "");
                    }
                    ImageView imageView1 = (ImageView) holder.getView(R.id.iv_main_article_single_7_cover1);
                    ImageView imageView2 = (ImageView) holder.getView(R.id.iv_main_article_single_7_cover2);
                    ImageView imageView3 = (ImageView) holder.getView(R.id.iv_main_article_single_7_cover3);
                    // All three covers are cleared first, so a recycled row with fewer than three
                    // covers doesn't keep images from its previous item.
                    imageView1.setImageDrawable(null);
                    imageView2.setImageDrawable(null);
                    imageView3.setImageDrawable(null);

                    List<String> coverList = content.getCover();
                    if (null != coverList && coverList.size() > 0) {
                        // Only the first three covers are shown. With fewer than three, the
                        // remaining image views are left empty.
                        for (int i = 0; i < coverList.size(); i ++) {
                            if (i == 0) {
                                ImageLoader.loadImage(coverList.get(i), imageView1);
                            } else if (i == 1) {
                                ImageLoader.loadImage(coverList.get(i), imageView2);
                            } else if (i == 2) {
                                ImageLoader.loadImage(coverList.get(i), imageView3);
                            }
                        }
                    }

                } else if ("T_RIGHT_1".equals(template_code)) {
                    holder.setText2(R.id.tv_main_article_single_6_title, content.getTitle());
                    holder.setText2(R.id.tv_main_article_single_6_browse_count, content.getBrowse_count());
                    if (content.getExpert() != null) {
                        holder.setText2(R.id.tv_main_article_single_6_name, content.getExpert().getName());
                        holder.setText2(R.id.tv_main_article_single_6_hospital, content.getExpert().getHospital());
                    } else {
                        holder.setText2(R.id.tv_main_article_single_6_name, "");
                        holder.setText2(R.id.tv_main_article_single_6_hospital, "");
                    }
                    ImageView imageView = (ImageView) holder.getView(R.id.iv_main_article_single_6_cover);
                    List<String> coverList = content.getCover();
                    if (null != coverList && coverList.size() > 0) {
                        ImageLoader.loadImage(coverList.get(0), imageView);
                    }
                }
            }
        }


        // A new whole-row listener is set on every bound row. Most kinds report their own view
        // type number as the code (1–8, 10, 12, 13). Playback reports 0. LIVE_METTING has no
        // branch here, so only its cover and nested entries react to taps.
        holder.rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("VOD".equals(content_type)) {
                    String template_code = bean.getContent().getTemplate_code();
                    String type = bean.getContent().getType();
                    if ("VOD_SET_TOPIC".equals(type)) {
                        if (null != clickListener) {
                            clickListener.onHomeItemClick(1, bean, position, 0);
                        }
                    } else if ("VOD_SET_LECTURE".equals(type)) {
                        if (null != clickListener) {
                            clickListener.onHomeItemClick(2, bean, position, 0);
                        }
                    } else if ("VOD_SINGLE".equals(type)) {
                        if ("T_RIGHT_1".equals(template_code)) {
                            if (null != clickListener) {
                                clickListener.onHomeItemClick(3, bean, position, 0);
                            }
                        } else if ("T_BOTTOM_1".equals(template_code)) {
                            if (null != clickListener) {
                                clickListener.onHomeItemClick(4, bean, position, 0);
                            }
                        }
                    } else if ("MIX_SET_TOPIC".equals(type)) {
                        if (null != clickListener) {
                            clickListener.onHomeItemClick(5, bean, position, 0);
                        }
                    }
                } else if ("COURSE".equals(content_type)) {
                    String type = bean.getContent().getType();
                    if ("COURSE_SET_SERIES".equals(type)) {
                        if (null != clickListener) {
                            clickListener.onHomeItemClick(6, bean, position, 0);
                        }
                    } else if ("COURSE_SET_EXPERT".equals(type)) {
                        if (null != clickListener) {
                            clickListener.onHomeItemClick(7, bean, position, 0);
                        }
                    } else if ("COURSE_SINGLE".equals(type)) {
                        if (null != clickListener) {
                            clickListener.onHomeItemClick(8, bean, position, 0);
                        }
                    }
                } else if ("LIVE_METTING_PLAYBACK".equals(content_type)) {
                    String template_code = bean.getContent().getTemplate_code();
                    // Playback rows are typed 3 whatever their template, but only T_RIGHT_1 rows
                    // report a tap. Playback rows with other templates show on screen but ignore
                    // row taps.
                    if ("T_RIGHT_1".equals(template_code)) {
                        if (null != clickListener) {
                            clickListener.onHomeItemClick(0, bean, position, 0);
                        }
                    }
                    } else if ("ARTICLE".equals(content_type)) {
                        // The listener is checked once before the type lookup. The article codes
                        // 10, 12 and 13 match the view types chosen for the same templates.
                        if (null != clickListener) {
                            String type = bean.getContent().getType();
                            if ("ARTICLE_SINGLE".equals(type)) {
                                String template_code = bean.getContent().getTemplate_code();
                                if ("T_BOTTOM_1".equals(template_code)) {
                                    clickListener.onHomeItemClick(10, bean, position, 0);
                                } else if ("T_BOTTOM_3".equals(template_code)) {
                                    clickListener.onHomeItemClick(12, bean, position, 0);
                                } else if ("T_RIGHT_1".equals(template_code)) {
                                    clickListener.onHomeItemClick(13, bean, position, 0);
                                }
                            }
                        }
                    }
                }
        });
    }
}
