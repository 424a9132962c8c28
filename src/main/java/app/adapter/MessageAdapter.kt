/*
 * Binds one message-centre row per list item. It writes the creation time cut to sixteen
 * characters and picks an icon and a title from the row's type code. It shows the content,
 * prefixed with a colored four-character unread marker when the row is not yet read. Views are
 * looked up with findViewById on each bind. The time and content are rewritten every time, but the
 * icon and title change only when the type is one of the three codes handled below.
 */
package app.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import app.ui.recycler.BaseAdapter
import app.ui.recycler.BaseViewHolder
import com.lanlano.icu.R
import com.lanlano.icu.bean.MessageCentreBean
import app.util.StringUtils

/**
 * @content:消息中心列表内容适配器
 */
class MessageAdapter(context: Context) : BaseAdapter<MessageCentreBean.RowsBean>(context) {
    /**
     * Called for position i of the shared data list, and bean is read by that index, so i must lie
     * within the list.
     */
    override fun bindItem(holder: BaseViewHolder<MessageCentreBean.RowsBean>, data: List<MessageCentreBean.RowsBean>, i: Int) {
        val bean = data[i]
        val itemMsgCenterTimeTv = holder.itemView.findViewById<TextView>(R.id.itemMsgCenterTimeTv)
        itemMsgCenterTimeTv.text = bean.created_time
        if (StringUtils.isNotBlank(bean.created_time)) {
            // A time longer than sixteen characters keeps only its first sixteen, so a
            // 19-character value loses its last three. Shorter values are shown whole.
            if (bean.created_time.length > 16) holder.itemView.findViewById<TextView>(R.id.itemMsgCenterTimeTv).text = bean.created_time.substring(0, 16) else holder.itemView.findViewById<TextView>(R.id.itemMsgCenterTimeTv).text = bean.created_time
        }
        // icon resources per message type
        when (bean.type) {
            "HYTZ" -> {
                holder.itemView.findViewById<ImageView>(R.id.itemMsgCenterIconImg).setImageResource(R.mipmap.icon_message_meeting)
                holder.itemView.findViewById<TextView>(R.id.itemMsgCenterTitleTv).text = "会议通知"
            }
            "ZBTZ" -> {
                holder.itemView.findViewById<ImageView>(R.id.itemMsgCenterIconImg).setImageResource(R.mipmap.icon_message_live)
                holder.itemView.findViewById<TextView>(R.id.itemMsgCenterTitleTv).text = "直播通知"
            }
            "XTTZ" -> {
                holder.itemView.findViewById<ImageView>(R.id.itemMsgCenterIconImg).setImageResource(R.mipmap.icon_message_community)
                holder.itemView.findViewById<TextView>(R.id.itemMsgCenterTitleTv).text = "社区通知"
            }
        }
        if (!bean.isIs_have_read) {
            val resources = context.resources
            val span = if (resources != null) {
                // highlight color for the unread marker
                ForegroundColorSpan(resources.getColor(R.color.msg_unread_tag))
            } else {
                null
            }

            // The prefix is set as plain text first and read back, so the builder below holds the
            // marker followed by the content.
            holder.itemView.findViewById<TextView>(R.id.itemMsgCenterContentTv).text = "【未读】" + bean.content
            val builder = SpannableStringBuilder(holder.itemView.findViewById<TextView>(R.id.itemMsgCenterContentTv).text.toString())
            // The span covers characters 0 to 4, exactly the four-character marker, so the message
            // text after it keeps the view's default color.
            builder.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.itemView.findViewById<TextView>(R.id.itemMsgCenterContentTv).text = builder
        } else {
            // Read rows show the content alone as plain text, which also replaces any colored
            // marker left in a recycled view.
            holder.itemView.findViewById<TextView>(R.id.itemMsgCenterContentTv).text = bean.content
        }
    }
}
