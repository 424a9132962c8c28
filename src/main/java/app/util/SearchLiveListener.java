/*
 * Callback for a tapped live-meeting search result, with its title, list size and position.
 */
package app.util;

import com.lanlano.icu.bean.HomePageSearchBean;

public interface SearchLiveListener {
    void onSearchLiveClick(HomePageSearchBean.LiveMettingListBean item, String title, int size, int position);
}
