// Stand-in for the meeting SDK's public API (not served): BOCtrlUserStatus.
package us.zoom.sdk;

public enum BOCtrlUserStatus {
    BO_CTRL_USER_STATUS_UNKNOWN;
}
