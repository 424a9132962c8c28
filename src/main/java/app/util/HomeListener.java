/*
 * Callback contract for a home screen host: text actions, list item clicks with item type,
 * position and module index, and entrance-module clicks.
 */
package app.util;

import com.lanlano.icu.bean.HomeModulesBean;
import com.lanlano.icu.bean.MainFragmentBean;

public interface HomeListener {
    void onTextAction(String text);
    void onHomeItemClick(int itemType, MainFragmentBean.RowsBean item2, int position, int moduleIndex);
    void onEntranceClick(HomeModulesBean.EntranceModulesBean entranceModule);
}
