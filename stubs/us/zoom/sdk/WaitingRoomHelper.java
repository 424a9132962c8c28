// Stand-in for the meeting SDK's WaitingRoomHelper (not served): waiting-room check: the user held in the waiting room is in silent mode.
package us.zoom.sdk;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;

public class WaitingRoomHelper {
    public static boolean isInWaitingRoom() {
        CmmUser myself = ConfMgr.getInstance().getMyself();
        return myself != null && myself.inSilentMode();
    }
}
