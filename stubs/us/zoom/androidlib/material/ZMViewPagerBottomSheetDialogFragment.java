// Plain stand-in for the meeting UI host's ZMViewPagerBottomSheetDialogFragment (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.material;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import us.zoom.androidlib.widget.ZMViewPager;

public class ZMViewPagerBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public void setupViewPager(ZMViewPager viewPager) {
    }
}
