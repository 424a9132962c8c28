// Stand-in for the meeting UI library's ZmStringUtils (not served): string checks and joins.
package us.zoom.androidlib.utils;

import android.text.TextPaint;
import android.text.TextUtils;

import java.util.List;

public class ZmStringUtils {
    public static boolean isEmptyOrNull(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyOrSpace(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isSameString(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isSameStringForNotAllowNull(String a, String b) {
        return a != null && a.equals(b);
    }

    public static String safeString(String s) {
        return s == null ? "" : s;
    }

    public static String parseListAsStringWithSeperator(List<String> list, String separator) {
        return list == null ? "" : TextUtils.join(separator, list);
    }

    public static String ellipseString(String src, int maxWidth, TextPaint paint) {
        return src == null ? "" : TextUtils.ellipsize(src, paint, maxWidth, TextUtils.TruncateAt.END).toString();
    }

    public static int hexStr2Integer(String backgroundColor) { return 0; }
}
