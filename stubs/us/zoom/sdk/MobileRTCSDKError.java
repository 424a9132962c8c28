// Stand-in for the meeting SDK's public API (not served): MobileRTCSDKError.
package us.zoom.sdk;

/**
 * Only six of the SDK's error values exist in this stub.
 */
public enum MobileRTCSDKError {
    SDKERR_WRONG_USEAGE, SDKERR_SUCCESS, SDKERR_OTHER_ERROR, SDKERR_NO_PERMISSION, SDKERR_INVALID_PARAMETER, SDKERR_TOO_FREQUENT_CALL;
}
