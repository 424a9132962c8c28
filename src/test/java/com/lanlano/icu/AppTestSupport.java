package com.lanlano.icu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.avtivity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import app.util.PrefsHelper;
import app.util.ServiceUtil;
import backend.BackendServer;
import okhttp3.Dispatcher;

/**
 * Shared by the tests: the stand-in backend, Retrofit's callbacks on the main thread as on a
 * device, waiting for the server's answers, and a seed user logged in through LoginActivity.
 */
public final class AppTestSupport {
    /**
     * Phones of the users the backend has at reset; PASSWORD is theirs.
     */
    public static final String DOCTOR = "13800000001";
    public static final String NURSE = "13800000002";
    public static final String PASSWORD = "icu123456";

    /** Whether a test of this sandbox has started the backend, so that answers may be in flight. */
    static boolean backendStarted;

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in backend (once a JVM) and puts its data back to the seed. The app's
     * preferences cache and its list of open screens are dropped, so each test starts from the
     * fresh preferences of its own application and no screen of an earlier test.
     */
    public static void startBackend() {
        // butterknife takes no click until a post on the main looper allows them again, and a test may
        // end before that post runs
        try {
            // enabled is static, so a test that ended between a click and the re-enabling post
            // would leave clicks refused in every later test.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BackendServer.start();
        // The flag is set once the backend is up, so EarlierAnswersPlugin drains answers before
        // each later test's setup.
        backendStarted = true;
        BackendServer.reset();
        PrefsHelper.prefs = null;
        ServiceUtil.instance = null;
        retrofitOnMainThread();
    }

    /**
     * Answers to requests that the test before left running reach the main looper of the next
     * one: they are let in first (their screens are gone), and what they showed is forgotten.
     */
    static void drainEarlierAnswers() {
        Dispatcher dispatcher = ApiClient.getClient().dispatcher();
        // The loop runs for at least 300 ms, then for as long as any OkHttp call is running or
        // queued.
        long end = System.currentTimeMillis() + 300; // Retrofit's calls have no dispatcher to ask
        do {
            try {
                // Each idle is caught on its own, so one stale callback that throws does not stop
                // the rest from being delivered on the next pass.
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                // an answer that met a screen of the test before
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end || dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0);
        // Dialogs, toasts, started activities and the latest popup are cleared after the drain, so
        // lookups in the next test see only what that test causes.
        ShadowDialog.reset();
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        try {
            // setLatestPopupWindow is not reachable from here, so it is called by reflection to
            // set the latest popup to null.
            java.lang.reflect.Method popup = ShadowApplication.class.getDeclaredMethod("setLatestPopupWindow", PopupWindow.class);
            popup.setAccessible(true);
            popup.invoke(shadowOf(RuntimeEnvironment.getApplication()), (Object) null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Retrofit delivers callbacks on the main thread when it runs on Android, which it tells by
     * the VM's name; under Robolectric the JVM's name hides that. OkHttp's platform is fixed
     * first, so it keeps the JVM's TLS (and the test trust store).
     */
    private static void retrofitOnMainThread() {
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Loading the class with initialization makes Retrofit pick its platform while the VM
            // name reads as Android. The choice stays after the name is put back.
            Class.forName("retrofit2.Platform", true, AppTestSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // finally puts the JVM's name back even if loading fails, so later code sees the real
            // name.
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from OkHttp's threads). It
     * gives up after a minute, by when the app's own requests have timed out: a loaded machine can stall.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // The looper is idled before the first check, so answers that have already arrived
            // count.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks a view and runs the main looper: Butterknife's listeners take one click a frame and
     * open the next one from a message on the main looper.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs a seed user in with the password, through LoginActivity as a user would. */
    public static LoginActivity logIn(String phone) {
        return logIn(phone, PASSWORD);
    }

    /** Logs a user in with this password through LoginActivity. */
    public static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // When the get-code button shows, the screen is in SMS-code login, so it is switched to
        // password login first.
        if (login.findViewById(R.id.login_get_ver_tv).getVisibility() == View.VISIBLE) {
            login.findViewById(R.id.switch_login_type).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) login.findViewById(R.id.login_account_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pw_et)).setText(password);
        login.findViewById(R.id.login_check_box).performClick();
        // Idling after the checkbox lets anything its click posts run before submit.
        shadowOf(Looper.getMainLooper()).idle();
        View submit = login.findViewById(R.id.login_submit);
        submit.performClick();
        // Login counts as done once the autoLogin flag is set. If it never is, waitFor fails after
        // a minute.
        waitFor(() -> PrefsHelper.getFlag("autoLogin"));
        return login;
    }

    /** The row of a list that shows this text; the list is laid out tall enough for all its rows. */
    public static View row(RecyclerView list, String text) {
        // An exact 1080 by 20000 layout makes the list create every row as a child. Rows outside a
        // real screen height would otherwise not exist to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether this view or one inside it shows the text. */
    public static boolean shows(View view, String text) {
        // contains, not equals, so a row whose text holds the wanted words among others still
        // matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the ICUService that login starts, as the system would: it initializes push and the
     * meeting SDK and puts the user's profile into the prefs.
     */
    public static ICUService runUserService() {
        ICUService service = Robolectric.buildService(ICUService.class).create().get();
        // The profile is in the prefs once the user's phone is, which the service writes after the
        // server answers.
        waitFor(() -> PrefsHelper.getUserPhone() != null);
        return service;
    }
}
