/*
 * Thin wrapper over android.util.Log. Its three methods write only when isLogEnabled is true, and
 * that method returns false, so every call currently does nothing.
 */
package app.util;

import android.util.Log;

public class Logger {

    public static boolean isLogEnabled() {
        return false;
    }

    /**
     * Appended to every tag; a null message is replaced by a fixed text before it is passed to
     * Log.
     */
    public static String logSuffix = "❤❤❤❤❤❤❤❤❤";

    static public void debug(String tag, String msg) {
        if (isLogEnabled()) {
            Log.d(tag + logSuffix, msg == null ? "打印信息为null" : msg);
        }
    }

    static public void error(String tag, String msg) {
        if (isLogEnabled()) {
            Log.e(tag + logSuffix, msg == null ? "打印信息为null" : msg);
        }
    }

    static public void info(String tag, String msg) {
        if (isLogEnabled()) {
            Log.i(tag + logSuffix, msg == null ? "打印信息为null" : msg);
        }
    }

}
