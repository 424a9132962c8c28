/*
 * Shows a paged, keyword-filtered course list and opens a course's detail screen on tap. initView
 * builds the adapter over the shared rows list and sends refresh and load-more to requestData.
 * requestData queries ApiService.getCourses with pageNo, pageSize and keyword. On a 200 reply the
 * callback empties rows when page 0 was asked for, then appends the parsed rows and advances
 * pageNo. initData is empty, so within this class loading starts only from setKeyword or the
 * refresh layout.
 */
package com.lanlano.icu.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.CourseInfoActivity;
import com.lanlano.icu.bean.CourseBean;
import com.lanlano.icu.bean.HomePageSearchBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CourseAdapter;
import app.base.BaseFragment;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseFragment extends BaseFragment {
    public SmartRefreshLayout courseFragmentSmartrefreshlayout;
    public RecyclerView courseFragmentRv;

    public CourseAdapter adapter;
    /**
     * The list shared with the adapter. It is cleared and refilled in place, never replaced.
     */
    public List<CourseBean.RowsBean> rows = new ArrayList<>();
    public String keyword = "";
    /**
     * The next page to request. It goes back to 0 on refresh or a new keyword, and rises by one
     * per non-empty reply.
     */
    public int pageNo = 0;
    public int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        AdapterBuilder adapterBuilder = new AdapterBuilder();
        adapterBuilder.setContext(getActivity());
        adapterBuilder.setLayoutId(R.layout.course_item);
        adapterBuilder.setData(rows);
        adapter = new CourseAdapter(adapterBuilder);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        courseFragmentRv.setLayoutManager(linearLayoutManager1);
        courseFragmentRv.setAdapter(adapter);
        adapter.setItemDataClickListener(new BaseRecyclerAdapter.OnItemDataClickListener<CourseBean.RowsBean>() {
            @Override
            public void onItemDataClick(View view, int position, CourseBean.RowsBean item) {
                // Without a login the tap does nothing.
                if (!CommonUtils.checkLogin()) return;
                Intent intent = new Intent(getActivity(), CourseInfoActivity.class);
                String link_type = item.getType();
                // Both course-set types open with courseType COURSE_SET_SERIES. A type matching
                // none of the three adds no courseType extra, while courseId is always sent.
                if ("COURSE_SET_SERIES".equals(link_type)) {
                    intent.putExtra("courseType", "COURSE_SET_SERIES");
                } else if ("COURSE_SET_EXPERT".equals(link_type)) {
                    intent.putExtra("courseType", "COURSE_SET_SERIES");
                } else if ("COURSE_SINGLE".equals(link_type)) {
                    intent.putExtra("courseType", "COURSE_SINGLE");
                }
                intent.putExtra("courseId", item.getId());
                startActivity(intent);

            }
        });
        courseFragmentSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                reload(CourseFragment.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 0 makes the reply replace the list instead of adding to it.
                pageNo = 0;
                reload(CourseFragment.this);
            }
        });
    }

    public static void reload(CourseFragment fragment) {
        fragment.requestData();
    }

    /**
     * A keyword starts again from page 0, whose answer replaces the rows.
     */
    public void setKeyword(String s) {
        keyword = s;
        pageNo = 0;
        requestData();
    }

    public final void requestData() {
        Map<String, Object> pctParams = new HashMap<>();
        pctParams.put("page_no", pageNo);
        pctParams.put("page_size", pageSize);
        pctParams.put("keyword", keyword);

        ApiService.getCourses(pctParams, new ApiCallback() {
            @Override
            public void onResult(int i, HttpResultBean httpResultBean) {
                // Like the other lists, this callback stops the refresh and load-more
                // indicators.
                hideLoading();
                if (courseFragmentSmartrefreshlayout != null) {
                    courseFragmentSmartrefreshlayout.finishRefresh();
                    courseFragmentSmartrefreshlayout.finishLoadMore();
                }
                if (i == 200) {
                    try {
                        // Page-0 replies empty the list and hand it to the adapter before parsing.
                        // If the parse below throws, the screen shows an empty list rather than
                        // stale rows.
                        if (pageNo == 0 && rows != null) {
                            rows.clear();
                            adapter.setData(rows);
                        }
                        CourseBean courseBean = GsonUtil.convertToObject(httpResultBean.getData(), CourseBean.class);
                        // Example: pageNo 1 and 20 rows held, with a reply of 7 rows, gives pageNo
                        // 2 and 27 rows. A reply with no rows leaves both unchanged, so load-more
                        // retries the same page.
                        if (courseBean.getRows() != null && courseBean.getRows().size() > 0) {
                            pageNo += 1;
                            rows.addAll(courseBean.getRows());
                            adapter.setData(rows);
                        }
                    } catch (Exception e) {
                        // Parse errors are logged and otherwise ignored.
                        e.printStackTrace();
                    }
                } else {
                    showToastResource(R.string.server_failed);
                }
            }
        });
    }
}
