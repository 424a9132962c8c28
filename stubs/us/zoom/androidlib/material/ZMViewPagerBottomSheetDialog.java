// Stand-in for the meeting UI library's ZMViewPagerBottomSheetDialog (not served): a bottom sheet dialog.
package us.zoom.androidlib.material;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ZMViewPagerBottomSheetDialog extends BottomSheetDialog {
    public ZMViewPagerBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setPeekHeight(int peekHeight) {
        getBehavior().setPeekHeight(peekHeight);
    }

    public void setMaxHeight(int maxHeight) {
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
        }
    }
}
