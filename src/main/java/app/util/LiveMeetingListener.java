/*
 * Callback for a tapped live-meeting row, with its title, module index and position.
 */
package app.util;

import com.lanlano.icu.bean.LiveMeetingBean;

public interface LiveMeetingListener {
    void onLiveMeetingClick(LiveMeetingBean.RowsBean item, String title, int moduleIndex, int index);
}
