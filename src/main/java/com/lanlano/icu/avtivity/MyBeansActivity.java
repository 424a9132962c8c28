/*
 * Shows a user's cloud-bean balance and three paged lists (tasks, receive records and usage
 * records), each in its own RecyclerView inside a SmartRefreshLayout, with a RadioGroup choosing
 * which one is visible. initView ties each adapter to a list field owned by the activity. Every
 * load method sends page_no and page_size through ApiService, appends a non-empty page to that
 * list and hands the list back to the adapter. Pull-to-refresh resets a tab's page number and
 * clears its list before loading, while load-more just requests the current page number. loadData
 * fetches only the task tab; the other tabs load the first time they are selected while empty, and
 * claiming a task reloads the task list from page 0 and refetches the balance.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.BeansGetRecordAdapter;
import app.adapter.BeansTaskAdapter;
import app.adapter.BeansUseRecordAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.MyBeansGetRecordBean;
import com.lanlano.icu.bean.MyBeansTaskBean;
import com.lanlano.icu.bean.MyBeansUseRecordBean;
import com.lanlano.icu.bean.UserBeansInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the RadioGroup listener to switch tabs and the adapter item-data listener to handle
 * the receive button in task rows. The view fields are filled by MyBeansActivity_ViewBinding and
 * nulled again by its unbind, which is why the network callbacks check the refresh layouts for
 * null.
 */
public class MyBeansActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BaseRecyclerAdapter.OnItemDataClickListener {
    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public ImageView apptitleRightImg;
    public TextView apptitleRightTv;
    public TextView myBeansUsableTv;
    public TextView myBeansAccumulatedTv;
    public RadioGroup myBeansRg;
    public RadioButton myBeansTaskRb;
    public RadioButton myBeansGetRecordRb;
    public RadioButton myBeansUseRecordRb;
    public RecyclerView myBeansTaskRv;
    public SmartRefreshLayout myBeansTaskSmartrefreshlayout;
    public RecyclerView myBeansGetRecordRv;
    public SmartRefreshLayout myBeansGetRecordSmartrefreshlayout;
    public RecyclerView myBeansUseRecordRv;
    public SmartRefreshLayout myBeansUseRecordSmartrefreshlayout;

    /**
     * Balance passed in through the "beansInfo" intent extra, replaced by fetchBeansInfo after a
     * successful task claim.
     */
    public UserBeansInfoBean userBeansInfo;

    // 任务相关
    public BeansTaskAdapter taskAdapter;
    /**
     * The same instance goes to the adapter builder and is passed again to setData after each
     * load; it is only cleared and appended, never reassigned.
     */
    public List<MyBeansTaskBean.RowsBean> taskList = new ArrayList<>();
    /**
     * Next page to request, starting at 0. It advances only after a non-empty page arrives: after
     * two pages it is 2, so load-more asks for page_no 2, while an empty reply leaves it unchanged
     * and the same page is asked for again.
     */
    public int taskPageNo = 0;
    /**
     * Sent as page_size on every request; the end of the list is recognised only by an empty rows
     * reply, not by comparing the row count with this value.
     */
    public int taskPageSize = 20;

    // 领豆记录相关
    public BeansGetRecordAdapter getRecordAdapter;
    public List<MyBeansGetRecordBean.RowsBean> getRecordList = new ArrayList<>();
    /**
     * Same paging rule as taskPageNo, applied to the receive-record tab.
     */
    public int getRecordPageNo = 0;
    public int getRecordPageSize = 20;

    // 用豆记录相关
    public BeansUseRecordAdapter useRecordAdapter;
    public List<MyBeansUseRecordBean.RowsBean> useRecordList = new ArrayList<>();
    /**
     * Same paging rule as taskPageNo, applied to the usage-record tab.
     */
    public int useRecordPageNo = 0;
    public int useRecordPageSize = 20;

    @Override
    public void loadData() {
        // Only the task tab is fetched up front; the record tabs wait until onCheckedChanged finds
        // their lists empty.
        loadTaskPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_beans;
    }

    @Override
    public void initView() {
        // Null when no "beansInfo" extra was supplied; the balance views are then left untouched
        // until fetchBeansInfo succeeds.
        userBeansInfo = (UserBeansInfoBean) getIntent().getSerializableExtra("beansInfo");

        this.apptitleTitleTv.setText(R.string.my_beans_title);
        this.apptitleRightTv.setVisibility(View.VISIBLE);
        this.apptitleRightTv.setText(R.string.my_beans_rules);

        // Init bean info
        this.myBeansRg.setOnCheckedChangeListener(this);
        if (this.userBeansInfo != null) {
            // Concatenating with "" makes the argument a String, so setText shows the value itself
            // instead of treating a number as a resource id.
            this.myBeansUsableTv.setText(this.userBeansInfo.getAvailable_quantity() + "");
            this.myBeansAccumulatedTv.setText("累计云豆 " + this.userBeansInfo.getTotal_quantity());
        }

        // Init Task Adapter
        List<Integer> buttonId = new ArrayList<>();
        // R.id.btn_receive is the only child view id given to any builder, matching the single
        // case handled in onItemDataClick.
        buttonId.add(R.id.btn_receive);
        AdapterBuilder taskBuilder = new AdapterBuilder();
        taskBuilder.setContext(this);
        taskBuilder.setLayoutId(R.layout.recycler_item_my_beans_task);
        taskBuilder.setChildViewIds(buttonId);
        taskBuilder.setData(taskList);
        this.taskAdapter = new BeansTaskAdapter(taskBuilder);
        LinearLayoutManager taskManager = new LinearLayoutManager(MyBeansActivity.this, LinearLayoutManager.VERTICAL, false);
        this.myBeansTaskRv.setLayoutManager(taskManager);
        this.myBeansTaskRv.setAdapter(taskAdapter);
        // Only the task adapter gets this listener, which is why onItemDataClick can cast its data
        // to a task row.
        this.taskAdapter.setItemDataClickListener(this);

        // Init Task SmartRefresh
        this.myBeansTaskSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 0 and empties the list first, so the reply replaces
                // the old rows instead of being appended after them.
                taskPageNo = 0;
                if (taskList != null) {
                    taskList.clear();
                }
                refreshTasks(MyBeansActivity.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the list and asks for taskPageNo, the page after the last
                // non-empty one received.
                refreshTasks(MyBeansActivity.this);
            }
        });

        // Init Get Record Adapter
        AdapterBuilder getRecordBuilder = new AdapterBuilder();
        getRecordBuilder.setContext(this);
        getRecordBuilder.setLayoutId(R.layout.recycler_item_my_beans_get_record);
        getRecordBuilder.setData(getRecordList);
        this.getRecordAdapter = new BeansGetRecordAdapter(getRecordBuilder);
        LinearLayoutManager getRecordManager = new LinearLayoutManager(MyBeansActivity.this, LinearLayoutManager.VERTICAL, false);
        this.myBeansGetRecordRv.setLayoutManager(getRecordManager);
        this.myBeansGetRecordRv.setAdapter(getRecordAdapter);

        // Init Get Record SmartRefresh
        this.myBeansGetRecordSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRecordPageNo = 0;
                if (getRecordList != null) {
                    getRecordList.clear();
                }
                refreshGetRecords(MyBeansActivity.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshGetRecords(MyBeansActivity.this);
            }
        });

        // Init Use Record Adapter
        AdapterBuilder useRecordBuilder = new AdapterBuilder();
        useRecordBuilder.setContext(this);
        useRecordBuilder.setLayoutId(R.layout.recycler_item_my_beans_use_record);
        useRecordBuilder.setData(useRecordList);
        this.useRecordAdapter = new BeansUseRecordAdapter(useRecordBuilder);
        LinearLayoutManager useRecordManager = new LinearLayoutManager(MyBeansActivity.this, LinearLayoutManager.VERTICAL, false);
        this.myBeansUseRecordRv.setLayoutManager(useRecordManager);
        this.myBeansUseRecordRv.setAdapter(useRecordAdapter);

        // Init Use Record SmartRefresh
        this.myBeansUseRecordSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                useRecordPageNo = 0;
                if (useRecordList != null) {
                    useRecordList.clear();
                }
                refreshUseRecords(MyBeansActivity.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshUseRecords(MyBeansActivity.this);
            }
        });
    }

    /**
     * Requests one page of receive records. Any code other than 200 shows app_error. The adapter
     * gets the list on every path, so a list emptied by refresh is shown empty even when the
     * reload fails.
     */
    public final void loadGetRecordPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", this.getRecordPageNo);
        params.put("page_size", this.getRecordPageSize);
        ApiService.getYundouReceiveRecords(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                // These fields are set to null by the view binding's unbind, and the reply can
                // arrive after that.
                if (myBeansGetRecordSmartrefreshlayout != null) {
                    // Both finish calls are made because one callback serves pull-to-refresh and
                    // load-more alike and does not know which gesture started it.
                    myBeansGetRecordSmartrefreshlayout.finishLoadMore();
                    myBeansGetRecordSmartrefreshlayout.finishRefresh();
                }
                switch (code) {
                    case 200:
                        // A failure while reading or parsing the result is only printed; the list
                        // keeps its rows and the page number stays the same.
                        try {
                            MyBeansGetRecordBean recordBean = GsonUtil.parseJson(result.getData(), MyBeansGetRecordBean.class);
                            if (recordBean.getRows() != null && recordBean.getRows().size() > 0) {
                                getRecordPageNo += 1;
                                getRecordList.addAll(recordBean.getRows());
                                getRecordAdapter.setData(getRecordList);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    default:
                        showToast(R.string.app_error);
                        break;

                }
                getRecordAdapter.setData(getRecordList);
            }
        });
    }

    /**
     * Same flow as loadGetRecordPage, applied to the task list. It adds a hideLoading call that
     * pairs with the showLoading in onItemDataClick.
     */
    public final void loadTaskPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", this.taskPageNo);
        params.put("page_size", this.taskPageSize);
        ApiService.getYundouTaskRecords(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                hideLoading();
                if (myBeansTaskSmartrefreshlayout != null) {
                    myBeansTaskSmartrefreshlayout.finishLoadMore();
                    myBeansTaskSmartrefreshlayout.finishRefresh();
                }
                switch (code) {
                    case 200:
                        try {
                            MyBeansTaskBean taskBean = GsonUtil.parseJson(result.getData(), MyBeansTaskBean.class);
                            // An empty or missing rows list marks the end: nothing is appended and
                            // taskPageNo stays put.
                            if (taskBean.getRows() != null && taskBean.getRows().size() > 0) {
                                taskPageNo += 1;
                                taskList.addAll(taskBean.getRows());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    default:
                        showToast(R.string.app_error);
                        break;

                }
                // Runs after success, an empty page, a parse failure and an error code alike.
                taskAdapter.setData(taskList);
            }
        });
    }

    /**
     * Same flow as loadGetRecordPage, applied to usage records with their own page counter.
     */
    public final void loadUseRecordPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", this.useRecordPageNo);
        params.put("page_size", this.useRecordPageSize);
        ApiService.getYundouUsageRecords(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                if (myBeansUseRecordSmartrefreshlayout != null) {
                    myBeansUseRecordSmartrefreshlayout.finishLoadMore();
                    myBeansUseRecordSmartrefreshlayout.finishRefresh();
                }
                switch (code) {
                    case 200:
                        try {
                            MyBeansUseRecordBean recordBean = GsonUtil.parseJson(result.getData(), MyBeansUseRecordBean.class);
                            if (recordBean.getRows() != null && recordBean.getRows().size() > 0) {
                                useRecordPageNo += 1;
                                useRecordList.addAll(recordBean.getRows());
                                useRecordAdapter.setData(useRecordList);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    default:
                        showToast(R.string.app_error);
                        break;

                }
                useRecordAdapter.setData(useRecordList);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.my_beans_task_rb:
                switchTab(myBeansTaskSmartrefreshlayout, myBeansTaskRb);
                if (taskList != null && taskList.size() == 0) {
                    loadTaskPage();
                }
                break;
            case R.id.my_beans_get_record_rb:
                switchTab(myBeansGetRecordSmartrefreshlayout, myBeansGetRecordRb);
                if (getRecordList != null && getRecordList.size() == 0)
                    loadGetRecordPage();
                break;
            case R.id.my_beans_use_record_rb:
                switchTab(myBeansUseRecordSmartrefreshlayout, myBeansUseRecordRb);
                if (useRecordList != null && useRecordList.size() == 0)
                    loadUseRecordPage();
                break;
        }
    }

    /**
     * Bound by MyBeansActivity_ViewBinding to the back container and the right title text; any
     * other view id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appTitle_left_llt:
                finish();
                break;
            case R.id.appTitle_right_tv:
                // Go to beans rules page
                startActivity(new Intent(this, CloudBeanRuleActivity.class));
                break;
        }
    }

    /**
     * Replaces userBeansInfo with the server's balance and rewrites both count views. Unlike the
     * list loaders, a non-200 code shows no toast and leaves the old values on screen.
     */
    public final void fetchBeansInfo() {
        ApiService.getMyYundou(new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                switch (code) {
                    case 200:
                        try {
                            userBeansInfo = GsonUtil.parseJson(result.getData(), UserBeansInfoBean.class);
                            if (userBeansInfo != null) {
                                myBeansUsableTv.setText(userBeansInfo.getAvailable_quantity() + "");
                                myBeansAccumulatedTv.setText("累计云豆 " + userBeansInfo.getTotal_quantity());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * Resets all three radio texts to text_dark and hides all three refresh layouts, then colours
     * and shows only the chosen pair. The chosen ones are set last so they override the reset.
     */
    public final void switchTab(SmartRefreshLayout refreshLayout, RadioButton checked) {
        myBeansTaskRb.setTextColor(getResources().getColor(R.color.text_dark));
        myBeansGetRecordRb.setTextColor(getResources().getColor(R.color.text_dark));
        myBeansUseRecordRb.setTextColor(getResources().getColor(R.color.text_dark));
        checked.setTextColor(getResources().getColor(R.color.app_color));
        myBeansTaskSmartrefreshlayout.setVisibility(View.GONE);
        myBeansGetRecordSmartrefreshlayout.setVisibility(View.GONE);
        myBeansUseRecordSmartrefreshlayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Static helpers that forward to the instance loaders; the anonymous listeners call them with
     * MyBeansActivity.this.
     */
    public static void refreshTasks(MyBeansActivity activity) {
        activity.loadTaskPage();
    }

    public static void refreshGetRecords(MyBeansActivity activity) {
        activity.loadGetRecordPage();
    }

    public static void refreshUseRecords(MyBeansActivity activity) {
        activity.loadUseRecordPage();
    }

    public static void refreshBeansInfo(MyBeansActivity activity) {
        activity.fetchBeansInfo();
    }

    @Override
    public void onItemDataClick(View itemView, int position, Object data) {

        switch (itemView.getId()) {
            case R.id.btn_receive:
                // Receive task
                ApiService.receiveTaskAction(((MyBeansTaskBean.RowsBean) data).getId(), new ApiCallback() {
                    @Override
                    public void onResult(int code, HttpResultBean result) {
                        switch (code) {
                            case 200:
                                showLoading();
                                // Mirrors pull-to-refresh so the reloaded rows replace the old
                                // ones instead of being appended after them.
                                taskPageNo = 0;
                                if (taskList != null) {
                                    taskList.clear();
                                }
                                refreshTasks(MyBeansActivity.this);
                                // Refresh beans info
                                refreshBeansInfo(MyBeansActivity.this);

                                showToast(R.string.receive_beans_success);
                                break;
                            default:
                                showToast(R.string.app_error);
                                break;
                        }
                    }
                });
                break;
        }
    }


}
