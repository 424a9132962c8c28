/*
 * Builds a JOIN_LIVE event from the content fields and passes it to CommonUtils.reportEvent, which
 * adds the common fields and sends it.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

public class LiveTracker {

    public static void reportJoinLive(String contentId, String contentTitle, String liveTime, String contentType) {
        // Null, empty or whitespace-only ids are dropped without reporting anything.
        if (StringUtils.isBlank(contentId)) {
            return;
        }
        Map<String, Object> props = new HashMap<>();
        props.put("event_type", "JOIN_LIVE");
        props.put("event_title", "观看直播");
        props.put("content_id", contentId);
        props.put("content_title", contentTitle);
        props.put("content_type", contentType);
        props.put("content_live_time", liveTime);

        CommonUtils.reportEvent(props);
    }
}
