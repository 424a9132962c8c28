/*
 * Shows one tab of the message centre as a paged list. It loads pages of rows from the server into
 * a list shared with the adapter. Pull-to-refresh restarts from page zero, and load more asks for
 * the next page. The msgType given at construction filters the request when it is not blank.
 * Tapping a row marks it read on the server when needed, then opens the screen for its type code
 * or hands a result back and closes the host activity.
 */
package app.base

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MessageAdapter
import app.ui.recycler.BaseAdapter
import app.util.StringUtils
import com.lanlano.icu.R
import com.lanlano.icu.avtivity.ConsultationMettingActivity
import com.lanlano.icu.avtivity.LiveMeetingActivity
import com.lanlano.icu.bean.MessageCentreBean
import com.lanlano.icu.bean.ObjectBean
import com.lanlano.icu.http.base.BaseResponseStatus
import com.lanlano.icu.http.base.HttpRequest
import com.lanlano.icu.http.base.HttpSimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_msg_layout.*

/**
 * @content:消息中心-tab列表
 */
class MessageFragment(private val msgType: String) : BaseFragment(), BaseAdapter.OnItemClickListener<MessageCentreBean.RowsBean> {
    // Backing list passed to the adapter by reference, so clearing or adding here changes what the
    // adapter shows after notifyDataSetChanged.
    val rows: MutableList<MessageCentreBean.RowsBean> = ArrayList()
    lateinit var adapter: BaseAdapter<MessageCentreBean.RowsBean>
    // Zero-based index of the page the next request asks for. It grows by one after each non-empty
    // page and returns to zero on refresh.
    var pageNo = 0
    val pageSize = 20

    // fragment layout resource
    override fun getLayoutId() = R.layout.fragment_msg_layout;

    override fun initData() {
        loadMessages()
    }

    override fun initView() {
        // list item layout resource
        adapter = activity?.let {
            // The !! throws a NullPointerException when the fragment has no activity, so this must
            // run while the fragment is attached.
            MessageAdapter(it).setData(rows).setLayoutId(R.layout.item_msg_center)
        }!!
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        fragment_msg_rv.setLayoutManager(manager)
        fragment_msg_rv.setAdapter(adapter)
        adapter.setOnItemClickForDataListener(this)
        fragment_msg_smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to zero makes the response handler clear the old rows before adding
                // the first page.
                pageNo = 0
                loadMessages()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMessages()
            }
        })
    }

    /**
     * 获取消息列表内容
     */
    private fun loadMessages() {
        val param: MutableMap<String, Any> = HashMap()
        param["page_no"] = pageNo
        param["page_size"] = pageSize
        if (StringUtils.isNotBlank(msgType)) param["type"] = msgType
        HttpRequest.getMessageList(param, object : HttpSimpleCallback<MessageCentreBean>() {
            public override fun onGetResult(status: BaseResponseStatus, bean: MessageCentreBean?) {
                // A response can arrive after the view is destroyed, and the synthetic view
                // lookups below need a view, so such responses are dropped.
                if (this@MessageFragment.view == null) return
                // Both spinners are stopped on every response while the view exists, since this
                // callback serves refresh and load more alike.
                fragment_msg_smartrefreshlayout.finishRefresh()
                fragment_msg_smartrefreshlayout.finishLoadMore()
                if (status.isSuccess) {
                    // Example: a refresh sets pageNo to 0, a 20-row answer replaces the list and
                    // moves pageNo to 1, and the next load more asks for page_no 1 and appends to
                    // the list.
                    if (pageNo == 0) {
                        rows.clear()
                    }
                    val mRows = bean?.rows
                    // A missing or empty page leaves pageNo unchanged. The toast appears only when
                    // the list already holds rows, so an empty first page shows an empty list
                    // without a message.
                    if (mRows != null && mRows.size > 0) {
                        // The page number advances on every non-empty page, so the next load more
                        // requests the following page.
                        pageNo++
                        rows.addAll(mRows)
                    } else  if (rows.size > 0) {
                        // string resource shown when no further rows arrive
                        showToastResource(R.string.app_data_empty)
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    // On failure the rows and the page index stay as they were, and only the
                    // server's message is shown.
                    showToast(status.getMessage())
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(view: View?, position: Int, bean: MessageCentreBean.RowsBean) {
        // The read request runs in the background, and navigation below does not wait for its
        // answer.
        if (!bean.isIs_have_read) markMessageRead(bean.id, position)
        if ("ZBTZ" == bean.type) {
            val live = Intent(activity, LiveMeetingActivity::class.java)
            live.putExtra("title", "直播通知")
            live.putExtra("column_code", "YUN_ICU")
            startActivity(live)
        } else if ("HYTZ" == bean.type) {
            val meeting = Intent(activity, ConsultationMettingActivity::class.java)
            meeting.putExtra("title", "会议通知")
            meeting.putExtra("column_code", "YUN_ICU")
            startActivity(meeting)
        } else if ("XTTZ" == bean.type) {
            // This type opens no screen. It returns result code 2 with selectPage 2 to the host
            // activity and closes it.
            val intent = Intent()
            intent.putExtra("selectPage", 2)
            activity?.setResult(2, intent)
            activity?.finish()
        }
    }

    /**
     * 标记该消息已读
     */
    private fun markMessageRead(id: Long, position: Int) {
        val param: MutableMap<String, Any> = HashMap()
        param["push_id"] = id
        HttpRequest.markAsRead(param, object : HttpSimpleCallback<ObjectBean>() {
            public override fun onGetResult(status: BaseResponseStatus, bean: ObjectBean?) {
                if (status.isSuccess) {
                    // position is the index the item had when tapped. The flag is set on that row
                    // of the shared list, and the redraw drops its unread marker.
                    rows[position].isIs_have_read = true
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }
}
