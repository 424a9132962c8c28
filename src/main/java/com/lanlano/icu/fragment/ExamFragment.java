/*
 * Shows a paged list of exams for either doctors or nurses and opens a tapped exam in a web view.
 * initView chooses the starting category from the stored job title, builds the adapter over rows,
 * and wires refresh and load-more. requestData sends pageNo, pageSize and type to
 * ApiService.getExams, and its callback only appends rows. Every reset (refresh, category toggle)
 * clears rows and sets pageNo to 0 before requesting. onNetworkConnected loads once, only while
 * the list is empty and no request it started is pending.
 */
package com.lanlano.icu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.ExamWebViewActivity;
import com.lanlano.icu.bean.ExamsBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.ExamAdapter;
import app.base.BaseFragment;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.PrefsHelper;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemDataClickListener<ExamsBean.RowsBean> {
    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public ImageView apptitleRightImg;
    public RecyclerView examFragmentRv;
    public SmartRefreshLayout examFragmentSmartRefreshLayout;

    public ExamAdapter adapter;
    public List<ExamsBean.RowsBean> rows = new ArrayList<>();

    public int pageNo = 0;
    public int pageSize = 20;
    /**
     * The exam category sent as the type parameter: DOCTOR, NURSE, or empty when no job title is
     * stored.
     */
    public String type = "";
    /**
     * True while a request started by onNetworkConnected is pending. The callback clears it first,
     * whatever the result.
     */
    public boolean loading = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ky;
    }

    @Override
    public void initData() {
        onNetworkConnected();
    }

    @Override
    public void initView() {
        apptitleLeftLlt.setVisibility(View.GONE);
        apptitleTitleTv.setText(getResources().getString(R.string.exr));
        apptitleRightImg.setVisibility(View.VISIBLE);
        // Five listed job titles map to DOCTOR and any other non-blank title maps to NURSE. A
        // blank title leaves type empty.
        if (StringUtils.isNotBlank(PrefsHelper.getJobTitle())) {
            if ("主任医师".equals(PrefsHelper.getJobTitle()) || "副主任医师".equals(PrefsHelper.getJobTitle()) || "主治医师".equals(PrefsHelper.getJobTitle())
                    || "住院医师".equals(PrefsHelper.getJobTitle()) || "学生".equals(PrefsHelper.getJobTitle())) {
                type = "DOCTOR";
            } else {
                type = "NURSE";
            }
        }

        AdapterBuilder adapterBuilder = new AdapterBuilder();
        adapterBuilder.setContext(getActivity());
        adapterBuilder.setLayoutId(R.layout.exam_item);
        adapterBuilder.setData(rows);
        adapter = new ExamAdapter(adapterBuilder);
        // The fragment itself handles item taps through onItemDataClick.
        adapter.setItemDataClickListener(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        examFragmentRv.setLayoutManager(linearLayoutManager1);
        examFragmentRv.setAdapter(adapter);
        examFragmentSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                reload(ExamFragment.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared here, before the request, so the callback only ever appends.
                pageNo = 0;
                if (rows != null) {
                    rows.clear();
                }
                reload(ExamFragment.this);
            }
        });
    }

    @Override
    public void onNetworkConnected() {
        // It skips the request when rows are already loaded or an earlier call is still pending.
        // Repeated connectivity events therefore start at most one request.
        if (rows.size() > 0) return;
        if (loading) return;
        loading = true;
        requestData();
    }

    public static void reload(ExamFragment fragment) {
        fragment.requestData();
    }

    public final void requestData() {
        Map<String, Object> pctParams = new HashMap<>();
        pctParams.put("page_no", pageNo);
        pctParams.put("page_size", pageSize);
        pctParams.put("type", type);

        ApiService.getExams(pctParams, new ApiCallback() {
            @Override
            public void onResult(int i, HttpResultBean httpResultBean) {
                loading = false;
                hideLoading();
                if (examFragmentSmartRefreshLayout != null) {
                    examFragmentSmartRefreshLayout.finishLoadMore();
                    examFragmentSmartRefreshLayout.finishRefresh();
                }
                // The adapter gets rows before the status check. A list cleared by refresh or a
                // type switch is therefore shown empty even when the request fails.
                adapter.setData(rows);
                if (i == 200) {
                    try {
                        ExamsBean examsBean = GsonUtil.convertToObject(httpResultBean.getData(), ExamsBean.class);
                        if (examsBean != null) {
                            List<ExamsBean.RowsBean> rowsBeans = examsBean.getRows();
                            if (rowsBeans != null && rowsBeans.size() > 0) {
                                // Example: pageNo 0 with a reply of 20 rows gives pageNo 1 and 20
                                // rows held. An empty reply leaves pageNo where it was.
                                pageNo += 1;
                                rows.addAll(rowsBeans);
                                adapter.setData(rows);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToastResource(R.string.server_failed);
                }
            }
        });
    }

    public void onViewClicked() {
        // Any type other than DOCTOR, including empty, switches to DOCTOR. Both branches restart
        // at page 0 with an empty list and show a loading indicator that the callback's
        // hideLoading dismisses.
        if ("DOCTOR".equals(type)) {
            type = "NURSE";
            showToastResource(R.string.ky_2);
            pageNo = 0;
            if (rows != null) {
                rows.clear();
            }
            showLoading();
            requestData();
        } else {
            type = "DOCTOR";
            showToastResource(R.string.ky_1);
            pageNo = 0;
            if (rows != null) {
                rows.clear();
            }
            showLoading();
            requestData();
        }
    }

    @Override
    public void onItemDataClick(View view, int position, ExamsBean.RowsBean item) {
        // Passes the exam's url and title as extras to ExamWebViewActivity.
        Intent intent = new Intent(getActivity(), ExamWebViewActivity.class);
        intent.putExtra("url", item.getUrl());
        intent.putExtra("title", item.getTitle());
        getActivity().startActivity(intent);
    }
}
