/*
 * Wraps Glide image requests for ImageViews and custom targets, plus blocking file downloads, and
 * installs a process-wide proxy Authenticator when the class is first used. Each loader first
 * checks ZmImageUtils.canLoadImage and returns without a request, or returns null, when it fails.
 * Short overloads fill in default placeholder and error drawables and delegate to the *Sized
 * methods. Those methods build RequestOptions and start the request through
 * getRequestManager(context). Requests skip transforms and animations and cache only source data
 * on disk. Avatar loads add an ObjectKey signature from the avatar string, so a new string gets a
 * new cache key.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.zmurl.image.ImageTransform;
import com.belrozo.videobox.util.zmurl.image.ZmUrlImage;
import com.belrozo.videobox.util.zmurl.image.ZmUrlImageInfo;
import com.belrozo.videobox.utils.ProxyCredentials;

import java.io.File;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.concurrent.ExecutionException;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmImageUtils;
import us.zoom.videomeetings.R;

/**
 * glide 相关操作的工具类。
 */
public class GlideImageUtil {
    /**
     * Log tag used by the avatar loaders when setting the cache strategy throws.
     */
    public static final String TAG = "ZMGlideUtil";

    // 安装默认的 Authenticator，用于下载图片时的鉴权
    static {
        // Runs during class initialization, so the authenticator is in place before the first
        // static method of this class runs.
        installDefaultAuthenticator();
    }

    /**
     * Replaces the process-wide default Authenticator; credentials are read on every proxy
     * challenge, so changes in ProxyCredentials apply without reinstalling.
     */
    public static void installDefaultAuthenticator() {
        // Authenticator.setDefault is process-wide, so this also answers proxy challenges for
        // network code outside Glide, and any later setDefault call replaces it.
        Authenticator.setDefault(new Authenticator() {
            @Override
            public final PasswordAuthentication getPasswordAuthentication() {
                // Server (non-proxy) challenges get null, which means no credentials are supplied
                // for them.
                if (getRequestorType() != Authenticator.RequestorType.PROXY) {
                    return null;
                }
                String[] userNameAndPwd = ProxyCredentials.getUserNameAndPassword();
                if (userNameAndPwd == null) {
                    return null;
                }

                String userName = userNameAndPwd[0];
                String pwd = userNameAndPwd[1];
                // Both parts must be non-empty; for example, user "a" with an empty password
                // yields null rather than a partial credential.
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd)) {
                    return new PasswordAuthentication(userName, pwd.toCharArray());
                }
                return null;
            }
        });
    }

    /**
     * Installs a proxy-only authenticator with the same logic as installDefaultAuthenticator;
     * whichever of the two is called last is the one in effect.
     */
    public static void installAuthenticator() {
        Authenticator.setDefault(new Authenticator() {
            @Override
            public final PasswordAuthentication getPasswordAuthentication() {
                if (getRequestorType() != Authenticator.RequestorType.PROXY) {
                    return null;
                }
                String[] userNameAndPwd = ProxyCredentials.getUserNameAndPassword();
                if (userNameAndPwd == null) {
                    return null;
                }

                String userName = userNameAndPwd[0];
                String pwd = userNameAndPwd[1];
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd)) {
                    return new PasswordAuthentication(userName, pwd.toCharArray());
                }
                return null;
            }
        });
    }

    public static void loadBitmap(@NonNull Context context, @NonNull ImageView imageView,
                                  Object model, RequestListener<Bitmap> requestListener) {
        // Uses the default placeholder and download-error drawables; the request itself is built
        // in loadBitmapSized.
        loadBitmapWithFallbacks(context, imageView, model, R.drawable.zm_image_placeholder,
                R.drawable.zm_image_download_error, requestListener);
    }

    public static void loadBitmapWithPlaceholder(@NonNull Context context, @NonNull ImageView imageView,
                                                 Object model, int placeHolderId, RequestListener<Bitmap> requestListener) {
        loadBitmapWithFallbacks(context, imageView, model, placeHolderId,
                R.drawable.zm_image_download_error, requestListener);
    }

    public static void loadBitmapWithFallbacks(@NonNull Context context, @NonNull ImageView imageView,
                                               Object model, int placeHolderId, int errorId,
                                               RequestListener<Bitmap> requestListener) {
        loadBitmapSized(context, imageView, model, placeHolderId, errorId, requestListener);
    }

    public static void loadBitmapSized(@NonNull Context context, @NonNull ImageView imageView,
                                       Object model, int placeHolderId, int errorId,
                                       RequestListener<Bitmap> requestListener) {
        // When loading is not allowed, no request is made and the view keeps whatever it currently
        // shows.
        if (!ZmImageUtils.canLoadImage(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        // A negative id means "none". For example, placeHolderId -1 with a valid errorId shows
        // nothing while loading but still shows the error drawable on failure.
        if (placeHolderId >= 0) {
            requestOptions.placeholder(placeHolderId);
        }
        if (errorId >= 0) {
            requestOptions.error(errorId);
        }
        // DATA keeps the fetched source bytes on disk, not the decoded or resized result.
        requestOptions.dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestManager requestManager = getRequestManager(context);
        // The options are applied to this request only, so they do not affect later requests
        // made through that same manager.
        RequestBuilder<Bitmap> builder =  requestManager.asBitmap().apply(requestOptions);
        // The listener and model must be set before into(), because into() starts the request and
        // replaces any request already bound to the view.
        builder.listener(requestListener);
        builder.load(model);
        builder.into(imageView);
    }

    /**
     * model must be a ZmUrlImage; any other type throws ClassCastException. An empty URL returns
     * without touching the view, so an old image stays shown.
     */
    public static void loadAvatar(@NonNull Context context, @NonNull ImageView imageView, Object model, String avatar) {
        if (!ZmImageUtils.canLoadImage(context)) {
            return;
        }
        ZmUrlImage uriImage = (ZmUrlImage) model;
        if (TextUtils.isEmpty(uriImage.getUrl())) {
            return;
        }
        RequestBuilder<Drawable> builder;
        // Contact URLs are parsed into a Uri before loading; every other URL is passed to Glide as
        // a plain string.
        if (uriImage.getUrl().contains("content://com.android.contacts/contacts/")) {
            Uri uri = Uri.parse(uriImage.getUrl());
            // The request manager comes from the view's context, not the context parameter, so the
            // request follows the view's lifecycle.
            builder = Glide.with(imageView.getContext()).load(uri);
        } else {
            builder = Glide.with(imageView.getContext()).load(uriImage.getUrl());
        }
        builder.placeholder(R.drawable.zm_no_avatar).error(R.drawable.zm_no_avatar).dontTransform().dontAnimate();
        // If setting the cache strategy throws, the failure is only logged and the load goes ahead
        // with Glide's default strategy.
        try {
            builder.diskCacheStrategy(DiskCacheStrategy.DATA);
        } catch (Exception e) {
            ZMLog.d(TAG, "avatar load: " + e.toString());
        }
        ZmUrlImageInfo zmUrlImageInfo = uriImage.getImageInfo();
        // The transform is added only when the image info asks for one; the third argument is the
        // radius times the scale, cast to int, so radius 8 at scale 2.0 passes 16. This later
        // transform call takes effect over the earlier dontTransform for this request.
        if (zmUrlImageInfo != null && zmUrlImageInfo.needsTransform()) {
            builder.transform(new ImageTransform(zmUrlImageInfo.getWidth(), zmUrlImageInfo.getHeight(),
                    (int) (zmUrlImageInfo.getRadius() * zmUrlImageInfo.getScale())));
        }
        // A non-empty avatar string is attached as an ObjectKey signature and an empty one adds nothing;
        // identical strings give identical keys.
        if (!TextUtils.isEmpty(avatar)) {
            builder.signature(new ObjectKey(avatar));
        }
        builder.into(imageView);
    }
    /**
     * Same avatar options as loadAvatar, but model is passed through untyped and the result is
     * delivered as a Bitmap to requestListener.
     */
    public static void loadAvatarBitmap(@NonNull Context context, @NonNull ImageView imageView,
                                        Object model, String avatar, RequestListener<Bitmap> requestListener) {
        // Unlike loadAvatar, there is no empty-URL check or image-info transform; Glide receives
        // the model as given.
        if (!ZmImageUtils.canLoadImage(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.zm_no_avatar).error(R.drawable.zm_no_avatar).dontTransform().dontAnimate();
        try {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        } catch (Exception e) {
            ZMLog.d(TAG, "avatar load: " + e.toString());
        }
        if (!TextUtils.isEmpty(avatar)) {
            requestOptions.signature(new ObjectKey(avatar));
        }
        RequestManager requestManager = getRequestManager(context);
        RequestBuilder<Bitmap> builder = requestManager.asBitmap().apply(requestOptions);
        builder.listener(requestListener);
        builder.load(model);
        builder.into(imageView);
    }

    /**
     * Builds and starts exactly the same request as loadAvatarBitmap: the same gate, options,
     * signature and listener.
     */
    public static void loadAvatarBitmapGuarded(@NonNull Context context, @NonNull ImageView imageView,
                                        Object model, String avatar, RequestListener<Bitmap> requestListener) {
        if (!ZmImageUtils.canLoadImage(context)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.zm_no_avatar).error(R.drawable.zm_no_avatar).dontTransform().dontAnimate();
        try {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        } catch (Exception e) {
            ZMLog.d(TAG, "avatar load: " + e.toString());
        }
        if (!TextUtils.isEmpty(avatar)) {
            requestOptions.signature(new ObjectKey(avatar));
        }
        RequestManager requestManager = getRequestManager(context);
        RequestBuilder<Bitmap> builder = requestManager.asBitmap().apply(requestOptions);
        builder.listener(requestListener);
        builder.load(model);
        builder.into(imageView);
    }

    /**
     * Loads from a Uri into any Drawable target with the default placeholder and error drawables.
     */
    public static <T extends Target<Drawable>> void loadDrawable(@NonNull Context context, @NonNull T target, Uri uri, RequestListener<Drawable> requestListener) {
        loadDrawableSized(context, target, uri, R.drawable.zm_image_placeholder,
                R.drawable.zm_image_download_error, requestListener);
    }

    public static <T extends Target<Drawable>> void loadDrawableWithFallbacks(@NonNull Context context, @NonNull T target,
                                                                              Uri uri, int placeHolderId, int errorId,
                                                                              RequestListener<Drawable> requestListener) {
        loadDrawableSized(context, target, uri, placeHolderId, errorId, requestListener);
    }

    /**
     * Uses the same option rules as loadBitmapSized (negative ids skip a drawable), but loads a
     * Drawable from a Uri into a generic Target.
     */
    public static <T extends Target<Drawable>> void loadDrawableSized(@NonNull Context context, @NonNull T target,
                                                                      Uri uri, int placeHolderId, int errorId,
                                                                      RequestListener<Drawable> requestListener) {
        if (!ZmImageUtils.canLoadImage(context)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions();
        if (placeHolderId >= 0) {
            requestOptions.placeholder(placeHolderId);
        }
        if (errorId >= 0) {
            requestOptions.error(errorId);
        }
        requestOptions.dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestManager requestManager = getRequestManager(context);
        RequestBuilder<Drawable> builder = requestManager.load(uri).apply(requestOptions);
        builder.listener(requestListener);
        builder.into(target);
    }


    /**
     * Decodes as GifDrawable with no placeholder or error drawable and without dontAnimate; the
     * listener is set before into() starts the load.
     */
    public static <T extends Target<GifDrawable>> void loadGif(@NonNull Context context, @NonNull T target,
                                                               Uri uri, RequestListener<GifDrawable> requestListener) {
        if (!ZmImageUtils.canLoadImage(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.dontTransform().diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestManager requestManager = getRequestManager(context);
        RequestBuilder<GifDrawable> builder = requestManager.asGif().apply(requestOptions);
        builder.load(uri);
        builder.listener(requestListener);
        builder.into(target);
    }

    /**
     * String-URL counterpart of loadDrawable; the string is handed to Glide unchanged.
     */
    public static <T extends Target<Drawable>> void loadDrawableFromString(@NonNull Context context,
                                                                            @NonNull T target, String uri,
                                                            RequestListener<Drawable> requestListener) {
        loadDrawableSizedFromString(context, target, uri, R.drawable.zm_image_placeholder,
                R.drawable.zm_image_download_error, requestListener);
    }

    public static <T extends Target<Drawable>> void loadDrawableWithFallbacksFromString(@NonNull Context context,
                                                                                        @NonNull T target,
                                                                                        String uri,
                                                                                        int placeHolderId, int errorId,
                                                                                        RequestListener<Drawable> requestListener) {
        loadDrawableSizedFromString(context, target, uri, placeHolderId, errorId, requestListener);
    }


    /**
     * Same as loadDrawableSized except that the model is a String.
     */
    public static <T extends Target<Drawable>> void loadDrawableSizedFromString(@NonNull Context context,
                                                                        @NonNull T target,
                                                                        String uri, int placeHolderId,
                                                                        int errorId, RequestListener<Drawable> requestListener) {
        if (!ZmImageUtils.canLoadImage(context)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions();
        if (placeHolderId >= 0) {
            requestOptions.placeholder(placeHolderId);
        }
        if (errorId >= 0) {
            requestOptions.error(errorId);
        }
        requestOptions.dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestManager requestManager = getRequestManager(context);
        RequestBuilder<Drawable> builder = requestManager.load(uri).apply(requestOptions);
        builder.listener(requestListener);
        builder.into(target);
    }



    public static <T extends Target<GifDrawable>> void loadGifFromString(@NonNull Context context, @NonNull T target,
                                                               String uri, RequestListener<GifDrawable> requestListener) {
        if (!ZmImageUtils.canLoadImage(context)) {
            return;
        }
        // Beyond the usual gate, no request is made while PTApp has no messenger.
        if (PTApp.getInstance().getZoomMessenger() == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.dontTransform().diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestManager requestManager = getRequestManager(context);
        RequestBuilder<GifDrawable> builder = requestManager.asGif().apply(requestOptions);
        builder.load(uri);
        builder.listener(requestListener);
        builder.into(target);
    }


    /**
     * Blocks the calling thread until Glide has the file. It returns null when loading is not
     * allowed, so callers must check for null, and load failures arrive as ExecutionException.
     */
    public static File downloadFile(@NonNull Context context, String url)
            throws InterruptedException, ExecutionException {
        if (!ZmImageUtils.canLoadImage(context)) {
            return null;
        }

        RequestManager requestManager = Glide.with(context);

        RequestBuilder<File> builder = requestManager.asFile();
        builder.load(url);
        return builder.submit().get();
    }

    /**
     * Same blocking download as downloadFile, but the model can be any type that Glide accepts.
     */
    public static File downloadFileFromObject(@NonNull Context context, Object model)
            throws InterruptedException, ExecutionException {
        if (!ZmImageUtils.canLoadImage(context)) {
            return null;
        }

        RequestManager requestManager = Glide.with(context);
        RequestBuilder<File> builder = requestManager.asFile();
        builder.load(model);
        return builder.submit().get();
    }

    /**
     * Cancels any pending request for the view and releases its resources; it does nothing when
     * loading is not allowed.
     */
    public static void clear(@NonNull Context context, @NonNull ImageView imageView) {
        if (!ZmImageUtils.canLoadImage(context)) {
            return;
        }
        RequestManager requestManager = getRequestManager(context);
        requestManager.clear(imageView);
    }

    public static void clearTarget(@NonNull Context context, @NonNull Target<?> target) {
        if (!ZmImageUtils.canLoadImage(context)) {
            return;
        }
        RequestManager requestManager = getRequestManager(context);
        requestManager.clear(target);
    }

    /**
     * Ties requests to the fragment's lifecycle instead of a context's.
     */
    public static RequestManager getRequestManager(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager getRequestManager(@NonNull Context context) {
        return Glide.with(context);
    }
}
