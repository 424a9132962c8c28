/*
 * Shows a paged, pull-to-refresh list of the user's subscriptions. Tapping a row's name opens its
 * VOD detail screen; tapping its quit icon deletes the subscription. Paging works as in the other
 * list screens: pageNo advances only on a non-empty page, and a refresh resets it and clears rows.
 * Before opening the detail screen, the row's subscription status and position are saved in
 * lastIsSubscribed and lastClickedPosition. onActivityResult uses them to drop that row if the
 * returned status shows it was unsubscribed there.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.MySubscriptionAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.MySubscriptionBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订阅
 */
public class MySubscriptionActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener<MySubscriptionBean.RowsBean> {

    /**
     * Assigned by MySubscriptionActivity_ViewBinding and nulled by its unbind; the load callback
     * checks the refresh layout for null.
     */
    public TextView apptitleTitleTv;
    public RecyclerView mySubscriptionActivityRv;
    public SmartRefreshLayout mySubscriptionActivitySmartrefreshlayout;

    /**
     * 当前页
     */
    public int pageNo = 0;

    /**
     * 每页的条数
     */
    public int pageSize = 20;

    public MySubscriptionAdapter adapter;
    /**
     * The list behind the adapter; it is appended to by loads, cleared by refresh, and has single
     * rows removed by both unsubscribe paths.
     */
    public List<MySubscriptionBean.RowsBean> rows = new ArrayList<>();

    /**
     * 上个订阅状态
     */
    public int lastIsSubscribed;

    /**
     * 上个点击位置
     */
    public int lastClickedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_subscription;
    }

    @Override
    public void loadData() {
        // Starts from pageNo 0.
        loadRecords();
    }

    @Override
    public void initView() {
        apptitleTitleTv.setText(getResources().getString(R.string.my_subscription_activity_title));

        List<Integer> images = new ArrayList<>();
        // Child view ids for the adapter builder; onItemDataClick below branches on this quit icon
        // id.
        images.add(R.id.item_my_subscription_quit_iv);

        AdapterBuilder adapterBuilder = new AdapterBuilder();
        adapterBuilder.setContext(this);
        adapterBuilder.setChildViewIds(images);
        adapterBuilder.setLayoutId(R.layout.item_my_subscription);
        adapterBuilder.setData(rows);
        adapter = new MySubscriptionAdapter(adapterBuilder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mySubscriptionActivityRv.setLayoutManager(linearLayoutManager);
        mySubscriptionActivityRv.setAdapter(adapter);
        adapter.setItemDataClickListener(this);

        mySubscriptionActivitySmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both pageNo and rows must be reset, or page 0 would be appended after the rows
                // already listed.
                pageNo = 0;
                if (rows != null) {
                    rows.clear();
                }
                adapter.notifyDataSetChanged();
                reloadRecords(MySubscriptionActivity.this);
            }

            //加载
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page after the last non-empty one.
                reloadRecords(MySubscriptionActivity.this);
            }
        });
    }

    /**
     * Static helper the anonymous listener uses to reach loadRecords.
     */
    public static void reloadRecords(MySubscriptionActivity activity) {
        activity.loadRecords();
    }

    /**
     * 加载数据
     */
    public final void loadRecords() {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("page_no", pageNo);
        requestData.put("page_size", pageSize);
        // content_type is fixed to "VOD", the same type later passed to deleteSubscription.
        requestData.put("content_type", "VOD");

        ApiService.getSubscriptions(requestData, new ApiCallback() {
            @Override
            public void onResult(int resultCode, HttpResultBean result) {
                // The indicators stop on every response, whatever its code.
                if (mySubscriptionActivitySmartrefreshlayout != null) {
                    mySubscriptionActivitySmartrefreshlayout.finishLoadMore();
                    mySubscriptionActivitySmartrefreshlayout.finishRefresh();
                }
                if (resultCode == 200) {
                    try {
                        MySubscriptionBean rsp = GsonUtil.convertToObject(result.getData(), MySubscriptionBean.class);
                        // A 20-row page increments pageNo, for example from 1 to 2, and appends
                        // the rows; an empty page keeps pageNo and only shows the no-more-data
                        // toast.
                        if (rsp.getRows() != null && rsp.getRows().size() > 0) {
                            pageNo++;
                            rows.addAll(rsp.getRows());
                            adapter.setData(rows);
                        } else {
                            showToast(R.string.toast_no_more_data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(R.string.toast_load_data_fail);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        int isSubscription = data.getIntExtra("isSubscription", -1);
        if (-1 == isSubscription) {
            return;
        }
        if (isSubscription == lastIsSubscribed) {
            return;
        }
        // Only status 0 removes a row; any other changed value is ignored.
        if (0 == isSubscription) {
            rows.remove(lastClickedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemDataClick(View view, int position, MySubscriptionBean.RowsBean rowsBean) {
        int id=view.getId();
        // The clicked view's id decides the action: the name opens the detail screen, and the quit
        // icon deletes the subscription.
        if(id==R.id.item_my_subscription_name_tv){
            Intent intent = new Intent(this, VODInfoActivity.class);
            intent.putExtra("vodType", "VOD_SET_LECTURE");
            intent.putExtra("vodId", rowsBean.getContent().getId());
            // Started with request code 0 so that the result comes back through onActivityResult.
            startActivityForResult(intent, 0);
            // Saved right after launching so onActivityResult knows the status and row to compare
            // against.
            lastIsSubscribed = rowsBean.getContent().getIs_subscribed();
            lastClickedPosition = position;
        }else if(id==R.id.item_my_subscription_quit_iv){
            // The loading indicator is hidden at the end of the callback, on both the success and
            // the failure path.
            showLoading();
            ApiService.deleteSubscription(rowsBean.getContent().getId(), "VOD",
                    new ApiCallback() {
                @Override
                public void onResult(int resultCode, HttpResultBean result) {
                    if (resultCode == 200) {
                        try {
                            // position is the index captured when the quit icon was clicked.
                            rows.remove(position);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showToast(R.string.toast_load_data_fail);
                    }
                    hideLoading();
                }
            });
        }
    }

}
