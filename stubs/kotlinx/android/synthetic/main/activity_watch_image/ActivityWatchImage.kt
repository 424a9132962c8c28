// Stands in for the accessors that the kotlin-android-extensions compiler plugin (gone from current
// Kotlin) generated for layout activity_watch_image: each view of the layout that the code names, looked up
// by the R.id of the same name.
package kotlinx.android.synthetic.main.activity_watch_image

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanlano.icu.R

/**
 * Throws where the plugin returned null.
 */
val Activity.watch_imageview_img: ImageView
    get() = findViewById<ImageView>(R.id.watch_imageview_img)!!

val Activity.watch_imageview_type_rv: RecyclerView
    get() = findViewById<RecyclerView>(R.id.watch_imageview_type_rv)!!

val Activity.watch_imageview_vp: ViewPager
    get() = findViewById<ViewPager>(R.id.watch_imageview_vp)!!
