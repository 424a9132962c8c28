// Plain stand-in for the native meeting engine's ConfService2 (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox;

import android.os.RemoteException;

public class ConfService2 {
    public boolean isCurrentMeetingHost() { return false; }

    public boolean tryRetrieveConfMicrophone() { return false; }

    public boolean isInFront() throws RemoteException { return false; }

    public boolean disableConfAudio() { return false; }

    public boolean notifyPTStartLogin(String loginMode) { return false; }

    public void sendMessage(byte[] byRequestSerialized) throws RemoteException {
    }

    public boolean onAlertWhenAvailable(String callerUniqueId, String callerId, String calleeId, boolean bWithoutCallback, String requestJSON) { return false; }
}
