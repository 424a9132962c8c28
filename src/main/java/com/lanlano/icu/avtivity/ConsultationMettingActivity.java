/*
 * Shows a paged list of consultation meetings for one column and opens a meeting when it is
 * tapped. initView reads the title and column code from the Intent and sets up the adapter over
 * the shared meetings list. loadData fetches the first page, pull-up fetches the next page, and
 * pull-down clears the list and starts again from page 0. A tap is routed by the meeting's status
 * and live type, either to MeetingManager or to LiveMeetingWebViewActivity.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.ConsultationMettingBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.ConsultationMeetingAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.MeetingManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会诊会议
 */
public class ConsultationMettingActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener<ConsultationMettingBean.RowsBean> {
    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public RecyclerView consultationMettingRv;
    public SmartRefreshLayout consultationMettingSmartrefreshlayout;
    public ConsultationMeetingAdapter adapter;
    /**
     * This list belongs to the activity and is handed to the adapter; each successful page is
     * appended here, and the adapter is given it again.
     */
    public List<ConsultationMettingBean.RowsBean> meetings = new ArrayList<>();
    /**
     * Next page to request, starting at 0. It advances only when a response carries at least one
     * row, so after an empty or failed page the same page is requested on the next pull-up.
     */
    public int pageNo = 0;
    public int pageSize = 20;
    public String title = "";
    public String columnCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_metting;
    }

    @Override
    public void loadData() {
        loadMeetings();
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        columnCode = getIntent().getStringExtra("column_code");
        apptitleTitleTv.setText(title);
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(this);
        builder.setLayoutId(R.layout.item_consultation_metting);
        builder.setData(meetings);
        adapter = new ConsultationMeetingAdapter(builder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        consultationMettingRv.setLayoutManager(linearLayoutManager);
        consultationMettingRv.setAdapter(adapter);
        adapter.setItemDataClickListener(this);

        consultationMettingSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMeetings();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page and clearing the rows before reloading makes page 0 replace
                // the list instead of being appended; notifyDataSetChanged shows the empty list
                // while the request runs.
                pageNo = 0;
                if (meetings != null) {
                    meetings.clear();
                }
                adapter.notifyDataSetChanged();
                loadMeetings();
            }
        });
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * 会诊会议列表获取
     */
    public final void loadMeetings() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", pageNo);
        params.put("page_size", pageSize);
        // For the YUN_ICU column, column_code is left out; any other value, including null, is
        // sent.
        if (!"YUN_ICU".equals(columnCode)) {
            params.put("column_code", columnCode);
        }
        ApiService.getConsultationMeetings(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean response) {
                // Both the load-more and the refresh animation are stopped, whichever one started
                // the request; the null check covers a callback arriving after unbind cleared the
                // field.
                if (consultationMettingSmartrefreshlayout != null) {
                    consultationMettingSmartrefreshlayout.finishLoadMore();
                    consultationMettingSmartrefreshlayout.finishRefresh();
                }
                if (code == 200) {
                    try {
                        ConsultationMettingBean temp = GsonUtil.convertToObject(response.getData(), ConsultationMettingBean.class);
                        // Example with pages of 20: after two full pages, pageNo is 2 and meetings
                        // holds 40 rows; a third, empty response leaves both unchanged and only
                        // shows the end-of-list toast.
                        if (temp.getRows() != null && temp.getRows().size() > 0) {
                            pageNo++;
                            meetings.addAll(temp.getRows());
                            adapter.setData(meetings);
                        } else {
                            showToast(R.string.already_bottom);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(R.string.no_data);
                }
            }
        });
    }

    @Override
    public void onItemDataClick(View view, int position, ConsultationMettingBean.RowsBean data) {
        String status = data.getStatus();
        // ENDED and any unrecognised status only show a toast; ONGOING with a live type other than
        // ZOOM or WEB does nothing.
        if ("ENDED".equals(status)) {
            showToast(R.string.consult_end);
        } else if ("ONGOING".equals(status)) {
            String live_type = data.getLive_type();
            String live_value = data.getLive_value();
            if ("ZOOM".equals(live_type)) {
                MeetingManager.getInstance().joinMeetingAsCurrentUser(this, live_value);
            } else if ("WEB".equals(live_type)) {
                Intent intent = new Intent(this, LiveMeetingWebViewActivity.class);
                // The WEB live link gets the user parameters appended by CommonUtils before it is
                // passed as the url extra.
                String url = CommonUtils.appendUserParams(live_value);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        } else {
            showToast(R.string.consult_start);
        }
    }
}
