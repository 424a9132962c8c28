/*
 * Binds a list of mixed items and sets row text only for items that implement ISelectHospitalBean.
 * The text color is changed only through an Int payload: 0 gives 999999 and 1 gives e95429.
 */
package app.adapter

import android.content.Context
import android.widget.TextView
import app.ui.recycler.BaseAdapter
import app.ui.recycler.BaseViewHolder
import com.lanlano.icu.R
import com.lanlano.icu.bean.ISelectHospitalBean

class HospitalAdapter(context : Context) : BaseAdapter<Any>(context) {

    override fun bindItem(
        holder: BaseViewHolder<Any>,
        data: List<Any>,
        position: Int
    ) {
        val item = data[position]
        // Items of any other type do not touch the text view, so a recycled row keeps its previous
        // text.
        if (item is ISelectHospitalBean) {
            (holder.itemView.findViewById<TextView>(R.id.item_select_hospital_dialog_tv)).text =
                item.getItemText()
        }
    }

    override fun bindItem(holder: BaseViewHolder<Any>, position: Int, payloads: MutableList<Any>) {
        super.bindItem(holder, position, payloads)
        // Only the first payload is read, and only the Int values 0 and 1 change the color;
        // anything else leaves it unchanged.
        if (payloads.size>0 && payloads[0] is Int) {
            if (payloads[0] as Int == 0) {
                (holder.itemView.findViewById<TextView>(R.id.item_select_hospital_dialog_tv)).setTextColor(
                    context.resources.getColor(R.color.color999999)
                )
            }
            else if(payloads[0] as Int ==1)
            {
                (holder.itemView.findViewById<TextView>(R.id.item_select_hospital_dialog_tv)).setTextColor(
                    context.resources.getColor(R.color.e95429)
                )
            }
        }
    }
}
