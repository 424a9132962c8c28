/*
 * Shows a short toast through the application context, and silently does nothing if that context
 * is not yet set.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import com.lanlano.icu.ICUApplication;

/**
 * Toast 工具类
 *
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Context context = ICUApplication.appContext;
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
