/*
 * Binds department rows in one style and restyles a row from an Int payload without a full rebind.
 * A full bind always resets the row to a white background and 333333 text. A partial bind with
 * payload 0 applies that same style, and payload 1 applies an f8f8f8 background with e95429 text.
 */
package app.adapter

import android.content.Context
import android.widget.TextView
import app.ui.recycler.BaseAdapter
import app.ui.recycler.BaseViewHolder
import com.lanlano.icu.R
import com.lanlano.icu.bean.OfficesBean

class DepartmentAdapter(context: Context) : BaseAdapter<OfficesBean>(context) {

    override fun bindItem(
        holder: BaseViewHolder<OfficesBean>,
        data: List<OfficesBean>,
        position: Int
    ) {
        val bean = data[position]
        holder.itemView.findViewById<TextView>(R.id.item_select_department_dialog_tv).setText(bean.title)
        // The style is reset on every full bind because a recycled row may still have the payload
        // 1 colors.
        holder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
        holder.itemView.findViewById<TextView>(R.id.item_select_department_dialog_tv).setTextColor(context.resources.getColor(R.color.color333333))
    }

    override fun bindItem(holder: BaseViewHolder<OfficesBean>, position: Int, payloads: MutableList<Any>) {
        super.bindItem(holder, position, payloads)
        // Only the first payload is checked. A non-Int first payload, or an Int other than 0 or 1,
        // leaves the row's colors as they are.
        if (payloads.size > 0 && payloads[0] is Int) {
            if (payloads[0] as Int == 0) {
                holder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
                holder.itemView.findViewById<TextView>(R.id.item_select_department_dialog_tv)
                    .setTextColor(context.resources.getColor(R.color.color333333))
            } else if (payloads[0] as Int == 1) {
                holder.itemView.setBackgroundColor(context.resources.getColor(R.color.f8f8f8))
                holder.itemView.findViewById<TextView>(R.id.item_select_department_dialog_tv)
                    .setTextColor(context.resources.getColor(R.color.e95429))
            }
        }
    }
}
