/*
 * Shows a bottom sheet where the user searches for hospitals and picks one from a list, forwarding
 * every action to a HospitalListener. Text from the search icon or the keyboard's search action
 * goes to onSearch, and the caller answers by passing results to setItems or setItemsShowingEmpty.
 * A row tap highlights that row and stores selectedPosition, which commit sends to
 * onConfirmPosition. A tap on the last row also opens an InputDialog whose text goes to
 * onCustomAdded. The setters and setHint use views and the lateinit adapter created in onCreate,
 * so they need the dialog to have been created first.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HospitalAdapter
import app.ui.recycler.RecyclerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanlano.icu.R

class SelectHospitalDialog(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    /**
     * This list is replaced only through setItems or setItemsShowingEmpty. The click handler
     * compares tapped positions against its size to detect the last row.
     */
    var dataList: List<Any> = ArrayList()
        private set
    /**
     * Assigned in onCreate. Reading it earlier, as setItems does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecyclerAdapter<Any>
    var listener: HospitalListener? = null
    /**
     * -1 means no row is chosen. Commit forwards the value unchanged, so the listener can receive
     * -1.
     */
    var selectedPosition = -1
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.select_hospital_cancel -> dismiss()
            // Commit sends the index rather than the item and does not dismiss the sheet. Mapping
            // the index back to data is left to the listener.
            R.id.select_hospital_commit -> if (null != listener) {
                if (null != listener) {
                    listener!!.onConfirmPosition(selectedPosition)
                }
            }
            // The search icon and the keyboard search action send the same thing: the field's
            // current text, even when it is empty.
            R.id.select_hospital_dialog_img -> {
                var editText = findViewById<View?>(R.id.select_hospital_dialog_et) as EditText
                val content = editText.getText().toString()
                if (null != listener) {
                    if (null != listener) {
                        listener!!.onSearch(content)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_hospital)
        (findViewById<View?>(R.id.select_hospital_cancel) as TextView).setOnClickListener(this)
        (findViewById<View?>(R.id.select_hospital_commit) as TextView).setOnClickListener(this)
        (findViewById<View?>(R.id.select_hospital_dialog_img) as ImageView).setOnClickListener(this)
        // Starts with the current dataList. Later results arrive through adapter.setData in the
        // two setters.
        adapter = HospitalAdapter(
            getContext()
        )
            .setData(dataList)
            .setEmptyEnabled(false)
            .setItemLayout(R.layout.item_select_hospital)
        val linearLayoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        (findViewById<View?>(R.id.select_hospital_dialog_rv) as RecyclerView).setLayoutManager(linearLayoutManager)
        (findViewById<View?>(R.id.select_hospital_dialog_rv) as RecyclerView).setAdapter(adapter)
        adapter.setOnItemClickForDataListener(object : RecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View?, position: Int, data: Any) {
                // The earlier row gets payload 0 and the tapped row gets payload 1, so only those
                // rows are rebound. For example, with selectedPosition 1, tapping row 3 notifies
                // row 1 with 0 and row 3 with 1.
                if (selectedPosition != position) {
                    if (selectedPosition != -1) {
                        adapter.notifyItemChanged(selectedPosition, 0)
                    }
                    adapter.notifyItemChanged(position, 1)
                }
                // This is recorded even for the manual-entry row, so a later commit sends that
                // last index.
                selectedPosition = position
                // The last item lets the user enter a hospital by hand
                if (position == dataList.size - 1) {
                    val dialog = InputDialog(getContext())
                    dialog.show()
                    dialog.setHint("请输入")
                    dialog.setListener(object : InputDialog.InputListener {
                        override fun onInput(content: String) {
                            // The input dialog closes itself before forwarding the text. This
                            // sheet stays open.
                            dialog.dismiss()
                            if (null != this@SelectHospitalDialog.listener) {
                                listener!!.onCustomAdded(content)
                            }
                        }
                    })
                }
            }
        })
        (findViewById<View?>(R.id.select_hospital_dialog_et) as EditText).addTextChangedListener(
            HospitalTextWatcher()
        )
        (findViewById<View?>(R.id.select_hospital_dialog_et) as EditText).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes only the search action. Any other editor action returns
                // false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val editText = findViewById<View?>(R.id.select_hospital_dialog_et) as EditText
                    val content = editText.getText().toString()
                    if (null != listener) {
                        if (null != listener) {
                            listener!!.onSearch(content)
                        }
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * selectedPosition is reset because the old index would point into a different list. Example:
     * a list of 1 item, just the manual-entry row, shows the no-data text, while a list of 3 hides
     * it.
     */
    fun setItems(items: List<Any>) {
        this.dataList = items
        selectedPosition = -1
        adapter.setData(items)
        // Only the trailing manual-entry item means there are no results
        if (items.size > 1) {
            (findViewById<View?>(R.id.select_hospital_dialog_nodata_tv) as TextView).setVisibility(View.GONE)
        } else {
            (findViewById<View?>(R.id.select_hospital_dialog_nodata_tv) as TextView).setVisibility(
                View.VISIBLE
            )
        }
    }

    /**
     * Unlike setItems, this keeps selectedPosition as it was and lets the caller choose whether
     * the no-data text shows, whatever the list size.
     */
    fun setItemsShowingEmpty(items: List<Any>, isEnmpty: Boolean) {
        this.dataList = items
        adapter.setData(items)
        if (isEnmpty) {
            (findViewById<View?>(R.id.select_hospital_dialog_nodata_tv) as TextView).setVisibility(
                View.VISIBLE
            )
        } else {
            (findViewById<View?>(R.id.select_hospital_dialog_nodata_tv) as TextView).setVisibility(View.GONE)
        }
    }

    /**
     * Equivalent to assigning listener directly. A later call replaces the earlier listener.
     */
    fun setOnHospitalListener(click: HospitalListener) {
        listener = click
    }

    /**
     * Looks up the field through findViewById, so it must run after onCreate has set the layout.
     * Before that, the lookup yields null and the cast throws.
     */
    fun setHint(hint: String) {
        (findViewById<View?>(R.id.select_hospital_dialog_et) as EditText).setHint(hint)
    }

    interface HospitalListener {
        fun onConfirmPosition(position: Int)

        fun onSearch(serachContent: String)

        fun onCustomAdded(text: String)
    }
}
