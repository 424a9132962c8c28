// Plain stand-in for the meeting UI host's ZMSquareImageView (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.widget;

import android.content.Context;
import android.widget.ImageView;

public class ZMSquareImageView extends ImageView {
    public ZMSquareImageView(Context context) {
        super(context);
    }

}
