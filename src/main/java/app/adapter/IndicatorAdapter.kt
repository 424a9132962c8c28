/*
 * Colors one indicator dot per Boolean entry.
 */
package app.adapter

import android.view.View
import com.lanlano.icu.R

class IndicatorAdapter(builder: AdapterBuilder<Boolean>?) : BaseRecyclerAdapter<Boolean>(builder) {

    override fun bindItem(
        holder: BaseViewHolder?,
        list: MutableList<Boolean?>?,
        position: Int
    ) {
        // True gives the e95428 oval; false, null or a missing list gives the deeeee oval.
        if (list?.get(position) == true) {
            holder?.rootView?.findViewById<View>(R.id.item_indicator_view)?.setBackgroundResource(R.drawable.shape_oval_e95428)
        } else {
            holder?.rootView?.findViewById<View>(R.id.item_indicator_view)?.setBackgroundResource(R.drawable.shape_oval_deeeee)

        }
    }
}
