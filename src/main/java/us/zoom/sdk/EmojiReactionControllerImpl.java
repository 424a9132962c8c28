/*
 * Sends and receives in-meeting emoji reactions. Sending checks isEmojiReactionEnabled, turns an
 * SDK reaction type into a code from 1 to 6 and passes that code to ConfMgr with a speed value
 * taken from the feature policy. Receiving turns the incoming emoji list index back into a type
 * through getReactionTypeFromCode and forwards it to the event. setEvent adds the conference UI
 * listener for a non-null event and removes it for null, so callbacks reach the app only while an
 * event is set.
 */
package us.zoom.sdk;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.util.ConfConnectPolicy;

public final class EmojiReactionControllerImpl implements IEmojiReactionController {
    /**
     * Read on every incoming reaction; a null value here means incoming reactions go nowhere.
     */
    private IEmojiReactionControllerEvent event;

    private SdkConfUIBridge.ISDKConfUIListener confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener(){

        @Override
        public void onEmojiReactionReceived(long senderID, String label) {}


        @Override
        public void onEmojiReactionReceived(long senderID, int emojiListIndex, int skinToneIndex) {
            // Guards the window where the listener is still registered but the event has just been
            // set to null.
            if(event != null){
                // The reaction type comes from emojiListIndex, not skinToneIndex.
                SDKEmojiReactionType type = getReactionTypeFromCode(emojiListIndex);
                event.onEmojiReactionReceived(senderID, type);
            }
        }
    };

    /**
     * Maps an emoji reaction code (1 to 6) to its SDK type; any other code gives None.
     */
    static SDKEmojiReactionType getReactionTypeFromCode(int code){
        SDKEmojiReactionType type = SDKEmojiReactionType.None;

        // Codes outside 1 to 6, including 0 and 7, keep the None default.
        switch (code){
            case 1:
                type = SDKEmojiReactionType.Clap;
                break;
            case 2:
                type = SDKEmojiReactionType.Thumbsup;
                break;
            case 3:
                type = SDKEmojiReactionType.Heart;
                break;
            case 4:
                type = SDKEmojiReactionType.Joy;
                break;
            case 5:
                type = SDKEmojiReactionType.Openmouth;
                break;
            case 6:
                type = SDKEmojiReactionType.Tada;
                break;
        }
        return type;
    }

    public EmojiReactionControllerImpl(){}

    private static SDKEmojiReactionType getReactionTypeFromIndex(int index){
        SDKEmojiReactionType type = SDKEmojiReactionType.None;
        switch (index){
            case 1:
                type = SDKEmojiReactionType.Clap;
                break;
            case 2:
                type = SDKEmojiReactionType.Thumbsup;
                break;
            case 3:
                type = SDKEmojiReactionType.Heart;
                break;
            case 4:
                type = SDKEmojiReactionType.Joy;
                break;
            case 5:
                type = SDKEmojiReactionType.Openmouth;
                break;
            case 6:
                type = SDKEmojiReactionType.Tada;
                break;
        }
        return type;
    }

    @Override
    public boolean isEmojiReactionEnabled() {
        // Checks run in a fixed order: meeting ready, context present, not in silent mode, then
        // the context's own flag.
        if(!InMeetingStateUtil.isMeetingReady(false)){
            return false;
        }
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if(confContext == null){
            return false;
        }
        // Silent mode turns reactions off even when the context flag says they are enabled.
        if (confContext.inSilentMode()) {
            return false;
        }
        return confContext.isEmojiReactionEnabled();
    }

    @Override
    public MobileRTCSDKError sendEmojiReaction(SDKEmojiReactionType type) {
        if (!isEmojiReactionEnabled()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        // None has no code to send, so it is rejected. This check runs after the permission check,
        // so a null type while reactions are disabled returns NO_PERMISSION.
        if(type == null || type == SDKEmojiReactionType.None){
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        int code = 0;
        // The inverse of getReactionTypeFromCode: Heart becomes 3, and code 3 maps back to Heart
        // on receipt.
        switch (type){
            case Clap:
                code = 1;
                break;
            case Thumbsup:
                code = 2;
                break;
            case Heart:
                code = 3;
                break;
            case Joy:
                code = 4;
                break;
            case Openmouth:
                code = 5;
                break;
            case Tada:
                code = 6;
                break;
        }
        int speed = ConfConnectPolicy.getFeaturePolicy();

        // -1 is replaced with 1; any other policy value is passed to sendEmojiReaction unchanged.
        if(speed == -1){
            speed = 1;
        }
        if(confMgr.sendEmojiReaction(code, speed)){
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public void setEvent(IEmojiReactionControllerEvent event) {
        // Registration follows the event: a non-null event adds the listener, null removes it, and
        // the field is assigned afterwards.
        if(event != null){
            SdkConfUIBridge.getInstance().addListener(confUiListener);
        } else{
            SdkConfUIBridge.getInstance().removeListener(confUiListener);
        }
        this.event = event;
    }
}
