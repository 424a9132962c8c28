// Stand-in for the meeting SDK's ZoomVerifySMSVerificationCodeHandlerImpl (not served): handler for verifying an SMS code, over the engine's handler.
package us.zoom.sdk;

import us.zoom.internal.RTCVerifySMSVerificationCodeHandler;

public class ZoomVerifySMSVerificationCodeHandlerImpl implements IZoomVerifySMSVerificationCodeHandler {
    private final RTCVerifySMSVerificationCodeHandler handler;

    public ZoomVerifySMSVerificationCodeHandlerImpl(RTCVerifySMSVerificationCodeHandler handler) {
        this.handler = handler;
    }
}
