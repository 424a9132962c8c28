// Plain stand-in for the native meeting engine's BitmapLoader (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util;

import android.graphics.Bitmap;

public class BitmapLoader {
    public static Bitmap loadBitmap(String bigAvatarPath, int i, boolean b, boolean b2) { return null; }
}
