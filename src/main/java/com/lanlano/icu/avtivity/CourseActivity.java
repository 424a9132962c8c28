/*
 * Lists courses for one column with paging, keyword search and pull-to-refresh, and opens a course
 * detail page on tap. Two separate lists share one adapter: courseList with pageNo for browsing,
 * and searchResults with searchPageNo for search. setData switches the adapter between them.
 * keyword decides which list pull-up extends. It is set when a search starts from the icon or the
 * keyboard action, and cleared on any change to the search text. loadCourses empties the field
 * first, which brings back the browse list through the TextWatcher.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.CourseBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CourseAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.StringUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener<CourseBean.RowsBean> {
    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public EditText courseActivityEt;
    public ImageView courseActivitySearch;
    public RecyclerView courseActivityRv;
    public SmartRefreshLayout courseActivitySmartrefreshlayout;
    public CourseAdapter adapter;
    /**
     * Next browse page; it advances only on a non-empty response. Example: after a refresh sets it
     * to 0, the first non-empty reply clears courseList, adds up to 20 rows and sets it to 1.
     */
    public int pageNo = 0;
    public int pageSize = 20;
    public String title = "";
    public String columnCode = "";
    /**
     * Set by a search from the icon or the keyboard; any change to the text field resets it to empty.
     */
    public String keyword = "";
    public List<CourseBean.RowsBean> courseList = new ArrayList<>();//课程列表
    public int searchPageNo = 0;//搜索课程当前页数
    public int searchPageSize = 20;//搜索课程每页显示数量
    /**
     * Filled page by page by searchCourses, and cleared when a new search starts or the search
     * text changes.
     */
    public List<CourseBean.RowsBean> searchResults = new ArrayList<>();//搜索出来的课程列表

    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    public void loadData() {
        loadCourses();
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        columnCode = getIntent().getStringExtra("column_code");
        apptitleTitleTv.setText(title);
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(this);
        builder.setLayoutId(R.layout.item_course);
        builder.setData(courseList);
        adapter = new CourseAdapter(builder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        courseActivityRv.setLayoutManager(linearLayoutManager);
        courseActivityRv.setAdapter(adapter);
        adapter.setItemDataClickListener(this);
        courseActivitySmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载更多
                if (StringUtils.isNotBlank(keyword)) {
                    searchCourses();
                } else {
                    loadCourses();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                pageNo = 0;
                if (searchResults != null) {
                    searchResults.clear();
                }
                loadCourses();
            }
        });

        courseActivityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field shows the browse list again. Any text change, typing included,
                // also drops search results and the keyword, so pull-up returns to browsing until
                // a new search is submitted.
                if (s != null && s.length() == 0) {
                    if (adapter != null) {
                        adapter.setData(courseList);
                    }
                }
                if (searchResults != null) {
                    searchResults.clear();
                    keyword = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        courseActivityEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard action starts a fresh search from page 0. Unlike the icon path, it
                // neither checks for a blank keyword nor shows the loading indicator.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = courseActivityEt.getText().toString();
                    searchPageNo = 0;
                    searchResults.clear();
                    searchCourses();
                    return true;
                }
                return false;
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apptitle_left_llt:
                finish();
                break;
            case R.id.course_activity_search:
                // The keyword is read before the blank check, so a blank entry also leaves keyword
                // blank and pull-up keeps paging the browse list.
                keyword = courseActivityEt.getText().toString();
                if (StringUtils.isBlank(keyword)) {
                    showToast(R.string.keyword);
                    return;
                }
                // searchCourses hides this indicator in its callback, whatever the response code.
                this.showLoading();
                searchPageNo = 0;
                searchResults.clear();
                searchCourses();
                break;
        }
    }

    /**
     * 课程获取
     */
    public final void loadCourses() {
        // When the field holds text, clearing it runs the TextWatcher, which resets keyword and
        // searchResults, so a browse load leaves the screen in browse mode.
        courseActivityEt.setText("");
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", pageNo);
        params.put("page_size", pageSize);
        if (!"YUN_ICU".equals(columnCode)) {
            params.put("column_code", columnCode);
        }
        ApiService.getCourses(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean response) {
                if (courseActivitySmartrefreshlayout != null) {
                    courseActivitySmartrefreshlayout.finishLoadMore();
                    courseActivitySmartrefreshlayout.finishRefresh();
                }
                if (code == 200) {
                    try {
                        CourseBean temp = GsonUtil.convertToObject(response.getData(), CourseBean.class);
                        if (temp.getRows() != null && temp.getRows().size() > 0) {
                            // Clearing only when page 0 returns rows lets a refresh replace the
                            // list instead of appending to it.
                            if (pageNo == 0 && courseList != null) {
                                courseList.clear();
                            }
                            pageNo++;
                            courseList.addAll(temp.getRows());
                            adapter.setData(courseList);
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

    /**
     * 课程搜索
     */
    public final void searchCourses() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", searchPageNo);
        params.put("page_size", searchPageSize);
        if (!"YUN_ICU".equals(columnCode)) {
            params.put("column_code", columnCode);
        }
        // Same request as loadCourses plus the keyword, so search results stay filtered by column.
        params.put("keyword", keyword);
        ApiService.getCourses(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean response) {
                CourseActivity.this.hideLoading();
                if (courseActivitySmartrefreshlayout != null) {
                    // Only load-more is finished, because pull-down always calls loadCourses,
                    // never a search.
                    courseActivitySmartrefreshlayout.finishLoadMore();
                }
                if (code == 200) {
                    try {
                        CourseBean temp = GsonUtil.convertToObject(response.getData(), CourseBean.class);
                        if (temp.getRows() != null && temp.getRows().size() > 0) {
                            searchPageNo++;
                            searchResults.addAll(temp.getRows());
                            adapter.setData(searchResults);
                        } else {
                            // An empty page still shows searchResults, so a new search with no
                            // matches replaces the browse list with an empty list.
                            if (searchResults != null) {
                                adapter.setData(searchResults);
                            }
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
    public void onItemDataClick(View view, int position, CourseBean.RowsBean data) {
        Intent intent = new Intent(this, CourseInfoActivity.class);
        String type = data.getType();
        // Both course-set types open the detail page with courseType COURSE_SET_SERIES; any other
        // type leaves that extra unset.
        if ("COURSE_SET_SERIES".equals(type)) {
            intent.putExtra("courseType", "COURSE_SET_SERIES");
        } else if ("COURSE_SET_EXPERT".equals(type)) {
            intent.putExtra("courseType", "COURSE_SET_SERIES");
        } else if ("COURSE_SINGLE".equals(type)) {
            intent.putExtra("courseType", "COURSE_SINGLE");
        }
        intent.putExtra("courseId", data.getId());
        startActivity(intent);
    }

}
