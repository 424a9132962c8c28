/*
 * Lets the user choose who may post in a group: everyone, admins only, or admins plus chosen
 * people. onCreateView reads the group id from the arguments, loads the current announce type and
 * announcer jids, and shows the matching icon. Tapping a panel calls savePermission, which sends
 * modifyGroupProperty with the group's current name, description and flags plus the new type, then
 * shows a waiting dialog. The result comes back through messengerListener, is queued on the
 * EventTaskManager, and handleSaveResult dismisses the waiting dialog and then reloads the
 * settings or shows a toast. Choosing specific people goes through MMSelectContactsActivity and
 * onActivityResult.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.MMSelectContactsActivity;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.ZoomMessengerUI;
import com.belrozo.videobox.ptapp.mm.GroupAction;
import com.belrozo.videobox.ptapp.mm.ZMBuddySyncInstance;
import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.utils.chat.ChatSessionUtil;
import com.belrozo.videobox.view.IMAddrBookItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.data.event.EventAction;
import us.zoom.androidlib.util.EventTaskManager;
import us.zoom.androidlib.utils.ZmCollectionsUtils;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.androidlib.widget.WaitingDialog;
import us.zoom.videomeetings.R;

/**
 * Posting Permissions Fragment
 */
public class PostingPermissionsFragment extends ZMDialogFragment implements View.OnClickListener {

    public final static String TAG = PostingPermissionsFragment.class.getSimpleName();

    /**
     * Key under which start stores the group id and onCreateView reads it back.
     */
    public static final String GROUP_ID_ARG = "group_id";

    /**
     * Marks results from the contact picker; onActivityResult ignores any other request code.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    public String groupId;

    /**
     * Local copy of the group's announce type; it stays 0 until loadGroupSettings finds a group
     * property.
     */
    public int announceType;
    /**
     * Jids allowed to post under type 2. loadGroupSettings and an OK picker result each replace
     * the whole list.
     */
    public List<String> specificJids = new ArrayList<String>();

    public View specificPeoplePanel;
    public TextView specificNamesText;
    public ImageView everyoneIcon;
    public ImageView adminIcon;
    public ImageView adminPlusIcon;

    /**
     * Kept so dismissal still works when the tag lookup finds nothing.
     */
    public ZMDialogFragment waitingDialog;

    /**
     * Overrides only onGroupAction and drops errorMsg. It is registered in onCreateView and
     * removed in onDestroyView, so results arrive only while the view exists.
     */
    public ZoomMessengerUI.IZoomMessengerUIListener messengerListener = new ZoomMessengerUI.SimpleZoomMessengerUIListener() {

        @Override
        public void onGroupAction(int action, GroupAction groupAction, String errorMsg) {
            PostingPermissionsFragment.onGroupActionEvent(PostingPermissionsFragment.this, action,
                    groupAction);
        }

    };

    /**
     * Filters the same way onGroupActionEvent does: other groups are ignored, and it returns when
     * there is no messenger or no self. The queued action calls onSaveFinished.
     */
    private void handleGroupAction(int action, GroupAction groupAction) {
        if (!ZmStringUtils.isSameString(groupAction.getGroupId(), groupId)) {
            return;
        }

        final ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        if (zoomMessenger.getMyself() == null) {
            return;
        }

        EventTaskManager eventTaskManager = this.getEventTaskManager();
        if (eventTaskManager != null) {
            // The run callback gets the fragment as its IUIElement, and the cast depends on that.
            EventAction anchorBookAction = new EventAction("GroupAction.GROUP_DESC") {
                @Override
                public void run(IUIElement iuiElement) {
                    ((PostingPermissionsFragment) iuiElement).onSaveFinished(action);
                }
            };
            eventTaskManager.pushLater(anchorBookAction);
        }
    }

    private void showSaveError(int action) {
        Context activity = getActivity();
        if (activity == null) {
            return;
        }
        // result 10 gets the disconnected hint instead of the generic failure message
        if (action == 10) {
            showDisconnectedToast();
        } else {
            Toast.makeText(activity, activity.getString(R.string.zm_mm_description_save_failure_msg_108993), Toast.LENGTH_LONG).show();
        }
    }

    // announce type 0: everyone, 1: admins, 2: admins plus specific people
    private void updatePermissionViews() {
        // Each known type shows exactly one of the three icons, and only type 2 shows the
        // specific-people panel and refreshes the names. Any other value leaves the views
        // untouched.
        switch (announceType) {
            case 0:
                specificPeoplePanel.setVisibility(View.GONE);
                adminIcon.setVisibility(View.GONE);
                adminPlusIcon.setVisibility(View.GONE);
                everyoneIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                specificPeoplePanel.setVisibility(View.GONE);
                everyoneIcon.setVisibility(View.GONE);
                adminIcon.setVisibility(View.VISIBLE);
                adminPlusIcon.setVisibility(View.GONE);
                break;
            case 2: {
                specificPeoplePanel.setVisibility(View.VISIBLE);
                everyoneIcon.setVisibility(View.GONE);
                adminIcon.setVisibility(View.GONE);
                adminPlusIcon.setVisibility(View.VISIBLE);

                updateSpecificNames();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Joins screen names with "," in jid order and skips jids that have no buddy. Example: three
     * jids, one of them unknown, show two names. An empty list shows the not-set hint instead.
     */
    private void updateSpecificNames() {
        if (!ZmCollectionsUtils.isListEmpty(specificJids)) {
            List<String> names = new ArrayList<>();

            for (String jid : specificJids) {
                IMAddrBookItem buddy = ZMBuddySyncInstance.getInsatance().getBuddyByJid(jid);
                if (buddy != null) {
                    names.add(buddy.getScreenName());
                }
            }

            String namesStr = ZmStringUtils.parseListAsStringWithSeperator(names, ",");
            specificNamesText.setText(namesStr);
        } else {
            specificNamesText.setText(getString(R.string.zm_hintl_not_set));
        }
    }

    private void closeSelf() {
        finishFragment(true);
    }

    /**
     * The "WaitingDialog" tag is what dismissal looks up. The dialog is cancelable, so the user
     * can close it before the result arrives.
     */
    private void showWaitingDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting);
        waitingDialog.setCancelable(true);
        waitingDialog.show(fm, "WaitingDialog");
    }

    /**
     * Prefers the dialog found by tag and falls back to the stored field. Any exception from
     * dismissing is printed and swallowed. Without a fragment manager the method returns early and
     * the field stays set.
     */
    private void dismissWaitingDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        ZMDialogFragment fragment = (ZMDialogFragment) fm.findFragmentByTag("WaitingDialog");
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        } else if (waitingDialog != null) {
            try {
                waitingDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        waitingDialog = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for REQUEST_CODE_SELECT changes anything. The list is cleared first,
        // so OK with no data or an empty selection saves type 2 with no people.
        if (requestCode == REQUEST_CODE_SELECT) {
            if (resultCode == FragmentActivity.RESULT_OK) {
                List<IMAddrBookItem> selectedItems = null;

                if (data != null) {
                    selectedItems = (List<IMAddrBookItem>) data.getSerializableExtra("selectedItems");
                }

                specificJids.clear();
                if (!ZmCollectionsUtils.isListEmpty(selectedItems)) {
                    for (IMAddrBookItem item : selectedItems) {
                        specificJids.add(item.getJid());
                    }
                }
                savePermission(2, specificJids);
            }
        }
    }

    /**
     * Choosing the type already in effect sends nothing. Everyone and admin pass a null list;
     * admin-plus passes null too, so the server keeps the announcer list it has.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnBack) {
            finishFragment(true);
        } else if (id == R.id.panelEveryOne) {
            if (announceType != 0) {
                savePermission(0, null);
            }
        } else if (id == R.id.panelAdmin) {
            if (announceType != 1) {
                savePermission(1, null);
            }
        } else if (id == R.id.panelAdminPlus) {
            if (announceType != 2) {
                savePermission(2, null);
            }
            // The people panel is shown at once, before the save returns, so the user can go
            // straight to picking people.
            specificPeoplePanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.panelSpecificPeople) {
            // Current jids are preselected and may be deselected, rooms are filtered out, and the
            // result comes back to onActivityResult with REQUEST_CODE_SELECT.
            MMSelectContactsActivity.SelectContactsParamter parmaters = new MMSelectContactsActivity.SelectContactsParamter();
            parmaters.preSelectedItems = new ArrayList<>(specificJids);
            parmaters.btnOkText = getString(R.string.zm_btn_save);
            parmaters.mFilterZoomRooms = true;
            parmaters.mableToDeselectPreSelected = true;
            parmaters.isContainsAllInGroup = false;
            parmaters.groupId = groupId;
            MMSelectContactsActivity.show(this, parmaters, REQUEST_CODE_SELECT, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_posting_permissions, null);
        // The group id must be read before loadGroupSettings, which returns early without it and
        // leaves type 0 shown.
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupId = bundle.getString(GROUP_ID_ARG);
        }
        view.findViewById(R.id.btnBack).setOnClickListener(this);
        view.findViewById(R.id.panelEveryOne).setOnClickListener(this);
        view.findViewById(R.id.panelAdmin).setOnClickListener(this);
        view.findViewById(R.id.panelAdminPlus).setOnClickListener(this);

        everyoneIcon = view.findViewById(R.id.imgEveryone);
        adminIcon = view.findViewById(R.id.imgAdmin);
        adminPlusIcon = view.findViewById(R.id.imgAdminPlus);

        specificNamesText = view.findViewById(R.id.txtSpecificNames);
        specificPeoplePanel = view.findViewById(R.id.panelSpecificPeople);
        specificPeoplePanel.setOnClickListener(this);

        // Registered here and removed in onDestroyView, so the listener's lifetime matches the
        // view's.
        ZoomMessengerUI.getInstance().addListener(messengerListener);

        loadGroupSettings();
        updatePermissionViews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ZoomMessengerUI.getInstance().removeListener(messengerListener);
    }

    /**
     * Does nothing when the group id, messenger or group is missing. When the property is null,
     * announceType keeps its old value but specificJids is still reloaded.
     */
    private void loadGroupSettings() {
        if (ZmStringUtils.isEmptyOrNull(groupId)) {
            return;
        }
        final ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        final ZoomGroup group = zoomMessenger.getGroupById(groupId);
        if (group == null) {
            return;
        }

        final IMProtos.zGroupProperty groupProperty = group.getGroupProperty();
        if (groupProperty != null) {
            announceType = groupProperty.getAnnounceType();
        }

        List<String> specifiedUsers = ChatSessionUtil.getSpecifiedAnnouncerJids(groupId);
        specificJids.clear();
        if (specifiedUsers != null) {
            specificJids.addAll(specifiedUsers);
        }
    }

    private void showDisconnectedToast() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, R.string.zm_msg_disconnected_try_again,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Hosts this fragment in SimpleActivity by class name, with the group id as the only argument;
     * the numeric and boolean arguments are passed as given.
     */
    public static void start(Fragment fragment, String groupId) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID_ARG, groupId);
        SimpleActivity.show(fragment, PostingPermissionsFragment.class.getName(), args, 0, 3, false, 0);
    }

    /**
     * Success here only means the request was sent; the waiting dialog stays until the group
     * action result comes back. A missing group id, messenger or group returns silently, while a
     * null property or a refused request shows the generic failure toast (action 1).
     */
    private void savePermission(int announceType, List<String> specificPeoples) {
        if (ZmStringUtils.isEmptyOrNull(groupId)) {
            return;
        }

        final ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        final ZoomGroup group = zoomMessenger.getGroupById(groupId);
        if (group == null) {
            return;
        }

        final IMProtos.zGroupProperty groupProperty = group.getGroupProperty();
        if (groupProperty != null && zoomMessenger.modifyGroupProperty(groupId, group.getGroupName(), group.getGroupDesc(),
                groupProperty.getIsPublic(), groupProperty.getIsRestrictSameOrg(),
                groupProperty.getIsNewMemberCanSeeMessageHistory(), groupProperty.getIsMuc(),
                groupProperty.getIsExternalUsersCanAddExternalUsers(), announceType, specificPeoples)) {
            showWaitingDialog();
        } else {
            showSaveError(1);
        }
    }

    /**
     * Takes the same steps as handleSaveResult: dismiss the waiting dialog, then reload on 0 or
     * show the error.
     */
    private void onSaveFinished(int action) {
        dismissWaitingDialog();
        if (action == 0) {
            loadGroupSettings();
            updatePermissionViews();
        } else {
            showSaveError(action);
        }
    }

    /**
     * Ignores events for other groups and returns when there is no messenger or no self. Otherwise
     * it queues handleSaveResult with the action code, to run on the fragment the task manager
     * hands back.
     */
    public static void onGroupActionEvent(final PostingPermissionsFragment dialog, final int action, final GroupAction groupAction) {
        if (ZmStringUtils.isSameString(groupAction.getGroupId(), dialog.groupId)) {

            final ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }

            if (zoomMessenger.getMyself() == null) {
                return;
            }

            EventTaskManager eventTaskManager = dialog.getEventTaskManager();
            if (eventTaskManager != null) {
                EventAction anchorBookAction = new EventAction("GroupAction.GROUP_DESC") {
                    @Override
                    public void run(IUIElement iuiElement) {
                        handleSaveResult((PostingPermissionsFragment) iuiElement, action);
                    }
                };
                eventTaskManager.pushLater(anchorBookAction);
            }
        }
    }

    /**
     * The lookup and fallback repeat dismissWaitingDialog. Action 0 is success and reloads from
     * the messenger, so the screen shows the stored state rather than the tapped choice; 10 shows
     * the disconnected toast, and any other code shows the generic failure message.
     */
    public static void handleSaveResult(final PostingPermissionsFragment dialog, final int action) {
        final FragmentManager fm = dialog.getFragmentManager();
        if (fm != null) {
            final ZMDialogFragment fragment = (ZMDialogFragment) fm.findFragmentByTag("WaitingDialog");
            if (fragment != null) {
                fragment.dismissAllowingStateLoss();
            } else if (dialog.waitingDialog != null) {
                try {
                    dialog.waitingDialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dialog.waitingDialog = null;
        }
        if (action == 0) {
            dialog.loadGroupSettings();
            dialog.updatePermissionViews();
        } else {
            dialog.showSaveError(action);
        }
    }
}
