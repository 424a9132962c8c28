/*
 * Runs a paged video list screen with keyword search and a slide-down panel of column tabs that
 * filters the list by column code. initView binds the adapters and listeners. loadData requests
 * the first page and the tab list. fetchVodPage serves both plain paging and search: its searching
 * flag and the two page counters decide which list a reply fills and what the next request asks
 * for. Row taps either toggle a subscription over the network or open VODInfoActivity.
 * onActivityResult then applies any subscription change reported back to the remembered row.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomePageTitleBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.VODBean;
import com.lanlano.icu.utils.CenterLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.TitleTabAdapter;
import app.adapter.VodAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both row clicks and subscribe-button clicks from vodAdapter arrive in onItemDataClick, told
 * apart by the clicked view id.
 */
public class VODActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener<VODBean.RowsBean> {
    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public ImageView apptitleRightImg;
    public EditText vodActivityEt;//搜索框
    public ImageView vodActivitySearch;//搜索按钮
    public RecyclerView vodActivityRv;//播放列表
    public SmartRefreshLayout vodActivitySmartrefreshlayout;
    public LinearLayout vodActivityTypeLlt;//栏目切换面板
    public RecyclerView vodActivityTypeRv;//顶部栏目切换列表
    public VodAdapter vodAdapter;
    public Animation showAnimation;
    public Animation hideAnimation;
    public String title = "";//标题

    /**
     * 拉取播放列表分页数
     */
    public int pageNo = 0;
    /**
     * Sent as page_size in every list and search request.
     */
    public int pageSize = 20;//条数
    /**
     * Column filter for requests; it starts from the intent extra and is replaced when a tab is
     * picked.
     */
    public String columnCode = "";

    public List<VODBean.RowsBean> vodList = new ArrayList<>();//列表数据
    public String keyword = "";
    public List<VODBean.RowsBean> searchList = new ArrayList<>();//搜索结果的数据
    public int searchPageNo = 0;//搜索结果加载下一分页

    /**
     * Subscription state of the row when it was opened, so onActivityResult applies only a real
     * change.
     */
    public int clickedSubscribedState;//点击的订阅状态
    public int clickedPosition;//点击的item索引
    private VODBean.RowsBean clickedBean;//点击的item

    public TitleTabAdapter typeAdapter;//顶部栏目切换列表适配器
    public List<HomePageTitleBean> typeList = new ArrayList<>();
    public CenterLayoutManager typeLayoutManager;

    /**
     * Set by every fetchVodPage call; the tab handler reads it to rerun the same kind of request.
     */
    public boolean searching = false;//是否在搜索
    /**
     * -1 means no tab selected yet, which makes selectType skip clearing an old selection.
     */
    public int selectedTypeIndex = -1;//选中的栏目类别
    public HomePageTitleBean selectedType;
    /**
     * Blocks a second tab request while one is pending.
     */
    public boolean isLoadingType = false;//是否正在加载栏目列表

    @Override
    public int getLayoutId() {
        return R.layout.activity_vod;
    }

    @Override
    public void loadData() {
        // Both requests are started before the listeners are set, so their callbacks rely only on
        // fields that initView has already bound.
        fetchVodPage(false);//加载第一页播放列表数据
        // Also loads the column tabs, guarded inside so repeated calls do not refetch.
        onNetworkConnected();

        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.tran_top_out);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.tran_top_in);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The show animation's end handler disables the list RecyclerView once the panel
                // has slid in.
                vodActivityRv.setEnabled(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel stays VISIBLE while sliding out and becomes GONE only when the hide
                // animation finishes.
                vodActivityTypeLlt.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    //刷新列表
    public static void refreshVodList(VODActivity activity, boolean search) {
        // Static entry used by the listeners below; it only forwards to fetchVodPage.
        activity.fetchVodPage(search);
    }


    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        // May be null if the extra is absent; onNetworkConnected checks for null before matching
        // it against tab codes.
        columnCode = getIntent().getStringExtra("column_code");//所选栏目code
        apptitleTitleTv.setText(title);

        //加载播放列表数据
        List<Integer> clickViewIds = new ArrayList<>();
        // Only the subscribe button is registered as a child click; taps elsewhere in a row reach
        // onItemDataClick with a different view id.
        clickViewIds.add(R.id.subscribeButton);//关注或取消关注

        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(this);
        builder.setLayoutId(R.layout.vod_item);
        builder.setChildViewIds(clickViewIds);
        // The adapter starts on vodList; later setData calls switch it between vodList and
        // searchList.
        builder.setData(vodList);


        vodAdapter = new VodAdapter(builder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        vodActivityRv.setLayoutManager(layoutManager);
        vodActivityRv.setAdapter(vodAdapter);
        vodAdapter.setItemDataClickListener(this);

        vodActivitySmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A non-blank keyword means results are from a search, so the next search page is
                // fetched instead of the next list page.
                if (StringUtils.isNotBlank(keyword)) {
                    refreshVodList(VODActivity.this, true);//加载下一页搜索结果
                } else {
                    refreshVodList(VODActivity.this, false);//加载下一页列表
                }
            }

            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always reloads the unfiltered list from page 0.
                // fetchVodPage(false) also empties the search box, and the text watcher then
                // clears keyword.
                pageNo = 0;
                searchList.clear();
                refreshVodList(VODActivity.this, false);
            }
        });


        //加载栏目切换列表数据
        AdapterBuilder typeBuilder = new AdapterBuilder();
        typeBuilder.setContext(this);
        typeBuilder.setLayoutId(R.layout.title_tab_item);
        typeBuilder.setData(typeList);

        typeAdapter = new TitleTabAdapter(typeBuilder);

        typeLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        vodActivityTypeRv.setLayoutManager(typeLayoutManager);
        vodActivityTypeRv.setAdapter(typeAdapter);
        typeAdapter.setItemDataClickListener(new BaseRecyclerAdapter.OnItemDataClickListener<HomePageTitleBean>() {
            @Override
            public void onItemDataClick(View view, int position, final HomePageTitleBean bean) {
                // Tapping the tab that is already selected does nothing and leaves the panel open.
                if (null != selectedType && selectedType.equals(bean)) {
                    return;
                }
                vodActivityTypeLlt.startAnimation(hideAnimation);
                selectedType = bean;
                columnCode = bean.getCode();//更换栏目code
                selectType(position);
                // Keeps the current mode: an active search reruns from page 0 with the same
                // keyword in the new column.
                if (searching) {
                    searchPageNo = 0;
                } else {
                    pageNo = 0;
                }
                showLoading();
                refreshVodList(VODActivity.this, searching);
            }
        });


        //搜索框输入监听
        vodActivityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }
                // Emptying the box drops search results and shows the plain list again. Because
                // fetchVodPage(false) empties the box itself, this also runs on every non-search
                // load.
                if (s.length() == 0) {
                    if (vodAdapter != null) {
                        vodAdapter.setData(vodList);
                    }

                    if (searchList != null) {
                        keyword = "";
                        searchList.clear();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vodActivityEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard's search action and returns true to consume it, including
                // when the keyword is blank and only a toast is shown.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPageNo = 0;
                    keyword = vodActivityEt.getText().toString();
                    if (StringUtils.isBlank(keyword)) {
                        showToast(R.string.please_input_valid_key);
                        return true;
                    }
                    showLoading();
                    refreshVodList(VODActivity.this, true);//刷新列表
                    return true;
                }
                return false;
            }
        });

    }

    //选中该类别
    public void selectType(int position) {
        // Example: with selectedTypeIndex 2 and position 5, row 2 is unselected, row 5 is selected
        // and the tab list scrolls to 5. Choosing the same position only rewrites the index.
        if (selectedTypeIndex != position) {
            if (-1 != selectedTypeIndex) {
                typeList.get(selectedTypeIndex).setSelect(false);
                typeAdapter.notifyItemChanged(selectedTypeIndex, 0);
            }
            typeList.get(position).setSelect(true);

            RecyclerView.State state = new RecyclerView.State();
            // The layout manager performs the smooth scroll and receives a freshly created, empty
            // State.
            typeLayoutManager.smoothScrollToPosition(vodActivityTypeRv, state, position);
            typeAdapter.notifyItemChanged(position, 1);

        }
        selectedTypeIndex = position;
    }

    @Override
    public void onNetworkConnected() {
        // More than one tab means the list has already been loaded, so no new request is made.
        if (typeList.size() > 1) {
            return;
        }
        if (isLoadingType) {
            return;
        }
        isLoadingType = true;

        ApiService.getHomeColumns(new ApiCallback() {
            @Override
            public void onResult(int status, HttpResultBean httpResponse) {
                // Cleared before the status check, so a failed request lets a later call try
                // again.
                isLoadingType = false;
                if (status == 200) {
                    List<HomePageTitleBean> templateList = GsonUtil.convertToList(httpResponse.getData(), HomePageTitleBean.class);
                    if (templateList != null && templateList.size() > 0) {
                        HomePageTitleBean titleBean = templateList.get(0);
                        titleBean.setTitle("全部");//第一个标题设为"全部"
                        typeList.addAll(templateList);
                    }
                    // The adapter is refreshed even when nothing new was parsed.
                    typeAdapter.setData(typeList);
                    for (int i = 0; i < typeList.size(); i++) {
                        String code = typeList.get(i).getCode();
                        // Selects the tab whose code matches the column from the intent. If none
                        // matches, no tab is selected.
                        if (null != columnCode && columnCode.equals(code)) {//选中当前栏目
                            selectType(i);
                            break;
                        }
                    }

                } else {
                    showToast(R.string.network_error);
                }
            }
        });

    }

    //加载播放列表
    public final void fetchVodPage(boolean search) {
        // Records the mode so a later tab switch knows which page counter to reset.
        searching = search;
        Map<String, Object> params = new HashMap<>();
        if (search) {
            params.put("page_no", searchPageNo);
            params.put("keyword", keyword);
        } else {
            params.put("page_no", pageNo);
            // Emptying the box fires the text watcher, which resets keyword and searchList before
            // the reply arrives.
            vodActivityEt.setText("");
        }
        params.put("page_size", pageSize);
        // For these two codes no column_code is sent, so the request is not filtered by column.
        // Example: pageNo 1 with columnCode "X" sends page_no 1, page_size 20, column_code X.
        if (!"YUN_ICU".equals(columnCode) && !"-999".equals(columnCode)) {
            params.put("column_code", columnCode);
        }


        ApiService.getVods(params, new ApiCallback() {
            @Override
            public void onResult(int status, HttpResultBean httpResponse) {
                // The loading dialog and both refresh indicators are stopped for every reply,
                // before any parsing.
                hideLoading();
                if (null != vodActivitySmartrefreshlayout) {
                    vodActivitySmartrefreshlayout.finishLoadMore();
                    vodActivitySmartrefreshlayout.finishRefresh();
                }
                // A page-0 reply replaces the list. The list is cleared here, before the status
                // check, so a failed first page leaves it empty; the error branch's
                // notifyDataSetChanged then shows the empty list.
                if (search) {
                    if (searchPageNo == 0) {
                        searchList.clear();
                    }
                } else {
                    if (pageNo == 0) {
                        vodList.clear();
                    }
                }
                if (status == 200) {
                    try {
                        VODBean vodBean = GsonUtil.convertToObject(httpResponse.getData(), VODBean.class);
                        // The page counter advances only on a non-empty page. Example: pageNo 0
                        // and 20 rows gives pageNo 1, so the next load asks for page 1; an empty
                        // reply leaves it at 1.
                        if (vodBean.getRows() != null && vodBean.getRows().size() > 0) {
                            if (search) {
                                searchPageNo++;
                                searchList.addAll(vodBean.getRows());
                                vodAdapter.setData(searchList);
                            } else {
                                pageNo++;
                                vodList.addAll(vodBean.getRows());
                                vodAdapter.setData(vodList);
                            }
                        } else {
                            // For an empty page, existing rows mean the end was reached. With no
                            // rows at all, a not-found toast is shown and the adapter is pointed
                            // at the empty list.
                            if (search) {
                                if (searchList.size() > 0) {
                                    showToast(R.string.no_more_data);
                                } else {
                                    showToast(R.string.not_found_result);
                                    vodAdapter.setData(searchList);
                                }
                            } else {
                                if (vodList.size() > 0) {
                                    showToast(R.string.no_more_data);
                                } else {
                                    showToast(R.string.not_found_result);
                                    vodAdapter.setData(vodList);
                                }
                            }

                        }
                    } catch (Exception e) {
                        // Parse failures are only logged; the indicators were already stopped
                        // above.
                        e.printStackTrace();
                    }

                } else {
                    showToast(R.string.network_error);
                    vodAdapter.notifyDataSetChanged();

                }

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // VODInfoActivity reports the row's subscription state in isSubscription; -1 means the
        // extra is absent.
        if (data == null) {
            return;
        }
        int isSubscription = data.getIntExtra("isSubscription", -1);//从Activity回调回来的关注状态
        // Applies the result only when it differs from the state saved when the row was opened.
        if (-1 == isSubscription || isSubscription == clickedSubscribedState || clickedBean == null) {
            return;
        }
        if (isSubscription == 0) {
            // clickedBean is the row that was tapped, from whichever list was shown.
            clickedBean.setIs_subscribed(0);
            // Payload 10 goes with an unsubscribed row and 9 with a subscribed one, the same
            // pairing onItemDataClick uses.
            vodAdapter.notifyItemChanged(clickedPosition, 10);
        } else {
            clickedBean.setIs_subscribed(1);
            vodAdapter.notifyItemChanged(clickedPosition, 9);
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes the column panel first and leaves the screen only when the panel is hidden.
        if (vodActivityTypeLlt.getVisibility() == View.VISIBLE) {
            vodActivityTypeLlt.startAnimation(hideAnimation);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on return, so changes made to beans while another screen was open,
        // such as the browse count, are shown.
        if (null != vodAdapter) {
            vodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the clicks routed by VODActivity_ViewBinding and switches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same checks as the keyboard search action: reset to page 0, and reject a blank
            // keyword with a toast.
            case R.id.vod_activity_search:
                searchPageNo = 0;
                keyword = vodActivityEt.getText().toString();
                if (StringUtils.isBlank(keyword)) {
                    showToast(R.string.please_input_valid_key);
                    return;
                }
                showLoading();
                fetchVodPage(true);
                break;
            // Tapping the panel container hides the panel.
            case R.id.vod_activity_type_llt:
                vodActivityTypeLlt.startAnimation(hideAnimation);
                break;
            case R.id.apptitle_left_llt:
                if (vodActivityTypeLlt.getVisibility() == View.VISIBLE) {
                    vodActivityTypeLlt.startAnimation(hideAnimation);
                } else {
                    finish();
                }
                break;
            case R.id.vod_activity_type_toggle:
                if (vodActivityTypeLlt.getVisibility() == View.GONE) {
                    // The panel is made VISIBLE before the show animation starts so it is drawn
                    // while it slides in.
                    vodActivityTypeLlt.setVisibility(View.VISIBLE);
                    vodActivityTypeLlt.startAnimation(showAnimation);
                } else {
                    vodActivityTypeLlt.startAnimation(hideAnimation);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemDataClick(View view, int position, VODBean.RowsBean bean) {
        // When CommonUtils.checkLogin returns false, neither the subscribe toggle nor the detail
        // screen runs.
        if (!CommonUtils.checkLogin()) {
            return;
        }
        if (view.getId() == R.id.subscribeButton) {
            // An unsubscribed row sends a POST with content type VOD; a subscribed row sends a
            // DELETE for the same id.
            if (bean.getIs_subscribed() == 0) {
                showLoading();
                Map<String, Object> params = new HashMap<>();
                params.put("content_id", bean.getId());
                params.put("content_type", "VOD");
                ApiService.postSubscriptions(params, new ApiCallback() {
                    @Override
                    public void onResult(int status, HttpResultBean httpResponse) {
                        if (status == 200) {
                            try {
                                // Updates the tapped bean and rebinds its row by position.
                                bean.setIs_subscribed(1);
                                // The loading dialog is hidden after either outcome.
                                vodAdapter.notifyItemChanged(position, 9);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(R.string.network_error);
                        }
                        hideLoading();
                    }
                });
            } else {
                showLoading();
                ApiService.deleteSubscription(bean.getId(), "VOD", new ApiCallback() {
                    @Override
                    public void onResult(int status, HttpResultBean httpResponse) {
                        if (status == 200) {
                            try {
                                bean.setIs_subscribed(0);
                                vodAdapter.notifyItemChanged(position, 10);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(R.string.network_error);
                        }
                        hideLoading();
                    }
                });
            }
        } else {
            Intent intent = new Intent(this, VODInfoActivity.class);
            intent.putExtra("vodId", bean.getId());
            // Request code 0; the detail screen's reply comes back through onActivityResult.
            startActivityForResult(intent, 0);
            // The tapped row's state, bean and position are remembered so onActivityResult can
            // update that row.
            clickedSubscribedState = bean.getIs_subscribed();
            clickedBean = bean;
            clickedPosition = position;
            // The browse count is raised locally without a request; onResume rebinds the list when
            // the user returns.
            bean.setBrowse_count(Integer.valueOf(bean.getBrowse_count()) + 1);

        }
    }
}
