// Stand-in for the meeting SDK's ZoomRetrieveSMSVerificationCodeHandlerImpl (not served): handler for re-sending an SMS code, over the engine's handler.
package us.zoom.sdk;

import us.zoom.internal.RTCRetrieveSMSVerificationCodeHandler;

public class ZoomRetrieveSMSVerificationCodeHandlerImpl implements IZoomRetrieveSMSVerificationCodeHandler {
    private final RTCRetrieveSMSVerificationCodeHandler handler;

    public ZoomRetrieveSMSVerificationCodeHandlerImpl(RTCRetrieveSMSVerificationCodeHandler handler) {
        this.handler = handler;
    }
}
