/*
 * Confirms that ButterKnife binds CloudBeanRuleActivity's fields to its views, and binds its
 * title-bar click to a handler that finishes the screen. It also checks that unbinding clears both
 * the fields and the listener.
 */
package com.lanlano.icu.avtivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlano.icu.AppTestSupport;
import com.lanlano.icu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Butterknife's runtime with the app's generated *_ViewBinding classes. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    @Test
    public void theBindingBindsTheViewsAndAClickReachesTheHandler() {
        AppTestSupport.startBackend();
        CloudBeanRuleActivity activity = Robolectric.buildActivity(CloudBeanRuleActivity.class).setup().get();
        assertSame(activity.findViewById(R.id.apptitle_title_tv), activity.apptitleTitleTv);
        assertSame(activity.findViewById(R.id.cloud_bean_rule_web), activity.cloudBeanRuleWeb);

        activity.findViewById(R.id.apptitle_left_llt).performClick();
        // The handler's effect is checked only after the main looper runs whatever the click
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A second bind on the same activity returns its own Unbinder. Unbinding it sets the
        // fields to null and removes the click listener.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.apptitleTitleTv);
        assertFalse(activity.findViewById(R.id.apptitle_left_llt).hasOnClickListeners());
    }
}
