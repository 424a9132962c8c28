/*
 * Shows a fixed list of function entries, each with a title and an icon, and reports taps to one
 * optional listener. The holder looks up its two views once when it is created, so each bind only
 * fills them. Each bind also sets a new click listener that reports the row's bean and the
 * position it was bound at.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.lanlano.icu.R
import com.lanlano.icu.bean.FunListBean

class CircleFunctionAdapter(
    val context: Context,
    val datas: List<FunListBean.RowsBean>
) :
    RecyclerView.Adapter<CircleFunctionAdapter.FunViewHolder>() {
    /**
     * Read at click time, so setOnItemClickListener can be called after rows are bound; while it
     * is null, taps are ignored.
     */
    private var itemClickListener: OnFunItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_circle_function, parent, false)
        // The item is inflated with the parent but not attached (false); RecyclerView attaches it
        // itself.
        return FunViewHolder(view)
    }

    open override fun getItemCount(): Int {
        return datas.size
    }

    inner class FunViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView
        val icon: ImageView

        /**
         * The views are looked up once per holder, not on every bind.
         */
        init {
            this.title = itemView.findViewById<TextView>(R.id.item_circle_fun_title_tv)
            this.icon = itemView.findViewById<ImageView>(R.id.item_circle_fun_icon_img)
        }
    }

    override fun onBindViewHolder(holder: FunViewHolder, position: Int) {
        val rowBean = datas[position]
        holder.title.setText(rowBean.title)
        ImageLoader.loadImage(rowBean.icon, holder.icon)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (itemClickListener != null) {
                    // Sends the position captured when this row was bound, together with that
                    // row's bean.
                    itemClickListener?.onItemClick(holder.itemView, position, rowBean)
                }
            }
        })
    }

    fun setOnItemClickListener(listener: OnFunItemClickListener) {
        itemClickListener = listener
    }

    interface OnFunItemClickListener {
        fun onItemClick(v: View?, position: Int, fun_rowBean: FunListBean.RowsBean)
    }
}
