// Plain stand-in for the meeting UI host's BaseConfSession (not rebuilt): a session of a meeting screen, holding its activity and the dialogs it shows.
package com.belrozo.videobox.conference.context.session;

import android.app.Dialog;
import androidx.fragment.app.DialogFragment;

import com.belrozo.videobox.conference.context.ConferenceContext;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.model.message.ConfUICmdMsg;
import com.belrozo.videobox.conference.model.message.InnerMessage;
import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.registry.InnerMsgRegistry;
import com.belrozo.videobox.conference.model.registry.ModelSessionStore;
import us.zoom.androidlib.app.ZMActivity;

import java.util.HashMap;
import java.util.HashSet;

public class BaseConfSession extends ConferenceContext {
    public ZMActivity activity;
    public final ModelSessionStore modelStore;
    public final InnerMsgRegistry innerMsgRegistry;
    public final HashSet<ZmConfUICmdType> uiCmdTypes = new HashSet<>();
    public final HashSet<ZmConfInnerMsgType> innerMsgTypes = new HashSet<>();
    public final HashMap<ZmDialogFragmentType, DialogFragment> dialogFragments = new HashMap<>();
    public final HashMap<ZmAlertDialogType, Dialog> alertDialogs = new HashMap<>();

    public BaseConfSession(ModelSessionStore modelStore, InnerMsgRegistry innerMsgRegistry) {
        super(modelStore, innerMsgRegistry);
        this.modelStore = modelStore;
        this.innerMsgRegistry = innerMsgRegistry;
    }

    public void enter(ZMActivity zmActivity, ZmContextGroupSessionType groupSessionType) {
        activity = zmActivity;
    }

    public void exit(ZMActivity zmActivity) {
        activity = null;
    }

    public <T> boolean handleInnerMsg(InnerMessage<T> msg) {
        return false;
    }

    public <T> boolean handleUICommand(ConfUICmdMsg<T> cmd) {
        return false;
    }

    public boolean onUserStatusChanged(int cmd, long userId, int userAction) {
        return false;
    }
}
