// Stands in for the accessors that the kotlin-android-extensions compiler plugin (gone from current
// Kotlin) generated for layout activity_video_play: each view of the layout that the code names, looked up
// by the R.id of the same name.
package kotlinx.android.synthetic.main.activity_video_play

import android.app.Activity
import android.widget.ImageView
import com.lanlano.icu.R
import com.tencent.liteav.demo.play.SuperPlayerView

/**
 * Throws where the plugin returned null.
 */
val Activity.video_play_cover: ImageView
    get() = findViewById<ImageView>(R.id.video_play_cover)!!

val Activity.video_play_spv: SuperPlayerView
    get() = findViewById<SuperPlayerView>(R.id.video_play_spv)!!
