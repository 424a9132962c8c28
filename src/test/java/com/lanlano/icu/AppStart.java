package com.lanlano.icu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.avtivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.network.ApiClient;
import okhttp3.Dispatcher;

/**
 * The start (README "Start"), not a test of the suite: starts the stand-in backend, launches the
 * launcher activity under Robolectric on a Chinese phone, follows it to the screen that it opens,
 * waits for the server's answers and prints that screen's activity and the texts of its visible
 * views (and of a dialog shown on top), then those that scrolling its lists brings into view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h760dp")
public class AppStart {
    /**
     * Keys pair a view's identity with its text, so text already printed before a scroll is not
     * printed again. A view that has taken a new text prints again.
     */
    private final Set<String> printed = new HashSet<>();

    @Test
    public void start() {
        AppTestSupport.startBackend();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next;
        // The launcher can finish itself and start another screen, which may do the same. Each
        // started activity is followed until one does not finish or none was started.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
        settle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getName());
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView());
        }
        for (RecyclerView list : lists(screen, new ArrayList<>())) {
            // offset starts at -1, which no scroll offset equals, so each list is scrolled at
            // least once. The loop ends when scrolling by a full list height no longer moves it.
            for (int offset = -1; offset != list.computeVerticalScrollOffset(); ) {
                offset = list.computeVerticalScrollOffset();
                list.scrollBy(0, list.getHeight());
                // Rows brought into view can send requests, so answers are waited for before the
                // offset is compared and the screen printed.
                settle();
                if (offset != list.computeVerticalScrollOffset()) {
                    System.out.println("-- scrolled down --");
                    print(screen);
                }
            }
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // An intent that names a class not on the classpath stops the run.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until no request to the server is running or waiting. */
    private static void settle() {
        Dispatcher dispatcher = ApiClient.getClient().dispatcher();
        AppTestSupport.waitFor(() -> {
            // Quiet is checked both before and after idling, because idling can deliver an answer
            // whose handler starts another request.
            boolean quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            return quiet && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0;
        });
    }

    /** The texts of the views on screen, each view's text once. */
    private void print(View view) {
        // A hidden view or one with no part on screen is skipped together with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && printed.add(System.identityHashCode(view) + "|" + ((TextView) view).getText())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            // Only lists that can still scroll down are collected. The walk goes through visible
            // views only.
            if (view instanceof RecyclerView && view.canScrollVertically(1)) {
                found.add((RecyclerView) view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    lists(((ViewGroup) view).getChildAt(i), found);
                }
            }
        }
        return found;
    }
}
