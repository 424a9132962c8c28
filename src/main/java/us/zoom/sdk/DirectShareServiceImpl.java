/*
 * Connects the native present-to-room feature to the SDK's direct-share API. The constructor
 * registers two listeners. One turns native status codes into DirectShareStatus values and passes
 * each one, with a handler for entering a meeting number or pairing code, to the single event
 * listener. The other clears that listener on the main thread when the conference status becomes
 * 1. Start, stop, cancel and the handler's attempts all call presentToRoom with different request
 * codes. startDirectShare needs setEvent to have been called first. isDirectShareInProgress reads
 * the native status and treats 0 and 50 as idle.
 */
package us.zoom.sdk;

import android.text.TextUtils;

import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.sdk.MainThreadHandler;

public final class DirectShareServiceImpl implements IDirectShareServiceHelper
{
    /**
     * The only receiver of status updates; null until setEvent, and set back to null by the
     * conference listener below.
     */
    private IDirectShareServiceHelperEvent eventListener;
    /**
     * Passed out with every status update so the app can answer a Need_MeetingID_Or_PairingCode
     * status; each method returns SUCCESS only when presentToRoom returns true.
     */
    private IDirectShareViaMeetingIDOrPairingCodeHandler meetingIdOrPairingCodeHandler = new IDirectShareViaMeetingIDOrPairingCodeHandler() {
        @Override
        public MobileRTCSDKError tryWithPairingCode(String pairingCode) {
            // Null and "" are rejected before any native call.
            if(TextUtils.isEmpty(pairingCode)){
                return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
            }
            // Upper-cased before sending, so a code typed as "ab12" goes out as "AB12".
            pairingCode = pairingCode.toUpperCase();
            if(PTApp.getInstance().presentToRoom(5, pairingCode, 0, false)){
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        @Override
        public MobileRTCSDKError cancel() {
            // Uses the same request code, 10, as stopDirectShare.
            if(PTApp.getInstance().presentToRoom(10, "", 0, false)){
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }

        @Override
        public MobileRTCSDKError tryWithMeetingNumber(long meetingNumber) {
            // The meeting number goes in the third argument and the string is left empty, the
            // reverse of the pairing-code path.
            if(PTApp.getInstance().presentToRoom(6,"", meetingNumber, false)){
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
    };

    private PTUI.IPresentToRoomStatusListener presentToRoomStatusListener = new PTUI.IPresentToRoomStatusListener() {
        @Override
        public void presentToRoomStatusUpdate(int nStatus) {
            // Updates that arrive while no listener is set are dropped, not queued.
            if(getEvent() == null){
                return;
            }
            DirectShareStatus status = DirectShareStatus.DirectShare_Unknown;
            // map the native present-to-room status code to the SDK status
            switch (nStatus){
                case 0:
                case 1:
                case 10:
                case 15:
                case 20:
                    status = DirectShareStatus.DirectShare_Connecting;
                    break;
                case 16:
                case 21:
                    status = DirectShareStatus.DirectShare_In_Direct_Share_Mode;
                    break;
                case 2:
                case 5:
                    status = DirectShareStatus.DirectShare_Need_MeetingID_Or_PairingCode;
                    break;

                case 35:
                    status = DirectShareStatus.DirectShare_Need_Input_New_ParingCode;
                    break;
                case 23:
                case 24:
                    status = DirectShareStatus.DirectShare_NetWork_Error;
                    break;

                case 25:
                case 26:
                    status = DirectShareStatus.DirectShare_WrongMeetingID_Or_SharingKey;
                    break;
                case 50:
                    status = DirectShareStatus.DirectShare_Ended;
                    break;
                case 14:
                    status = DirectShareStatus.DirectShare_Prepared;
                    break;

                // Every unlisted code, for example 3, gives Other_Error, so the initial Unknown
                // value never reaches the listener.
                default:
                    status = DirectShareStatus.DirectShare_Other_Error;
                    break;
            }
            getEvent().onDirectShareStatusUpdate(status, getMeetingIdOrPairingCodeHandler());
        }

    };
    private SdkConfUIBridge.ISDKConfUIListener confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener(){
        @Override
        public boolean onConfStatusChanged2(int status, long meetingNumber) {
            // Once conference status 1 arrives, the event listener is dropped, and the app must
            // call setEvent again or the next startDirectShare returns WRONG_USEAGE.
            if(status == 1){
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        clearEvent();
                    }
                });
            }
            return true;
        }
    };
    /**
     * Both listeners are registered for the life of this object; nothing here removes them.
     */
    public DirectShareServiceImpl(){
        PTUI.getInstance().addPresentToRoomStatusListener(presentToRoomStatusListener);
        SdkConfUIBridge.getInstance().addListener(confUiListener);
    }

    @Override
    public boolean canStartDirectShare() {
        // Both services must exist and the user must be web-signed-on before the meeting and
        // progress checks run.
        AccountService accountService = ZoomSDK.getInstance().getAccountService();
        PreMeetingService preMeetingService = ZoomSDK.getInstance().getPreMeetingService();
        if(accountService == null || preMeetingService == null){
            return false;
        }
        if(!PTApp.getInstance().isWebSignedOn()){
            return false;
        }
        // In meeting
        if(InMeetingStateUtil.isMeetingReady(false)){
            return false;
        }
        // A second start while the native status is, for example, 14 fails here.
        return !isDirectShareInProgress();
    }

    @Override
    public boolean isDirectShareInProgress() {
        int status = PTApp.getInstance().getPresentToRoomStatus();
        // Only 0 and 50 count as idle, even though the status listener reports 0 as Connecting.
        return !(status == 50
                || status == 0);
    }

    @Override
    public void setEvent(IDirectShareServiceHelperEvent eventListener) {
        this.eventListener = eventListener;
    }

    private void clearEvent(){
        this.eventListener = null;
    }
    private IDirectShareViaMeetingIDOrPairingCodeHandler getMeetingIdOrPairingCodeHandler(){
        return meetingIdOrPairingCodeHandler;
    }
    private IDirectShareServiceHelperEvent getEvent(){
        return eventListener;
    }
    @Override
    public MobileRTCSDKError startDirectShare() {
        // Checked first because without a listener the app could not receive the handler it needs
        // to supply a meeting number or pairing code.
        if(eventListener == null){
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if(!canStartDirectShare()){
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if(isDirectShareInProgress()){
            return MobileRTCSDKError.SDKERR_TOO_FREQUENT_CALL;
        }
        // SUCCESS means only that presentToRoom returned true; later progress comes through
        // presentToRoomStatusUpdate.
        if(PTApp.getInstance().presentToRoom(2,"", 0, false)){
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError stopDirectShare() {
        // Stopping while idle (status 0 or 50) returns TOO_FREQUENT_CALL, not success.
        if(!isDirectShareInProgress()){
            return MobileRTCSDKError.SDKERR_TOO_FREQUENT_CALL;
        }
        if(PTApp.getInstance().presentToRoom(10, "", 0, false)){
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    private void resetEvent(){
        eventListener = null;
    }
}
