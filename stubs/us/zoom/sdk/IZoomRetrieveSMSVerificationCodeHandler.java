// Stand-in for the meeting SDK's public API (not served): IZoomRetrieveSMSVerificationCodeHandler.
package us.zoom.sdk;

public interface IZoomRetrieveSMSVerificationCodeHandler {
}
