/*
 * Connects room systems to a meeting by forwarding call-out, cancel and pairing-code requests to
 * the PTApp meeting helper, reading the H323 gateway addresses and password, and listing paired
 * devices. It also relays pairing and call-out events from PTUI to registered listeners. Most
 * request methods first require a ready meeting and refuse in webinar view-only mode, returning
 * false or null instead. Incoming integer status codes pass through the two static mapping methods
 * before listeners see them.
 */
package us.zoom.sdk;

import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.RoomDevice;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.data.ListenerList;
import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.utils.ZmStringUtils;

/**
 * One instance receives both PTUI event kinds and serves the public helper interface, sharing a
 * single listener list between them.
 */
public final class InviteRoomSystemHelperImpl
        implements PTUI.IParingCodeListener, PTUI.IRoomCallListener, InviteRoomSystemHelper {

    public final static String TAG = MeetingServiceImpl.class.getSimpleName();

    /**
     * Both event callbacks cast each entry to InviteRoomSystemListener, and the field is public,
     * so anything added directly must be of that type or the cast throws ClassCastException.
     */
    public ListenerList listeners = new ListenerList();

    public InviteRoomSystemHelperImpl() {
        // Registering with the PTUI singleton here means pairing and room-call events reach this
        // instance from construction onward.
        PTUI.getInstance().addParingCodeListener(this);
        PTUI.getInstance().addRoomCallListener(this);
    }

    @Override
    public final void addEventListener(final InviteRoomSystemListener listener) {
        listeners.add(listener);
    }

    /**
     * Make a call to a room system device.
     *
     * @param roomSystemDevice the selected device.
     * @return a bool value indicates whether the function call is successful.
     */
    @Override
    public final boolean callOutRoomSystem(RoomSystemDevice roomSystemDevice) {

        // The checks run in order: meeting readiness, then webinar view-only, then helper and
        // device null; any failure returns false without calling the helper.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return false;
        }
        MeetingHelper helper = PTApp.getInstance().getMeetingHelper();
        if (helper == null || roomSystemDevice == null) {
            return false;
        }

        // Passes the device's address, type and encrypt setting, and returns the helper's boolean
        // result unchanged.
        return helper.callOutRoomSystem(roomSystemDevice.getAddress(),
                roomSystemDevice.getDeviceType(), roomSystemDevice.getEncrypt());
    }

    /**
     * Stop calling the room system device and hang up the call.
     *
     * @return a bool value indicates whether the function call is successful.
     */
    @Override
    public final boolean cancelCallOutRoomSystem() {
        // Uses the same readiness and view-only checks as callOutRoomSystem, but needs no device
        // argument.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return false;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return false;
        }
        MeetingHelper helper = PTApp.getInstance().getMeetingHelper();
        if (helper == null) {
            return false;
        }

        return helper.cancelRoomDevice();
    }

    /**
     * Get H323 address.
     *
     * @return H323 address.
     */
    @Override
    public final String[] getH323Address() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return null;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return null;
        }
        String allH323Addresses = PTApp.getInstance().getH323Gateway();
        // A null or empty gateway string yields null rather than an empty array.
        if (ZmStringUtils.isEmptyOrNull(allH323Addresses)) {
            return null;
        }

        // Entries are separated by semicolons: "a;b" gives [a, b], "a;;b" keeps an empty middle
        // entry, and a trailing ";" adds nothing because String.split drops trailing empty
        // strings.
        String[] h323Addresses = allH323Addresses.split(";");
        return h323Addresses;
    }

    /**
     * Get H323 password.
     *
     * @return H323 password.
     */
    @Override
    public final String getH323Password() {
        // Returns null, not an empty string, when the meeting is not ready or is view-only.
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return null;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return null;
        }
        PTApp ptApp = PTApp.getInstance();
        if (ptApp != null) {
            return ptApp.getH323Password();
        }
        return null;
    }

    /**
     * Get a list of paired room system devices that support zoom room system.
     *
     * @return RoomSystemDevice info.
     */
    @Override
    public final List<RoomSystemDevice> getRoomDevices() {
        if (!InMeetingStateUtil.isMeetingReady(true)) {
            return null;
        }
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return null;
        }
        MeetingHelper helper = PTApp.getInstance().getMeetingHelper();
        if (helper == null) {
            return null;
        }

        List<RoomSystemDevice> roomSystemDevices = new ArrayList<>();
        List<RoomDevice> devices = new ArrayList<>();
        // The helper fills the list in place; if it reports failure, null is returned instead of a
        // partial list.
        if (!helper.getRoomDevices(devices)) {
            return null;
        }
        for (RoomDevice device : devices) {
            if (device == null) {
                continue;
            }
            // A device is kept only if it has a non-empty IP or a non-empty E.164 number; one with
            // both empty is dropped, so the result can be an empty list even when the helper
            // returned devices.
            if (!ZmStringUtils.isEmptyOrNull(device.getIp()) || !ZmStringUtils.isEmptyOrNull(device.getE164num())) {
                RoomSystemDevice roomSystemDevice =
                        new RoomSystemDevice(device.getName(), device.getIp(),
                                device.getE164num(), device.getDeviceType(), device.getEncrypt());
                roomSystemDevices.add(roomSystemDevice);
            }
        }
        return roomSystemDevices;
    }

    /**
     * Pairing code event callback; forwards the pairing result to the listeners.
     */
    @Override
    public final void onParingCodeEvent(long meetingNumber, long status, boolean flag) {
        // The long status is narrowed to int before mapping, so status 3001 reaches every listener
        // as PairingRoomSystem_Meeting_Not_Exist together with the meeting number.
        IListener[] all = listeners.getAll();
        if (all != null) {
            for (IListener listener : all) {
                ((InviteRoomSystemListener) listener).onParingRoomSystemResult(
                        toPairingRoomSystemResult((int) status), meetingNumber);
            }
        }
    }

    /**
     * Room system device calling event callback.
     */
    @Override
    public final void onRoomCallEvent(int eventFlag, long status, boolean flag) {
        // only event 8 carries a call-out status
        if (eventFlag == 8) {
            // The status is narrowed to int and mapped, so status 101 arrives as
            // CallOutRoomSystem_Busy; events with other flags reach no listener.
            IListener[] all = listeners.getAll();
            if (all != null) {
                for (IListener listener : all) {
                    ((InviteRoomSystemListener) listener).onCallOutRoomSystemStatusChanged(
                            toCallOutRoomSystemStatus((int) status));
                }
            }
        }
    }

    @Override
    public final void removeEventListener(final InviteRoomSystemListener listener) {
        listeners.remove(listener);
    }

    /**
     * Send room system paring code to the meeting.
     * @param meetingNumber the targeted meeting number.
     * @param pairingCode the input pairing code.
     *
     * @return a bool value indicates whether the function call is successful.
     */
    @Override
    public final boolean sendMeetingPairingCode(long meetingNumber, String pairingCode) {
        // Unlike the other request methods, this one does not check meeting readiness; it checks
        // only webinar view-only mode and the helper.
        if (InMeetingStateUtil.isWebinarViewOnly()) {
            return false;
        }
        MeetingHelper helper = PTApp.getInstance().getMeetingHelper();
        if (helper == null) {
            return false;
        }

        return helper.sendMeetingParingCode(meetingNumber, pairingCode);
    }

    /**
     * Performs the same type-8 dispatch as onRoomCallEvent from a type and status pair; any other
     * type matches no case and nothing is sent.
     */
    private void notifyCallOutRoomSystemStatus(int type, long status) {
        switch (type) {
            case 8:
                IListener[] all = listeners.getAll();
                if (all != null) {
                    for (IListener listener : all) {
                        ((InviteRoomSystemListener) listener).onCallOutRoomSystemStatusChanged(
                                toCallOutRoomSystemStatus((int) status));
                    }
                }
        }
    }

    /**
     * Maps call-out codes as follows: 0 is success, 1 ring, 2 timeout, 101 busy and 104 decline.
     * Every other value, such as 3, becomes Failed, so the Unknown starting value is never
     * returned.
     */
    public static CallOutRoomSystemStatus toCallOutRoomSystemStatus(int status) {
        CallOutRoomSystemStatus rc = CallOutRoomSystemStatus.CallOutRoomSystem_Unknown;
        switch (status) {
            case 1:
                rc = CallOutRoomSystemStatus.CallOutRoomSystem_Ring;
                break;
            case 2:
                rc = CallOutRoomSystemStatus.CallOutRoomSystem_Timeout;
                break;
            case 0:
                rc = CallOutRoomSystemStatus.CallOutRoomSystem_Success;
                break;
            case 101:
                rc = CallOutRoomSystemStatus.CallOutRoomSystem_Busy;
                break;
            case 104:
                rc = CallOutRoomSystemStatus.CallOutRoomSystem_Decline;
                break;
            default:
                rc = CallOutRoomSystemStatus.CallOutRoomSystem_Failed;
                break;
        }
        return rc;
    }

    /**
     * Maps pairing codes as follows: 0 is success, 3001 meeting not found, 3021 pairing code not
     * found and 3022 no privilege. All other values, negatives included, give Other_Error, so
     * Unknown is never returned.
     */
    public static PairingRoomSystemResult toPairingRoomSystemResult(int result) {
        PairingRoomSystemResult rc = PairingRoomSystemResult.PairingRoomSystem_Unknown;
        switch (result) {
            case 0: {
                rc = PairingRoomSystemResult.PairingRoomSystem_Success;
                break;
            }
            case 3001: {
                rc = PairingRoomSystemResult.PairingRoomSystem_Meeting_Not_Exist;
                break;
            }
            case 3021: {
                rc = PairingRoomSystemResult.PairingRoomSystem_Paringcode_Not_Exist;
                break;
            }
            case 3022: {
                rc = PairingRoomSystemResult.PairingRoomSystem_No_Privilege;
                break;
            }
            default: {
                rc = PairingRoomSystemResult.PairingRoomSystem_Other_Error;
                break;
            }
        }

        return rc;
    }
}
