/*
 * Deferred task that hands a group-action result code back to the channel-type screen: when run,
 * it casts the element it is given to that screen and calls handleRequestResult with the stored
 * code, which closes the waiting dialog and refreshes the icons or shows an error.
 */
package com.belrozo.videobox.view.mm;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.mm.GroupAction;

import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.data.event.EventAction;

public final class ChannelTypeEventAction extends EventAction {

    @NonNull
    public final ChannelTypeFragment fragment;
    public final int groupType;
    @NonNull
    public final GroupAction action;

    public ChannelTypeEventAction(@NonNull ChannelTypeFragment fragment, String name, int resultCode, @NonNull GroupAction action) {
        super(name);
        this.fragment = fragment;
        // The messenger's result code is stored under the name groupType; 0 is the success code
        // checked by handleRequestResult.
        this.groupType = resultCode;
        this.action = action;
    }

    @Override
    public final void run(@NonNull IUIElement iUIElement) {
        // Acts on the element the event queue passes in, not on the stored fragment field.
        ChannelTypeFragment.handleRequestResult((ChannelTypeFragment) iUIElement, this.groupType);
    }
}
