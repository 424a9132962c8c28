/*
 * A Glide request listener used only for logging. A failure goes to Logger under the tag
 * ImageLoader, with the model and the exception, and neither callback consumes the event.
 */
package app.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Logs failed image loads; returning false leaves the placeholder and error images to Glide.
 */
public class ImageLoadListener implements RequestListener<Drawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // String concatenation prints null for a null model or exception instead of throwing.
        Logger.error("ImageLoader", model + ": " + e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
