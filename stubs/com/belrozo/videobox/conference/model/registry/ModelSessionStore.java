// Plain stand-in for the meeting UI host's ModelSessionStore (not rebuilt): the store of the meeting's model sessions, as the sessions name it; it registers no UI command handlers here.
package com.belrozo.videobox.conference.model.registry;

import com.belrozo.videobox.conference.context.ConferenceContext;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.Set;

public class ModelSessionStore extends com.belrozo.videobox.conference.model.core.ModelSessionStore {
    public void addConfUICommands(ConferenceContext context, Set<ZmConfUICmdType> types) {
    }

    public void removeConfUICommands(ConferenceContext context, Set<ZmConfUICmdType> types) {
    }
}
