/*
 * Shows a paged, pull-to-refresh list of live meetings for the column code and title given in the
 * launching intent. Pull-down resets the page counter and clears the rows, load-more requests the
 * next page, and each non-empty response appends its rows to the list the adapter shares. Clicks
 * come back from the adapter through LiveMeetingListener with a state string: a banner state opens
 * a web page, ongoing and pending states open a Zoom meeting or a web view depending on the entry
 * type, ended shows a toast, and any other state opens the playback video.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.LiveMeetingBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AdapterBuilder;
import app.adapter.LiveMeetingAdapter2;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.LiveMeetingListener;
import app.util.LiveTracker;
import app.util.MeetingManager;
import app.util.StringUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播会议列表页面
 */
public class LiveMeetingActivity extends BaseActivity implements LiveMeetingListener {

    public RecyclerView liveMeetingActiviRv;
    public SmartRefreshLayout liveMeetingSmartrefreshlayout;
    public TextView apptitleTitleTv;
    public ImageView apptitleRightImg;
    public LinearLayout apptitleLeftLlt;


    public LiveMeetingAdapter2 adapter;
    /**
     * The same list object goes to the adapter through AdapterBuilder, so clearing or appending
     * here changes what the adapter displays.
     */
    public List<LiveMeetingBean.RowsBean> rows = new ArrayList<>();
    /**
     * Index of the next page to request, starting at 0; it only advances when a response brings
     * rows, so an empty page is requested again on the next load-more.
     */
    public int pageNo = 0;
    public int pageSize = 20;
    public String title = "";
    public String columnCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_meeting_list;
    }

    @Override
    public void loadData() {
        loadPage();
    }

    @Override
    public void initView() {
        // Read before the title bar and adapter are set up; a missing extra leaves the field null.
        title = getIntent().getStringExtra("title");
        columnCode = getIntent().getStringExtra("column_code");
        apptitleTitleTv.setText(title);
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(this);
        builder.setLayoutId(R.layout.recycler_item_live_meeting);
        builder.setData(rows);
        adapter = new LiveMeetingAdapter2(builder, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        liveMeetingActiviRv.setLayoutManager(manager);
        liveMeetingActiviRv.setAdapter(adapter);
        liveMeetingSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared and the adapter notified before the request, so old rows
                // disappear at once rather than being followed by duplicates.
                pageNo = 0;
                if (rows != null) {
                    rows.clear();
                    adapter.notifyDataSetChanged();
                }
                loadPage();
            }
        });
    }

    /**
     * 直播列表
     */
    public final void loadPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", pageNo);
        params.put("page_size", pageSize);
        // For "YUN_ICU" the column filter is left out; any other value, including null from a
        // missing extra, is put in the map as column_code.
        if (!"YUN_ICU".equals(columnCode)) {
            params.put("column_code", columnCode);

        }

        ApiService.getLiveMeetings(params, new ApiCallback() {
            @Override
            public void onResult(int i, HttpResultBean httpResultBean) {
                // Both the load-more and refresh spinners are stopped on every response, whatever
                // its status; the null check covers a layout already unbound.
                if (liveMeetingSmartrefreshlayout != null) {
                    liveMeetingSmartrefreshlayout.finishLoadMore();
                    liveMeetingSmartrefreshlayout.finishRefresh();
                }
                if (i == 200) {
                    try {
                        // A null bean makes the row check throw, which the catch below only
                        // prints.
                        LiveMeetingBean bean = GsonUtil.parseJson(httpResultBean.getData(), LiveMeetingBean.class);
                        // Example: on the first load page_no is 0; 20 rows returned makes pageNo 1
                        // and the next load-more asks for page 1, while an empty or missing row
                        // list changes nothing.
                        if (bean.getRows() != null && bean.getRows().size() > 0) {
                            pageNo++;
                            rows.addAll(bean.getRows());
                            // Re-sends the shared list after appending so the adapter redraws with
                            // the new rows.
                            adapter.setData(rows);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(R.string.app_error);
                }
            }
        });
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLiveMeetingClick(final LiveMeetingBean.RowsBean rowsBean, final String liveMeetingState, final int position, final int childPosition) {
        // A user who is not logged in gets no navigation at all; the login check decides what else
        // happens.
        if (!CommonUtils.checkLogin()) {
            return;
        }
        List<LiveMeetingBean.RowsBean.LivesBean> livesBeans = rowsBean.getLives();
        final LiveMeetingBean.RowsBean.LivesBean livesBean;
        String link = null;

        // The banner state uses only the row's own target URL and never reads the child entries.
        if ("HEADIMG".equals(liveMeetingState)) {
            link = rowsBean.getTarget_url();
            if (StringUtils.isNotBlank(link)) {
                Intent intent = new Intent(LiveMeetingActivity.this, BannerWebViewActivity.class);
                intent.putExtra("url", CommonUtils.appendUserParams(link));
                startActivity(intent);
            } else {
                showToast(R.string.live_meeting_not_meeting_info);
            }
        } else {
            // For every other state childPosition must be a valid index into the row's lives list.
            livesBean = livesBeans.get(childPosition);
            if ("ONGOING".equals(liveMeetingState)) {
//                 ONGOING
                if ("ZOOM".equals(livesBean.getType())) {
                    String link1 = livesBean.getValue();
                    MeetingManager.getInstance().joinMeetingAsCurrentUser(this, link1);
                    // The join is reported with the entry id as a string, the row title, the time
                    // display text and the fixed type "ZOOM".
                    LiveTracker.reportJoinLive(livesBean.getId() + "",
                            rowsBean.getTitle(), livesBean.getTime_display(), "ZOOM");
                } else if ("WEB".equals(livesBean.getType())) {
                    String link1 = livesBean.getValue();
                    Intent intent = new Intent(LiveMeetingActivity.this, LiveMeetingWebViewActivity.class);
                    intent.putExtra("url", CommonUtils.appendUserParams(link1));
                    intent.putExtra("meetingId", livesBean.getId());
                    intent.putExtra("timeDisplay", livesBean.getTime_display());
                    intent.putExtra("contentTitle", rowsBean.getTitle());
                    startActivity(intent);
                }

            } else if ("ENDED".equals(liveMeetingState)) {
//                    ENDED
                showToast(R.string.live_end);

            } else if ("PENDING".equals(liveMeetingState)) {
//                    直播没开始
                if ("WEB".equals(livesBean.getType())) {
                    // A pending WEB entry opens the same web view with the same extras as an
                    // ongoing one; other pending types only show a toast.
                    String link1 = livesBean.getValue();
                    Intent intent = new Intent(LiveMeetingActivity.this, LiveMeetingWebViewActivity.class);
                    intent.putExtra("url", CommonUtils.appendUserParams(link1));
                    intent.putExtra("meetingId", livesBean.getId());
                    intent.putExtra("timeDisplay", livesBean.getTime_display());
                    intent.putExtra("contentTitle", rowsBean.getTitle());
                    startActivity(intent);
                } else {
                    showToast(R.string.live_not_start);
                }
            } else {
//                回放视频
                Intent intent = new Intent(LiveMeetingActivity.this, PlayBackVideoActivity.class);
                // Reached for any state other than HEADIMG, ONGOING, ENDED or PENDING, so an
                // unknown state string is treated as a playback.
                intent.putExtra("videoId", livesBean.getVideo_id());
                startActivity(intent);
            }
        }
    }
}
