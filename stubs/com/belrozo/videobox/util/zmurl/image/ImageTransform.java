// Stand-in for the meeting UI host's ImageTransform (not rebuilt): a Glide transformation that crops an image
// to the given size and rounds its corners.
package com.belrozo.videobox.util.zmurl.image;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class ImageTransform extends BitmapTransformation {
    private final int width;
    private final int height;
    private final int radius;

    public ImageTransform(int width, int height, int radius) {
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, width > 0 ? width : outWidth, height > 0 ? height : outHeight);
        return radius > 0 ? TransformationUtils.roundedCorners(pool, cropped, radius) : cropped;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransform && ((ImageTransform) o).width == width
                && ((ImageTransform) o).height == height && ((ImageTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("ImageTransform" + width + "x" + height + "r" + radius).getBytes(StandardCharsets.UTF_8));
    }
}
