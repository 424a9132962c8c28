/*
 * Screen for switching one chat group between public and private, with a check icon marking the
 * current type. launch packs the group id and current flag into arguments, and onCreateView reads
 * them. Tapping the panel for the other type calls toggleChannelType, which sends the flipped flag
 * through modifyGroupProperty and shows a waiting dialog. A messenger listener, registered in
 * onCreateView and removed in onDestroyView, receives group actions and keeps those for this
 * group. It queues a ChannelTypeEventAction, whose run calls handleRequestResult to close the
 * dialog and then redraw the icons from the group's stored property or show an error toast.
 */
package com.belrozo.videobox.view.mm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.ZoomMessengerUI;
import com.belrozo.videobox.ptapp.mm.GroupAction;
import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.EventTaskManager;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.androidlib.widget.WaitingDialog;
import us.zoom.videomeetings.R;

public class ChannelTypeFragment extends ZMDialogFragment implements View.OnClickListener {
  public static final String ARG_PUBLIC_CHANNEL = "public_channel";
  public static final String ARG_GROUP_ID = "group_id";
  public ImageView privateGroupIcon;
  public ImageView publicGroupIcon;
  public boolean isPublic;
  @Nullable
  public ZMDialogFragment waitingDialog;
  public String groupId;

  /**
   * Forwards every group action; dispatchGroupAction drops the ones for other groups.
   */
  public ZoomMessengerUI.IZoomMessengerUIListener messengerUIListener = new ZoomMessengerUI.SimpleZoomMessengerUIListener() {
    @Override
    public final void onGroupAction(int i, GroupAction groupAction, String str) {
      ChannelTypeFragment.dispatchGroupAction(ChannelTypeFragment.this, i, groupAction);
    }
  };

  @Override
  public void onClick(View view) {
    // Back presses normally go through the listener set last in onCreateView, which replaces the
    // one registered with this object; both paths end in finishFragment(true).
    if (view != null && view.getId() == R.id.btnBack) {
      finishFragment(true);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
    View rootView = layoutInflater.inflate(R.layout.zm_change_channel_type, null);
    Bundle arguments = getArguments();
    // Without arguments, isPublic stays false and groupId stays null, so the toggle and refresh
    // paths return early on the empty id.
    if (arguments != null) {
      this.isPublic = arguments.getBoolean(ARG_PUBLIC_CHANNEL);
      this.groupId = arguments.getString(ARG_GROUP_ID);
    }
    this.privateGroupIcon = rootView.findViewById(R.id.imgPrivateGroupType);
    this.publicGroupIcon = rootView.findViewById(R.id.imgPublicGroupType);
    View panelPrivateGroup = rootView.findViewById(R.id.panelPrivateGroup);
    View panelPublicGroup = rootView.findViewById(R.id.panelPublicGroup);
    rootView.findViewById(R.id.btnBack).setOnClickListener(this);
    panelPublicGroup.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // Only tapping the type not already selected sends a change; for example, on a private
        // channel (isPublic false) a tap on the public panel toggles, while a tap on the private
        // panel does nothing.
        if (!ChannelTypeFragment.isPublicChannel(ChannelTypeFragment.this))
          ChannelTypeFragment.toggleChannelType(ChannelTypeFragment.this);
      }
    });
    panelPrivateGroup.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        if (ChannelTypeFragment.isPublicChannel(ChannelTypeFragment.this))
          ChannelTypeFragment.toggleChannelType(ChannelTypeFragment.this);
      }
    });
    // Must stay paired with removeListener in onDestroyView, or group actions would keep reaching
    // a fragment whose views are gone.
    ZoomMessengerUI.getInstance().addListener(this.messengerUIListener);
    ImageView privateIcon = this.privateGroupIcon;
    int visibility = 0;
    // 4 is View.INVISIBLE and 0 is View.VISIBLE, so exactly one icon shows: for public, the
    // private icon is hidden and the public one visible. INVISIBLE keeps each icon's layout space.
    privateIcon.setVisibility(this.isPublic ? 4 : 0);
    ImageView publicIcon = this.publicGroupIcon;
    if (!this.isPublic) {
      visibility = 4;
    }
    publicIcon.setVisibility(visibility);
    // Replaces the listener set on btnBack above, because a view holds only one click listener.
    rootView.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        ChannelTypeFragment.close(ChannelTypeFragment.this);
      }
    });
    return rootView;
  }

  public void onDestroyView() {
    super.onDestroyView();
    ZoomMessengerUI.getInstance().removeListener(this.messengerUIListener);
  }

  private void closeSelf() {
    finishFragment(true);
  }

  /**
   * The two argument keys written here are the ones onCreateView reads back.
   */
  public static void launch(Fragment fragment, String groupId, boolean isPublic) {
    Bundle bundle = new Bundle();
    bundle.putString(ARG_GROUP_ID, groupId);
    bundle.putBoolean(ARG_PUBLIC_CHANNEL, isPublic);
    SimpleActivity.show(fragment, ChannelTypeFragment.class.getName(), bundle, 0, true, false, 0);
  }

  /**
   * Keeps a reference to the dialog so dismissal can fall back to it if the lookup by tag finds
   * nothing; nothing is shown without a FragmentManager.
   */
  private void showWaitingDialog() {
    FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager == null) {
      return;
    }
    this.waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting);
    this.waitingDialog.setCancelable(true);
    this.waitingDialog.show(fragmentManager, "WaitingDialog");
  }

  private void dismissWaitingDialog() {
    FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager == null) {
      return;
    }
    // The lookup uses the same "WaitingDialog" tag used when showing. Any exception from the
    // fallback dismissal is printed and swallowed, and the reference is cleared either way.
    ZMDialogFragment taggedDialog = (ZMDialogFragment) fragmentManager.findFragmentByTag("WaitingDialog");
    if (taggedDialog != null) {
      taggedDialog.dismissAllowingStateLoss();
    } else if (this.waitingDialog != null) {
      try {
        this.waitingDialog.dismissAllowingStateLoss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    this.waitingDialog = null;
  }

  /**
   * Instance form of dispatchGroupAction: it filters on the group id and a signed-in user, then
   * queues the UI update instead of applying it here.
   */
  private void handleGroupAction(int resultCode, GroupAction groupAction) {
    if (ZmStringUtils.isSameString(groupAction.getGroupId(), this.groupId)) {
      ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
      if (zoomMessenger != null && zoomMessenger.getMyself() != null) {
        EventTaskManager eventTaskManager = getEventTaskManager();
        if (eventTaskManager != null) {
          eventTaskManager.pushLater("ZMChannelTypeFragment", new ChannelTypeEventAction(this, "GroupAction.GROUP_TYPE", resultCode, groupAction));
        }
      }
    }
  }

  private void refreshGroupType() {
    if (!ZmStringUtils.isEmptyOrNull(this.groupId)) {
      ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
      if (zoomMessenger != null) {
        ZoomGroup groupById = zoomMessenger.getGroupById(this.groupId);
        if (groupById != null) {
          // If the property is missing, the current isPublic is kept, but the icons are still
          // redrawn from it.
          IMProtos.zGroupProperty groupProperty = groupById.getGroupProperty();
          if (groupProperty != null) {
            this.isPublic = groupProperty.getIsPublic();
          }
          ImageView privateIcon = this.privateGroupIcon;
          int visibility = 0;
          privateIcon.setVisibility(this.isPublic ? 4 : 0);
          ImageView publicIcon = this.publicGroupIcon;
          if (!this.isPublic) {
            visibility = 4;
          }
          publicIcon.setVisibility(visibility);
        }
      }
    }
  }

  /**
   * Same request as toggleChannelType, written as an instance method.
   */
  private void saveChannelType() {
    if (!ZmStringUtils.isEmptyOrNull(this.groupId)) {
      ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
      if (zoomMessenger != null) {
        ZoomGroup groupById = zoomMessenger.getGroupById(this.groupId);
        if (groupById != null) {
          IMProtos.zGroupProperty groupProperty = groupById.getGroupProperty();
          if (groupProperty != null) {
            boolean isRestrictSameOrg = groupProperty.getIsRestrictSameOrg();
            // When a private channel is being made public and the messenger disallows external
            // contacts in public rooms, same-org restriction is forced on. Example:
            // isRestrictSameOrg false and not allowed, so true is sent.
            if (!this.isPublic && !zoomMessenger.isAllowAddExternalContactToPublicRoom()) {
              isRestrictSameOrg = true;
            }
            // Sends !isPublic as the new flag and copies every other property from the current
            // group. isPublic itself is updated only when the result arrives. If the call returns
            // false, no dialog or error is shown.
            if (zoomMessenger.modifyGroupProperty(this.groupId, groupById.getGroupName(), groupById.getGroupDesc(), !this.isPublic, isRestrictSameOrg, groupProperty.getIsNewMemberCanSeeMessageHistory(), groupProperty.getIsMuc(), groupProperty.getIsExternalUsersCanAddExternalUsers(), groupProperty.getAnnounceType(), groupProperty.getAnnouncersList())) {
              FragmentManager fragmentManager = getFragmentManager();
              if (fragmentManager != null) {
                this.waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting);
                this.waitingDialog.setCancelable(true);
                this.waitingDialog.show(fragmentManager, "WaitingDialog");
              }
            }
            return;
          }
          // A group with no property record is reported as a generic failure, since code 1 is not
          // the disconnected code.
          showSaveError(1);
        }
      }
    }
  }

  /**
   * Instance form of handleRequestResult: it closes the waiting dialog, then on code 0 redraws
   * from the group property and otherwise shows an error.
   */
  private void onRequestResult(int resultCode) {
    FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager != null) {
      ZMDialogFragment taggedDialog = (ZMDialogFragment) fragmentManager.findFragmentByTag("WaitingDialog");
      if (taggedDialog != null) {
        taggedDialog.dismissAllowingStateLoss();
      } else if (this.waitingDialog != null) {
        try {
          this.waitingDialog.dismissAllowingStateLoss();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      this.waitingDialog = null;
    }
    int visibility = 0;
    // Code 0 counts as success; any other code, including negative ones, goes to showSaveError.
    if (resultCode == 0) {
      if (!ZmStringUtils.isEmptyOrNull(this.groupId)) {
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger != null) {
          ZoomGroup groupById = zoomMessenger.getGroupById(this.groupId);
          if (groupById != null) {
            IMProtos.zGroupProperty groupProperty = groupById.getGroupProperty();
            if (groupProperty != null) {
              this.isPublic = groupProperty.getIsPublic();
            }
            ImageView privateIcon = this.privateGroupIcon;
            privateIcon.setVisibility(this.isPublic ? 4 : 0);
            ImageView publicIcon = this.publicGroupIcon;
            if (!this.isPublic) {
              visibility = 4;
            }
            publicIcon.setVisibility(visibility);
          }
        }
      }
      return;
    }
    showSaveError(resultCode);
  }

  // Result code 10 means the connection was lost; anything else is a generic save failure.
  private void showSaveError(int resultCode) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      if (resultCode == 10) {
        showDisconnectedToast();
      } else {
        // Toast length 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, activity.getString(R.string.zm_mm_description_save_failure_msg_108993), 1).show();
      }
    }
  }

  private void showDisconnectedToast() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      Toast.makeText(activity, R.string.zm_msg_disconnected_try_again, 1).show();
    }
  }

  /**
   * Read by the panel click listeners to decide whether a tap should toggle.
   */
  public static boolean isPublicChannel(ChannelTypeFragment channelTypeFragment) {
    return channelTypeFragment.isPublic;
  }

  /**
   * Ignores actions for other groups, actions that arrive while the messenger or the own user is
   * unavailable, and actions when no event task manager exists.
   */
  public static void dispatchGroupAction(ChannelTypeFragment channelTypeFragment, int resultCode, GroupAction groupAction) {
    if (ZmStringUtils.isSameString(groupAction.getGroupId(), channelTypeFragment.groupId)) {
      ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
      if (zoomMessenger != null && zoomMessenger.getMyself() != null) {
        EventTaskManager eventTaskManager = channelTypeFragment.getEventTaskManager();
        if (eventTaskManager != null) {
          // Queued under the tag "ZMChannelTypeFragment". The action later runs
          // handleRequestResult with this result code.
          eventTaskManager.pushLater("ZMChannelTypeFragment", new ChannelTypeEventAction(channelTypeFragment, "GroupAction.GROUP_TYPE", resultCode, groupAction));
        }
      }
    }
  }

  /**
   * Reached from ChannelTypeEventAction.run. Without a FragmentManager, the dialog is not
   * dismissed and its reference is not cleared.
   */
  public static void handleRequestResult(ChannelTypeFragment channelTypeFragment, int resultCode) {
    FragmentManager fragmentManager = channelTypeFragment.getFragmentManager();
    if (fragmentManager != null) {
      ZMDialogFragment taggedDialog = (ZMDialogFragment) fragmentManager.findFragmentByTag("WaitingDialog");
      if (taggedDialog != null) {
        taggedDialog.dismissAllowingStateLoss();
      } else if (channelTypeFragment.waitingDialog != null) {
        try {
          channelTypeFragment.waitingDialog.dismissAllowingStateLoss();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      channelTypeFragment.waitingDialog = null;
    }
    int visibility = 0;
    // On success, the flag is re-read from the group's stored property rather than flipped
    // locally, so the icons show the type the messenger now holds.
    if (resultCode == 0) {
      if (!ZmStringUtils.isEmptyOrNull(channelTypeFragment.groupId)) {
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger != null) {
          ZoomGroup groupById = zoomMessenger.getGroupById(channelTypeFragment.groupId);
          if (groupById != null) {
            IMProtos.zGroupProperty groupProperty = groupById.getGroupProperty();
            if (groupProperty != null) {
              channelTypeFragment.isPublic = groupProperty.getIsPublic();
            }
            ImageView privateIcon = channelTypeFragment.privateGroupIcon;
            privateIcon.setVisibility(channelTypeFragment.isPublic ? 4 : 0);
            ImageView publicIcon = channelTypeFragment.publicGroupIcon;
            if (!channelTypeFragment.isPublic) {
              visibility = 4;
            }
            publicIcon.setVisibility(visibility);
          }
        }
      }
      return;
    }
    // Code 10 gives the disconnected toast, and every other non-zero code gives the generic
    // save-failure toast.
    channelTypeFragment.showSaveError(resultCode);
  }

  public static void close(ChannelTypeFragment channelTypeFragment) {
    channelTypeFragment.finishFragment(true);
  }

  /**
   * Called from the panel listeners in onCreateView. A waiting dialog appears only when
   * modifyGroupProperty accepts the request, and handleRequestResult closes it once the matching
   * group action arrives.
   */
  public static void toggleChannelType(ChannelTypeFragment channelTypeFragment) {
    if (!ZmStringUtils.isEmptyOrNull(channelTypeFragment.groupId)) {
      ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
      if (zoomMessenger != null) {
        ZoomGroup groupById = zoomMessenger.getGroupById(channelTypeFragment.groupId);
        if (groupById != null) {
          IMProtos.zGroupProperty groupProperty = groupById.getGroupProperty();
          if (groupProperty != null) {
            boolean isRestrictSameOrg = groupProperty.getIsRestrictSameOrg();
            // isPublic still holds the old type here, so false means the channel is becoming
            // public.
            if (!channelTypeFragment.isPublic && !zoomMessenger.isAllowAddExternalContactToPublicRoom()) {
              isRestrictSameOrg = true;
            }
            if (zoomMessenger.modifyGroupProperty(channelTypeFragment.groupId, groupById.getGroupName(), groupById.getGroupDesc(), !channelTypeFragment.isPublic, isRestrictSameOrg, groupProperty.getIsNewMemberCanSeeMessageHistory(), groupProperty.getIsMuc(), groupProperty.getIsExternalUsersCanAddExternalUsers(), groupProperty.getAnnounceType(), groupProperty.getAnnouncersList())) {
              FragmentManager fragmentManager = channelTypeFragment.getFragmentManager();
              if (fragmentManager != null) {
                channelTypeFragment.waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting);
                channelTypeFragment.waitingDialog.setCancelable(true);
                channelTypeFragment.waitingDialog.show(fragmentManager, "WaitingDialog");
              }
            }
            return;
          }
          // A missing group property stops the request and shows the generic failure toast.
          channelTypeFragment.showSaveError(1);
        }
      }
    }
  }
}
