// Stand-in for the donkingliang ImageSelector library (not served): builder() configures a picker
// and start() opens ImageSelectorActivity, whose result carries the chosen image paths in the
// "select_result" list. The crop, camera-entry and preview options of the library's own picker
// screen are accepted and have no effect here, as that screen is the system's.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String ONLY_TAKE_PHOTO = "only_take_photo";

    public static Builder builder() {
        return new Builder();
    }

    /** The library loads the gallery's list ahead of time; the system picker needs nothing. */
    public static void preload(Context context) {
    }

    public static class Builder {
        private boolean onlyTakePhoto;

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setCrop(boolean crop) {
            return this;
        }

        public Builder setCropRatio(float ratio) {
            return this;
        }

        /**
         * Ignored: this stub always returns one image, while the library allows several when
         * single is false.
         */
        public Builder setSingle(boolean single) {
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ONLY_TAKE_PHOTO, onlyTakePhoto);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
