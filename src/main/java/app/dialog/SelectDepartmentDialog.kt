/*
 * Shows a bottom sheet with two vertical lists of OfficesBean items, a primary list and a
 * secondary list, and reports the user's choices to a DepartmentListener. A primary tap highlights
 * that row, resets the secondary position and sends type 0, so the caller can load the matching
 * sub-departments through secondaryData. A secondary tap highlights that row and records it as
 * selectedOffice. The commit button sends type 1 with that office, or shows a toast if none is
 * chosen.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DepartmentAdapter
import app.adapter.SecondaryDepartmentAdapter
import app.ui.recycler.RecyclerAdapter
import app.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanlano.icu.R
import com.lanlano.icu.bean.OfficesBean

class SelectDepartmentDialog(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    /**
     * The setter stores the list and forwards it only if onCreate has already built the adapter. A
     * list set before that is picked up when the adapter is created.
     */
    var primaryData: List<OfficesBean> = ArrayList()
        set(data) {
            field = data
            primaryAdapter?.setData(data)
        }
    var secondaryData: List<OfficesBean> = ArrayList()
        set(data) {
            field = data
            secondaryAdapter?.setData(data)
        }
    var primaryAdapter: RecyclerAdapter<OfficesBean>? = null
    var secondaryAdapter: RecyclerAdapter<OfficesBean>? = null
    var listener: DepartmentListener? = null
    /**
     * -1 means no row is highlighted. The click handlers read it to find the earlier row that
     * needs repainting.
     */
    var primaryPosition = -1
    var secondaryPosition = -1
    /**
     * Only a secondary tap sets this, and every primary tap clears it. Commit therefore needs a
     * secondary pick made after the latest primary pick.
     */
    var selectedOffice: OfficesBean? = null
    /**
     * Cancel dismisses the sheet. Commit only notifies the listener, so closing the sheet after a
     * confirmed choice is left to the listener.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.select_department_cancel -> dismiss()
            R.id.select_department_commit -> {
                if (null == selectedOffice) {
                    ToastUtils.showToast("请选择科室")
                    return
                }
                listener?.onDepartmentSelected(1, selectedOffice!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_department)
        (findViewById<View?>(R.id.select_department_cancel) as TextView).setOnClickListener(this)
        (findViewById<View?>(R.id.select_department_commit) as TextView).setOnClickListener(this)
        // The list is attached before the adapter is bound, so a primaryData value set before the
        // dialog was shown appears at once.
        primaryAdapter = DepartmentAdapter(
            getContext()
        )
            .setData(primaryData)
            .setEmptyEnabled(false)
            .setItemLayout(R.layout.item_select_department)
        var linearLayoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        (findViewById<View?>(R.id.select_department_dialog_rv) as RecyclerView).setLayoutManager(
            linearLayoutManager
        )
        (findViewById<View?>(R.id.select_department_dialog_rv) as RecyclerView).setAdapter(
            primaryAdapter
        )
        if (null != primaryAdapter) {
            primaryAdapter!!.setOnItemClickForDataListener(object : RecyclerAdapter.OnItemClickListener<OfficesBean> {
                override fun onItemClick(view: View?, position: Int, data: OfficesBean) {
                    // The earlier row gets payload 0 and the tapped row gets payload 1, so only
                    // those two rows are rebound. For example, with primaryPosition 2, tapping row
                    // 5 notifies row 2 with 0 and row 5 with 1, then sends type 0 with item 5.
                    // Tapping row 5 again skips this block entirely.
                    if (primaryPosition != position) {
                        if (primaryPosition != -1 && null != primaryAdapter) {
                            primaryAdapter!!.notifyItemChanged(primaryPosition, 0)
                        }
                        if (null != primaryAdapter) {
                            primaryAdapter!!.notifyItemChanged(position, 1)
                        }
                        // A new primary department invalidates the secondary selection
                        secondaryPosition = -1
                        if (null != listener) {
                            if (null != listener) {
                                listener!!.onDepartmentSelected(0, data)
                            }
                        }
                    }
                    // This runs even when the same row is tapped again. A repeat tap on the
                    // current primary row therefore still clears selectedOffice, without
                    // repainting and without a callback.
                    primaryPosition = position
                    selectedOffice = null
                }
            })
        }
        // Built like the primary list but with its own item layout. It shows whatever
        // secondaryData holds until the caller replaces it after a type 0 callback.
        secondaryAdapter = SecondaryDepartmentAdapter(
            getContext()
        )
            .setData(secondaryData)
            .setEmptyEnabled(false)
            .setItemLayout(R.layout.item_select_department2)
        linearLayoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        (findViewById<View?>(R.id.select_department_dialog_rv2) as RecyclerView).setLayoutManager(linearLayoutManager)
        (findViewById<View?>(R.id.select_department_dialog_rv2) as RecyclerView).setAdapter(
            secondaryAdapter
        )
        if (null != secondaryAdapter) {
            secondaryAdapter!!.setOnItemClickForDataListener(object : RecyclerAdapter.OnItemClickListener<OfficesBean> {
                override fun onItemClick(view: View?, position: Int, data: OfficesBean) {
                    // Same highlight pattern as the primary list. With secondaryPosition -1,
                    // tapping row 0 notifies only row 0 with payload 1.
                    if (secondaryPosition != position) {
                        if (secondaryPosition != -1 && null != secondaryAdapter) {
                            secondaryAdapter!!.notifyItemChanged(secondaryPosition, 0)
                        }
                        if (null != secondaryAdapter) {
                            secondaryAdapter!!.notifyItemChanged(position, 1)
                        }
                    }
                    secondaryPosition = position
                    // Unlike the primary handler, a repeat tap keeps this row selected, because
                    // selectedOffice is set to the tapped item every time.
                    selectedOffice = data
                }
            })
        }
    }

    /**
     * Equivalent to assigning listener directly. Only one listener is held, and a later call
     * replaces it.
     */
    fun setOnDepartmentListener(listener: DepartmentListener) {
        this.listener = listener
    }

    /**
     * Type 0 fires once per change of primary row. Type 1 fires only from commit, and only with a
     * non-null office.
     */
    interface DepartmentListener {
        // type 0: a primary department was picked, 1: the selection was confirmed
        fun onDepartmentSelected(type: Int, data: OfficesBean)
    }
}
