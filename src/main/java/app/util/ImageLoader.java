/*
 * Wraps Glide so every load is tied to the application context rather than to an activity or view
 * lifecycle, and shows an error drawable on failure. The variants differ in source (resource id or
 * URL), disk caching, placeholder, and whether an ImageLoadListener observes the outcome.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanlano.icu.ICUApplication;
import com.lanlano.icu.R;

@SuppressWarnings("ALL")
public class ImageLoader {

    public static void loadImageRes(int res, ImageView imageView) {
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide
                .with(ICUApplication.appContext)
                .load(Integer.valueOf(res))
                .error(R.drawable.ic_default);
        // Asks Glide to show a half-size version of the resource while the full one loads.
        request.thumbnail(0.5f);
        request.into(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        com.bumptech.glide.Glide
                .with(ICUApplication.appContext)
                .load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)//磁盘缓存。
                .error(R.drawable.ic_default)
                .into(imageView);
    }

    public static void loadImageCached(String url, ImageView imageView) {
        com.bumptech.glide.Glide
                .with(ICUApplication.appContext)
                .load(url)
                .error(R.drawable.ic_default)
                .priority(com.bumptech.glide.Priority.NORMAL)//默认优先级
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)//磁盘缓存。
                .addListener(new ImageLoadListener())
                .into(imageView);
    }

    public static void loadImageSized(String url, ImageView imageView, int resId) {
        com.bumptech.glide.Glide
                .with(ICUApplication.appContext)
                .load(url)
                .error(resId)
                .placeholder(resId)
                .priority(com.bumptech.glide.Priority.NORMAL)//默认优先级
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)//磁盘缓存。
                .addListener(new ImageLoadListener())
                .into(imageView);
    }

}
