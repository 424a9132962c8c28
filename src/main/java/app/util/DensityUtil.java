package app.util;

import android.content.Context;

public class DensityUtil {

    /**
     * Rounds to the nearest pixel, for example 20dp at density 2.75 gives 55.
     */
    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest for dp of zero or more.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
