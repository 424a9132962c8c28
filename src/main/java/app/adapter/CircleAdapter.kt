/*
 * Binds one post row: author avatar, name, hospital, posted time, text, pin tag, comment and like
 * counts, plus a media panel chosen by the post type. Each bind first hides the picture, video and
 * link panels and then shows at most the one that matches the type string. A click on a picture in
 * the picture grid is passed to the public listener together with the row's bean.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.recycler.BaseAdapter
import app.ui.recycler.BaseViewHolder
import app.util.ImageLoader
import com.lanlano.icu.R
import com.lanlano.icu.bean.PostListBean.RowsBean
import com.lanlano.icu.view.CircleImageLayout
import com.lanlano.icu.view.TextDrawable

class CircleAdapter(context: Context) : BaseAdapter<RowsBean>(context) {
    /**
     * Read when an image is clicked, not when the row is bound, so it can be assigned after rows
     * are already on screen; while it is null, picture clicks do nothing.
     */
    var listener: ImageClickListener? = null
    override fun bindItem(
        holder: BaseViewHolder<RowsBean>,
        data: List<RowsBean>,
        position: Int
    ) {
        val rowBean = data[position]

        //设置头像
        val avatar = rowBean.getAuthor().getAvatar()
        ImageLoader.loadImageSized(
            avatar,
            holder.itemView.findViewById<ImageView?>(R.id.item_circle_photo_img),
            R.mipmap.hospita_photo
        )

        //设置用户姓名
        holder.itemView.findViewById<TextView>(R.id.item_circle_username_tv)
            .setText(rowBean.getAuthor().nick_name)
        //设置用户工作医院
        holder.itemView.findViewById<TextView>(R.id.item_circle_hospital_tv)
            .setText(rowBean.getAuthor().hospital_name)
        //设置发布时间
        holder.itemView.findViewById<TextView>(R.id.item_circle_postedtime_tv)
            .setText("发表于：" + rowBean.getTimeText())
        // Rows are recycled, so all three media panels are hidden on every bind; otherwise a panel
        // shown for an earlier row would stay visible. A type outside TEXT, LINK, IMAGE and VIDEO
        // ends with all three hidden.
        holder.itemView.findViewById<CircleImageLayout>(R.id.item_circle_picture_cil)
            .setVisibility(View.GONE)
        holder.itemView.findViewById<FrameLayout>(R.id.item_circle_video_fl).setVisibility(
            View.GONE
        )
        holder.itemView.findViewById<LinearLayout>(R.id.item_circle_link_fl).setVisibility(
            View.GONE
        )

        //设置文本内容
        if ("TEXT" == rowBean.getType()) {
            // Only TEXT posts show the content's value here; every other type shows the content's
            // title in the same view.
            holder.itemView.findViewById<TextView>(R.id.item_circle_content_tv)
                .setText(rowBean.getContent().value)
        } else {
            holder.itemView.findViewById<TextView>(R.id.item_circle_content_tv)
                .setText(rowBean.getContent().title)
        }

        //是否置顶
        if (rowBean.is_top == 0) {
            // An is_top of 0 hides the pin tag, and any other value shows it, so each bind sets
            // the tag's visibility one way or the other.
            holder.itemView.findViewById<TextView>(R.id.item_circle_top_tag_tv).setVisibility(
                View.GONE
            )
        } else {
            holder.itemView.findViewById<TextView>(R.id.item_circle_top_tag_tv).setVisibility(
                View.VISIBLE
            )
        }

        //设置笔记类型
        when (rowBean.getType()) {
            "TEXT" -> {}
            "LINK" -> {
                // LINK posts show the link panel with the content's cover image and its profile
                // text.
                holder.itemView.findViewById<LinearLayout>(R.id.item_circle_link_fl)
                    .setVisibility(View.VISIBLE)
                val cover_url = rowBean.getContent().cover_url
                ImageLoader.loadImage(
                    cover_url,
                    holder.itemView.findViewById<ImageView?>(R.id.item_circle_link_img)
                )
                val profile = rowBean.getContent().profile
                holder.itemView.findViewById<TextView>(R.id.item_circle_link_tv).setText(profile)
            }

            "IMAGE" -> {
                // IMAGE posts show the picture grid and give it the content's image list.
                holder.itemView.findViewById<CircleImageLayout>(R.id.item_circle_picture_cil)
                    .setVisibility(View.VISIBLE)
                holder.itemView.findViewById<CircleImageLayout>(R.id.item_circle_picture_cil)
                    .setImageUrls(
                        rowBean.getContent().images
                    )
                holder.itemView.findViewById<CircleImageLayout>(R.id.item_circle_picture_cil)
                    .setOnClickImgLitener(object : CircleImageLayout.OnImageClickListener {
                        // The view, index and URL list come from the grid; the row's bean is added
                        // so the receiver knows which post was tapped.
                        override fun onItemClick(view: View?, position: Int, imageUrls: MutableList<String?>?) {
                            if (listener != null) {
                                listener?.onImageClick(rowBean, view, position, imageUrls)
                            }
                        }
                    })
            }

            "VIDEO" -> {
                // VIDEO posts show the video panel and load the content's cover_url into its
                // image, the same field the LINK branch uses.
                holder.itemView.findViewById<FrameLayout>(R.id.item_circle_video_fl)
                    .setVisibility(View.VISIBLE)
                val video_cover_url = rowBean.getContent().cover_url
                ImageLoader.loadImage(
                    video_cover_url,
                    holder.itemView.findViewById<ImageView?>(R.id.item_circle_video_img)
                )
            }
        }

        //设置评论数
        holder.itemView.findViewById<TextDrawable>(R.id.item_circle_comment_td)
            .setText("评论 " + rowBean.comment_count)

        //设置点赞数
        holder.itemView.findViewById<TextDrawable>(R.id.item_circle_like_td)
            .setText("点赞 " + rowBean.praise_count)
        //设置是否点赞
        if (rowBean.is_praise == 0) {
            // An is_praise of 0 shows the gray like icon, and any other value shows the filled
            // one.
            holder.itemView.findViewById<TextDrawable>(R.id.item_circle_like_td)
                .setDrawableLeft(R.mipmap.like_gray)
        } else {
            holder.itemView.findViewById<TextDrawable>(R.id.item_circle_like_td)
                .setDrawableLeft(R.mipmap.like)
            holder.itemView.findViewById<FrameLayout>(R.id.item_circle_like_fl).setClickable(false)
        }
    }

    /**
     * Callback for picture taps in IMAGE posts, set through the listener field.
     */
    interface ImageClickListener {
        fun onImageClick(rowBean: RowsBean?, itemView: View?, position: Int, images: MutableList<String?>?)
    }
}
