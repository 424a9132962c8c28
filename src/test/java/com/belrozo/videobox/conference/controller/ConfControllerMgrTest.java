/*
 * Checks that onConfNativeMsg reports a message as handled only when its payload has the type the
 * message type expects. CONF_CMD_STATUS_CHANGED takes a CmdResult and refuses a bare int,
 * CONF_STATUS_CHANGED takes an int, and DEVICE_STATUS_CHANGED with a string is refused.
 * onUserEvent called off the main thread throws IllegalThreadStateException.
 */
package com.belrozo.videobox.conference.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrozo.videobox.conference.model.event.CmdResult;
import com.belrozo.videobox.conference.model.message.ConfNativeMsg;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfControllerMgrTest {

    @Test
    public void nativeMessagesAreHandledOnlyWithThePayloadTheirTypeNames() throws Exception {
        ConfControllerMgr mgr = ConfControllerMgr.getInstance();
        assertTrue(mgr.onConfNativeMsg(new ConfNativeMsg<>(ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED, new CmdResult(3, 0))));
        // A different command id in the CmdResult is handled just the same.
        assertTrue(mgr.onConfNativeMsg(new ConfNativeMsg<>(ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED, new CmdResult(177, 0))));
        // Same message type, but an int payload instead of a CmdResult, so it is not handled.
        assertFalse(mgr.onConfNativeMsg(new ConfNativeMsg<>(ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED, 3)));
        assertTrue(mgr.onConfNativeMsg(new ConfNativeMsg<>(ZmConfNativeMsgType.CONF_STATUS_CHANGED, 5)));
        assertFalse(mgr.onConfNativeMsg(new ConfNativeMsg<>(ZmConfNativeMsgType.DEVICE_STATUS_CHANGED, "camera")));
        assertTrue(mgr.onUserStatusChanged(84, 1L, 0));

        boolean[] refused = {false};
        // The call has to come from a thread other than the one the test runs on.
        Thread worker = new Thread(() -> {
            try {
                mgr.onUserEvent(1, 2L, 3L, 0);
            } catch (IllegalThreadStateException e) {
                refused[0] = true;
            }
        });
        worker.start();
        // join makes sure the worker has finished and set the flag before it is checked.
        worker.join();
        assertTrue(refused[0]);
    }
}
