/*
 * Drives a RecyclerView home feed made of a header item at position 0, which holds a banner
 * carousel and up to four entrance modules, followed by one item for each content row.
 * getItemViewType turns each row's content type, subtype and template code into a numeric code.
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder fills it and wires
 * clicks that report the same code and the row index to a HomeListener. Header data arrives
 * through updateHomeData and rows arrive through the builder or setData, and each of these
 * refreshes the whole list. The header exists only while at least one row exists; otherwise the
 * list shows a single empty placeholder. Partial binds with an Integer payload only relabel the
 * subscribe button.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomeBannersBean;
import com.lanlano.icu.bean.HomeModulesBean;
import com.lanlano.icu.bean.MainFragmentBean;
import com.lanlano.icu.view.RoundCornerImageView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.util.HomeListener;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is also the click listener for the six entrance-module containers bound in the
 * header, so one onClick turns each container id into an index in modules.
 */
public class HomeAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {

    /**
     * Receives entrance, banner, item and subscribe clicks, and is also handed to each nested
     * live-entry adapter. The banner and item click paths check it for null, but onClick calls it
     * without a check.
     */
    public HomeListener listener;
    /**
     * Set by updateHomeData. The banner is shown only when this is true and banners is non-empty.
     */
    public boolean showBanners;
    public List<HomeBannersBean> banners;
    /**
     * Entrance modules from the last non-null list passed to updateHomeData. Binding reads at most
     * the first four, by index.
     */
    public List<HomeModulesBean.EntranceModulesBean> modules;
    /**
     * Copied from the size of modules when that list is set. It chooses which header row is shown
     * and how many slots are filled, and it bounds every modules.get call made while binding.
     * Counts above four match no branch, so the module rows keep the visibility they already had.
     */
    public int moduleCount;
    /**
     * Adapter position p above zero maps to index p - 1 here. The list starts empty, but the
     * constructor replaces it with builder.data, so it may be null; every count and type check
     * treats null the same as empty.
     */
    public List<MainFragmentBean.RowsBean> rows = new ArrayList<>();
    /**
     * 100 lies outside the content codes 0 to 13 and the -1 and -2 codes, so the header layout
     * never shares a recycled holder with a content row.
     */
    public int headerType = 100;
    /**
     * -2 is not listed in onCreateViewHolder, so it falls through to the empty layout.
     */
    public int emptyType = -2;
    public final Context context;
    /**
     * Each onCreateViewHolder call overwrites this, so it holds only the most recently inflated
     * item view.
     */
    public View rootView;

    /**
     * Takes the context and the initial row list from the builder; rows may be null here. Header
     * data stays unset, with no banner and zero modules, until updateHomeData is called.
     */
    public HomeAdapter(AdapterBuilder builder, HomeListener listener) {
        this.context = builder.context;
        this.listener = listener;
        rows = builder.data;
        List<Integer> childViewIds = builder.childViewIds;

    }

    /**
     * Stores the header inputs. A null module list leaves modules and moduleCount at their
     * previous values, so the header keeps showing the earlier entrances. banners is replaced even
     * when null, which hides the banner on the next bind.
     */
    public void updateHomeData(boolean showBanners, List<HomeBannersBean> banners, List<HomeModulesBean.EntranceModulesBean> module_entrance){
        this.showBanners = showBanners;
        this.banners = banners;
        if (module_entrance != null){
            moduleCount = module_entrance.size();
            modules = module_entrance;
        }
        // A full refresh rebinds the header at position 0 along with every row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (rows != null && rows.size() > 0) {
            return rows.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This check runs before the position check, so with no rows even position 0 gets the
        // empty type instead of the header.
        if (rows == null || rows.size() == 0) {
            return emptyType;
        }
        if (position == 0){
            return headerType;
        }
        // Shifts past the header. Position 1 reads the first row.
        MainFragmentBean.RowsBean item = rows.get(position - 1);
        // The returned code must match the first argument that the row click handler passes to
        // onHomeItemClick. For example, ARTICLE with ARTICLE_SINGLE and T_BOTTOM_3 returns 12 here
        // and reports 12 on click.
        String content_type = item.getContent_type();
        if ("LIVE_METTING".equals(content_type)) {
            return 0;
        } else if ("VOD".equals(content_type)) {
            // VOD_SET_TOPIC and VOD_SET_LECTURE are decided by type alone, while VOD_SINGLE and
            // MIX_SET_TOPIC also need a listed template code. For example, VOD_SINGLE with any
            // other template falls through to -1.
            String type = item.getContent().getType();
            if ("VOD_SET_TOPIC".equals(type)) {
                return 1;
            } else if ("VOD_SET_LECTURE".equals(type)) {
                return 2;
            } else if ("VOD_SINGLE".equals(type)) {
                String template_code = item.getContent().getTemplate_code();
                if ("T_RIGHT_1".equals(template_code)) {
                    return 3;
                } else if ("T_BOTTOM_1".equals(template_code)) {
                    return 4;
                }
            } else if ("MIX_SET_TOPIC".equals(type)) {
                String template_code = item.getContent().getTemplate_code();
                if ("T_BOTTOM_1".equals(template_code)) {
                    return 5;
                }
            }
        } else if ("COURSE".equals(content_type)) {
            String type = item.getContent().getType();
            if ("COURSE_SET_SERIES".equals(type)) {
                return 6;
            } else if ("COURSE_SET_EXPERT".equals(type)) {
                return 7;
            } else if ("COURSE_SINGLE".equals(type)) {
                return 8;
            }
        } else if ("ARTICLE".equals(content_type)) {
            String type = item.getContent().getType();
            if ("ARTICLE_SINGLE".equals(type)) {
                String template_code = item.getContent().getTemplate_code();
                if ("T_BOTTOM_1".equals(template_code)) {
                    return 10;
                } else if ("T_BOTTOM_3".equals(template_code)) {
                    return 12;
                } else if ("T_RIGHT_1".equals(template_code)){
                    return 13;
                }
            }
        }
        // Any combination not matched above, including an unknown content type, ends here.
        // onCreateViewHolder maps -1 to the other layout.
        return -1;
    }

    @Override
    public void onClick(View v) {
        // Each id pair shares an index because the one- and two-module row uses ll_module_1 and
        // ll_module_2, while the three- and four-module row uses five, six, third and forth for
        // the same indexes 0 to 3.
        HomeModulesBean.EntranceModulesBean moduleBean = null;
        switch (v.getId()){
            case R.id.ll_module_1:
            case R.id.ll_module_five:
                moduleBean = modules.get(0);
                break;
            case R.id.ll_module_2:
            case R.id.ll_module_six:
                moduleBean = modules.get(1);
                break;
            case R.id.ll_module_third:
                moduleBean = modules.get(2);
                break;
            case R.id.ll_module_forth:
                moduleBean = modules.get(3);
                break;
        }
        // An id not listed above leaves moduleBean null, and that null is passed on to the
        // listener.
        listener.onEntranceClick(moduleBean);
    }

    /**
     * Replaces the whole row list and refreshes everything. Null is accepted and is shown as the
     * empty placeholder.
     */
    public void setData(List<MainFragmentBean.RowsBean> data) {
        this.rows = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each code from getItemViewType to a layout. For example, 13 inflates the article
        // right layout. The empty code -2, and any code not listed here, gets the empty layout.
        int layoutId ;
        if (viewType == -1) {
            layoutId = R.layout.fragment_main_other;
        } else if (viewType == headerType) {
            layoutId = R.layout.fragment_main_header;
        }
        else if (viewType == 0) {
            layoutId = R.layout.fragment_main_live;
        } else if (viewType == 1) {
            layoutId = R.layout.fragment_main_vod_common;
        } else if (viewType == 2) {
            layoutId = R.layout.fragment_main_vod_set_lecture;
        } else if (viewType == 3) {
            layoutId = R.layout.fragment_main_vod_single_right;
        } else if (viewType == 4) {
            layoutId = R.layout.fragment_main_vod_single_bottom;
        } else if (viewType == 5) {
            layoutId = R.layout.fragment_main_mix_topic_bottom_1;
        } else if (viewType == 6) {
            layoutId = R.layout.fragment_main_course_set_series;
        } else if (viewType == 7) {
            layoutId = R.layout.fragment_main_course_set_expert;
        } else if (viewType == 8) {
            layoutId = R.layout.fragment_main_course_single;
        } else if (viewType == 10) {
            layoutId = R.layout.fragment_main_article_bottom_1;
        } else if (viewType == 12) {
            layoutId = R.layout.fragment_main_article_bottom_3;
        } else if (viewType == 13) {
            layoutId = R.layout.fragment_main_article_right_1;
        } else {
            layoutId = R.layout.fragment_main_empty;
        }
        // Inflating against parent without attaching gives the view the parent's layout params and
        // leaves attaching to RecyclerView.
        rootView = LayoutInflater.from(context).inflate(layoutId, parent, false);
       return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation runs the full two-argument bind, so the payload branch below
        // only overrides the button label that bind wrote.
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads the full bind runs again.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }
        else {
            // Only the first payload is checked. A non-Integer payload, or an Integer other than 9
            // or 10, changes nothing beyond the base bind.
            Object o = payloads.get(0);
            if (o instanceof Integer){
                int where = (int) o;
                // Payload 9 writes the label that the full bind shows when is_subscribed is 1, and
                // payload 10 writes the label it shows for any other value. This lets a subscribe
                // toggle update just the button.
                if (where == 9){
                    setButtonText(holder, "已订阅");
                } else if (where == 10){
                   setButtonText(holder, "订阅");
                }
            }
        }
    }

    /**
     * Looks up the subscribe button on the holder. If the lookup yields null, as for a layout
     * without that button, nothing is changed.
     */
    public final void setButtonText(@NonNull BaseViewHolder holder, String text) {
        Button button = (Button) holder.getView(R.id.bt_subscribe);
        if (button != null) {
            button.setText(text);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Any exception thrown while binding is caught at the end, so one bad row cannot stop the
        // list from binding.
        try {
            // This matches the single empty item from getItemCount, which needs no data.
            if (rows == null || rows.size() == 0) {
                return;
            }
            if (position == 0) {
                Banner banner = holder.getView(R.id.banner_main);
                // The banner is shown only when the flag is set and there is at least one banner;
                // otherwise it is hidden so a recycled header does not keep stale images.
                if (showBanners && banners != null && banners.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    // The banner lifecycle observer needs a LifecycleOwner, which is taken from
                    // the context only when that context is an Activity.
                    Activity a = null;
                    if (context instanceof Activity) {
                        a = (Activity) this.context;
                    }
                    Activity finalA = a;
                    // A new banner adapter is built on each header bind over the current banners
                    // list, so images are always loaded from the latest data.
                    banner.setAdapter(new BannerImageAdapter<HomeBannersBean>(banners) {
                        @Override
                        public void onBindView(BannerImageHolder holder, HomeBannersBean data, int positon, int size) {
                            // Images are fitted whole inside the view and given rounded corners
                            // with a 30-pixel radius through Glide.
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            Glide.with(holder.itemView)
                                    .load(data.getDisplay_url())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                    .into(holder.imageView);
                        }
                    }).addBannerLifecycleObserver((LifecycleOwner) finalA)
                            .setIndicator(new CircleIndicator(context));
                    // A banner tap forwards that banner's target URL to the listener. Exceptions
                    // from the listener are printed and do not reach the banner.
                    banner.setOnBannerListener(new OnBannerListener<HomeBannersBean>() {
                        @Override
                        public void OnBannerClick(HomeBannersBean data, int position) {
                            try {
                                if (listener != null){
                                    listener.onTextAction(data.getTarget_url());
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    banner.setVisibility(View.GONE);
                }
                LinearLayout ll_row1 = holder.getView(R.id.ll_row_1);
                LinearLayout ll_row2 = holder.getView(R.id.ll_row_2);
                LinearLayout ll_module_1 = holder.getView(R.id.ll_module_1);
                LinearLayout ll_module_2 = holder.getView(R.id.ll_module_2);
                LinearLayout ll_module_third = holder.getView(R.id.ll_module_third);
                LinearLayout ll_module_forth = holder.getView(R.id.ll_module_forth);
                LinearLayout ll_module_five = holder.getView(R.id.ll_module_five);
                LinearLayout ll_module_six = holder.getView(R.id.ll_module_six);

                TextView module_five = holder.getView(R.id.module_five);
                TextView module_six = holder.getView(R.id.module_six);
                TextView module_third = holder.getView(R.id.module_third);
                TextView module_forth = holder.getView(R.id.module_forth);

                // All six containers get this adapter as listener on every bind, whichever row is
                // visible. Hidden containers receive no taps, and onClick resolves the tapped id.
                ll_module_1.setOnClickListener(this);
                ll_module_2.setOnClickListener(this);
                ll_module_five.setOnClickListener(this);
                ll_module_six.setOnClickListener(this);
                ll_module_third.setOnClickListener(this);
                ll_module_forth.setOnClickListener(this);

                // moduleCount picks the layout. Zero hides both rows, one or two use the first row
                // with a title, an optional summary and an image, and three or four use the second
                // row with a title and image only.
                if (moduleCount == 0){
                    ll_row1.setVisibility(View.GONE);
                    ll_row2.setVisibility(View.GONE);
                } else if (moduleCount == 1){
                    ll_row1.setVisibility(View.VISIBLE);
                    ll_row2.setVisibility(View.GONE);
                    // With one module the second slot is hidden. The summary view is shown only
                    // when the summary is not blank, and its visibility is set both ways because
                    // the holder may carry state from an earlier bind.
                    ll_module_2.setVisibility(View.GONE);
                    HomeModulesBean.EntranceModulesBean moduleBean = modules.get(0);
                    holder.setText2(R.id.module_1, moduleBean.getTitle());
                    if (StringUtils.isNotBlank(moduleBean.getSummary())){
                        holder.getView(R.id.module_1_summary).setVisibility(View.VISIBLE);
                        holder.setText2(R.id.module_1_summary, moduleBean.getSummary());
                    }
                    else {
                        holder.getView(R.id.module_1_summary).setVisibility(View.GONE);
                    }
                    ImageView iv_module1 = holder.getView(R.id.iv_module_1);
                    ImageLoader.loadImage(moduleBean.getDisplay_url(), iv_module1);
                } else if (moduleCount == 2){
                    ll_row1.setVisibility(View.VISIBLE);
                    ll_row2.setVisibility(View.GONE);
                    // The second slot is made visible again because an earlier bind with one
                    // module may have hidden it.
                    ll_module_2.setVisibility(View.VISIBLE);
                    HomeModulesBean.EntranceModulesBean moduleBean1 = modules.get(0);
                    holder.setText2(R.id.module_1, moduleBean1.getTitle());
                    if (StringUtils.isNotBlank(moduleBean1.getSummary())){
                        holder.getView(R.id.module_1_summary).setVisibility(View.VISIBLE);
                        holder.setText2(R.id.module_1_summary, moduleBean1.getSummary());
                    }
                    else {
                        holder.getView(R.id.module_1_summary).setVisibility(View.GONE);
                    }
                    ImageView iv_module1 = holder.getView(R.id.iv_module_1);
                    ImageLoader.loadImage(moduleBean1.getDisplay_url(), iv_module1);

                    HomeModulesBean.EntranceModulesBean moduleBean2 = modules.get(1);
                    holder.setText2(R.id.module_2, moduleBean2.getTitle());
                    if (StringUtils.isNotBlank(moduleBean2.getSummary())){
                        holder.getView(R.id.module_2_summary).setVisibility(View.VISIBLE);
                        holder.setText2(R.id.module_2_summary, moduleBean2.getSummary());
                    }
                    else {
                        holder.getView(R.id.module_2_summary).setVisibility(View.GONE);
                    }
                    ImageView iv_module2 = holder.getView(R.id.iv_module_2);
                    ImageLoader.loadImage(moduleBean2.getDisplay_url(), iv_module2);
                } else if (moduleCount == 3) {
                    // For example, with three modules: modules 0, 1 and 2 go to the five, six and
                    // third slots, and the fourth slot is hidden.
                    ll_row1.setVisibility(View.GONE);
                    ll_row2.setVisibility(View.VISIBLE);
                    ll_module_forth.setVisibility(View.GONE);
                    HomeModulesBean.EntranceModulesBean moduleBean1 = modules.get(0);
                    HomeModulesBean.EntranceModulesBean moduleBean2 = modules.get(1);
                    HomeModulesBean.EntranceModulesBean moduleBean3 = modules.get(2);
                    module_five.setText(moduleBean1.getTitle());
                    module_six.setText(moduleBean2.getTitle());
                    module_third.setText(moduleBean3.getTitle());

                    ImageView iv_module5 = holder.getView(R.id.iv_module_five);
                    ImageLoader.loadImage(moduleBean1.getDisplay_url(), iv_module5);
                    ImageView iv_module6 = holder.getView(R.id.iv_module_six);
                    ImageLoader.loadImage(moduleBean2.getDisplay_url(), iv_module6);
                    ImageView iv_module3 = holder.getView(R.id.iv_module_third);
                    ImageLoader.loadImage(moduleBean3.getDisplay_url(), iv_module3);
                } else if (moduleCount == 4){
                    ll_row1.setVisibility(View.GONE);
                    ll_row2.setVisibility(View.VISIBLE);
                    // The fourth slot is made visible again because an earlier bind with three
                    // modules may have hidden it.
                    ll_module_forth.setVisibility(View.VISIBLE);
                    HomeModulesBean.EntranceModulesBean moduleBean1 = modules.get(0);
                    HomeModulesBean.EntranceModulesBean moduleBean2 = modules.get(1);
                    HomeModulesBean.EntranceModulesBean moduleBean3 = modules.get(2);
                    HomeModulesBean.EntranceModulesBean moduleBean4 = modules.get(3);
                    module_five.setText(moduleBean1.getTitle());
                    module_six.setText(moduleBean2.getTitle());
                    module_third.setText(moduleBean3.getTitle());
                    module_forth.setText(moduleBean4.getTitle());
                    ImageView iv_module5 = holder.getView(R.id.iv_module_five);
                    ImageLoader.loadImage(moduleBean1.getDisplay_url(), iv_module5);
                    ImageView iv_module6 = holder.getView(R.id.iv_module_six);
                    ImageLoader.loadImage(moduleBean2.getDisplay_url(), iv_module6);
                    ImageView iv_module3 = holder.getView(R.id.iv_module_third);
                    ImageLoader.loadImage(moduleBean3.getDisplay_url(), iv_module3);
                    ImageView iv_module4 = holder.getView(R.id.iv_module_forth);
                    ImageLoader.loadImage(moduleBean4.getDisplay_url(), iv_module4);
                }
            } else {
                // Index into rows. It is also the row index reported in every click from this
                // item.
                int pos = position - 1;
                MainFragmentBean.RowsBean item = rows.get(pos);
                MainFragmentBean.RowsBean.ContentBean content = item.getContent();
                String content_type = item.getContent_type();
                if ("LIVE_METTING".equals(content_type)) {
                    RoundCornerImageView iv_cover = holder.getView(R.id.iv_convent_cover_live);
                    // The cover is clickable only when the content has a non-blank target URL.
                    // Otherwise any listener is removed, because a recycled holder may still carry
                    // the listener of an earlier live row.
                    if (StringUtils.isNotBlank(item.getContent().getTarget_url())) {
                        iv_cover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                   listener.onHomeItemClick(0, item, pos, -1);
                                }
                            }
                        });
                    } else {
                        iv_cover.setOnClickListener(null);
                    }
                    holder.setText2(R.id.tv_title_live, content.getTitle());
                    ImageLoader.loadImage(content.getCover_url(), iv_cover);
                    // The live entries of this row are shown in a nested vertical list, which gets
                    // a new adapter on each bind. The row index, the listener and the row are
                    // passed into it.
                    RecyclerView recyclerView = holder.getView(R.id.rlv_lives);

                    AdapterBuilder builder = new AdapterBuilder();
                    builder.setContext(context);
                    builder.setLayoutId(R.layout.item_live_rlv);
                    builder.setData(content.getLives());
                    LiveEntryAdapter liveEntryAdapter = new LiveEntryAdapter(builder, pos, listener, item);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(liveEntryAdapter);
                    // Turning off nested scrolling lets the inner list move with the outer feed
                    // instead of scrolling on its own.
                    recyclerView.setNestedScrollingEnabled(false);
                } else if ("VOD".equals(content_type)) {
                    String type = item.getContent().getType();
                    String vodTemplateCode = item.getContent().getTemplate_code();
                    // The view code depends only on the type, but fields are filled only for
                    // template T_BOTTOM_1. With any other template, the inflated layout keeps
                    // whatever it showed before.
                    if ("VOD_SET_TOPIC".equals(type)) {
                        if ("T_BOTTOM_1".equals(vodTemplateCode)) {
                            holder.setText2(R.id.tv_title_vod_common, content.getTitle());
                            holder.setText2(R.id.tv_read_vod_common, content.getBrowse_count());
                            ImageView iv_cover = holder.getView(R.id.iv_cover_vod_common);
                            List<String> coverList = content.getCover();
                            if (coverList != null && coverList.size() > 0) {
                                ImageLoader.loadImage(coverList.get(0), iv_cover);
                            }
                            // Built from the video count. For example, a count of 5 gives 共5个视频.
                            holder.setText2(R.id.tvCount_vod_common, "共" + content.getVideo_count() + "个视频");
                        }
                    } else if ("VOD_SET_LECTURE".equals(type)) {
                        // As with the topic set, fields and the subscribe button are bound only
                        // for template T_LEFT_1.
                        if ("T_LEFT_1".equals(vodTemplateCode)) {
                            holder.setText2(R.id.tv_name_set_lecture, content.getTitle());
                            holder.setText2(R.id.tv_doctor_name_set_lecture, content.getExpert().getName());
                            holder.setText2(R.id.tv_hospital_set_lecture, content.getExpert().getHospital());
                            holder.setText2(R.id.tv_works_vod_set_lecture, content.getVideo_count() + "个作品");
                            holder.setText2(R.id.tv_view_vod_set_lecture, content.getBrowse_count());
                            Button button = holder.getView(R.id.bt_subscribe);
                            // A tap on subscribe reports code 9 with the row. The adapter can
                            // later refresh just this label with a 9 or 10 payload.
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null){
                                        listener.onHomeItemClick(9, item, pos, 0);
                                    }
                                }
                            });
                            // Only the value 1 counts as subscribed; any other value shows the
                            // subscribe label.
                            if (1 == content.getIs_subscribed()){
                                button.setText("已订阅");
                            }
                            else {
                                button.setText("订阅");
                            }
                            ImageView iv_cover = holder.getView(R.id.iv_cover_live_avatar);
                            List<String> coverList = content.getCover();
                            if (coverList != null && coverList.size() > 0) {
                                ImageLoader.loadImage(coverList.get(0), iv_cover);
                            }
                        }
                    } else if ("VOD_SINGLE".equals(type)) {
                        if ("T_RIGHT_1".equals(vodTemplateCode)) {
                            holder.setText2(R.id.tv_title_vod_single_right, content.getTitle());
                            holder.setText2(R.id.tv_read_vod_single_right, content.getBrowse_count());
                            // The expert is optional in this template, so the name and hospital
                            // are cleared first and only set when they are present and non-blank.
                            ((TextView) holder.getView(R.id.tvDoctorName_vod_single_right)).setText("");
                            ((TextView) holder.getView(R.id.tv_hospital_vod_single_right)).setText("");
                            if (content.getExpert() != null) {
                                if (StringUtils.isNotBlank(content.getExpert().getName())) {
                                    holder.setText2(R.id.tvDoctorName_vod_single_right, content.getExpert().getName());
                                }
                                if (StringUtils.isNotBlank(content.getExpert().getHospital())) {
                                    holder.setText2(R.id.tv_hospital_vod_single_right, content.getExpert().getHospital());
                                }
                            }
                            ImageView iv_cover = holder.getView(R.id.iv_cover_vod_single_right);
                            List<String> coverList = content.getCover();
                            if (coverList != null && coverList.size() > 0) {
                                ImageLoader.loadImage(coverList.get(0), iv_cover);
                            }
                        } else if ("T_BOTTOM_1".equals(vodTemplateCode)) {
                            holder.setText2(R.id.tv_title_vod_single_bottom, content.getTitle());
                            // The same count text as the topic set, built around the video count.
                            holder.setText2(R.id.tvCount_vod_signle_bottom, "共" + content.getVideo_count() + "个视频");
                            holder.setText2(R.id.tv_read_vod_single_bottom, content.getBrowse_count());
                            ImageView iv_cover = holder.getView(R.id.iv_cover_vod_single_bottom);
                            List<String> coverList = content.getCover();
                            if (coverList != null && coverList.size() > 0) {
                                ImageLoader.loadImage(coverList.get(0), iv_cover);
                            }
                        }
                    } else if ("MIX_SET_TOPIC".equals(type)) {
                        if ("T_BOTTOM_1".equals(vodTemplateCode)) {
                            holder.setText2(R.id.tv_title_mix_bottom_1, content.getTitle());
                            holder.setText2(R.id.tv_read_mix_bottom_1, content.getBrowse_count());
                            ImageView iv_cover = holder.getView(R.id.iv_cover_mix_bottom_1);
                            List<String> coverList = content.getCover();
                            if (coverList != null && coverList.size() > 0) {
                                ImageLoader.loadImage(coverList.get(0), iv_cover);
                            }
                            // INVISIBLE hides the count but keeps its space, so the layout does
                            // not shift.
                            holder.getView(R.id.tv_count_mix_bottom_1).setVisibility(View.INVISIBLE);
                        }
                    }
                } else if ("COURSE".equals(content_type)) {
                    String type = item.getContent().getType();
                    if ("COURSE_SET_SERIES".equals(type)) {
                        // Course cards show the current price with a ¥ prefix and the original
                        // price struck through. For example, a price of 99 shows ¥99.
                        holder.setText2(R.id.tv_title_course_series, content.getTitle());
                        holder.setText2(R.id.tv_count_course_series, "共" + content.getVideo_count() + "个视频");
                        // The text left on screen is the prefixed price set by the next statement.
                        holder.setText2(R.id.tv_reador_course_series, content.getPrice());
                        ((TextView) holder.getView(R.id.tv_reador_course_series)).setText("¥" + content.getPrice());
                        TextView tv_origin_price = holder.getView(R.id.tv_origin_price_course_series);
                        tv_origin_price.setText("¥" + content.getOrigin_price());
                        // setFlags replaces the paint's whole flag set with the strike-through
                        // flag instead of adding it to the existing flags.
                        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ImageView iv_cover = holder.getView(R.id.iv_cover_course_series);
                        List<String> coverList = content.getCover();
                        if (coverList != null && coverList.size() > 0) {
                            ImageLoader.loadImage(coverList.get(0), iv_cover);
                        }
                    } else if ("COURSE_SET_EXPERT".equals(type)) {
                        holder.setText2(R.id.tv_title_course_expect, content.getTitle());
                        holder.setText2(R.id.tv_name_course_expect, content.getExpert().getName());
                        holder.setText2(R.id.tv_hospital_course_expect, content.getExpert().getHospital());
                        holder.setText2(R.id.tv_union_course_expect, content.getVideo_count() + "个作品");
                        ((TextView) holder.getView(R.id.tv_reador_course_expect)).setText("¥" + content.getPrice());
                        TextView tv_origin_price = holder.getView(R.id.tv_origin_price_course_expect);
                        tv_origin_price.setText("¥" + content.getOrigin_price());
                        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ImageView iv_cover = holder.getView(R.id.iv_cover_course_expect);
                        List<String> coverList = content.getCover();
                        if (coverList != null && coverList.size() > 0) {
                            ImageLoader.loadImage(coverList.get(0), iv_cover);
                        }
                    } else if ("COURSE_SINGLE".equals(type)) {
                        // Single courses share the title, doctor-name and cover view ids with the
                        // single-video right layout, so the course-single layout must define those
                        // ids.
                        holder.setText2(R.id.tv_title_vod_single_right, content.getTitle());
                        holder.setText2(R.id.tvDoctorName_vod_single_right, content.getExpert().getName());
                        // The join count becomes learner text. For example, 12 gives 12人已加入学习.
                        holder.setText2(R.id.tv_browse_course_single, content.getJoin_count() + "人已加入学习");
                        ((TextView) holder.getView(R.id.tv_reador_course_single)).setText("¥" + content.getPrice());
                        TextView tv_origin_price = holder.getView(R.id.tv_origin_price_course_single);
                        tv_origin_price.setText("¥" + content.getOrigin_price());
                        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        ImageView iv_cover = holder.getView(R.id.iv_cover_vod_single_right);
                        List<String> coverList = content.getCover();
                        if (coverList != null && coverList.size() > 0) {
                            ImageLoader.loadImage(coverList.get(0), iv_cover);
                        }
                    }
                } else if ("ARTICLE".equals(content_type)){
                    String type = item.getContent().getType();
                    if ("ARTICLE_SINGLE".equals(type)){
                        String templateCode = item.getContent().getTemplate_code();
                        if ("T_BOTTOM_1".equals(templateCode)){
                            // Each of the three article templates shows the expert name and
                            // hospital in its type and subtype fields, along with the browse
                            // count.
                            holder.setText2(R.id.tv_title_article_1, content.getTitle());
                            holder.setText2(R.id.tv_type_article_1, content.getExpert().getName());
                            holder.setText2(R.id.tv_sub_type_article_1, content.getExpert().getHospital());
                            holder.setText2(R.id.tv_read_article_1, content.getBrowse_count());
                            RoundCornerImageView iv_cover = holder.getView(R.id.iv_cover_article_1);
                            List<String> coverList = content.getCover();
                            if (coverList != null && coverList.size() > 0) {
                                ImageLoader.loadImage(coverList.get(0), iv_cover);
                            }
                        }
                        else if ("T_BOTTOM_3".equals(templateCode)){
                            holder.setText2(R.id.tv_title_article_3, content.getTitle());
                            holder.setText2(R.id.tv_type_article_3, content.getExpert().getName());
                            holder.setText2(R.id.tv_sub_type_article_3, content.getExpert().getHospital());
                            holder.setText2(R.id.tv_read_article_3, content.getBrowse_count());
                            ImageView iv_cover_1 = holder.getView(R.id.iv_cover_article_3_a);
                            ImageView iv_cover_2 = holder.getView(R.id.iv_cover_article_3_b);
                            ImageView iv_cover_3 = holder.getView(R.id.iv_cover_article_3_c);
                            // The three slots are cleared first because a recycled holder may
                            // still show covers from another article that had more images.
                            iv_cover_1.setImageDrawable(null);
                            iv_cover_2.setImageDrawable(null);
                            iv_cover_3.setImageDrawable(null);

                            List<String> coverList = content.getCover();
                            // Covers are placed in order into the three image slots. Any entries
                            // beyond the third are ignored. With fewer than three covers, the
                            // remaining slots are left empty.
                            if (coverList != null && coverList.size() > 0) {
                                for (int i = 0 ; i < coverList.size(); i++){
                                    if (i == 0){
                                        ImageLoader.loadImage(coverList.get(i), iv_cover_1);
                                    }
                                    else if (i == 1){
                                        ImageLoader.loadImage(coverList.get(i), iv_cover_2);
                                    }
                                    else if (i == 2){
                                        ImageLoader.loadImage(coverList.get(i), iv_cover_3);
                                    }
                                }
                            }
                        }
                        else if ("T_RIGHT_1".equals(templateCode)){
                            holder.setText2(R.id.tv_title_article_right_1, content.getTitle());
                            holder.setText2(R.id.tv_type_article_right_1, content.getExpert().getName());
                            holder.setText2(R.id.tv_sub_type_article_right_1, content.getExpert().getHospital());
                            holder.setText2(R.id.tv_read_article_right_1, content.getBrowse_count());
                            RoundCornerImageView iv_cover = holder.getView(R.id.iv_cover_article_right_1);
                            List<String> coverList = content.getCover();
                            if (coverList != null && coverList.size() > 0) {
                                ImageLoader.loadImage(coverList.get(0), iv_cover);
                            }
                        }
                    }
                } else {
                    // Rows whose content type matches none of the four handled types are
                    // collapsed.
                    holder.rootView.setVisibility(View.GONE);
                }
                // Every content row gets a fresh whole-item click listener on each bind, replacing
                // any listener left from a recycled bind.
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The codes reported here match getItemViewType, with 0 as the last
                        // argument. Live rows match no branch, so their whole-item tap does
                        // nothing; their clicks come from the cover and the nested list.
                        if ("VOD".equals(content_type)) {
                            String type = item.getContent().getType();
                            String vodTemplateCode = item.getContent().getTemplate_code();
                            if ("VOD_SET_TOPIC".equals(type)) {
                                if (listener != null) {
                                    listener.onHomeItemClick(1, item, pos, 0);
                                }
                            } else if ("VOD_SET_LECTURE".equals(type)) {
                                if (listener != null) {
                                    listener.onHomeItemClick(2, item, pos, 0);
                                }
                            } else if ("VOD_SINGLE".equals(type)) {
                                if ("T_RIGHT_1".equals(vodTemplateCode)) {
                                    if (listener != null) {
                                        listener.onHomeItemClick(3, item, pos, 0);
                                    }
                                } else if ("T_BOTTOM_1".equals(vodTemplateCode)) {
                                    if (listener != null) {
                                        listener.onHomeItemClick(4, item, pos, 0);
                                    }
                                }
                            } else if ("MIX_SET_TOPIC".equals(type)) {
                                if ("T_BOTTOM_1".equals(vodTemplateCode)) {
                                    if (listener != null) {
                                        listener.onHomeItemClick(5, item, pos, 0);
                                    }
                                }
                            }
                        } else if ("COURSE".equals(content_type)) {
                            String type = item.getContent().getType();
                            if ("COURSE_SET_SERIES".equals(type)) {
                                if (listener != null)
                                    listener.onHomeItemClick(6, item, pos, 0);
                            } else if ("COURSE_SET_EXPERT".equals(type)) {
                                if (listener != null)
                                    listener.onHomeItemClick(7, item, pos, 0);
                            } else if ("COURSE_SINGLE".equals(type)) {
                                if (listener != null)
                                    listener.onHomeItemClick(8, item, pos, 0);
                            }
                        } else if ("ARTICLE".equals(content_type) && listener != null){ // 图文
                            String type = item.getContent().getType();
                            if ("ARTICLE_SINGLE".equals(type)){
                                String templateCode = item.getContent().getTemplate_code();
                                if ("T_BOTTOM_1".equals(templateCode)){
                                    listener.onHomeItemClick(10, item, pos, 0);
                                }
                                else if ("T_BOTTOM_3".equals(templateCode)){
                                    listener.onHomeItemClick(12, item, pos, 0);
                                }
                                else if ("T_RIGHT_1".equals(templateCode)){
                                    listener.onHomeItemClick(13, item, pos, 0);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // The exception is only printed. The item keeps whatever was bound before the failure.
            e.printStackTrace();
        }
    }

}
