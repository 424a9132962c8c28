// Stands in for the accessors that the kotlin-android-extensions compiler plugin (gone from current
// Kotlin) generated for layout fragment_watch_image_layout: each view of the layout that the code names, looked up
// by the R.id of the same name.
package kotlinx.android.synthetic.main.fragment_watch_image_layout

import androidx.fragment.app.Fragment
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lanlano.icu.R

/**
 * Throws with no view, unlike the plugin's null.
 */
val Fragment.fragment_watch_img_ssi: SubsamplingScaleImageView
    get() = requireView().findViewById<SubsamplingScaleImageView>(R.id.fragment_watch_img_ssi)!!
