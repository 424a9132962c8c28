/*
 * Covers the app's entry: MainActivity forwards to HomePageActivity and finishes, leaving the home
 * tab checked and visible. A guest who taps the community or user tab is sent to LoginActivity,
 * and the previously checked tab stays selected. After a login, HomePageActivity starts
 * ICUService, which the test creates by hand; the service stores the user's name in PrefsHelper
 * before the user tab is opened.
 */
package com.lanlano.icu.avtivity;

import static com.lanlano.icu.AppTestSupport.DOCTOR;
import static com.lanlano.icu.AppTestSupport.logIn;
import static com.lanlano.icu.AppTestSupport.startBackend;
import static com.lanlano.icu.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanlano.icu.ICUService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void mainActivityOpensTheHomeTabAndFinishes() {
        // With no login, MainActivity goes straight to HomePageActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        assertTrue(home.homePageHome.isChecked());
        assertTrue(home.homeFragment.isVisible());
    }

    @Test
    public void communityAndUserTabsSendAGuestToLoginAndKeepTheTabBefore() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Intents queued during setup are cleared so that the next one read is the login redirect.
        shadowOf(home).clearNextStartedActivities();
        home.homePageCommunity.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.homePageHome.isChecked());
        // For a guest the community fragment is never created.
        assertNull(home.communityFragment);

        // Switching to the appointment tab first shows that the guard restores whichever tab was
        // checked, not always home.
        home.homePagePhone.performClick();
        home.homePageUser.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.homePagePhone.isChecked());
        assertNull(home.userFragment);
        // Fragment transactions run on the looper, so it is drained before appointmentFragment's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.appointmentFragment.isVisible());
    }

    @Test
    public void afterALoginTheSessionServiceStartsAndTheUserTabOpens() {
        logIn(DOCTOR);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Robolectric records started services without running them, so ICUService is created
        // explicitly from the recorded intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ICUService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ICUService.class, started).create();
        // The service fetches the profile and stores the user's name, which is what this wait
        // checks.
        waitFor(() -> "张明".equals(PrefsHelper.getUsername()));

        home.homePageUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.homePageUser.isChecked());
        assertTrue(home.userFragment.isVisible());
    }
}
