/*
 * Lists VOD items that match a keyword in a list with pull-to-refresh and load-more, and keeps
 * each row's subscription flag in step with the server. pageNo, keyword and vodList are the shared
 * paging state. loadVods asks for page pageNo, a successful answer for page 0 clears the list
 * first, and each non-empty page is appended and advances pageNo. Tapping a row either toggles a
 * subscription through the API or opens the detail screen. On return, onActivityResult compares
 * the flag reported by that screen with the one saved before it opened and patches the row.
 */
package com.lanlano.icu.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.VODInfoActivity;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.VODBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.VodAdapter;
import app.base.BaseFragment;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VODFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemDataClickListener<VODBean.RowsBean> {

    public SmartRefreshLayout vodFragmentSmartrefreshlayout;
    public RecyclerView vodFragmentRv;

    /**
     * Next page to request, where 0 means the next answer replaces the list. It rises only when a
     * page returns rows, so after an empty page a later load-more asks for the same page again.
     */
    public int pageNo = 0;
    public int pageSize = 20;
    public String keyword = "";
    /**
     * Backing list, given to the adapter through the builder and passed again by setData after
     * each append.
     */
    public List<VODBean.RowsBean> vodList = new ArrayList<>();
    public VodAdapter adapter;

    /**
     * The opened row's subscription flag and its index, saved when the detail screen opens and
     * read in onActivityResult.
     */
    public int previousSubscribed;
    public int selectedPosition;

    /**
     * The keyword used for the first loads; setKeyword replaces it later.
     */
    public VODFragment(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vod;
    }

    @Override
    public void initData() {

    }

    /**
     * Replaces the keyword and starts again from page 0, whose answer replaces the rows.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        pageNo = 0;
        loadVods();
    }

    @Override
    public void initView() {
        // Clicks on subscribeButton inside a row are delivered with that view's id. Other clicks
        // open the detail screen.
        List<Integer> rsList = new ArrayList<>();
        rsList.add(R.id.subscribeButton);

        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(getActivity());
        builder.setLayoutId(R.layout.item_vod_layout);
        builder.setChildViewIds(rsList);
        builder.setData(vodList);
        adapter = new VodAdapter(builder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        vodFragmentRv.setLayoutManager(layoutManager);
        vodFragmentRv.setAdapter(adapter);
        adapter.setItemDataClickListener(this);
        // Load-more requests the current pageNo, and refresh first resets it to 0 so the answer
        // replaces the list.
        vodFragmentSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadVods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 0;
                loadVods();
            }
        });
    }

    /**
     * Sends pageNo, pageSize and keyword. For example, after two full pages pageNo is 2, so
     * load-more asks for page 2 with size 20.
     */
    private void loadVods() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_no", pageNo);
        map.put("page_size", pageSize);
        map.put("keyword", keyword);

        ApiService.getVods(map, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                // Both spinners are stopped on every reply, including errors. The null check
                // covers a reply that arrives after the views were unbound.
                if (null != vodFragmentSmartrefreshlayout) {
                    vodFragmentSmartrefreshlayout.finishLoadMore();
                    vodFragmentSmartrefreshlayout.finishRefresh();
                }

                if (code == 200) {
                    try {
                        // The list is cleared only after a successful reply, so a failed refresh
                        // keeps the old rows on screen.
                        if (VODFragment.this.pageNo == 0) {
                            if (VODFragment.this.vodList != null) {
                                VODFragment.this.vodList.clear();
                                if (VODFragment.this.adapter != null) {
                                    VODFragment.this.adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        Object json = result.getData();
                        VODBean bean = (VODBean) GsonUtil.convertToObject(json, VODBean.class);
                        // A missing or empty row list neither appends anything nor advances the
                        // page.
                        if (bean.getRows() != null && bean.getRows().size() > 0) {
                            VODFragment.this.pageNo++;
                            VODFragment.this.vodList.addAll(bean.getRows());
                            VODFragment.this.adapter.setData(vodList);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    showToastResource(R.string.toast_request_error);
                }
            }
        });
    }

    /**
     * requestCode is not checked, so any result carrying an intent is read. An isSubscription of
     * -1 means the extra is absent. For example, a row opened with flag 0 and returned with 1 is
     * set to 1 and redrawn with payload 9. A row returned with 0 after opening with 1 gets payload
     * 10, the same payloads the subscribe callbacks use.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            int isSubscription = data.getIntExtra("isSubscription", -1);
            if (-1 != isSubscription && isSubscription != previousSubscribed) {
                if (isSubscription == 0) {
                    vodList.get(selectedPosition).setIs_subscribed(0);
                    adapter.notifyItemChanged(selectedPosition, 10);
                } else {
                    vodList.get(selectedPosition).setIs_subscribed(1);
                    adapter.notifyItemChanged(selectedPosition, 9);
                }
            }
        }
    }

    /**
     * Redraws every row, for example to show the browse count raised when a row was opened.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Taps are ignored when CommonUtils.checkLogin returns false.
     */
    @Override
    public void onItemDataClick(View v, int position, VODBean.RowsBean data) {
        if (!CommonUtils.checkLogin()) {
            return;
        }

        switch (v.getId()) {
            case R.id.subscribeButton:
                // Either callback below hides the loading indicator at its end, whatever the reply
                // code.
                showLoading();
                // A subscription state of 0 adds the subscription. Otherwise deleteSubscription is
                // called, and on success the row is set to 0.
                if (data.getIs_subscribed() == 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("content_id", data.getId());
                    map.put("content_type", "VOD");

                    ApiService.postSubscriptions(map, new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean result) {
                            if (code == 200) {
                                try {
                                    // Uses the row index captured at tap time to set the flag and
                                    // redraw only that row, with a payload.
                                    vodList.get(position).setIs_subscribed(1);
                                    adapter.notifyItemChanged(position, 9);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                showToastResource(R.string.toast_request_error);
                            }

                            hideLoading();
                        }
                    });
                } else {
                    ApiService.deleteSubscription(data.getId(), "VOD", new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean result) {
                            if (code == 200) {
                                try {
                                    vodList.get(position).setIs_subscribed(0);
                                    adapter.notifyItemChanged(position, 10);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                showToastResource(R.string.toast_request_error);
                            }

                            hideLoading();
                        }
                    });
                }
                break;
            // Any other view in the row opens the detail screen for this row with request code 0.
            // The row's flag and index are saved for onActivityResult.
            default:
                Intent intent = new Intent(getActivity(), VODInfoActivity.class);
                intent.putExtra("vodId", data.getId());
                startActivityForResult(intent, 0);
                previousSubscribed = vodList.get(position).getIs_subscribed();
                selectedPosition = position;
                // The browse count is raised by one locally without a request, for example 41
                // becomes 42, and onResume later redraws it.
                data.setBrowse_count(Integer.valueOf(data.getBrowse_count()) + 1);
                break;
        }
    }
}
