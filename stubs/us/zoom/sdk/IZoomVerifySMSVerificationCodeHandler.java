// Stand-in for the meeting SDK's public API (not served): IZoomVerifySMSVerificationCodeHandler.
package us.zoom.sdk;

public interface IZoomVerifySMSVerificationCodeHandler {
}
