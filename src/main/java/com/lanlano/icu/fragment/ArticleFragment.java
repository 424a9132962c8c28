/*
 * Shows a paged, keyword-filtered article list and opens an article when one is tapped. initView
 * builds the adapter over the shared rows list and routes pull-to-refresh and load-more to
 * requestData. requestData sends pageNo, pageSize and keyword to ApiService.getArticles. The
 * callback replaces rows when page 0 was requested and appends otherwise, advancing pageNo only
 * when a non-empty page arrives. initData is empty, so within this class a request starts only
 * from setKeyword or from the refresh layout.
 */
package com.lanlano.icu.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.ArticleActivity;
import com.lanlano.icu.bean.ArticlesBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.AdapterBuilder;
import app.adapter.ArticleAdapter;
import app.adapter.BaseRecyclerAdapter;
import app.base.BaseFragment;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleFragment extends BaseFragment {
    public SmartRefreshLayout articleFragmentSmartrefreshlayout;
    public RecyclerView articleFragmentRv;

    public ArticleAdapter adapter;

    /**
     * The next page to request, where 0 means the next reply replaces the list. Example: after
     * pages 0 and 1 each return 20 rows, pageNo is 2 and rows holds 40 items.
     */
    public int pageNo = 0;
    public int pageSize = 20;
    public String keyword = "";

    /**
     * The adapter is built over this same list instance. The callback clears and refills it in
     * place rather than replacing it.
     */
    public List<ArticlesBean.RowsBean> rows = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        AdapterBuilder adapterBuilder = new AdapterBuilder();
        adapterBuilder.setContext(getActivity());
        adapterBuilder.setLayoutId(R.layout.article_item);
        adapterBuilder.setData(rows);
        adapter = new ArticleAdapter(adapterBuilder);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        articleFragmentRv.setLayoutManager(linearLayoutManager1);
        articleFragmentRv.setAdapter(adapter);
        adapter.setItemDataClickListener(new BaseRecyclerAdapter.OnItemDataClickListener<ArticlesBean.RowsBean>() {
            @Override
            public void onItemDataClick(View view, int position, ArticlesBean.RowsBean item) {
                // A failed login check ends the tap without counting a view or opening the
                // article.
                if (!CommonUtils.checkLogin()) return;
                //浏览增加
                int browse_count = Integer.valueOf(item.getBrowse_count());
                item.setBrowse_count(browse_count + 1);

                Intent intent = new Intent(getActivity(), ArticleActivity.class);
                intent.putExtra("articleId", item.getId());
                startActivity(intent);
            }
        });
        articleFragmentSmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                reload(ArticleFragment.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 0 so the reply replaces the rows. Load-more keeps
                // pageNo and asks for the next page.
                pageNo = 0;
                reload(ArticleFragment.this);
            }
        });
    }

    public static void reload(ArticleFragment fragment) {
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

        ApiService.getArticles(pctParams, new ApiCallback() {
            @Override
            public void onResult(int i, HttpResultBean httpResultBean) {
                if (articleFragmentSmartrefreshlayout != null) {
                    articleFragmentSmartrefreshlayout.finishLoadMore();
                    articleFragmentSmartrefreshlayout.finishRefresh();
                }
                if (i == 200) {
                    try {
                        // Rows are cleared only after a 200 reply, so a failed refresh leaves the
                        // old list on screen.
                        if (pageNo == 0 && rows != null) {
                            rows.clear();
                            adapter.notifyDataSetChanged();
                        }
                        ArticlesBean articlesBean = GsonUtil.convertToObject(httpResultBean.getData(), ArticlesBean.class);
                        // An empty or missing page leaves pageNo unchanged, so the next load-more
                        // asks for the same page again.
                        if (articlesBean.getRows() != null && articlesBean.getRows().size() > 0) {
                            pageNo += 1;
                            rows.addAll(articlesBean.getRows());
                            adapter.setData(rows);
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged. Rows already cleared for page 0 then
                        // stay empty.
                        e.printStackTrace();
                    }
                } else {
                    showToastResource(R.string.server_failed);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is set only in initView. The null check covers a resume that comes before
        // initView has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
