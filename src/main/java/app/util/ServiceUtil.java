package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in the order they were created, so code without an Activity of its
 * own can reach the top one, and tells whether a service is running.
 */
public class ServiceUtil {

    public static ServiceUtil instance;
    /**
     * Holds strong references: an activity never removed stays listed and can be returned as the
     * top one.
     */
    public List<Activity> activities = new ArrayList<>();

    /**
     * Synchronized so two first calls cannot create two instances.
     */
    public static synchronized ServiceUtil getInstance() {
        if (instance == null) {
            instance = new ServiceUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes only the first equal entry, so an activity added twice stays listed once.
        activities.remove(activity);
    }

    /**
     * The most recently created activity still open, or null when none is.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Forgets every tracked activity without finishing any.
     */
    public void clear() {
        activities.clear();
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. Since Android 8.0, only this app's own
        // services are returned.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
