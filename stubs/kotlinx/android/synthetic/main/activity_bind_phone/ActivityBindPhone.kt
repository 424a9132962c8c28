// Stands in for the accessors that the kotlin-android-extensions compiler plugin (gone from current
// Kotlin) generated for layout activity_bind_phone: each view of the layout that the code names, looked up
// by the R.id of the same name.
package kotlinx.android.synthetic.main.activity_bind_phone

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlano.icu.R

/**
 * Throws if the view is missing; the plugin's accessor returned null.
 */
val Activity.apptitle_left_llt: LinearLayout
    get() = findViewById<LinearLayout>(R.id.apptitle_left_llt)!!

val Activity.apptitle_title_tv: TextView
    get() = findViewById<TextView>(R.id.apptitle_title_tv)!!

val Activity.bind_phone_agreement_tv: TextView
    get() = findViewById<TextView>(R.id.bind_phone_agreement_tv)!!

val Activity.bind_phone_bt: Button
    get() = findViewById<Button>(R.id.bind_phone_bt)!!

val Activity.bind_phone_check_box: CheckBox
    get() = findViewById<CheckBox>(R.id.bind_phone_check_box)!!

val Activity.bind_phone_et: EditText
    get() = findViewById<EditText>(R.id.bind_phone_et)!!

val Activity.bind_phone_getver_tv: TextView
    get() = findViewById<TextView>(R.id.bind_phone_getver_tv)!!

val Activity.bind_phone_ver_et: EditText
    get() = findViewById<EditText>(R.id.bind_phone_ver_et)!!
