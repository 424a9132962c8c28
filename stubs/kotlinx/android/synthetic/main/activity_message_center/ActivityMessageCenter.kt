// Stands in for the accessors that the kotlin-android-extensions compiler plugin (gone from current
// Kotlin) generated for layout activity_message_center: each view of the layout that the code names, looked up
// by the R.id of the same name.
package kotlinx.android.synthetic.main.activity_message_center

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanlano.icu.R

/**
 * Missing views throw here; the plugin returned null.
 */
val Activity.apptitle_left_llt: LinearLayout
    get() = findViewById<LinearLayout>(R.id.apptitle_left_llt)!!

val Activity.apptitle_title_tv: TextView
    get() = findViewById<TextView>(R.id.apptitle_title_tv)!!

val Activity.msg_center_tl: TabLayout
    get() = findViewById<TabLayout>(R.id.msg_center_tl)!!

val Activity.msg_center_viewPager: ViewPager
    get() = findViewById<ViewPager>(R.id.msg_center_viewPager)!!
