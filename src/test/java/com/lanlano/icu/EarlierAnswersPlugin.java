package com.lanlano.icu;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs the main looper while it sets each test up, after it has cleared the
 * environment of the test before: answers that the test before left running are let in just
 * before that, while its environment still stands.
 */
public class EarlierAnswersPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Until some test has started the backend, no request can be in flight, so nothing is
        // drained.
        if (AppTestSupport.backendStarted) {
            AppTestSupport.drainEarlierAnswers();
        }
    }
}
