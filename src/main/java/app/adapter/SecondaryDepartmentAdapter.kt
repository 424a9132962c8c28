/*
 * Binds second-level department rows, each with a title, a marker image and a background, and
 * restyles them from an Int payload. A full bind and payload 0 give the same style: f8f8f8
 * background, 333333 text and a hidden image. Payload 1 gives a white background, e95429 text and
 * a visible image. The background colors are the reverse of DepartmentAdapter's.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.recycler.BaseAdapter
import app.ui.recycler.BaseViewHolder
import com.lanlano.icu.R
import com.lanlano.icu.bean.OfficesBean

class SecondaryDepartmentAdapter(context: Context) : BaseAdapter<OfficesBean>(context) {

    override fun bindItem(
        holder: BaseViewHolder<OfficesBean>,
        data: List<OfficesBean>,
        position: Int
    ) {
        val bean = data[position]
        holder.itemView.findViewById<TextView>(R.id.item_select_hospital_dialog_tv2).text =
            bean.title
        // The image is hidden on every full bind, so a recycled row does not keep the marker it
        // showed under payload 1.
        holder.itemView.findViewById<ImageView>(R.id.item_select_hospital_dialog_img2)
            .visibility = View.GONE
        holder.itemView.setBackgroundColor(context.resources.getColor(R.color.f8f8f8))
        holder.itemView.findViewById<TextView>(R.id.item_select_hospital_dialog_tv2)
            .setTextColor(context.resources.getColor(R.color.color333333))
    }

    override fun bindItem(holder: BaseViewHolder<OfficesBean>, position: Int, payloads: MutableList<Any>) {
        super.bindItem(holder, position, payloads)
        // Only the first payload is examined. A non-Int first payload, or an Int other than 0 or
        // 1, leaves the row unchanged.
        if (payloads.size > 0 && payloads[0] is Int) {
            if (payloads[0] as Int == 0) {
                holder.itemView.setBackgroundColor(context.resources.getColor(R.color.f8f8f8))
                holder.itemView.findViewById<TextView>(R.id.item_select_hospital_dialog_tv2)
                    .setTextColor(context.resources.getColor(R.color.color333333))
                holder.itemView.findViewById<ImageView>(R.id.item_select_hospital_dialog_img2)
                    .visibility = View.GONE
            } else if (payloads[0] as Int == 1) {
                // Payload 1 changes the background, the text color and the image visibility
                // together.
                holder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
                holder.itemView.findViewById<TextView>(R.id.item_select_hospital_dialog_tv2)
                    .setTextColor(context.resources.getColor(R.color.e95429))
                holder.itemView.findViewById<ImageView>(R.id.item_select_hospital_dialog_img2)
                    .visibility = View.VISIBLE
            }
        }
    }
}
