// Stands in for the accessors that the kotlin-android-extensions compiler plugin (gone from current
// Kotlin) generated for layout fragment_msg_layout: each view of the layout that the code names, looked up
// by the R.id of the same name.
package kotlinx.android.synthetic.main.fragment_msg_layout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.icu.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Throws with no view; the plugin returned null.
 */
val Fragment.fragment_msg_rv: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.fragment_msg_rv)!!

val Fragment.fragment_msg_smartrefreshlayout: SmartRefreshLayout
    get() = requireView().findViewById<SmartRefreshLayout>(R.id.fragment_msg_smartrefreshlayout)!!
