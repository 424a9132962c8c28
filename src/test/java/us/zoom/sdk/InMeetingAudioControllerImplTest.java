/*
 * Robolectric tests of Zoom SDK controllers fetched through ZoomSDK.getInstance() while no meeting
 * has been joined. Connecting or muting audio gives SDKERR_WRONG_USEAGE, and switching the audio
 * output is reported as impossible. Calling the static notifyWaitingRoomEvent with the controller,
 * 0 and a user id is expected to return true.
 */
package us.zoom.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InMeetingAudioControllerImplTest {

    @Test
    public void audioCallsAreRefusedOutsideAMeeting() {
        InMeetingAudioController audio = ZoomSDK.getInstance().getInMeetingService().getInMeetingAudioController();
        assertEquals(MobileRTCSDKError.SDKERR_WRONG_USEAGE, audio.connectAudioWithVoIP());
        assertEquals(MobileRTCSDKError.SDKERR_WRONG_USEAGE, audio.muteMyAudio(true));
        assertFalse(audio.canSwitchAudioOutput());
    }

    @Test
    public void aWaitingRoomEventWithoutTheLocalUserIsIgnored() {
        InMeetingWaitingRoomControllerImpl waitingRoom = (InMeetingWaitingRoomControllerImpl)
                ZoomSDK.getInstance().getInMeetingService().getInMeetingWaitingRoomController();
        assertTrue(InMeetingWaitingRoomControllerImpl.notifyWaitingRoomEvent(waitingRoom, 0, 16778240L));
    }
}
