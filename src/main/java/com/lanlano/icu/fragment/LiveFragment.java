/*
 * Shows the live meetings that match the search keyword in a paged list with pull-to-refresh and
 * load-more, and decides what a tap on a meeting does. initView builds the adapter on the shared
 * rows list. Refresh and setKeyword both restart at page 0, while load-more reuses the current
 * pageNo. loadPage clears rows only on a successful answer for page 0, appends the new rows and
 * moves pageNo forward only when rows came back. onLiveMeetingClick needs a logged-in user, then
 * chooses the action from the tapped session's state and type.
 */
package com.lanlano.icu.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.BannerWebViewActivity;
import com.lanlano.icu.avtivity.LiveMeetingWebViewActivity;
import com.lanlano.icu.avtivity.PlayBackVideoActivity;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.LiveMeetingBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.AdapterBuilder;
import app.adapter.LiveMeetingAdapter2;
import app.base.BaseFragment;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.LiveMeetingListener;
import app.util.LiveTracker;
import app.util.MeetingManager;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live meetings tab of the search screen: the meetings matching the keyword, paged, each
 * session acting by its status and type as in the live meeting list.
 */
public class LiveFragment extends BaseFragment implements LiveMeetingListener {

    public SmartRefreshLayout liveFragmentSmartrefreshlayout;
    public RecyclerView liveFragmentRv;
    public LiveMeetingAdapter2 adapter;
    /**
     * The single list the adapter is built on; loadPage clears and appends it in place and hands
     * the same instance back to the adapter.
     */
    public List<LiveMeetingBean.RowsBean> rows = new ArrayList<>();
    /**
     * The next page to request, counted from 0. It only moves after a page that returned rows, so
     * after an empty page the next load-more asks for that same page again.
     */
    public int pageNo = 0;
    public int pageSize = 20;
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void initView() {
        liveFragmentSmartrefreshlayout = rootView.findViewById(R.id.live_fragment_smartrefreshlayout);
        liveFragmentRv = rootView.findViewById(R.id.live_fragment_rv);
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(getActivity());
        builder.setLayoutId(R.layout.recycler_item_live_meeting);
        // The adapter gets the same list instance that loadPage fills.
        builder.setData(rows);
        // Passing this as the LiveMeetingListener is how taps in the list reach
        // onLiveMeetingClick.
        adapter = new LiveMeetingAdapter2(builder, this);
        liveFragmentRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        liveFragmentRv.setAdapter(adapter);
        liveFragmentSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 0 makes the answer replace rows instead of adding to them.
                pageNo = 0;
                loadPage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo already points past the last page that loaded, so load-more does not
                // change it before the request.
                loadPage();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * A new keyword searches again from the first page.
     */
    public void setKeyword(String s) {
        keyword = s;
        // The reset comes before loadPage, so the old keyword's rows are cleared when the new
        // answer arrives.
        pageNo = 0;
        loadPage();
    }

    public final void loadPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", pageNo);
        params.put("page_size", pageSize);
        params.put("keyword", keyword);
        ApiService.getLiveMeetings(params, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                // One callback serves both refresh and load-more, so both indicators are stopped
                // on every answer, including errors; the field is only set in initView.
                if (liveFragmentSmartrefreshlayout != null) {
                    liveFragmentSmartrefreshlayout.finishRefresh();
                    liveFragmentSmartrefreshlayout.finishLoadMore();
                }
                // On any code other than 200, rows and pageNo stay as they were.
                if (code != 200) {
                    showToastResource(R.string.app_error);
                    return;
                }
                LiveMeetingBean bean = GsonUtil.convertToObject(result.getData(), LiveMeetingBean.class);
                // Clearing waits for a successful answer, so a failed refresh leaves the old list
                // on screen. Example: pageNo 0 with 20 rows returned gives 20 rows and pageNo 1,
                // and the next load-more requests page 1.
                if (pageNo == 0) {
                    rows.clear();
                }
                // A null bean, a null row list or an empty page adds nothing and leaves pageNo
                // unchanged; on page 0 the list ends up empty.
                if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                    pageNo++;
                    rows.addAll(bean.getRows());
                }
                if (adapter != null) {
                    adapter.setData(rows);
                }
            }
        });
    }

    @Override
    public void onLiveMeetingClick(LiveMeetingBean.RowsBean row, String state, int position, int index) {
        // Without a login the tap does nothing more.
        if (!CommonUtils.checkLogin()) {
            return;
        }
        // HEADIMG is a tap on the meeting's header rather than on a session. It opens the
        // meeting's target_url with user params added, or shows a toast when that url is blank.
        if ("HEADIMG".equals(state)) {
            if (StringUtils.isNotBlank(row.getTarget_url())) {
                Intent intent = new Intent(getActivity(), BannerWebViewActivity.class);
                intent.putExtra("url", CommonUtils.appendUserParams(row.getTarget_url()));
                startActivity(intent);
            } else {
                showToastResource(R.string.live_meeting_not_meeting_info);
            }
            return;
        }
        // index picks the session within the row's lives and must be in range.
        LiveMeetingBean.RowsBean.LivesBean live = row.getLives().get(index);
        boolean ongoing = "ONGOING".equals(state);
        // The branch order matters. PENDING with type WEB opens the web page, while PENDING with
        // any other type falls through to the not-started toast.
        if (ongoing && "ZOOM".equals(live.getType())) {
            MeetingManager.getInstance().joinMeetingAsCurrentUser(getActivity(), live.getValue());
            // The numeric id becomes a string through concatenation with "".
            LiveTracker.reportJoinLive(live.getId() + "", row.getTitle(), live.getTime_display(), "ZOOM");
        } else if ((ongoing || "PENDING".equals(state)) && "WEB".equals(live.getType())) {
            Intent intent = new Intent(getActivity(), LiveMeetingWebViewActivity.class);
            intent.putExtra("url", CommonUtils.appendUserParams(live.getValue()));
            intent.putExtra("meetingId", live.getId());
            intent.putExtra("timeDisplay", live.getTime_display());
            intent.putExtra("contentTitle", row.getTitle());
            startActivity(intent);
        } else if ("ENDED".equals(state)) {
            showToastResource(R.string.live_end);
        } else if ("PENDING".equals(state)) {
            showToastResource(R.string.live_not_start);
        } else if (!ongoing) {
            Intent intent = new Intent(getActivity(), PlayBackVideoActivity.class);
            intent.putExtra("videoId", live.getVideo_id());
            startActivity(intent);
        }
    }
}
