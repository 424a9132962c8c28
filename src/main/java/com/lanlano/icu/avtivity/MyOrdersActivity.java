/*
 * Shows a paged, pull-to-refresh list of the user's orders. initView connects an adapter over the
 * rows list to the list view and registers a refresh/load-more listener. loadRecords, which
 * loadData also calls, requests page pageNo of size pageSize. Its callback appends the rows and
 * advances pageNo only when the response carries rows. A refresh sets pageNo back to 0 and clears
 * rows before reloading. Tapping a row has no effect.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.MyOrdersAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.MyOrdersBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单
 */
public class MyOrdersActivity extends BaseActivity implements
        BaseRecyclerAdapter.OnItemDataClickListener<MyOrdersBean.RowsBean> {

    /**
     * Assigned by MyOrdersActivity_ViewBinding and cleared by its unbind, so the callback
     * null-checks the refresh layout before using it.
     */
    public TextView apptitleTitleTv;
    public RecyclerView myOrdersActivityRv;
    public SmartRefreshLayout myOrdersActivitySmartrefreshlayout;

    /**
     * 当前页
     */
    public int pageNo = 0;

    /**
     * 每页的条数
     */
    public int pageSize = 20;

    public MyOrdersAdapter adapter;
    /**
     * Holds every order row fetched since the last refresh; it is cleared and appended to, never
     * replaced.
     */
    public List<MyOrdersBean.RowsBean> rows = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_orders;
    }

    @Override
    public void loadData() {
        // The initial load requests page 0.
        loadRecords();
    }

    @Override
    public void initView() {
        apptitleTitleTv.setText(getResources().getString(R.string.my_orders_activity_title));

        AdapterBuilder adapterBuilder = new AdapterBuilder();
        adapterBuilder.setContext(this);
        adapterBuilder.setLayoutId(R.layout.item_my_orders);
        adapterBuilder.setData(rows);
        adapter = new MyOrdersAdapter(adapterBuilder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        myOrdersActivityRv.setLayoutManager(linearLayoutManager);
        myOrdersActivityRv.setAdapter(adapter);
        adapter.setItemDataClickListener(this);

        myOrdersActivitySmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // pageNo and rows are reset together; resetting only pageNo would append page 0
                // after the pages already listed.
                pageNo = 0;
                if (rows != null) {
                    rows.clear();
                }
                adapter.notifyDataSetChanged();
                reloadRecords(MyOrdersActivity.this);
            }

            //加载
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNo already points at the next unfetched page, because each non-empty
                // response increments it.
                reloadRecords(MyOrdersActivity.this);
            }
        });
    }

    /**
     * Static helper called from the anonymous listener; it just calls loadRecords on the activity
     * passed in.
     */
    public static void reloadRecords(MyOrdersActivity activity) {
        activity.loadRecords();
    }

    /**
     * 加载数据
     */
    public final void loadRecords() {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("page_no", pageNo);
        // Unlike the exam and subscription lists, no content_type is sent.
        requestData.put("page_size", pageSize);

        ApiService.getOrders(requestData, new ApiCallback() {
            @Override
            public void onResult(int resultCode, HttpResultBean result) {
                // The refresh and load-more indicators are stopped on every response, before the
                // result code is examined.
                if (myOrdersActivitySmartrefreshlayout != null) {
                    myOrdersActivitySmartrefreshlayout.finishLoadMore();
                    myOrdersActivitySmartrefreshlayout.finishRefresh();
                }
                if (resultCode == 200) {
                    try {
                        MyOrdersBean rsp = GsonUtil.convertToObject(result.getData(),
                                MyOrdersBean.class);
                        // With an empty page pageNo is not incremented, so another load more
                        // repeats the same request and shows the no-more-data toast again.
                        if (rsp.getRows() != null && rsp.getRows().size() > 0) {
                            pageNo++;
                            rows.addAll(rsp.getRows());
                            adapter.setData(rows);
                        } else {
                            showToast(R.string.toast_no_more_data);
                        }
                    } catch (Exception e) {
                        // A failure while parsing or appending is only printed; the list and
                        // pageNo are left unchanged.
                        e.printStackTrace();
                    }
                } else {
                    showToast(R.string.toast_load_data_fail);
                }
            }
        });
    }

    /**
     * Called when the title bar's left view is clicked; it finishes the activity.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemDataClick(View view, int i, MyOrdersBean.RowsBean rowsBean) {
    }

}
