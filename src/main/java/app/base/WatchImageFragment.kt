/*
 * Shows a full-size image from imageUrl. initView starts a Glide bitmap load, whose target passes
 * the decoded bitmap to the subsampling image view. onDestroyView clears that target, so the load
 * ends with the fragment's view.
 */
package app.base

import android.graphics.Bitmap
import androidx.annotation.NonNull
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.lanlano.icu.ICUApplication
import com.lanlano.icu.R
import kotlinx.android.synthetic.main.fragment_watch_image_layout.*

/**
 * @content:查看大图
 */
class WatchImageFragment(private val imageUrl: String) : BaseFragment() {

    // Kept only so onDestroyView can clear the load. It is null before initView and after the view
    // is destroyed.
    private var imageTarget: SimpleTarget<Bitmap>? = null

    override fun initData() {
    }

    override fun initView() {
        // The application context ties the load to the process, not to this fragment, so the
        // load is cleared when the view is destroyed.
        imageTarget = Glide.with(ICUApplication.appContext)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.default_image)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(@NonNull resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The bitmap is wrapped with ImageSource.bitmap so the zoomable view can
                        // display it.
                        fragment_watch_img_ssi.setImage(ImageSource.bitmap(resource))
                    }
                })
    }

    // fragment layout resource
    override fun getLayoutId() = R.layout.fragment_watch_image_layout

    override fun onDestroyView() {
        // Clearing the target cancels a load still in flight, so onResourceReady no longer reaches
        // a view that is gone.
        imageTarget?.let { Glide.with(ICUApplication.appContext).clear(it) }
        imageTarget = null
        super.onDestroyView()
    }
}
