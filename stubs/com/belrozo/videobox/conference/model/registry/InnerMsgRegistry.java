// Plain stand-in for the meeting UI host's InnerMsgRegistry (not rebuilt): the registry of inner-message receivers, as the sessions name it; it registers nothing here.
package com.belrozo.videobox.conference.model.registry;

import com.belrozo.videobox.conference.context.ConferenceContext;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;

import java.util.Set;

public class InnerMsgRegistry extends com.belrozo.videobox.conference.model.core.InnerMsgRegistry {
    public void addConfInnerMsgTypes(ConferenceContext context, Set<ZmConfInnerMsgType> types) {
    }

    public void removeConfInnerMsgTypes(ConferenceContext context, Set<ZmConfInnerMsgType> types) {
    }
}
