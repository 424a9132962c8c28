// Stand-in for the meeting SDK's public API (not served): PairingRoomSystemResult.
package us.zoom.sdk;

public enum PairingRoomSystemResult {
    PairingRoomSystem_Unknown, PairingRoomSystem_Success, PairingRoomSystem_Meeting_Not_Exist, PairingRoomSystem_Paringcode_Not_Exist, PairingRoomSystem_No_Privilege, PairingRoomSystem_Other_Error;
}
