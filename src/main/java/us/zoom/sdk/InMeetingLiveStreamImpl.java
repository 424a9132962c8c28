/*
 * Lets the host list, start and stop live streams, and reports stream status changes to registered
 * listeners. The constructor registers an anonymous listener with the conference UI bridge
 * singleton. Each conference status event it receives goes to dispatchConfStatusChanged, which
 * turns selected event codes into status callbacks on every listener in the shared list. The start
 * and stop commands check meeting readiness, the local user's role and the conference status
 * before calling the conference manager, and return the SDK error code of the first check that
 * fails.
 */
package us.zoom.sdk;

import android.util.Base64;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.confapp.bo.BOMgr;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.utils.ZmStringUtils;

public final class InMeetingLiveStreamImpl implements InMeetingLiveStreamController {
    /**
     * Holds the same callback object that the constructor registers with the bridge, so this
     * instance keeps a reference to it.
     */
    public SdkConfUIBridge.ISDKConfUIListener confUiListener;
    /**
     * Filled only through addListener, so every entry is an InMeetingLiveStreamListener; dispatch
     * relies on this when it casts each entry.
     */
    public ListenerList listeners = new ListenerList();

    public InMeetingLiveStreamImpl() {
        this.confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
            @Override
            public final boolean onConfStatusChanged2(int event, long data) {
                return InMeetingLiveStreamImpl.dispatchConfStatusChanged(InMeetingLiveStreamImpl.this, event, data);
            }
        };
        // Registration happens at construction, so events can arrive before any listener is added;
        // dispatch then just loops over an empty list.
        SdkConfUIBridge.getInstance().addListener(this.confUiListener);
    }

    /**
     * Applies the same event-to-status mapping as dispatchConfStatusChanged to this instance's
     * listeners.
     */
    private boolean handleConfStatusChanged(int event, long data) {
        IListener[] allListeners = this.listeners.getAll();
        if (allListeners != null) {
            for (IListener listener : allListeners) {
                InMeetingLiveStreamListener l = (InMeetingLiveStreamListener) listener;
                switch (event) {
                    case 47:
                        if (data == 1) {
                            l.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartSuccessed);
                            break;
                        } else {
                            break;
                        }
                    case 49:
                        l.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartTimeout);
                        break;
                    case 50:
                        l.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartFailedOrEnded);
                        break;
                }
            }
        }
        return true;
    }

    @Override
    public final void addListener(InMeetingLiveStreamListener l) {
        this.listeners.add(l);
    }

    @Override
    public final List<LiveStreamChannel> getLiveStreamChannels() {
        // Returns null when the meeting is not ready or the conference context or status is
        // missing. When they exist but no channel qualifies it returns an empty list, so callers
        // must handle both cases.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return null;
        }
        List<LiveStreamChannel> list = new ArrayList<>();
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext == null) {
            return null;
        }
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus == null) {
            return null;
        }
        int count = confStatus.getLiveChannelsCount();
        // Channels whose key or URL is null or empty are skipped. For example, with three channels
        // where index 1 has an empty key, the list holds at most the entries for indexes 0 and 2.
        for (int i = 0; i < count; i++) {
            String key = confStatus.getLiveChannelKey(i);
            if (key != null && key.length() > 0) {
                String url = confContext.getLiveURL(key);
                if (url != null && url.length() > 0) {
                    list.add(new LiveStreamChannel(key, url));
                }
            }
        }
        return list;
    }

    @Override
    public final void removeListener(InMeetingLiveStreamListener l) {
        this.listeners.remove(l);
    }

    @Override
    public final MobileRTCSDKError startLiveStreamWithStreamingURL(String url, String key, String authToken) {
        String streamingUrl;
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser myself = ConfMgr.getInstance().getMyself();
        if (myself == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // Only the host may start a stream; a co-host is not accepted here as it is for cloud
        // recording.
        if (!myself.isHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        BOMgr boMgr = ConfMgr.getInstance().getBOMgr();
        // Starting is refused inside a breakout meeting, but a missing breakout manager does not
        // block the call.
        if (boMgr != null && boMgr.isInBOMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        // With no live channels configured the call is treated as a permission failure, before the
        // arguments are even validated.
        if (confStatus.getLiveChannelsCount() <= 0) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (ZmStringUtils.isEmptyOrNull(url) || ZmStringUtils.isEmptyOrNull(key) || ZmStringUtils.isEmptyOrNull(authToken)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // Joins URL and key with one slash when the URL does not already end in one. "base/" with
        // key "k" gives "base/k", and "base" with key "k" also gives "base/k".
        if (url.endsWith("/")) {
            streamingUrl = url + key;
        } else {
            streamingUrl = url + "/" + key;
        }
        try {
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. Base64 text never
            // contains '|', so neither encoded field can collide with the separators in the
            // command string.
            String sStreamingUrl = Base64.encodeToString(streamingUrl.getBytes("utf-8"), 2);
            String sAuthToken = Base64.encodeToString(authToken.getBytes("utf-8"), 2);
            if (ZmStringUtils.isEmptyOrNull(sStreamingUrl) || ZmStringUtils.isEmptyOrNull(sAuthToken)) {
                return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
            }
            // The command is laid out as "custom|", the encoded token, "|", the encoded URL, then
            // "|1"; the token comes before the URL.
            if (ConfMgr.getInstance().startLiveChannels("custom|" + sAuthToken + "|" + sStreamingUrl + "|" + 1)) {
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        } catch (UnsupportedEncodingException e) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
    }

    @Override
    public final MobileRTCSDKError stopLiveStream() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        CmmUser myself = ConfMgr.getInstance().getMyself();
        if (myself == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!myself.isHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        // Stopping needs the host role and a stream that is currently live. A missing status
        // object and a stream that is off both give WRONG_USEAGE.
        if (confStatus == null || !confStatus.isLiveOn()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (confStatus.stopLive()) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    /**
     * Turns conference status events into listener callbacks. Event 47 with data 1 reports start
     * success, while 47 with any other data reports nothing. Event 49 reports a timeout, 50
     * reports start failure or end, and any other event is ignored. Always returns true.
     */
    public static boolean dispatchConfStatusChanged(InMeetingLiveStreamImpl inMeetingLiveStreamImpl, int event, long data) {
        IListener[] allListeners = inMeetingLiveStreamImpl.listeners.getAll();
        if (allListeners != null) {
            for (IListener listener : allListeners) {
                InMeetingLiveStreamListener l = (InMeetingLiveStreamListener) listener;
                switch (event) {
                    case 47:
                        if (data == 1) {
                            l.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartSuccessed);
                            break;
                        } else {
                            break;
                        }
                    case 49:
                        l.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartTimeout);
                        break;
                    case 50:
                        l.onLiveStreamStatusChange(MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartFailedOrEnded);
                        break;
                }
            }
        }
        return true;
    }
}
