/*
 * Presents a full-screen dialog that lets the user start or join a meeting either through the
 * paired room or from this phone. One of the three static show methods packs a mode and its
 * meeting parameters into the fragment arguments. onCreateView binds the views and copies those
 * arguments into the public fields. onResume redraws the buttons from the paired room info and
 * registers this fragment with ZmZRMgr, and onPause and onDestroyView remove it again. onClick
 * dispatches on the button id, and a scheduled item takes precedence over mode.
 */
package com.belrozo.videobox.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.dialog.RoomInMeetingDialog;
import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.ZmZRMgr;
import com.belrozo.videobox.utils.meeting.MeetingHelper2;
import com.belrozo.videobox.view.ChatMeetToolbar;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.io.Serializable;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.videomeetings.R;

/**
 * fragment for join meeting with device dialog.
 */
public class ZMJoinRoomDialog extends ZMDialogFragment implements View.OnClickListener,
        SimpleActivity.ExtListener,
        ZmZRMgr.IZRMgrListener {
    public final static String TAG = "ZMJoinRoomDialog";

    /**
     * Argument keys written by the show methods and read back in onCreateView; a key a given show
     * method does not write falls back to the default passed to the getter there.
     */
    public final static String modeKey = "mode";
    public final static String videoOnKey = "videoOn";
    public final static String usePmiKey = "usePMI";
    public final static String confNumberKey = "confNumber";
    public final static String screenNameKey = "screenName";
    public final static String vanityUrlKey = "vanityUrl";
    public final static String noAudioKey = "noAudio";
    public final static String noVideoKey = "noVideo";
    public final static String scheduledMeetingItemKey = "scheduledMeetingItem";

    /**
     * MODE_NONE is what onCreateView yields when no mode argument exists, and updateButtons
     * dismisses the dialog in that mode.
     */
    public final static int MODE_NONE = 0;
    public final static int MODE_START = 1;
    public final static int MODE_JOIN = 2;

    public TextView pairedRoomView;
    public Button joinFromRoomButton;
    public Button joinMeetingButton;
    public Button cancelButton;

    /**
     * Filled from the arguments in onCreateView; when arguments are null these initial values stay
     * in effect.
     */
    public int mode = MODE_NONE;
    public boolean videoOn = false;
    public boolean usePmi = false;
    public long confNumber = 0;
    public String screenName = "";
    public String vanityUrl = "";
    public boolean noAudio = false;
    public boolean noVideo = false;
    /**
     * Set only by showScheduled; when non-null, onClick uses it instead of mode for both action
     * buttons.
     */
    public ScheduledMeetingItem scheduledItem;

    /**
     * Any callbacks posted to this handler are dropped in onStop, so none run after the dialog
     * stops.
     */
    public Handler handler = new Handler();

    public View processPanel;
    public View actionsPanel;

    /**
     * Start mode: only the video and PMI flags are stored, so confNumber, names and scheduledItem
     * keep their defaults.
     */
    public static void show(FragmentManager fragmentManager,
                            boolean videoOn,
                            boolean usePmi) {

        // Returns without creating a fragment when shouldShow rejects this class-name tag, which
        // is the same tag showNow uses below.
        if (!shouldShow(fragmentManager, ZMJoinRoomDialog.class.getName(), null)) {
            return;
        }

        Bundle intentBundle = new Bundle();
        intentBundle.putInt(modeKey, MODE_START);
        intentBundle.putBoolean(videoOnKey, videoOn);
        intentBundle.putBoolean(usePmiKey, usePmi);

        ZMJoinRoomDialog fragment = new ZMJoinRoomDialog();
        fragment.setArguments(intentBundle);
        fragment.setCancelable(true);
        // showNow commits the transaction immediately rather than scheduling it.
        fragment.showNow(fragmentManager, ZMJoinRoomDialog.class.getName());
    }

    /**
     * Join mode by conference number; usePmi and videoOn stay false.
     */
    public static void showById(FragmentManager fragmentManager,
                                long confNumber,
                                String screenName,
                                String vanityUrl,
                                boolean noAudio,
                                boolean noVideo) {

        if (!shouldShow(fragmentManager, ZMJoinRoomDialog.class.getName(), null)) {
            return;
        }

        Bundle intentBundle = new Bundle();
        intentBundle.putInt(modeKey, MODE_JOIN);
        intentBundle.putLong(confNumberKey, confNumber);
        intentBundle.putString(screenNameKey, screenName);
        intentBundle.putString(vanityUrlKey, vanityUrl);
        intentBundle.putBoolean(noAudioKey, noAudio);
        intentBundle.putBoolean(noVideoKey, noVideo);

        ZMJoinRoomDialog fragment = new ZMJoinRoomDialog();
        fragment.setArguments(intentBundle);
        fragment.setCancelable(true);
        fragment.showNow(fragmentManager, ZMJoinRoomDialog.class.getName());
    }

    public static void showScheduled(FragmentManager fragmentManager,
                                     @NonNull ScheduledMeetingItem item) {

        if (!shouldShow(fragmentManager, ZMJoinRoomDialog.class.getName(), null)) {
            return;
        }

        Bundle intentBundle = new Bundle();
        // The item decides the mode: if it can be started for the current user, both buttons read
        // start, otherwise join.
        int mode = item.ismIsCanStartMeetingForMySelf()
                ? MODE_START
                : MODE_JOIN;
        intentBundle.putInt(modeKey, mode);
        intentBundle.putSerializable(scheduledMeetingItemKey, item);

        ZMJoinRoomDialog fragment = new ZMJoinRoomDialog();
        fragment.setArguments(intentBundle);
        fragment.setCancelable(true);
        fragment.showNow(fragmentManager, ZMJoinRoomDialog.class.getName());
    }

    /**
     * Redraws the dialog from the current paired room info; called on resume and when that info is
     * cleared.
     */
    private void updateButtons() {

        // Views are null before onCreateView binds them or when the layout lacks an id, and a
        // dialog without a mode has nothing to offer, so it closes.
        if (pairedRoomView == null
                || joinFromRoomButton == null
                || joinMeetingButton == null
                || processPanel == null
                || actionsPanel == null
                || mode == MODE_NONE) {

            dismiss();
            return;
        }

        ZmZRMgr.PairedRoomInfo pairedRoomInfo = ZmZRMgr.getInstance().getPairedZRInfo();
        // Without a paired room the dialog closes, and the process panel is shown instead of the
        // actions.
        if (pairedRoomInfo == null) {

            dismiss();

            processPanel.setVisibility(View.VISIBLE);
            actionsPanel.setVisibility(View.GONE);
            pairedRoomView.setVisibility(View.GONE);
            return;
        }

        // An empty or null room name leaves the text view's existing content unchanged.
        if (!ZmStringUtils.isEmptyOrNull(pairedRoomInfo.getName())) {
            pairedRoomView.setText(pairedRoomInfo.getName());
        }

        processPanel.setVisibility(View.GONE);
        actionsPanel.setVisibility(View.VISIBLE);
        pairedRoomView.setVisibility(View.VISIBLE);
        // Labels follow mode: MODE_START picks the start-from-room and start-from-my-phone
        // strings, any other mode the join strings.
        joinFromRoomButton.setText(mode == MODE_START
                ? R.string.zm_btn_room_btn_start_from_room_179549
                : R.string.zm_btn_room_btn_join_from_room_179549);
        joinMeetingButton.setText(mode == MODE_START
                ? R.string.zm_btn_room_btn_start_from_my_phone_179549
                : R.string.zm_btn_room_btn_join_from_my_phone_179549);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // The host must be a ZMActivity, since the cast throws for any other activity; a detached
        // fragment returns here.
        ZMActivity zmActivity = (ZMActivity) getActivity();
        if (zmActivity == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btnCancel) {
            dismiss();
            return;
        } else if (id == R.id.btnJoinMeeting) {
            if (scheduledItem != null) {
                ChatMeetToolbar.joinOrStartMeeting(zmActivity, scheduledItem);
                dismiss();
                return;
            }
            if (mode == MODE_START) {
                MeetingHelper2.startMeeting((FragmentActivity) zmActivity, videoOn, usePmi);
                dismiss();
                return;
            }
            // With MODE_NONE the click does nothing and the dialog stays open.
            if (mode != MODE_JOIN) {
                return;
            }
            // This join falls through to the shared dismiss and finish at the end, so the host
            // activity closes too.
            ConfActivity.joinById(
                    zmActivity,
                    confNumber,
                    screenName,
                    vanityUrl,
                    null,
                    noAudio,
                    noVideo);
        } else if (id == R.id.btnJoinFromRoom) {
            // When the paired room is already in a meeting, another dialog reports it and this one
            // stays open.
            if (ZmZRMgr.getInstance().isRoomInMeeting()) {
                if (getActivity() instanceof ZMActivity) {
                    RoomInMeetingDialog.show(
                            getActivity().getSupportFragmentManager(),
                            2,
                            0);
                }
                return;
            }

            if (scheduledItem != null) {
                ZmZRMgr.PairedRoomInfo pairedRoomInfo = ZmZRMgr.getInstance().getPairedZRInfo();
                // The room join needs a non-empty sharing key; without one the dialog still
                // dismisses but nothing is joined.
                if (pairedRoomInfo != null && !ZmStringUtils.isEmptyOrNull(pairedRoomInfo.mSharingKey)) {
                    ZmZRMgr.getInstance().joinFromRoom(zmActivity, scheduledItem, false);
                }
                dismiss();
                return;
            }
            if (mode == MODE_START) {
                // The video and PMI choices are stored on the meeting helper when one exists, then
                // the start is issued; the host activity is not finished on this path.
                MeetingHelper meetingHelper = PTApp.getInstance().getMeetingHelper();
                if (meetingHelper != null) {
                    meetingHelper.setAlwaysMobileVideoOn(videoOn);
                    meetingHelper.setAlwaysUsePMI(usePmi);
                }
                PTApp.getInstance().startMeetingBySpecialMode(0);
                dismiss();
                return;
            }
            if (mode != MODE_JOIN) {
                return;
            }
            ZmZRMgr.PairedRoomInfo pairedRoomInfo = ZmZRMgr.getInstance().getPairedZRInfo();
            // As in the scheduled case, the room join runs only with a non-empty sharing key, but
            // the dialog and activity close either way.
            if (pairedRoomInfo != null && !ZmStringUtils.isEmptyOrNull(pairedRoomInfo.mSharingKey)) {
                ZmZRMgr.getInstance().joinMeetingBySpecialMode(
                        0,
                        confNumber,
                        pairedRoomInfo.mSharingKey,
                        null,
                        vanityUrl,
                        null);
            }
        } else {
            // Clicks on any other view, such as the paired room text that also has this listener,
            // are ignored.
            return;
        }

        // Reached only by the two join-by-number paths, which close both the dialog and the host
        // activity.
        dismiss();
        zmActivity.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int theme = R.style.ZMDialog_FullScreen;
        // No title bar, with the full-screen dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, theme);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.zm_join_room_dialog, container, false);
        pairedRoomView = view.findViewById(R.id.tvPairedRoom);
        if (pairedRoomView != null) {
            pairedRoomView.setOnClickListener(this);
        }

        actionsPanel = view.findViewById(R.id.panelActions);

        joinMeetingButton = view.findViewById(R.id.btnJoinMeeting);
        if (joinMeetingButton != null) {
            joinMeetingButton.setOnClickListener(this);
        }
        joinFromRoomButton = view.findViewById(R.id.btnJoinFromRoom);
        if (joinFromRoomButton != null) {
            joinFromRoomButton.setOnClickListener(this);
        }

        processPanel = view.findViewById(R.id.panelProcess);

        cancelButton = view.findViewById(R.id.btnCancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(this);
        }

        // Arguments are read after the views are bound; mode is first used by updateButtons in
        // onResume, so it is set by then.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mode = arguments.getInt(modeKey, MODE_NONE);
            videoOn = arguments.getBoolean(videoOnKey, false);
            usePmi = arguments.getBoolean(usePmiKey, false);
            confNumber = arguments.getLong(confNumberKey, 0);
            screenName = arguments.getString(screenNameKey, "");
            vanityUrl = arguments.getString(vanityUrlKey, "");
            noAudio = arguments.getBoolean(noAudioKey, false);
            noVideo = arguments.getBoolean(noVideoKey, false);

            // Null unless the dialog came from showScheduled.
            scheduledItem = (ScheduledMeetingItem) arguments.getSerializable(scheduledMeetingItemKey);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Removed here as well as in onPause.
        ZmZRMgr.getInstance().removeZRDetectListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetectZoomRoomStateChange() {

    }

    @Override
    public void onKeyboardClosed() {

    }

    @Override
    public void onKeyboardOpen() {

    }

    @Override
    public void onMyDeviceListUpdate() {

    }

    @Override
    public final boolean isPrimaryActionDisabled() {
        return false;
    }

    @Override
    public final boolean isSecondaryActionDisabled() {
        return false;
    }

    @Override
    public final boolean isTertiaryActionDisabled() {
        return false;
    }

    @Override
    public void onPairedZRInfoCleared() {
        updateButtons();
    }

    @Override
    public void onPause() {
        super.onPause();
        ZmZRMgr.getInstance().removeZRDetectListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The buttons are redrawn before registering, so the first listener callback acts on a
        // current view state.
        updateButtons();
        ZmZRMgr.getInstance().addZRDetectListener(this);
    }

    @Override
    public void onStop() {
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    /**
     * Serializable value holder for a room's name, call id, domain, target number and handoff id.
     */
    public static class RoomInfo implements Serializable {

        public String name;

        public String callId;

        public String domain;

        public String targetNumber;

        public int handoffId;

    }
}
