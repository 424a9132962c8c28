// Stand-in for the meeting UI library's ZmCollectionsUtils (not served): emptiness checks.
package us.zoom.androidlib.utils;

import java.util.Collection;
import java.util.List;

public class ZmCollectionsUtils {
    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
