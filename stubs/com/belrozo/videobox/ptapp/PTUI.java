// Plain stand-in for the native meeting engine's PTUI (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

public class PTUI {
    public interface IConfFailListener {
        void onConfFail(int errorCode, int internalErrorCode);
    }

    public interface IInviteByCallOutListener {
        void onCallOutStatusChanged(int status);
    }

    public interface IPTUIListener {
        void onPTAppEvent(int event, long lParam);

        void onDataNetworkStatusChanged(boolean data);

        void onPTAppCustomEvent(int event, long lParam);
    }

    public interface IParingCodeListener {
        void onParingCodeEvent(long meetingNumber, long status, boolean flag);
    }

    public interface IPresentToRoomStatusListener {
        void presentToRoomStatusUpdate(int nStatus);
    }

    public interface IRoomCallListener {
        void onRoomCallEvent(int eventFlag, long status, boolean flag);
    }

    private static final PTUI INSTANCE = new PTUI();

    public static PTUI getInstance() { return INSTANCE; }

    public void addConfFailListener(PTUI.IConfFailListener listener) {
    }

    public void addInviteByCallOutListener(PTUI.IInviteByCallOutListener listener) {
    }

    public void addPTUIListener(PTUI.IPTUIListener mPTUIListener) {
    }

    public void addPresentToRoomStatusListener(PTUI.IPresentToRoomStatusListener presentToRoomStatusListener) {
    }

    public void addParingCodeListener(PTUI.IParingCodeListener listener) {
    }

    public void addRoomCallListener(PTUI.IRoomCallListener listener) {
    }
}
