/*
 * Shows a screen of in-meeting security and permission settings, filled from the ConfMgr
 * singleton's conference context, conference status and own user, and sends conference commands
 * when a row is tapped. onCreateView binds the views with this fragment as the click listener,
 * labels the lock and allow rows for a webinar or a meeting, and fills every panel. onResume
 * registers a ConfUiHandler for four command types and onPause unregisters it. The handler reaches
 * the dialog through a weak reference and queues refreshes through the dialog's event task
 * manager. A missing required view, a lost connection, or no own user, context or status makes the
 * update methods close the hosting InMeetingSettingsActivity.
 */
package com.belrozo.videobox.dialog.meetingsecurity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.InMeetingSettingsActivity;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.meeting.ZmRemoveParticipantMgr;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.context.event.UserEvent;
import com.belrozo.videobox.conference.model.handler.ConfWeakListener;
import com.belrozo.videobox.conference.model.event.CmdResult;
import com.belrozo.videobox.conference.model.message.ConfUICmdMsg;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.eventlog.MeetingEventLog;
import com.belrozo.videobox.fragment.MeetingTopicDialog;
import com.belrozo.videobox.utils.meeting.MeetingHelper2;
import com.belrozo.videobox.utils.meeting.MeetingUiCmdUtil;
import com.belrozo.videobox.view.SuspendMeetingDialog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.data.event.EventAction;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.videomeetings.R;

/**
 * Holds nullable references to the rows and check boxes found in the inflated layout. Each stays
 * null when the layout lacks that id, and the update methods treat a null required view as a
 * reason to close the host activity.
 */
public class InMeetingSecurityDialog extends ZMDialogFragment
    implements View.OnClickListener {
  public static final String TAG = "ZmInMeetingSettingSecurityDialog";
  /**
   * Command types the handler is registered for in onResume and unregistered for in onPause. The
   * static block below fills it once, and all instances share it.
   */
  public static final HashSet<ZmConfUICmdType> confCmdTypes = new HashSet<>();

  @Nullable
  public View btnLockMeeting;
  @Nullable
  public View btnSuspend;
  @Nullable
  public CheckedTextView chkLockMeeting;
  @Nullable
  public View optionEnableWaitingRoom;
  @Nullable
  public CheckedTextView chkEnableWaitingRoom;
  @Nullable
  public View btnHideAvatar;
  @Nullable
  public CheckedTextView chkHideAvatar;
  @Nullable
  public View optionAllowAttendeeRaiseHand;
  @Nullable
  public CheckedTextView chkAllowAttendeeRaiseHand;
  @Nullable
  public View allowParticipantsOptionPanel;
  @Nullable
  public View panelAllowParticipantsChatWith;
  @Nullable
  public TextView currParticipantsPrivilegeTextView;
  @Nullable
  public View allowAttendeesOptionPanel;
  @Nullable
  public View panelAllowAttendeesChatWith;
  @Nullable
  public TextView currAttendeesPrivilegeTextView;
  @Nullable
  public View hostSecurityPanel;
  @Nullable
  public View optionShareScreen;
  @Nullable
  public CheckedTextView chkShareScreen;
  @Nullable
  public View optionAllowPanelistVideo;
  @Nullable
  public CheckedTextView chkAllowPanelistVideo;
  @Nullable
  public View optionAllowRename;
  @Nullable
  public CheckedTextView chkAllowRename;
  @Nullable
  public View optionAllowUnmute;
  @Nullable
  public CheckedTextView chkAllowUnmute;
  @Nullable
  public View btnRemoveParticipant;
  @Nullable
  public View btnSuspendMeeting;

  // handles conf UI commands while the dialog is resumed
  public ConfUiHandler confUIHandle;

  static {
    // These four types line up with the four callbacks that ConfUiHandler overrides: command
    // status, user events, one user's status and several users' status.
    confCmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
    confCmdTypes.add(ZmConfUICmdType.USER_EVENTS);
    confCmdTypes.add(ZmConfUICmdType.USER_STATUS_CHANGED);
    confCmdTypes.add(ZmConfUICmdType.USERS_STATUS_CHANGED);
  }

  /**
   * Takes no arguments, because all state is read from ConfMgr when the view is built and again on
   * each refresh.
   */
  @NonNull
  public static InMeetingSecurityDialog newInstance() {
    return new InMeetingSecurityDialog();
  }

  /**
   * Inflates the layout with a null parent and binds the three groups of rows. It wires the back
   * button, then sets the lock and allow labels to the webinar or meeting wording before the first
   * refreshAllPanels.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(
        R.layout.zm_fragment_in_meeting_settings_security, null);
    bindLockViews(root);
    bindAllowViews(root);
    bindRemoveViews(root);

    View btnBack = root.findViewById(R.id.btnBack);
    btnBack.setOnClickListener(this);

    final ConfMgr zoomMessenger = ConfMgr.getInstance();
    CmmConfContext confContext = zoomMessenger.getConfContext();
    // With no conference context the two labels keep the text from the layout.
    if (confContext != null) {
      TextView txtLockMeeting = root.findViewById(R.id.txtLockMeeting);
      TextView txtAllowParticipants = root.findViewById(R.id.txtAllowParticipants);
      if (confContext.isWebinar()) {
        txtLockMeeting.setText(getString(R.string.zm_mi_lock_webinar_18265));
        txtAllowParticipants.setText(R.string.zm_lbl_in_meeting_settings_allow_panelist_150183);
      } else {
        txtLockMeeting.setText(getString(R.string.zm_mi_lock_meeting));
        txtAllowParticipants.setText(R.string.zm_lbl_in_meeting_settings_allow_participants_150183);
      }
    }
    // Filling the panels here makes the first frame show current state; onResume refreshes again
    // once the dialog is in front.
    refreshAllPanels();
    return root;
  }

  /**
   * Unregisters with the same session type and command set used in onPause's counterpart, so no
   * refresh is queued while the dialog is paused. The handler object is kept and retargeted on the
   * next resume.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (confUIHandle != null) {
      MeetingUiCmdUtil.unregisterUiHandler(this, ZmUISessionType.Dialog, confUIHandle,
          confCmdTypes);
    }
  }

  /**
   * Closes the host activity when no meeting is running. It then reuses or creates the handler for
   * this instance, registers it for the Dialog session type and refreshes, because conference
   * state may have changed while paused. Finishing does not return early, so registration and the
   * refresh still run.
   */
  @Override
  public void onResume() {
    super.onResume();

    if (!MeetingHelper2.isInMeeting()) {
      finishActivity();
    }

    // The handler survives pause and resume; setTarget points its reference at this instance
    // again.
    if (confUIHandle == null) {
      confUIHandle = new ConfUiHandler(this);
    } else {
      confUIHandle.setTarget(this);
    }
    MeetingUiCmdUtil.registerUiHandler(this, ZmUISessionType.Dialog, confUIHandle,
        confCmdTypes);

    refreshAllPanels();
  }

  /**
   * Dispatches on the clicked view id. The participant and attendee chat rows open the same
   * privilege dialog, which reads webinar or meeting mode itself. Ids with no branch are ignored.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btnBack) {
      finishActivity();
    } else if (id == R.id.panelOptionLockMeeting) {
      toggleLockMeeting();
    } else if (id == R.id.optionEnableWaitingRoom) {
      toggleWaitingRoom();
    } else if (id == R.id.optionShareScreen) {
      toggleShareScreen();
    } else if (id == R.id.panelAllowParticipantsChatWith) {
      showChatPrivilegeDialog();
    } else if (id == R.id.optionAllowPanelistVideo) {
      togglePanelistVideo();
    } else if (id == R.id.panelAllowAttendeesChatWith) {
      showChatPrivilegeDialog();
    } else if (id == R.id.optionAllowRename) {
      toggleAllowRename();
    } else if (id == R.id.optionAllowUnmute) {
      toggleAllowUnmute();
    } else if (id == R.id.panelMeetingTopic) {
      showMeetingTopicDialog();
    } else if (id == R.id.optionAllowAttendeeRaiseHand) {
      toggleRaiseHand();
    } else if (id == R.id.optionHideProfilePictures) {
      toggleHideAvatar();
    } else if (id == R.id.panelRemove) {
      startRemoveParticipant();
    } else if (id == R.id.panelSuspend) {
      showSuspendDialog();
    }
  }

  /**
   * Looks up the lock, waiting room and hide-avatar rows with their check boxes. The listener goes
   * only on each row and not on its check box, so a tap on the row toggles through onClick.
   */
  private void bindLockViews(View root) {
    hostSecurityPanel = root.findViewById(R.id.hostSecurityPanel);
    btnLockMeeting = root.findViewById(R.id.panelOptionLockMeeting);
    chkLockMeeting = root.findViewById(R.id.chkLockMeeting);
    if (btnLockMeeting != null) {
      btnLockMeeting.setOnClickListener(this);
    }
    optionEnableWaitingRoom = root.findViewById(R.id.optionEnableWaitingRoom);
    chkEnableWaitingRoom = root.findViewById(R.id.chkEnableWaitingRoom);
    if (optionEnableWaitingRoom != null) {
      optionEnableWaitingRoom.setOnClickListener(this);
    }
    btnHideAvatar = root.findViewById(R.id.optionHideProfilePictures);
    chkHideAvatar = root.findViewById(R.id.chkHideProfilePictures);
    if (btnHideAvatar != null) {
      btnHideAvatar.setOnClickListener(this);
    }
  }

  /**
   * Wires the remove and suspend rows when the layout has them; their visibility is handled
   * elsewhere.
   */
  private void bindRemoveViews(View root) {
    btnRemoveParticipant = root.findViewById(R.id.panelRemove);
    btnSuspendMeeting = root.findViewById(R.id.panelSuspend);
    if (btnRemoveParticipant != null) {
      btnRemoveParticipant.setOnClickListener(this);
    }
    if (btnSuspendMeeting != null) {
      btnSuspendMeeting.setOnClickListener(this);
    }
  }

  /**
   * Binds the rows of both allow panels and the two text views that show the current chat
   * privilege. The text views get no listener; only their surrounding chat rows are clickable.
   */
  private void bindAllowViews(View root) {
    allowParticipantsOptionPanel = root.findViewById(R.id.hostAllowParticipantsPanel);
    allowAttendeesOptionPanel = root.findViewById(R.id.hostAllowAttendeesPanel);
    optionShareScreen = root.findViewById(R.id.optionShareScreen);
    chkShareScreen = root.findViewById(R.id.chkShareScreen);
    if (optionShareScreen != null) {
      optionShareScreen.setOnClickListener(this);
    }
    panelAllowParticipantsChatWith =
        root.findViewById(R.id.panelAllowParticipantsChatWith);
    currParticipantsPrivilegeTextView =
        root.findViewById(R.id.txtCurParticipantsPrivildge);
    if (panelAllowParticipantsChatWith != null) {
      panelAllowParticipantsChatWith.setOnClickListener(this);
    }
    optionAllowPanelistVideo = root.findViewById(R.id.optionAllowPanelistVideo);
    chkAllowPanelistVideo = root.findViewById(R.id.chkAllowPanelistVideo);
    if (optionAllowPanelistVideo != null) {
      optionAllowPanelistVideo.setOnClickListener(this);
    }
    optionAllowRename =
        root.findViewById(R.id.optionAllowRename);
    chkAllowRename = root.findViewById(R.id.chkAllowRename);
    if (optionAllowRename != null) {
      optionAllowRename.setOnClickListener(this);
    }
    optionAllowUnmute =
        root.findViewById(R.id.optionAllowUnmute);
    chkAllowUnmute = root.findViewById(R.id.chkAllowUnmute);
    if (optionAllowUnmute != null) {
      optionAllowUnmute.setOnClickListener(this);
    }

    optionAllowAttendeeRaiseHand = root.findViewById(R.id.optionAllowAttendeeRaiseHand);
    chkAllowAttendeeRaiseHand = root.findViewById(R.id.chkAllowAttendeeRaiseHand);
    if (optionAllowAttendeeRaiseHand != null) {
      optionAllowAttendeeRaiseHand.setOnClickListener(this);
    }
    panelAllowAttendeesChatWith =
        root.findViewById(R.id.panelAllowAttendeesChatWith);
    currAttendeesPrivilegeTextView =
        root.findViewById(R.id.txtCurAttendeesPrivildge);
    if (panelAllowAttendeesChatWith != null) {
      panelAllowAttendeesChatWith.setOnClickListener(this);
    }
  }

  /**
   * Each of the first two calls may call finishActivity. Finishing does not stop the calls that
   * follow, and each of those runs its own null checks.
   */
  private void refreshAllPanels() {
    updateHostSecurityPanel();
    updateAllowPanel();
    updateSuspendButton();
  }

  /**
   * Shows the suspend row only when the context enables suspending and the app is not in limited
   * mode. With no context the row keeps its previous visibility. Unlike the other panels, it does
   * not depend on the user's role.
   */
  private void updateSuspendButton() {
    if (btnSuspendMeeting == null) {
      return;
    }
    ConfMgr confMgr = ConfMgr.getInstance();
    CmmConfContext confContext = confMgr.getConfContext();
    if (confContext == null) {
      return;
    }
    btnSuspendMeeting.setVisibility(confContext.isSuspendMeetingEnabled() && !MeetingHelper2
        .isLimitedMode() ? View.VISIBLE : View.GONE);
  }

  /**
   * A missing view, a lost connection or a missing own user closes the host activity and returns
   * before any view changes.
   */
  private void updateHostSecurityPanel() {
    if (hostSecurityPanel == null
        || btnLockMeeting == null || optionEnableWaitingRoom == null
        || btnHideAvatar == null || chkLockMeeting == null
        || chkEnableWaitingRoom == null || chkHideAvatar == null) {
      finishActivity();
      return;
    }

    ConfMgr instance = ConfMgr.getInstance();
    if (!instance.isConfConnected()) {
      // not connected, finish
      finishActivity();
      return;
    }

    CmmUser user = instance.getMyself();
    if (user == null) {
      finishActivity();
      return;
    }

    // A breakout moderator is excluded below even when it also reports host or co-host.
    boolean isHost = user.isHostCoHost();

    if (!isHost || user.isBOModerator()) {
      // not the host or co-host, or a breakout room moderator: hide the security panel
      hostSecurityPanel.setVisibility(View.GONE);
      return;
    }

    hostSecurityPanel.setVisibility(View.VISIBLE);

    // Status and context are fetched only after the panel is shown, so a null here closes the
    // activity with the panel still visible.
    CmmConfStatus confStatus = instance.getConfStatusObj();
    if (confStatus == null) {
      finishActivity();
      return;
    }
    CmmConfContext context = instance.getConfContext();
    if (context == null) {
      finishActivity();
      return;
    }
    btnLockMeeting.setVisibility(View.VISIBLE);

    // The lock box mirrors the conference status, so each refresh replaces any local toggle with
    // the conference's value.
    chkLockMeeting.setChecked(confStatus.isConfLocked());

    // The hide box is the inverse of the status: checked means avatars are not allowed. For
    // example, isAvatarAllowed true leaves it unchecked.
    if (MeetingHelper2.isLimitedMode() || context.isShowUserAvatarDisabled()) {
      btnHideAvatar.setVisibility(View.GONE);
    } else {
      btnHideAvatar.setVisibility(View.VISIBLE);
      chkHideAvatar.setChecked(!confStatus.isAvatarAllowed());
    }

    if (context.supportPutUserinWaitingListUponEntryFeature()) {
      optionEnableWaitingRoom.setVisibility(View.VISIBLE);
      chkEnableWaitingRoom.setChecked(instance.isPutOnHoldOnEntryOn());
    } else {
      optionEnableWaitingRoom.setVisibility(View.GONE);
    }
    // This check runs whether or not the waiting room row is visible. A locked setting greys both
    // the row and its check box.
    if (instance.isPutOnHoldOnEntryLocked()) {
      optionEnableWaitingRoom.setEnabled(false);
      chkEnableWaitingRoom.setEnabled(false);
    } else {
      optionEnableWaitingRoom.setEnabled(true);
      chkEnableWaitingRoom.setEnabled(true);
    }
  }

  /**
   * Works out the visibility of the participants and attendees panels through two flags set while
   * the rows are filled. Hosts, co-hosts and breakout moderators get the participants panel. The
   * attendees panel appears only in a webinar, through the raise-hand or attendee chat row. Any
   * other user sees neither panel, and the rows inside are left unchanged.
   */
  private void updateAllowPanel() {
    if (allowParticipantsOptionPanel == null || allowAttendeesOptionPanel == null
        || optionShareScreen == null || optionAllowPanelistVideo == null
        || chkAllowPanelistVideo == null || chkShareScreen == null
        || optionAllowUnmute == null || chkAllowUnmute == null
        || optionAllowAttendeeRaiseHand == null
        || chkAllowAttendeeRaiseHand == null
        || panelAllowParticipantsChatWith == null
        || panelAllowAttendeesChatWith == null
        || optionAllowRename == null
        || chkAllowRename == null) {
      finishActivity();
      return;
    }

    ConfMgr instance = ConfMgr.getInstance();
    if (!instance.isConfConnected()) {
      // not connected, finish
      finishActivity();
      return;
    }

    CmmUser user = instance.getMyself();
    if (user == null) {
      finishActivity();
      return;
    }
    CmmConfContext context = instance.getConfContext();
    if (context == null) {
      finishActivity();
      return;
    }
    CmmConfStatus confStatusObj = instance.getConfStatusObj();
    if (confStatusObj == null) {
      finishActivity();
      return;
    }

    boolean isShowParticipantPanel;
    boolean isShowAttendeePanel;
    // For a breakout moderator the share row is always hidden, and the chat rows are hidden unless
    // isHostCoHost also holds.
    if (user.isHostCoHost() || user.isBOModerator()) {
      isShowParticipantPanel = true;
      isShowAttendeePanel = false;

      if (!user.isBOModerator() && !context.isScreenShareDisabled()) {
        optionShareScreen.setVisibility(View.VISIBLE);
        // Checked means sharing is allowed, the inverse of isShareLocked.
        chkShareScreen.setChecked(!instance.isShareLocked());

        // A locked share setting greys the row, and toggleShareScreen checks isEnabled, so taps on
        // a greyed row change nothing.
        boolean isSettingLocked = context.isShareSettingTypeLocked();
        if (isSettingLocked) {
          optionShareScreen.setEnabled(false);
          chkShareScreen.setEnabled(false);
        } else {
          optionShareScreen.setEnabled(true);
          chkShareScreen.setEnabled(true);
        }
      } else {
        optionShareScreen.setVisibility(View.GONE);
      }

      optionAllowPanelistVideo.setVisibility(View.VISIBLE);
      // Checked when starting video is not disabled in the conference status.
      chkAllowPanelistVideo.setChecked(!confStatusObj.isStartVideoDisabled());

      if (context.isWebinar()) {
        optionAllowAttendeeRaiseHand.setVisibility(View.VISIBLE);
        chkAllowAttendeeRaiseHand.setChecked(confStatusObj.isAllowRaiseHand());
        isShowAttendeePanel = true;
      } else {
        optionAllowAttendeeRaiseHand.setVisibility(View.GONE);
      }

      // When chat is on and the user is host or co-host, webinars show only the attendee chat row
      // and meetings only the participant row. updateChatPrivilege then fills the matching text.
      if (context.isChatOff() || !user.isHostCoHost()) {
        panelAllowParticipantsChatWith.setVisibility(View.GONE);
        panelAllowAttendeesChatWith.setVisibility(View.GONE);
      } else {
        if (context.isWebinar()) {
          panelAllowParticipantsChatWith.setVisibility(View.GONE);
          panelAllowAttendeesChatWith.setVisibility(View.VISIBLE);
          isShowAttendeePanel = true;
        } else {
          panelAllowParticipantsChatWith.setVisibility(View.VISIBLE);
          panelAllowAttendeesChatWith.setVisibility(View.GONE);
        }
        updateChatPrivilege();
      }

      // A locked rename setting disables only the check box. The row stays clickable, but
      // toggleAllowRename returns early for a disabled box.
      if (context.isAllowParticipantRenameEnabled()) {
        optionAllowRename.setVisibility(View.VISIBLE);
        chkAllowRename.setChecked(MeetingHelper2.isParticipantRenameAllowed());
        chkAllowRename.setEnabled(!context.isAllowParticipantRenameLocked());
      } else {
        optionAllowRename.setVisibility(View.GONE);
      }
      optionAllowUnmute.setVisibility(View.VISIBLE);
      // Checked when attendees may unmute themselves, the inverse of disabledAttendeeUnmuteSelf.
      chkAllowUnmute.setChecked(!instance.disabledAttendeeUnmuteSelf());
    } else {
      isShowParticipantPanel = false;
      isShowAttendeePanel = false;
    }

    allowParticipantsOptionPanel.setVisibility(isShowParticipantPanel ? View.VISIBLE : View.GONE);
    allowAttendeesOptionPanel.setVisibility(isShowAttendeePanel ? View.VISIBLE : View.GONE);
  }

  /**
   * Maps the privilege code from the conference status to a label. In a webinar, attendee chat
   * being off gives "no one", code 1 gives "panelists and attendees", and any other code gives
   * "all panelists". In a meeting, codes 3, 1, 5 and 4 each pick a label, and any other code
   * leaves the text unchanged.
   */
  private void updateChatPrivilege() {
    if (currParticipantsPrivilegeTextView == null || currAttendeesPrivilegeTextView == null) {
      finishActivity();
      return;
    }
    ConfMgr inst = ConfMgr.getInstance();
    CmmConfContext confContext = inst.getConfContext();
    if (confContext == null) {
      finishActivity();
      return;
    }
    CmmConfStatus confStatusObj = inst.getConfStatusObj();
    if (confStatusObj == null) {
      finishActivity();
      return;
    }
    int chatPrivilege = confStatusObj.getAttendeeChatPriviledge();
    if (confContext.isWebinar()) {
      if (!inst.isAllowAttendeeChat()) {
        currAttendeesPrivilegeTextView.setText(R.string.zm_mi_no_one_11380);
      } else if (chatPrivilege == 1) {
        currAttendeesPrivilegeTextView.setText(R.string.zm_mi_panelists_and_attendees_11380);
      } else {
        currAttendeesPrivilegeTextView.setText(R.string.zm_webinar_txt_all_panelists);
      }
    } else {
      if (chatPrivilege == 3) {
        currParticipantsPrivilegeTextView.setText(R.string.zm_mi_host_only_11380);
      } else if (chatPrivilege == 1) {
        currParticipantsPrivilegeTextView.setText(R.string.zm_mi_everyone_122046);
      } else if (chatPrivilege == 5) {
        currParticipantsPrivilegeTextView.setText(R.string.zm_mi_host_and_public_65892);
      } else if (chatPrivilege == 4) {
        currParticipantsPrivilegeTextView.setText(R.string.zm_mi_no_one_65892);
      }
    }
  }

  /**
   * Passes 1 as the mode for a webinar and 0 for a meeting, together with the current privilege
   * code. It returns without showing anything when the fragment is detached or the context or
   * status is missing.
   */
  private void showChatPrivilegeDialog() {
    ZMActivity zmActivity =
        (ZMActivity) getActivity();
    if (zmActivity == null) {
      return;
    }
    FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
    ConfMgr inst = ConfMgr.getInstance();
    CmmConfContext confContext = inst.getConfContext();
    if (confContext == null) {
      return;
    }
    CmmConfStatus confStatusObj = inst.getConfStatusObj();
    if (confStatusObj == null) {
      return;
    }
    ChatPrivilegeDialog.show(fragmentManager, confContext.isWebinar() ? 1 : 0,
        confStatusObj.getAttendeeChatPriviledge());
  }

  /**
   * Finishes only when the host is an InMeetingSettingsActivity. When the fragment is detached or
   * hosted elsewhere this does nothing, so callers continue as if the screen stayed open.
   */
  private void finishActivity() {
    final FragmentActivity activity = getActivity();
    if (activity instanceof InMeetingSettingsActivity) {
      ((InMeetingSettingsActivity) activity).finish();
    }
  }

  /**
   * Flips the box state, sends one of two command ids chosen by the new state, then shows and logs
   * that state. Example: an unchecked box becomes checked, so 58 is sent. The next refresh resets
   * the box from isConfLocked.
   */
  private void toggleLockMeeting() {
    if (chkLockMeeting == null) {
      return;
    }
    boolean checked = !chkLockMeeting.isChecked();
    ConfMgr.getInstance().handleConfCmd(checked ? 58 : 59);
    chkLockMeeting.setChecked(checked);

    MeetingEventLog.logLockMeeting(checked);
  }

  /**
   * Uses setPutOnHoldOnEntry directly instead of a command id. A locked setting disables the row,
   * so no click reaches this method.
   */
  private void toggleWaitingRoom() {
    if (chkEnableWaitingRoom == null) {
      return;
    }
    boolean checked = !chkEnableWaitingRoom.isChecked();
    ConfMgr.getInstance().setPutOnHoldOnEntry(checked);
    chkEnableWaitingRoom.setChecked(checked);

    MeetingEventLog.logWaitingRoom(checked);
  }

  /**
   * Checked means hide, so checking sends 134 and unchecking sends 133. Unlike most toggles here,
   * it writes no event log.
   */
  private void toggleHideAvatar() {
    if (chkHideAvatar == null) {
      return;
    }
    boolean checked = !chkHideAvatar.isChecked();
    ConfMgr.getInstance().handleConfCmd(checked ? 134 : 133);
    chkHideAvatar.setChecked(checked);
  }

  /**
   * Returns without change while the box is greyed by a locked share setting. Checked means
   * allowed: checking sends 83 and unchecking sends 82.
   */
  private void toggleShareScreen() {
    if (chkShareScreen == null || !chkShareScreen.isEnabled()) {
      return;
    }
    boolean checked = !chkShareScreen.isChecked();
    ConfMgr.getInstance().handleConfCmd(checked ? 83 : 82);
    chkShareScreen.setChecked(checked);

    MeetingEventLog.logShareScreen(checked);
  }

  /**
   * Sets the box before sending 131 or 132, the reverse of the lock toggle's order. The command id
   * comes from the local value, so the order does not change what is sent.
   */
  private void toggleRaiseHand() {
    if (chkAllowAttendeeRaiseHand == null) {
      return;
    }
    boolean checked = !chkAllowAttendeeRaiseHand.isChecked();
    chkAllowAttendeeRaiseHand.setChecked(checked);
    ConfMgr.getInstance().handleConfCmd(checked ? 131 : 132);

    MeetingEventLog.logRaiseHand(checked);
  }

  /**
   * Sends 88 when self-unmute becomes allowed and 89 otherwise. No event is logged.
   */
  private void toggleAllowUnmute() {
    if (chkAllowUnmute == null) {
      return;
    }
    boolean checked = !chkAllowUnmute.isChecked();
    chkAllowUnmute.setChecked(checked);
    final ConfMgr instance = ConfMgr.getInstance();
    instance.handleConfCmd(checked ? 88 : 89);
  }

  /**
   * Returns early when the box is disabled by a locked rename setting. Otherwise it sends 91 to
   * allow renaming and 94 to disallow it.
   */
  private void toggleAllowRename() {
    if (chkAllowRename == null || !chkAllowRename.isEnabled()) {
      return;
    }
    boolean checked = !chkAllowRename.isChecked();
    chkAllowRename.setChecked(checked);
    ConfMgr.getInstance().handleConfCmd(checked ? 91 : 94);

    MeetingEventLog.logAllowRename(checked);
  }

  /**
   * The same row sends a different command pair depending on the conference type: 113 or 114 in a
   * webinar, and 115 or 116 in a meeting. The context is checked first because the pair depends on
   * it.
   */
  private void togglePanelistVideo() {
    ConfMgr instance = ConfMgr.getInstance();
    CmmConfContext confContext = instance.getConfContext();
    if (chkAllowPanelistVideo == null || confContext == null) {
      return;
    }
    boolean checked = !chkAllowPanelistVideo.isChecked();
    chkAllowPanelistVideo.setChecked(checked);
    if (confContext.isWebinar()) {
      ConfMgr.getInstance().handleConfCmd(checked ? 113 : 114);
    } else {
      ConfMgr.getInstance().handleConfCmd(checked ? 115 : 116);
    }

    MeetingEventLog.logPanelistVideo(checked);
  }

  /**
   * Hands the current host activity to the remove manager, which runs the removal flow;
   * getActivity is passed on as returned.
   */
  private void startRemoveParticipant() {
    ZmRemoveParticipantMgr.getInstance().startRemove(getActivity());
  }

  /**
   * Shows the suspend dialog on the host's fragment manager, and does nothing when the host is not
   * a ZMActivity or the fragment is detached.
   */
  private void showSuspendDialog() {
    FragmentActivity activity = getActivity();
    if (!(activity instanceof ZMActivity)) {
      return;
    }
    SuspendMeetingDialog.show(((ZMActivity) activity).getSupportFragmentManager());
  }

  /**
   * Opens the topic editor only for the original host, as reported by getOrginalHost. For anyone
   * else the tap has no effect.
   */
  private void showMeetingTopicDialog() {
    ConfMgr confMgr = ConfMgr.getInstance();
    CmmConfContext confContext = confMgr.getConfContext();
    if (confContext == null) {
      return;
    }

    if (confContext.getOrginalHost()) {
      MeetingTopicDialog.show(this);
    }
  }

  /**
   * Receives conference callbacks while registered and reaches the dialog through the weak
   * reference in mRef, so each callback returns false once the dialog is gone. Full refreshes are
   * queued on the dialog's event task manager rather than run inline.
   */
  public static final class ConfUiHandler extends ConfWeakListener<InMeetingSecurityDialog> {
    public static final String TAG = "MyWeakConfUIExternalHandler in ZmInMeetingSettingSecurityDialog";

    public ConfUiHandler(final InMeetingSecurityDialog rf) {
      super(rf);
    }

    @Override
    public <T> boolean handleUICommand(final ConfUICmdMsg<T> msg) {
      ZMLog.d(ConfUiHandler.class.getName(), "handleUICommand cmd=%s", msg.toString());
      final WeakReference<InMeetingSecurityDialog> reference = this.mRef;
      if (reference == null) {
        return false;
      }
      final InMeetingSecurityDialog leaveDialog = reference.get();
      if (leaveDialog == null) {
        return false;
      }
      final ZmConfUICmdType cmd = msg.getType();
      final T data = msg.getData();
      // Only command status changes carrying a CmdResult are handled here. User events and status
      // changes arrive through the dedicated callbacks below.
      if (cmd != ZmConfUICmdType.CONF_CMD_STATUS_CHANGED || !(data instanceof CmdResult)) {
        return false;
      }
      int cmdId = ((CmdResult) data).getCmd();

      // conf command ids whose status changes affect the security settings
      switch (cmdId) {
        case 3:
        case 23:
        case 31:
        case 90:
        case 117:
        case 135:
        case 148:
        case 149:
        case 175: {
          postSinkUpdateFromHandler(leaveDialog);
          break;
        }

        // Runs inline rather than queued: it updates the privilege text and then shows the chat
        // privilege dialog.
        case 28: {
          updateChatPrivilegeFromHandler(leaveDialog);
          break;
        }

        default:
          return false;
      }
      // True only for the ids matched above; every other id returns false from the default branch.
      return true;
    }

    @Override
    public boolean onUserEvents(final boolean moreEvent,
        final int eventType, final List<UserEvent> lstEvent) {
      // Event types 0 and 1 queue a full refresh; moreEvent and the event list are not read.
      switch (eventType) {
        case 0:
        case 1: {
          final WeakReference<InMeetingSecurityDialog> reference = this.mRef;
          if (reference == null) {
            return false;
          }
          final InMeetingSecurityDialog leaveDialog = reference.get();
          if (leaveDialog == null) {
            return false;
          }
          postSinkUpdateFromHandler(leaveDialog);
          return true;
        }

        default:
          break;
      }

      return false;
    }

    @Override
    public boolean onUserStatusChanged(final int status,
        final long userId, final int userCount) {
      // Statuses 1, 27 and 50 queue the host-change action, which refreshes or closes the screen
      // depending on whether the meeting is still running.
      switch (status) {
        case 1:
        case 27:
        case 50: {
          final WeakReference<InMeetingSecurityDialog> reference = this.mRef;
          if (reference == null) {
            return false;
          }
          final InMeetingSecurityDialog leaveDialog = reference.get();
          if (leaveDialog == null) {
            return false;
          }
          postCoHostChangeFromHandler(leaveDialog);
          return true;
        }

        default:
          break;
      }

      return false;
    }

    @Override
    public boolean onUsersStatusChanged(final boolean allPUsers,
        final int changeType,
        final List<Long> users) {
      // Only change type 5 queues a refresh; the flag and user list are not read.
      switch (changeType) {
        case 5: {
          final WeakReference<InMeetingSecurityDialog> reference = this.mRef;
          if (reference == null) {
            return false;
          }
          final InMeetingSecurityDialog leaveDialog = reference.get();
          if (leaveDialog == null) {
            return false;
          }
          postSinkUpdateFromHandler(leaveDialog);
          return true;
        }

        default:
          break;
      }

      return false;
    }
  }

  /**
   * These static wrappers let the handler and the queued actions call the dialog's private methods
   * on the instance they hold.
   */
  public static void finishFromHandler(final InMeetingSecurityDialog leaveDialog) {
    leaveDialog.finishActivity();
  }

  public static void refreshFromHandler(final InMeetingSecurityDialog leaveDialog) {
    leaveDialog.refreshAllPanels();
  }

  /**
   * Refreshes the label first, then shows the chat privilege dialog on the dialog's fragment
   * manager.
   */
  public static void updateChatPrivilegeFromHandler(final InMeetingSecurityDialog leaveDialog) {
    leaveDialog.updateChatPrivilege();
    ChatPrivilegeDialog.show(leaveDialog.getFragmentManager());
  }

  /**
   * Queues a named action that runs later against the current UI element. If that element is this
   * dialog, it refreshes all panels; otherwise it logs and throws NullPointerException.
   */
  public static void postSinkUpdateFromHandler(final InMeetingSecurityDialog leaveDialog) {
    leaveDialog.getNonNullEventTaskManagerOrThrowException()
        .pushLater(new EventAction("sinkUpdateInMeetingSetting") {
          @Override
          public void run(@NonNull final IUIElement target) {
            if (target instanceof InMeetingSecurityDialog) {
              refreshFromHandler((InMeetingSecurityDialog) target);
            } else {
              ZMLog.e(TAG, "sinkUpdateUI in ZmInMeetingSettingSecurityDialog");
              throw new NullPointerException("sinkUpdateUI in ZmInMeetingSettingSecurityDialog");
            }
          }
        });
  }

  // refreshes the panels while still in the meeting, otherwise closes the settings screen
  public static void postCoHostChangeFromHandler(final InMeetingSecurityDialog leaveDialog) {
    // The meeting check runs when the action executes, not when it is queued, so a meeting that
    // ends in between closes the screen instead of refreshing it.
    leaveDialog.getNonNullEventTaskManagerOrThrowException()
        .pushLater("onCoHostChange", new EventAction("onHostChange") {
          @Override
          public void run(@NonNull final IUIElement target) {
            if (MeetingHelper2.isInMeeting()) {
              refreshFromHandler((InMeetingSecurityDialog) target);
            } else {
              finishFromHandler((InMeetingSecurityDialog) target);
            }
          }
        });
  }
}
