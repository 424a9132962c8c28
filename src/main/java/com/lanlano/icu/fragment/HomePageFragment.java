/*
 * Builds the home screen: a horizontal tab strip of columns over a pager, with one MainFragment
 * per column. initView wires the views and listeners. initData then loads the columns once,
 * filling titles and fragments in the same order so that a tab's index is also its page index. Tab
 * taps move the pager, and every page change, tapped or swiped, goes through selectTitle, which
 * keeps one tab marked.
 */
package com.lanlano.icu.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.HomePageSearchActivity;
import com.lanlano.icu.bean.HomePageTitleBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.view.SuperViewPager;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.HomeTitleAdapter;
import app.adapter.TabPagerAdapter;
import app.base.BaseFragment;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the home columns as tabs over a pager holding one MainFragment per column, under a search
 * bar that opens HomePageSearchActivity.
 */
public class HomePageFragment extends BaseFragment {

    public RecyclerView homeTitleRv;
    public SuperViewPager viewPager;
    public HomeTitleAdapter titleAdapter;
    /**
     * Shared with titleAdapter, which is built over this same list instance, and indexed in step
     * with fragments.
     */
    public List<HomePageTitleBean> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * -1 means no tab is marked yet, so the first selectTitle has nothing to clear.
     */
    public int selectedIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        homeTitleRv = rootView.findViewById(R.id.home_title_rv);
        viewPager = rootView.findViewById(R.id.viewPager);
        rootView.findViewById(R.id.layout_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HomePageSearchActivity.class));
            }
        });
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(getActivity());
        builder.setLayoutId(R.layout.item_home_title);
        builder.setData(titles);
        builder.setShowEmptyItem(false);
        titleAdapter = new HomeTitleAdapter(builder);
        titleAdapter.setItemDataClickListener(new BaseRecyclerAdapter.OnItemDataClickListener<HomePageTitleBean>() {
            @Override
            public void onItemDataClick(View view, int position, HomePageTitleBean data) {
                // Only moves the pager; the tab is marked by onPageSelected, which keeps taps and
                // swipes on one path.
                viewPager.setCurrentItem(position);
            }
        });
        homeTitleRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        homeTitleRv.setAdapter(titleAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTitle(position);
            }
        });
    }

    @Override
    public void initData() {
        ApiService.getHomeColumns(new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                if (code != 200) {
                    showToastResource(R.string.app_error);
                    return;
                }
                List<HomePageTitleBean> columns = GsonUtil.convertToList(result.getData(), HomePageTitleBean.class);
                // The titles check makes a second successful load a no-op, so tabs and pages are
                // never added twice.
                if (columns == null || columns.isEmpty() || !titles.isEmpty()) {
                    return;
                }
                titles.addAll(columns);
                titleAdapter.setData(titles);
                for (HomePageTitleBean column : columns) {
                    // One page per column, in column order, so fragments.get(i) matches
                    // titles.get(i).
                    fragments.add(new MainFragment(column));
                }
                viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments));
                // Marks the first tab directly, because setting the adapter shows page 0 without a
                // page change for the listener to report.
                selectTitle(0);
            }
        });
    }

    /**
     * Colours the tab of the shown column; payload 0 clears the old one, 1 marks the new one.
     */
    public void selectTitle(int position) {
        // Clears the old mark first. With selectedIndex at 2 and a swipe to 3, item 2 is set false
        // and refreshed with payload 0, then item 3 is set true with payload 1, and selectedIndex
        // becomes 3.
        if (selectedIndex >= 0) {
            titles.get(selectedIndex).setSelect(false);
            titleAdapter.notifyItemChanged(selectedIndex, 0);
        }
        titles.get(position).setSelect(true);
        titleAdapter.notifyItemChanged(position, 1);
        // Keeps the new tab in view when the strip has been scrolled elsewhere.
        homeTitleRv.scrollToPosition(position);
        selectedIndex = position;
    }
}
