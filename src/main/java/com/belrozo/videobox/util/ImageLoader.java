/*
 * Loads image files into ImageViews off the main thread. loadImage, called on the main thread,
 * tags the view with its file, records a pending request keyed by file and view hash, queues it
 * and submits one load task. Each task takes one request from the queue, decodes the file and
 * posts the bitmap to the handler's thread. That thread sets the bitmap only if the view's tag
 * still names the same file. Once a request whose view still exists is processed, its key leaves
 * the pending map, so that file can be requested for that view again.
 */
package com.belrozo.videobox.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.videomeetings.R;

public class ImageLoader {

    public static final String TAG = "SDKImageLoader";
    public static ImageLoader instance;

    /**
     * Holds pending requests, not bitmaps, up to 100 entries. A key that is already present makes
     * loadImage skip the duplicate.
     */
    public LruCache<String, ImageRequest> bitmapCache = new LruCache<>(100);
    public LinkedBlockingQueue<ImageRequest> requestQueue = new LinkedBlockingQueue<>();
    public Executor executor = Executors.newFixedThreadPool(5);
    /**
     * Bound to the looper of the thread that creates the loader, and deliverBitmap posts its
     * results there.
     */
    public Handler mainHandler = new Handler(Looper.myLooper());

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void clearCache() {
        requestQueue.clear();
        bitmapCache.evictAll();
    }

    public void loadImage(ImageView imageView, String file,
                          BitmapFactory.Options options) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(file)) {
            imageView.setImageBitmap(null);
            return;
        }
        // Calls made off the main thread are ignored without touching the view.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        // The view's hash keeps the key distinct per view.
        String cacheKey = file + imageView.hashCode();

        // The tag records the latest file wanted by this view. deliverBitmap compares against it,
        // so a view reused for another file does not receive the old image.
        imageView.setTag(R.id.sdk_image_key, file);
        ImageRequest cachedRequest = bitmapCache.get(cacheKey);
        if (cachedRequest == null) {
            ImageRequest request = new ImageRequest(imageView, file, options);
            bitmapCache.put(cacheKey, request);
            requestQueue.offer(request);
            executor.execute(loadTask);
        }
    }

    public Runnable loadTask = new Runnable() {
        public void run() {
            try {
                // Blocks until a request is available. One task is submitted for each queued
                // request.
                final ImageRequest request = requestQueue.take();
                final ImageView imageView = request.viewRef.get();
                if (imageView != null) {
                    final Bitmap bitmap = BitmapFactory.decodeFile(request.path, request.options);
                    if (bitmap != null) {
                        deliverBitmap(bitmap, request);
                    }
                    // The request has been handled, so its key is dropped.
                    final String cacheKey = request.path + imageView.hashCode();
                    bitmapCache.remove(cacheKey);
                }
            } catch (Exception e) {
                ZMLog.d(TAG, e.toString());
            }
        }
    };

    public void deliverBitmap(final Bitmap bitmap, final ImageRequest request) {
        mainHandler.post(new Runnable() {
            public void run() {
                ImageView imageView = request.viewRef.get();
                if (imageView != null) {
                    String file = (String) imageView.getTag(R.id.sdk_image_key);
                    if (request.path.equals(file)) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    public final class ImageRequest {
        /**
         * A soft reference lets the view be collected while its request waits, and tasks skip
         * requests whose view is gone.
         */
        public SoftReference<ImageView> viewRef;
        public String path;
        public BitmapFactory.Options options;

        public ImageRequest(ImageView view, String path, BitmapFactory.Options options) {
            this.viewRef = new SoftReference<>(view);
            this.path = path;
            this.options = options;
        }
    }
}
