/*
 * Shows a paged, pull-to-refresh list of the user's exam records and opens a web page for the
 * tapped record. initView sets up an adapter over the rows list and a refresh/load-more listener.
 * loadRecords, which loadData also calls, sends the current pageNo and pageSize. Its callback
 * appends the returned rows and advances pageNo only when the page is non-empty. A refresh resets
 * pageNo to 0 and empties rows before loading again, so rows holds the pages fetched since the
 * last refresh, in order. The view fields are assigned by MyExamActivity_ViewBinding.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.MyExamAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.MyExamBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的考试
 */
public class MyExamActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener<MyExamBean.RowsBean> {

    /**
     * Assigned by MyExamActivity_ViewBinding and set back to null by its unbind, which is why the
     * load callback checks the refresh layout for null.
     */
    public TextView apptitleTitleTv;
    public RecyclerView myExamActivityRv;
    public SmartRefreshLayout myExamActivitySmartrefreshlayout;

    /**
     * 当前页
     */
    public int pageNo = 0;

    /**
     * 每页的条数
     */
    public int pageSize = 20;

    public MyExamAdapter adapter;
    /**
     * Shared list of every row loaded so far; onRefresh clears it and each non-empty response
     * appends to it, and the field itself is never reassigned.
     */
    public List<MyExamBean.RowsBean> rows = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_exam;
    }

    @Override
    public void loadData() {
        // The first load uses the initial pageNo of 0.
        loadRecords();
    }

    @Override
    public void initView() {
        apptitleTitleTv.setText(getResources().getString(R.string.my_exam_activity_title));

        AdapterBuilder adapterBuilder = new AdapterBuilder();
        adapterBuilder.setContext(this);
        adapterBuilder.setLayoutId(R.layout.item_my_exam);
        adapterBuilder.setData(rows);
        adapter = new MyExamAdapter(adapterBuilder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        myExamActivityRv.setLayoutManager(linearLayoutManager);
        myExamActivityRv.setAdapter(adapter);
        // Row taps arrive in onItemDataClick below.
        adapter.setItemDataClickListener(this);

        myExamActivitySmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting pageNo and clearing rows before the request makes a refresh fetch page
                // 0 again instead of appending it after the pages already shown;
                // notifyDataSetChanged shows the empty list while the request runs.
                pageNo = 0;
                if (rows != null) {
                    rows.clear();
                }
                adapter.notifyDataSetChanged();
                reloadRecords(MyExamActivity.this);
            }

            //加载
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more reuses pageNo as the last non-empty response left it; after two pages
                // pageNo is 2, so this asks for the third.
                reloadRecords(MyExamActivity.this);
            }
        });
    }

    /**
     * Static entry point used by the anonymous listener; it only forwards to loadRecords on the
     * given activity.
     */
    public static void reloadRecords(MyExamActivity activity) {
        activity.loadRecords();
    }

    /**
     * 加载数据
     */
    public final void loadRecords() {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("page_no", pageNo);
        requestData.put("page_size", pageSize);
        // content_type is sent as the fixed value "VOD" on every request.
        requestData.put("content_type", "VOD");

        ApiService.getExamRecords(requestData, new ApiCallback() {
            @Override
            public void onResult(int resultCode, HttpResultBean result) {
                // Both finish calls run on every response, success or failure, so whichever
                // gesture started the load stops its indicator.
                if (myExamActivitySmartrefreshlayout != null) {
                    myExamActivitySmartrefreshlayout.finishLoadMore();
                    myExamActivitySmartrefreshlayout.finishRefresh();
                }
                if (resultCode == 200) {
                    try {
                        MyExamBean rsp = GsonUtil.convertToObject(result.getData(),
                                MyExamBean.class);
                        // An empty or missing row list leaves pageNo unchanged, so the next load
                        // more asks for the same page; a page of 20 rows moves pageNo from 0 to 1
                        // and adds 20 rows.
                        if (rsp.getRows() != null && rsp.getRows().size() > 0) {
                            pageNo++;
                            rows.addAll(rsp.getRows());
                            adapter.setData(rows);
                        } else {
                            showToast(R.string.toast_no_more_data);
                        }
                    } catch (Exception e) {
                        // A parse failure only prints the stack trace: no toast is shown, and rows
                        // and pageNo stay as they were.
                        e.printStackTrace();
                    }
                } else {
                    showToast(R.string.toast_load_data_fail);
                }
            }
        });
    }

    /**
     * Bound to the title bar's left view by the view binding; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemDataClick(View view, int i, MyExamBean.RowsBean rowsBean) {
        // Passes the record's school_report value under the extra "url" and its exam_title under
        // the extra "title" to ExamWebViewActivity.
        Intent intent = new Intent(this, ExamWebViewActivity.class);
        intent.putExtra("url", rowsBean.getSchool_report());
        intent.putExtra("title", rowsBean.getExam_title());
        startActivity(intent);
    }

}
