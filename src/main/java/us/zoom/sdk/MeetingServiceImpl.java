package us.zoom.sdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.JoinByURLActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.SdkConfUIBridge;
import com.belrozo.videobox.conference.state.AudioStatusMgr;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.sdk.ConfUiHelper;
import com.belrozo.videobox.sdk.MainThreadHandler;
import com.belrozo.videobox.sdk.SdkConfState;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.util.PreferenceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.videomeetings.R;

public class MeetingServiceImpl implements PTUI.IConfFailListener, PTUI.IInviteByCallOutListener, MeetingService{

    /**
     * Built from the MeetingService interface, so log lines carry the interface's simple name
     * rather than this class's name.
     */
    public static final String LOG_TAG = MeetingService.class.getSimpleName();

    public ZoomSDK mZoomSDK;
    /**
     * Set to true by the connecting statuses in updateStatusForConfEvent and back to false in
     * notifyVideoConfInstanceDestroyed; this class only ever writes it.
     */
    public boolean mVideoConnecting = false;
    /**
     * Written only by setMeetingStatus; getMeetingStatus reports IDLE in its place while the SDK
     * is not initialized.
     */
    public MeetingStatus mCurrentStatus = MeetingStatus.MEETING_STATUS_IDLE;
    /**
     * Bitmask of join events seen so far, built up in handleConfStatusEvent; it is cleared once
     * all four bits are present and again when the conference instance is destroyed.
     */
    public int mMeetingMsg = 0;
    /**
     * Holds MeetingServiceListener entries; setMeetingStatus casts every entry to that type when
     * notifying.
     */
    public ListenerList mListenerList = new ListenerList();
    /**
     * Holds DialOutStatusListener entries; notifyDialOutStatusChanged casts every entry to that
     * type.
     */
    public ListenerList mDialOutlistener = new ListenerList();

    /**
     * Created on the first call to getInviteRoomSystemHelper and reused after that.
     */
    public InviteRoomSystemHelper inviteRoomSystemHelperImpl;

    /**
     * Routes the bridge's callbacks to the private handlers below; both status callbacks return
     * true for every status code.
     */
    public SdkConfUIBridge.ISDKConfUIListener mSdkConfUIListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged(int status) {
            return updateStatusForConfEvent(status);
        }

        @Override
        public boolean onConfStatusChanged2(int status, long lParam) {
            return handleConfStatusEvent(status, lParam);
        }

        @Override
        public void onJoinConfConfirmPasswordValidateResult(boolean isSuccess, boolean needWait) {
            onJoinPasswordValidated(isSuccess, needWait);
        }
    };


    /**
     * Registers with four event sources; this class never unregisters them, so the instance keeps
     * receiving events for as long as those sources hold it.
     */
    public MeetingServiceImpl(ZoomSDK mZoomSDK) {
        this.mZoomSDK = mZoomSDK;
        SdkConfUIBridge.getInstance().addListener(mSdkConfUIListener);
        PTUI.getInstance().addConfFailListener(this);

        PTUI.getInstance().addInviteByCallOutListener(this);
        // mPTUIListener is declared below the constructor, but Java runs field initializers before
        // the constructor body, so it is already non-null when it is registered here.
        PTUI.getInstance().addPTUIListener(mPTUIListener);
    }

    public PTUI.IPTUIListener mPTUIListener = new PTUI.IPTUIListener() {
        @Override
        public void onPTAppEvent(int event, long lParam) {
            // On this PT app event, report the failure and leave the current meeting.
            if(event == 58) {
                // lParam is narrowed to int and reported as the internal code, with the fixed
                // meeting error 4 added by setMeetingStatusWithError.
                setMeetingStatusWithError(MeetingStatus.MEETING_STATUS_FAILED,(int)lParam);
                leaveCurrentMeeting(false);
            }

        }

        @Override
        public void onDataNetworkStatusChanged(boolean data) {

        }

        @Override
        public void onPTAppCustomEvent(int event, long lParam) {
            //ignore.
        }
    };

    /**
     * Bit values used in two places: the join-event mask in handleConfStatusEvent, and the zc
     * option value in appendMeetingOptions (8 for no audio, 16 for no video).
     */
    public static final int FLAG_BIT_1 = 1;
    public static final int FLAG_BIT_2 = 2;
    public static final int FLAG_BIT_4 = 4;
    public static final int FLAG_BIT_8 = 8;
    /**
     * Has the same value as FLAG_BIT_8, so the full mask that isAllFlagsSet compares against is
     * 1|2|4|8 = 15.
     */
    public static final int FLAG_BIT_8_ALT = 8;
    public static final int FLAG_BIT_16 = 16;

    /**
     * Only a successful validation that must also wait moves the status; every other result leaves
     * the current status as it is.
     */
    private void onJoinPasswordValidated(boolean isSuccess, boolean needWait) {
        //set meeting status after password input.
        if (isSuccess && needWait) {
            setMeetingStatus(MeetingStatus.MEETING_STATUS_WAITINGFORHOST, 0, 0);
        }
    }


    /**
     * Status 39 sets the status at once, without looking at the mask. Statuses 8, 62, 6 and 5 each
     * add one bit, and status 105 forwards lParam as a dial-out status; every path returns true.
     */
    private boolean handleConfStatusEvent(int status, long lParam) {
        boolean handled = true;
        boolean flagUpdated = false;

        if (status == 39) {
            MeetingStatus newStatus = MeetingStatus.MEETING_STATUS_INMEETING;
            // The waiting-room check is made when the event arrives, so the same event can report
            // either in-meeting or in-waiting-room.
            if (WaitingRoomHelper.isInWaitingRoom()) {
                newStatus = MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM;
            }
            setMeetingStatus(newStatus, 0, 0);
            return handled;
        }

        // The meeting is entered once all four join events have arrived.
        switch (status) {
            case 8:
                mMeetingMsg |= FLAG_BIT_1;
                flagUpdated = true;
                break;
            case 62:
                mMeetingMsg |= FLAG_BIT_2;
                flagUpdated = true;
                break;
            case 6:
                mMeetingMsg |= FLAG_BIT_4;
                flagUpdated = true;
                break;
            case 5:
                mMeetingMsg |= FLAG_BIT_8;
                flagUpdated = true;
                break;
        }

        // Only an event that just set a bit can complete the mask, so unrelated statuses skip this
        // check.
        if (flagUpdated && isAllFlagsSet(mMeetingMsg)) {
            MeetingStatus newStatus = MeetingStatus.MEETING_STATUS_INMEETING;
            if (WaitingRoomHelper.isInWaitingRoom()) {
                newStatus = MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM;
            }
            // The mask is cleared before notifying, so the next join sequence has to collect all
            // four events again.
            mMeetingMsg = 0;
            setMeetingStatus(newStatus, 0, 0);
        }

        if (status == 105) {
            notifyDialOutStatusChanged((int) lParam);
        }

        return handled;
    }

    /**
     * Compares for exact equality with 15 rather than testing each bit. Since only these four bits
     * are ever ORed into the mask in this class, equality means all four are set.
     */
    public static boolean isAllFlagsSet(int mask) {
        return mask == (FLAG_BIT_1 | FLAG_BIT_2 | FLAG_BIT_4 | FLAG_BIT_8_ALT);
    }

    /**
     * Codes that are not listed keep mCurrentStatus, and setMeetingStatus then returns early
     * because nothing changed; the method returns true for every code.
     */
    private boolean updateStatusForConfEvent(int status) {
        MeetingStatus newMeetingStatus = mCurrentStatus;

        switch (status) {
            case 2:
            case 5:
            case 11:
                newMeetingStatus = MeetingStatus.MEETING_STATUS_CONNECTING;
                mVideoConnecting = true;
                break;

            case 16:
                newMeetingStatus = MeetingStatus.MEETING_STATUS_DISCONNECTING;
                break;

            case 23:
                newMeetingStatus = MeetingStatus.MEETING_STATUS_RECONNECTING;
                break;

            case 18:
                newMeetingStatus = MeetingStatus.MEETING_STATUS_WEBINAR_PROMOTE;
                break;

            case 19:
                newMeetingStatus = MeetingStatus.MEETING_STATUS_WEBINAR_DEPROMOTE;
                break;
        }

        setMeetingStatus(newMeetingStatus, 0, 0);
        return true;
    }

    @Override
    public void addListener(MeetingServiceListener listener) {
        mListenerList.add(listener);
    }

    @Override
    public void removeListener(MeetingServiceListener listener) {
        mListenerList.remove(listener);
    }

    @Override
    public MeetingStatus getMeetingStatus() {
        // Before initialization the stored status is ignored, which makes every IDLE-only entry
        // point open at that time.
        if (!mZoomSDK.isInitialized()) {
            return MeetingStatus.MEETING_STATUS_IDLE;
        }
        return mCurrentStatus;
    }

    @Override
    public int startInstantMeeting(Context context,MeetingOptions meetingOptions) {
        // Login is checked here with 101, before any parameter checks, and then a default
        // StartMeetingParams4NormalUser goes through the shared start path.
        if (!mZoomSDK.isLoggedIn()) {
            return 101;
        }
        StartMeetingParams4NormalUser meetingParam = new StartMeetingParams4NormalUser();
        return startMeetingWithParams(context,meetingParam,meetingOptions);
    }

    @Override
    public int startMeetingWithParams(Context context,StartMeetingParams params, MeetingOptions opts) {
        // Checks run in a fixed order, and the first failure decides the code: 101 when not idle,
        // then 99 for null arguments. A return of 0 only means the URI was dispatched, not that a
        // meeting started.
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE) {
            return 101;
        }

        if (context == null || params == null) {
            return 99;
        }

        // Without a login, only the without-login parameter type may go further.
        if (!mZoomSDK.isLoggedIn() && !(params instanceof StartMeetingParamsWithoutLogin)) {
            return 99;
        }

        // A meeting number and a vanity ID cannot both be given; supplying both returns 99.
        if (!ZmStringUtils.isEmptyOrNull(params.meetingNo) && !ZmStringUtils.isEmptyOrNull(params.vanityID)) {
            return 99;
        }

        boolean isNormalStartParam = params instanceof StartMeetingParams;
        boolean startWithoutLogin = params instanceof StartMeetingParamsWithoutLogin;
        // For userType 0 with a meeting number, the number has to parse as a long: "abc" throws
        // and returns 99. Because the vanity ID must be empty at this point, "0" also returns 99.
        if (startWithoutLogin && ((StartMeetingParamsWithoutLogin) params).userType == 0 && !ZmStringUtils.isEmptyOrNull(params.meetingNo)) {
            try {
                long meetingNo = Long.parseLong(params.meetingNo);
                if (meetingNo == 0 && ZmStringUtils.isEmptyOrNull(params.vanityID)) {
                    return 99;
                }
            } catch (Exception e) {
                return 99;
            }
        }

        StringBuilder sb = new StringBuilder();
        String scheme = getUriScheme(context);
        sb.append(scheme);
        sb.append("://");
        sb.append(mZoomSDK.getDomain());
        sb.append("/start?");
        sb.append("confno=");

        if (!ZmStringUtils.isEmptyOrNull(params.meetingNo)) {
            sb.append(params.meetingNo);
        } else if (!ZmStringUtils.isEmptyOrNull(params.vanityID)) {
            // A vanity ID turns confno into 0 and adds the ID as is, for example
            // confno=0&sdkVanityID=room. A whitespace-only ID adds nothing, which leaves "confno="
            // with no value.
            appendParamIfNotEmpty("0&sdkVanityID=", params.vanityID, sb);
        } else {
            sb.append("0");
        }

        // These checks run after the prefix is built; any early return here simply discards the
        // builder.
        if (startWithoutLogin) {
            if (ZmStringUtils.isEmptyOrNull(params.meetingNo) && ZmStringUtils.isEmptyOrNull(params.vanityID)) {
                return 99;
            }

            // The without-login path is refused with 101 while a user is logged in.
            if (mZoomSDK.isLoggedIn()) {
                return 101;
            }

            StartMeetingParamsWithoutLogin loginParam = (StartMeetingParamsWithoutLogin) params;
            if (ZmStringUtils.isEmptyOrNull(loginParam.userId) || ZmStringUtils.isEmptyOrNull(loginParam.zoomAccessToken) || ZmStringUtils.isEmptyOrNull(loginParam.displayName)) {
                return 99;
            }

            // Accepts userType 0 to 4 and -1. getStypeForUserType maps the value, so userType 3
            // gives "&stype=2" and -1 gives "&stype=102".
            if (loginParam.userType == 0 || loginParam.userType == 1 || loginParam.userType == 2 || loginParam.userType == 3 || loginParam.userType == 4 || loginParam.userType == -1) {
                StringBuilder stypeBuilder = new StringBuilder();
                stypeBuilder.append(getStypeForUserType(loginParam.userType));
                appendParamIfNotEmpty("&stype=", stypeBuilder.toString(), sb);
                // userId is sent twice, as both sid and uid.
                appendParamIfNotEmpty("&sid=", loginParam.userId, sb);
                appendParamIfNotEmpty("&uid=", loginParam.userId, sb);
                appendParamIfNotEmpty("&zak=", loginParam.zoomAccessToken, sb);

                try {
                    // Newlines are removed before URL-encoding, and URLEncoder turns spaces into
                    // '+', so "Ann Lee\n" becomes "Ann+Lee".
                    appendParamIfNotEmpty("&uname=", URLEncoder.encode(loginParam.displayName.replaceAll("\n", ""), "UTF-8"), sb);
                } catch (UnsupportedEncodingException e) {
                    return 100;
                }
            } else {
                new StringBuilder().append("StartMeetingParamsWithoutLogin: invalid userType: ").append(loginParam.userType);
                return 99;
            }
        } else if (!(isNormalStartParam)) {
            return 99;
        } else if (!mZoomSDK.isLoggedIn()) {
            return 101;
        }

        // Options always come last, after the identity pairs.
        appendMeetingOptions(opts, sb);

        Uri uri;
        try {
            // If parsing throws, 100 is returned and nothing is opened.
            uri = Uri.parse(sb.toString());
        } catch (Exception e) {
            return 100;
        }

        openMeetingUri(context, uri);
        return 0;
    }

    @Override
    public int joinMeetingWithParams(Context context,JoinMeetingParams joinMeetingParams,
            JoinMeetingOptions opts) {
        // Same first checks as the start path. The join path also requires exactly one of
        // meetingNo and vanityID, and returns 99 when both are given or both are empty.
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE) {
            return 101;
        }

        if (context == null || joinMeetingParams == null) {
            return 99;
        }
        if (ZmStringUtils.isEmptyOrNull(joinMeetingParams.meetingNo) && ZmStringUtils.isEmptyOrNull(joinMeetingParams.vanityID)) {
            return 99;
        }
        if (!ZmStringUtils.isEmptyOrNull(joinMeetingParams.meetingNo) && !ZmStringUtils.isEmptyOrNull(joinMeetingParams.vanityID)) {
            return 99;
        }

        // A number that does not parse leaves meetingNo at 0 and is rejected like a literal 0, so
        // "12a" returns 99.
        if (!ZmStringUtils.isEmptyOrSpace(joinMeetingParams.meetingNo)) {
            long meetingNo = 0;
            try {
                meetingNo = Long.parseLong(joinMeetingParams.meetingNo);
            } catch (NumberFormatException e) {
            }
            if (0 == meetingNo) {
                return 99;
            }
        }

        StringBuilder sb = new StringBuilder();
        String scheme = getUriScheme(context);
        sb.append(scheme + "://");
        sb.append(mZoomSDK.getDomain());
        sb.append("/join?");
        sb.append("confno=");
        // When a vanity ID is present it takes precedence, and confno becomes 0.
        if (!ZmStringUtils.isEmptyOrSpace(joinMeetingParams.vanityID)) {
            sb.append("0&");
            sb.append("sdkVanityID=");
            sb.append(joinMeetingParams.vanityID);
        } else {
            sb.append(joinMeetingParams.meetingNo);
        }

        // The uname key is always added; with a null displayName the key is left with an empty
        // value.
        sb.append("&uname=");
        try {
            if (joinMeetingParams.displayName != null) {
                String displayNameEncoded = URLEncoder.encode(joinMeetingParams.displayName.replaceAll("\n", ""), "UTF-8");
                sb.append(displayNameEncoded);
            }
        } catch (UnsupportedEncodingException e) {
            return 100;
        }

        // The password is URL-encoded, so characters such as '&' cannot break the query string.
        if (!ZmStringUtils.isEmptyOrNull(joinMeetingParams.password)) {
            sb.append("&");
            sb.append("pwd=");
            try {
                String password = URLEncoder.encode(joinMeetingParams.password, "UTF-8");
                sb.append(password);
            } catch (UnsupportedEncodingException e) {
                return 100;
            }
        }

        // appendMeetingOptions can add a second tk pair from JoinMeetingOptions.webinar_token, so
        // the URI may carry tk twice.
        if (!ZmStringUtils.isEmptyOrNull(joinMeetingParams.webinarToken)) {
            sb.append("&");
            sb.append("tk=");
            try {
                String token = URLEncoder.encode(joinMeetingParams.webinarToken, "UTF-8");
                sb.append(token);
            } catch (UnsupportedEncodingException e) {
                return 100;
            }
        }

        if (joinMeetingParams != null && joinMeetingParams instanceof JoinMeetingParam4WithoutLogin) {
            JoinMeetingParam4WithoutLogin  withoutLoginParams = (JoinMeetingParam4WithoutLogin)joinMeetingParams;
            // The access token is appended as is, without URL-encoding.
            if (!ZmStringUtils.isEmptyOrNull(withoutLoginParams.zoomAccessToken)) {
                sb.append("&");
                sb.append("toke4enfrocelogin=");
                sb.append(withoutLoginParams.zoomAccessToken);
            }
        }

        appendMeetingOptions(opts, sb);
        // This builder is never read, so the line has no effect.
        new StringBuilder().append("joinMeetingWithParams: sUri=").append(sb);
        Uri uri;
        try {
            uri = Uri.parse(sb.toString());
        } catch (Exception e) {
            return 100;
        }
        openMeetingUri(context, uri);
        return 0;
    }

    @Override
    public void leaveCurrentMeeting(boolean end) {
        // Acts only in the four active statuses. It never changes mCurrentStatus itself; the
        // status moves only when the conference reports back through the listeners.
        if(getMeetingStatus() == MeetingStatus.MEETING_STATUS_CONNECTING ||
           getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING ||
                getMeetingStatus() == MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM ||
                getMeetingStatus() == MeetingStatus.MEETING_STATUS_WAITINGFORHOST) {
            ConfMgr confMgr = ConfMgr.getInstance();
            CmmConfStatus status = confMgr.getConfStatusObj();
            // Ending for everyone needs all three conditions; a missing status object or a
            // non-host user falls back to leaving.
            if (status != null && end && status.isHost()) {
                // end for all
                confMgr.endConference();
            } else {
                confMgr.leaveConference();
            }
        }
    }

    @Override
    public void notifyVideoConfInstanceDestroyed() {
        // Clears the join state so the next conference starts fresh; the return to IDLE is what
        // lets start and join calls through again.
        mVideoConnecting = false;
        mMeetingMsg = 0;
        setMeetingStatus(MeetingStatus.MEETING_STATUS_IDLE, 0,0);

    }

    @Override
    public void onConfFail(int errorCode,int internalErrorCode) {
        // Translates conference fail codes into meeting error codes; for example, 6 becomes 4 and
        // 10 becomes 21. Code 1 leaves the status unchanged, and any code not listed becomes 100.
        switch(errorCode) {
        case 1:
            break;
        case 10:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 21, internalErrorCode);
            break;
        case 29:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 20, internalErrorCode);
            break;
        case 6:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 4, internalErrorCode);
            break;
        case 7:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 15, internalErrorCode);
            break;
        case 13:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 10, internalErrorCode);
            break;
        case 14:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 5, internalErrorCode);
            break;
        case 15:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 6, internalErrorCode);
            break;
        case 16:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 11, internalErrorCode);
            break;
        case 17:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 8, internalErrorCode);
            break;
        case 18:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 9, internalErrorCode);
            break;
        case 20:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 13, internalErrorCode);
            break;
        case 21:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 14, internalErrorCode);
            break;
        case 22:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 7, internalErrorCode);
            break;
        case 23:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 12, internalErrorCode);
            break;
        case 24:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 16, internalErrorCode);
            break;
        case 25:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 17, internalErrorCode);
            break;
        case 26:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 18, internalErrorCode);
            break;
        case 27:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 19, internalErrorCode);
            break;
        default:
            setMeetingStatus(MeetingStatus.MEETING_STATUS_FAILED, 100, internalErrorCode);
            return;
        }

    }

    @Override
    public void returnToMeeting(Context ctx) {
        // Does nothing when the customized SDK UI is in use, or when no meeting is active or in
        // progress.
        if (ConfUiHelper.isCustomizedSdkUi()){
            return;
        }
        MeetingStatus status = getMeetingStatus();
        if(status != MeetingStatus.MEETING_STATUS_CONNECTING &&
                status != MeetingStatus.MEETING_STATUS_INMEETING &&
                status != MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM &&
                status != MeetingStatus.MEETING_STATUS_WAITINGFORHOST) {
            return;
        }
        if(ctx == null) {
            // A null context falls back to the application context.
            ctx = VideoBoxApplication.getInstance();
        }

        Intent intent = new Intent(ctx,IntegrationActivity.class);
        intent.setAction(IntegrationActivity.ACTION_RETURN_TO_MEETING);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if(!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        PendingIntent pending  = PendingIntent.getActivity(ctx, 0, intent, 0);

        try {
            // Perform the operation associated with our pending intent
            pending.send();
        }catch(Exception exception) {
            exception.printStackTrace();
            ctx.startActivity(intent);
        }

    }

    @Override
    public String getCurrentMeetingUrl() {
        // Returns null both before initialization and when no active meeting item exists.
        if (!mZoomSDK.isInitialized()) {
            return null;
        }
        MeetingInfoProtos.MeetingInfoProto meetingInfo = PTApp.getInstance().getActiveMeetingItem();
        if (meetingInfo != null) {
            return meetingInfo.getJoinMeetingUrl();
        }
        return null;
    }


    @Override
    public void pauseCurrentMeeting() {
        // Pausing applies only to audio, and only while in a meeting.
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return;
        }
        AudioStatusMgr.getInstance().pauseAudio();
    }

    @Override
    public void resumeCurrentMeeting() {
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return;
        }
        AudioStatusMgr.getInstance().resumeAudio();
    }

    @Override
    public boolean tryRetrieveMicrophone() {
        // Returns false outside a meeting; otherwise it returns AudioStatusMgr's result.
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return false;
        }
        return AudioStatusMgr.getInstance().resetMicrophone();
    }

    @Override
    public boolean isDialoutSupported() {
        // Every object on the way to the meeting item must exist. Dial-out is supported only when
        // the call-out type is nonzero and telephony is not turned off.
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return false;
        }
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext == null) {
            return false;
        }
        MeetingInfoProtos.MeetingInfoProto meetingItem = confContext.getMeetingItem();
        if (meetingItem == null) {
            return false;
        }
        if (meetingItem.getSupportCallOutType() == 0 || meetingItem.getTelephonyOff()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isDialOutInProgress() {
        // True when either source has a call-out in progress with a nonzero status; the webinar
        // source (true) is checked first, then the PTApp source (false).
        if (!isDialOutActive(true) || getDialOutStatus(true) == 0) {
            return isDialOutActive(false) && getDialOutStatus(false) != 0;
        }
        return true;
    }

    @Override
    public boolean isInviteRoomSystemSupported() {
        // Supported only in a meeting whose meeting item has H.323 enabled; any missing object
        // gives false.
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return false;
        }
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext == null) {
            return false;
        }
        MeetingInfoProtos.MeetingInfoProto meetingItem = confContext.getMeetingItem();
        if (meetingItem == null) {
            return false;
        }
        if (meetingItem.getIsH323Enabled()) {
            return true;
        }
        return false;
    }

    @Override
    public InviteRoomSystemHelper getInviteRoomSystemHelper() {
        // Created on the first call and reused for every later call.
        if (null == inviteRoomSystemHelperImpl) {
            inviteRoomSystemHelperImpl = new InviteRoomSystemHelperImpl();
        }
        return inviteRoomSystemHelperImpl;
    }

    private void notifyDialOutStatusChanged(final int status){
        // 0 means there is no call-out status to report
        if(status == 0){
            return;
        }
        // Listeners are called on the current thread, unlike meeting status changes, which are
        // posted to the main thread.
        IListener[] listeners = mDialOutlistener.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((DialOutStatusListener) listener).onDialOutStatusChanged(status);
            }
        }
    }

    private void setMeetingStatus(final MeetingStatus status, final int meetingError, final int internalMeetingErrorCode) {

        // A status equal to the current one is dropped together with its error codes, so a second
        // FAILED in a row is never reported.
        if(status == mCurrentStatus) {
            return;
        }

        if((null != status) && (null != mCurrentStatus))
            ZMLog.d(LOG_TAG, "notifyMeetingStatus: old status=" + mCurrentStatus + " new status" + status);
        // The field is updated on the caller's thread straight away, so getMeetingStatus sees the
        // new value before listeners are told.
        mCurrentStatus = status;
        // The runnable captures the status and codes of this call, but reads the listener list
        // only when it runs on the main thread.
        MainThreadHandler.getInstance().post(new Runnable() {
            public void run() {

                Object[] listeners = mListenerList.getAll();
                if(null == listeners) {
                    return;
                }
                for(Object listener : listeners) {
                    ((MeetingServiceListener)listener).onMeetingStatusChanged(status, meetingError, internalMeetingErrorCode);
                }
            }
        });
    }

    @Override
    public void removeMeetingNotification(Context ctx) {
        if (ConfUiHelper.isCustomizedSdkUi()){
            return;
        }
        NotificationMgr.removeConfNotification(ctx);
    }

    private void setMeetingStatusWithError(MeetingStatus status, int wrappedTinyErrorCode) {
        // Every error reported through this helper uses meeting error 4, with the given value as
        // the internal code.
        setMeetingStatus(status, 4, wrappedTinyErrorCode);
    }

    public static void openMeetingUri(Context context, Uri uri) {
        // Both the PTApp capability and the stored preference must be true for the in-process
        // route; otherwise the URI goes to JoinByURLActivity.
        if (PTApp.getInstance().isSdkEnableCustomizedUI() && PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false)) {
            VideoBoxApplication.getInstance().setConfUIPreloaded(true);
            Mainboard.getMainboard().notifyUrlAction(uri.toString());
            return;
        }

        Intent intent = new Intent(context, JoinByURLActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // FLAG_ACTIVITY_NEW_TASK is always set, so callers may pass a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static String getUriScheme(Context context) {
        String scheme = context
                .getString(R.string.zm_zoom_scheme);
        // Falls back to a fixed scheme when the resource string is empty.
        if (ZmStringUtils.isEmptyOrNull(scheme)) {
            scheme = "zoomus";
        }
        return scheme;
    }

    public static void appendParamIfNotEmpty(String name, String value, StringBuilder sb) {
        // Whitespace-only values are skipped, and the name must include its own '&' and '='.
        if (!ZmStringUtils.isEmptyOrSpace(value)) {
            sb.append(name);
            sb.append(value);
        }
    }

    public static void appendMeetingOptions(MeetingOptions opts, StringBuilder sb) {
        // The watermark flag depends only on PTApp and is added even when opts is null.
        if (PTApp.getInstance().isSdkNeedWaterMark()) {
            sb.append("&show_water_mark=1");
        }
        if (opts != null) {

            if (!ZmStringUtils.isEmptyOrNull(opts.participant_id)) {
                sb.append("&participantid=");
                String participant_id = opts.participant_id;
                // The participant ID is cut to its first 32 characters before encoding; for
                // example, a 40-character ID sends characters 0 to 31.
                if (participant_id.length() > 32) {
                    participant_id = participant_id.substring(0, 32);
                }
                try {
                    String participantId = URLEncoder.encode(participant_id, "UTF-8");
                    sb.append(participantId);
                } catch (UnsupportedEncodingException e) {
                }
            }

            if (!ZmStringUtils.isEmptyOrNull(opts.custom_meeting_id)) {
                sb.append("&custom_meeting_id=");
                try {
                    String customeMeetingId = URLEncoder.encode(opts.custom_meeting_id, "UTF-8");
                    sb.append(customeMeetingId);
                } catch (UnsupportedEncodingException e) {
                }
            }

            if (opts.no_driving_mode) {
                sb.append("&no_driving_mode=1");
            }
            // The no-invite choice is also saved as a preference on every call, true or false, so
            // a later call overwrites the earlier one.
            if (opts.no_invite) {
                sb.append("&no_invite=1");
                PreferenceUtil.saveBooleanValue("sdk_no_invite", true);
            } else {
                PreferenceUtil.saveBooleanValue("sdk_no_invite", false);
            }
            if (opts.no_meeting_end_message) {
                sb.append("&no_meeting_end_message=1");
            }
            if (opts.no_meeting_error_message) {
                sb.append("&no_meeting_error_message=1");
            }
            if (opts.no_titlebar) {
                sb.append("&no_titlebar=1");
            }
            if (opts.no_bottom_toolbar) {
                sb.append("&no_bottom_toolbar=1");
                // keep_voip can appear twice, when both no_bottom_toolbar and no_disconnect_audio
                // are set.
                sb.append("&keep_voip=1");
            }
            if (opts.no_dial_in_via_phone) {
                sb.append("&no_dial_in_via_phone=1");
            }
            // SdkConfState is updated on every call that has options, whether the flag is true or
            // false.
            SdkConfState.getInstance().setMinimized(opts.no_dial_in_via_phone);
            if(opts.no_webinar_register_dialog){
                sb.append("&no_webinar_register_dialog=1");
            }
            if (opts.no_unmute_confirm_dialog) {
                sb.append("&no_unmute_dialog=1");
            }
            if (opts.no_dial_out_to_phone) {
                sb.append("&no_dial_out_to_phone=1");
            }
            SdkConfState.getInstance().setPaused(opts.no_dial_out_to_phone);
            if (opts.no_disconnect_audio) {
                sb.append("&no_disconnect_audio=1");
                sb.append("&keep_voip=1");
            }
            if (opts.no_share) {
                sb.append("&no_share=1");
            }

            // These two values are always appended, even when they are 0.
            sb.append("&meeting_views_options="+opts.meeting_views_options);

            sb.append("&invite_options="+opts.invite_options);

            // Packs the media flags into one number: no_video adds 16 and no_audio adds 8, so both
            // together give zc=24 and neither gives zc=0.
            int zcOptionValue = 0;

            if (opts.no_video) {
                zcOptionValue |= FLAG_BIT_16;

            }
            // no_audio is read from whichever concrete options type is passed; a plain
            // MeetingOptions adds no audio bit.
            if (opts instanceof JoinMeetingOptions) {
                JoinMeetingOptions joinMeetingOpts = (JoinMeetingOptions) opts;
                if (!ZmStringUtils.isEmptyOrNull(joinMeetingOpts.webinar_token)) {
                    sb.append("&tk=");
                    try {
                        String token = URLEncoder.encode(joinMeetingOpts.webinar_token, "UTF-8");
                        sb.append(token);
                    } catch (UnsupportedEncodingException e) {
                    }
                }
                if (joinMeetingOpts.no_audio) {
                    zcOptionValue |= FLAG_BIT_8;

                }
            }
            else if (opts instanceof StartMeetingOptions) {
                StartMeetingOptions startMeetingOpts = (StartMeetingOptions) opts;
                if (startMeetingOpts.no_audio) {
                    zcOptionValue |= FLAG_BIT_8;
                }
            }

            sb.append("&zc=" + String.valueOf(zcOptionValue));

        }

    }

    /**
     * Maps userType to the stype value sent in the start URI: 0→99, 1→100, 2→0, 3→2, 4→101, and
     * any other value →102.
     */
    public static int getStypeForUserType(int userType) {
        switch (userType) {
            case 0:
                return 99;
            case 1:
                return 100;
            case 2:
                return 0;
            case 3:
                return 2;
            case 4:
                return 101;
            default:
                return 102;
        }
    }

    @Override
    public void addDialOutListener(DialOutStatusListener listener){
        mDialOutlistener.add(listener);
    }

    @Override
    public void removeDialOutListener(DialOutStatusListener listener){
        mDialOutlistener.remove(listener);
    }

    @Override
    public void configDSCP(int dscpRole, int dscpValue, boolean isP2PDSCPValue){
        // Applied only when running in the PT app process; otherwise the call does nothing.
        if(VideoBoxApplication.getInstance().isPTApp()){
            PTApp.getInstance().configSdkDSCP(dscpRole,dscpValue,isP2PDSCPValue);
        }
    }

    /**
     * The flag picks the source: the conference status object for webinars, PTApp otherwise. It
     * returns 0 outside a meeting or when the status object is missing.
     */
    private int getDialOutStatus(boolean isWebinar) {
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return 0;
        }
        if (isWebinar) {
            CmmConfStatus cmmConfStatus = ConfMgr.getInstance().getConfStatusObj();
            if (cmmConfStatus != null) {
                return cmmConfStatus.getCallMeStatus();
            }
            return 0;
        }
        return PTApp.getInstance().getCallOutStatus();
    }

    private void dispatchDialOutStatus(int status) {
        notifyDialOutStatusChanged(status);
    }

    @Override
    public void onCallOutStatusChanged(int status) {
        notifyDialOutStatusChanged(status);
    }

    /**
     * Outside a meeting, or with no status object on the webinar path, the answer is false.
     */
    private boolean isDialOutActive(boolean isWebinar) {
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return false;
        }
        if (isWebinar) {
            CmmConfStatus cmmConfStatus = ConfMgr.getInstance().getConfStatusObj();
            if (cmmConfStatus == null || !cmmConfStatus.isCallOutInProgress()) {
                return false;
            }
            return true;
        }
        return PTApp.getInstance().isCallOutInProgress(null);
    }

    @Override
    public boolean cancelDialOut(boolean isWebinar) {
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return false;
        }
        if (!isDialOutInProgress()) {
            return false;
        }
        if (isWebinar) {
            CmmConfStatus cmmConfStatus = ConfMgr.getInstance().getConfStatusObj();
            if (cmmConfStatus != null && cmmConfStatus.hangUp()) {
                return true;
            }
            return false;
        }
        return PTApp.getInstance().cancelCallOut();
    }

    @Override
    public boolean dialOutUser(String phoneNumber, String displayName, boolean isWebinar) {
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return false;
        }
        if (isDialOutInProgress()) {
            return false;
        }
        if (isWebinar) {
            CmmConfStatus cmmConfStatus = ConfMgr.getInstance().getConfStatusObj();
            if (cmmConfStatus == null || !cmmConfStatus.startCallOut(phoneNumber)) {
                return false;
            }
            return true;
        }
        return PTApp.getInstance().inviteCallOutUser(phoneNumber, displayName);
    }

    @Override
    public long getCurrentRtcMeetingNumber() {
        // Returns 0 before initialization; after that the value comes straight from PTApp.
        if (!mZoomSDK.isInitialized()) {
            return 0;
        }
        return PTApp.getInstance().getActiveMeetingNo();
    }

    @Override
    public String getCurrentRtcMeetingID() {
        // Returns an empty string before initialization rather than null.
        if (!mZoomSDK.isInitialized()) {
            return "";
        }
        return PTApp.getInstance().getActiveCallId();
    }

    @Override
    public boolean isCurrentMeetingHost() {
        // Both checks need an in-meeting status; outside a meeting they return false whatever the
        // host or lock state is.
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return false;
        }
        CmmUser me = ConfMgr.getInstance().getMyself();
        if (me != null && me.isHost()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isCurrentMeetingLocked() {
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING) {
            return false;
        }
        CmmConfStatus cmmConfStatus = ConfMgr.getInstance().getConfStatusObj();
        if (cmmConfStatus != null && cmmConfStatus.isConfLocked()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean handZoomWebUrl(String url) {
        return PTApp.getInstance().handleZoomWebUrl(url);
    }

}
