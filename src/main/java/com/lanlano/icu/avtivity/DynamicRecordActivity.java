/*
 * Shows a paged list of dynamic records for one vodId taken from the launching intent, with a
 * title that shows the total count. initView sets up the adapter over rows and wires
 * pull-to-refresh and load-more to loadRecords. loadRecords sends page_no and page_size to
 * ApiService and merges each response into rows. pageNo is the shared state that decides whether a
 * response replaces the list or extends it.
 */
package com.lanlano.icu.avtivity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DynamicRecordAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.ui.recycler.BaseRecyclerAdapter;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.DynamicRecordBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicRecordActivity extends BaseActivity {

    public TextView apptitleTitleTv;
    public SmartRefreshLayout dynamicRecordSmartrefreshlayout;
    public RecyclerView dynamicRecordRv;
    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_record;
    }

    /**
     * Stays -1 when the intent carries no "vodId" extra, and that value is then sent in the
     * request.
     */
    public long vodId=-1;
    /**
     * Index of the next page to request. When it is 0, the next successful response replaces rows
     * instead of appending to them.
     */
    public int pageNo=0;
    public int pageSize=30;
    /**
     * Changed only inside loadRecords, and every change there is followed by notifyDataSetChanged.
     */
    public List<DynamicRecordBean.RowsBean> rows=new ArrayList<>();
    public BaseRecyclerAdapter adapter;

    @Override
    public void loadData() {
        loadRecords();
    }

    @Override
    public void initView() {
        vodId=getIntent().getLongExtra("vodId",-1);
        // The title shows a count of 0 until the first response supplies the real one.
        String titleInt=String.format(getResources().getString(R.string.accumulate),0);
        apptitleTitleTv.setText(titleInt);

        adapter = new DynamicRecordAdapter(this)
                .setLayoutId(R.layout.item_dynamic_record)
                .setData(rows);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        dynamicRecordRv.setLayoutManager(layoutManager);
        dynamicRecordRv.setAdapter(adapter);

        dynamicRecordSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadRecords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // start again from the first page
                pageNo=0;
                loadRecords();
            }
        });
    }

    /**
     * Example with pageSize 30: the first call sends page_no 0, clears rows, appends up to 30
     * items and moves pageNo to 1, so load-more then asks for page 1. A page with no rows leaves
     * pageNo unchanged, so the next load-more requests the same page again.
     */
    public final void loadRecords() {

        Map<String,Object>map=new HashMap<>();
        map.put("page_no",pageNo);
        map.put("page_size",pageSize);
        ApiService.getVodDynamicRecords(vodId, map, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {

                // Both indicators are stopped before the code check, whichever gesture started the
                // request, so the spinner also ends on failure.
                dynamicRecordSmartrefreshlayout.finishLoadMore();
                dynamicRecordSmartrefreshlayout.finishRefresh();
                if (code==200) {
                    DynamicRecordBean recordBean
                            = (DynamicRecordBean) GsonUtil.convertToObject(result.getData(),
                            DynamicRecordBean.class);
                    // After a refresh, old rows are dropped only here, once a 200 response
                    // arrives. A failed refresh keeps the old list even though pageNo is already
                    // 0.
                    if (pageNo==0){
                        rows.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (recordBean!=null){

                        String titleInt=String.format(getResources().getString(R.string.accumulate),recordBean.getCount());
                        apptitleTitleTv.setText(""+titleInt);

                        if (recordBean.getRows()!=null&&recordBean.getRows().size()>0){
                            rows.addAll(recordBean.getRows());
                            pageNo++;
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else showToast(R.string.abnormal_request_response);

            }
        });
    }

    /**
     * Bound to the clickview id by the view binding; it closes the screen.
     */
    public void onViewClicked() {finish();}
}
