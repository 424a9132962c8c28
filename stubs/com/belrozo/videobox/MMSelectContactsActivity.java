// Plain stand-in for the meeting UI host's MMSelectContactsActivity (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox;

import com.belrozo.videobox.view.mm.PostingPermissionsFragment;

import java.util.ArrayList;

public class MMSelectContactsActivity {
    public static class SelectContactsParamter {
        public ArrayList<String> preSelectedItems;

        public String btnOkText;

        public boolean mFilterZoomRooms;

        public boolean mableToDeselectPreSelected;

        public boolean isContainsAllInGroup;

        public String groupId;
    }

    public static void show(PostingPermissionsFragment postingPermissionsFragment, MMSelectContactsActivity.SelectContactsParamter parmaters, int i, Object o) {
    }
}
