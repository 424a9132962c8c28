// Plain stand-in for the native meeting engine's ConfUIListenerUtils (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.fragment.meeting.qa.dialog.QaMoreDialogFragment;

public class ConfUIListenerUtils {
    public static void removeListener(QaMoreDialogFragment qaMoreDialogFragment, ZmUISessionType zmUISessionType, QaMoreDialogFragment.QaStatusListener statusListener, ZmConfUICmdType zmConfUICmdType) {
    }

    public static void addListener(QaMoreDialogFragment qaMoreDialogFragment, ZmUISessionType zmUISessionType, QaMoreDialogFragment.QaStatusListener statusListener, ZmConfUICmdType zmConfUICmdType) {
    }
}
