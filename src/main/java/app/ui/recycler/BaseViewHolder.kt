/*
 * Wraps a RecyclerView row: getView caches child views by id in a SparseArray, setTextById writes
 * text through it, and subclasses override bindData to fill the row.
 */
package app.ui.recycler

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var viewCache = SparseArray<View>()

    fun setTextById(id: Int, text: String): BaseViewHolder<T> {
        // The id must name a TextView in this row, or the cast throws.
        val view = getView(id) as TextView
        view.text = text
        return this
    }

    // Looks up the view once and caches it by id
    fun getView(id: Int): View? {
        var view: View? = viewCache.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            viewCache.put(id, view)
        }
        return view
    }

    open fun bindData(data: MutableList<T>, position: Int) {
    }
}
