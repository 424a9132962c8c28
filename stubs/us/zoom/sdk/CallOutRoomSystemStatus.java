// Stand-in for the meeting SDK's public API (not served): CallOutRoomSystemStatus.
package us.zoom.sdk;

public enum CallOutRoomSystemStatus {
    CallOutRoomSystem_Unknown, CallOutRoomSystem_Ring, CallOutRoomSystem_Timeout, CallOutRoomSystem_Success, CallOutRoomSystem_Busy, CallOutRoomSystem_Decline, CallOutRoomSystem_Failed;
}
