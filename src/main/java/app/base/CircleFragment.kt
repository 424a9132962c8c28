/*
 * Drives a community feed screen: a paged list of posts sits under a header that shows the user's
 * avatar, nickname and a grid of function links, with pull-to-refresh and load-more. The load
 * callbacks use adapters that initView creates. initData then draws the cached avatar and starts
 * loading the unread count, user info, functions and the first page of posts; the network
 * callbacks fill the shared funList and postList and redraw. Clicks inside a post open image,
 * video or detail screens, share it, or like it, and prepareShareInfo first writes the share
 * fields onto the application object for the next screen or popup to read. A new avatar comes back
 * through the host activity's result listener, is uploaded, and its URL is then saved to the
 * profile.
 */
package app.base

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlano.icu.ICUApplication
import com.lanlano.icu.R
import com.lanlano.icu.avtivity.BannerWebViewActivity
import com.lanlano.icu.avtivity.CircleDetailActivity
import com.lanlano.icu.avtivity.HomePageActivity
import com.lanlano.icu.avtivity.MessageCenterActivity
import com.lanlano.icu.avtivity.VideoPlayActivity
import com.lanlano.icu.avtivity.WatchImageActivity
import com.lanlano.icu.bean.CircleUserInfoBean
import com.lanlano.icu.bean.FunListBean
import com.lanlano.icu.bean.HttpResultBean
import com.lanlano.icu.bean.ObjectBean
import com.lanlano.icu.bean.PostListBean
import com.lanlano.icu.bean.PostPraiseBean
import com.lanlano.icu.http.base.BaseHttpRequst
import com.lanlano.icu.http.base.BaseResponseStatus
import com.lanlano.icu.http.base.HttpRequest
import com.lanlano.icu.http.base.HttpSimpleCallback
import com.lanlano.icu.view.ChangePhotoWindow
import com.lanlano.icu.view.CircleImageLayout
import com.lanlano.icu.view.WXSharePopWindow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.adapter.CircleAdapter
import app.adapter.CircleFunctionAdapter
import app.dialog.NicknameDialog
import app.network.ApiCallback
import app.network.ApiService
import app.ui.recycler.BaseRecyclerAdapter
import app.ui.recycler.OnHeadAndFootClickListener
import app.util.CommonUtils
import app.util.ImageLoader
import app.util.PrefsHelper
import app.util.StringUtils
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * 社区消息
 */
class CircleFragment : BaseFragment(), BaseRecyclerAdapter.OnItemClickForDataListener<PostListBean.RowsBean>,
    View.OnClickListener, OnHeadAndFootClickListener {

    /**
     * Zero-based page index for the next loadPosts request. When it is 0 the arriving page
     * replaces the list instead of being appended, and each non-empty page advances it by one.
     */
    var pageNo: Int = 0
    /**
     * Rows asked for per page. A page with no rows leaves pageNo unchanged.
     */
    var pageSize: Int = 20

    /**
     * Set only in initView. It is declared with the generic adapter type but cast to CircleAdapter
     * there to attach the image listener, so it must stay a CircleAdapter.
     */
    lateinit var postAdapter: BaseRecyclerAdapter<PostListBean.RowsBean>
    lateinit var funAdapter: CircleFunctionAdapter
    /**
     * Null until initView adds the header. Every header lookup goes through ?. so an update made
     * while it is null does nothing.
     */
    var headerView: View? = null
    /**
     * funList and postList are handed to the adapters by reference. Callbacks change them in place
     * and then notify, so they are never reassigned.
     */
    val funList = mutableListOf<FunListBean.RowsBean>()
    val postList = mutableListOf<PostListBean.RowsBean>()
    private val defaultShareTitle = "来自云ICU社区"
    /**
     * Last avatar URL drawn. loadUserInfo compares the server value with it and reloads the image
     * only when they differ.
     */
    var avatar: String = ""

    override fun getLayoutId(): Int {
        return R.layout.circle_fragment_layout
    }

    /**
     * Saves an uploaded avatar URL to the profile. Only on success is the URL cached in
     * preferences and drawn into the header. It hides the loading indicator that the upload step
     * showed.
     */
    fun updateAvatar(avatarUrl: String) {
        val params = HashMap<String, Any>()
        params["avatar"] = avatarUrl
        HttpRequest.updateCircleUserInfo(params, object : HttpSimpleCallback<ObjectBean>() {
            override fun onGetResult(status: BaseResponseStatus, bean: ObjectBean?) {
                hideLoading()
                if (status.isSuccess()) {
                    showToastResource(R.string.tips_save_success)
                    PrefsHelper.setAvatar(avatarUrl)
                    headerView?.let {
                        val avatar = it.findViewById<ImageView>(R.id.circle_photo_img)
                        ImageLoader.loadImageCached(avatarUrl, avatar)
                    }
                }
            }
        })
    }

    /**
     * Runs at start and on every pull-to-refresh; the refresh handler resets pageNo to 0 first, so
     * loadPosts here reloads the first page. The cached avatar is drawn at once, before
     * loadUserInfo may replace it.
     */
    override fun initData() {
        ImageLoader.loadImageSized(
            PrefsHelper.getAvatar(),
            headerView?.findViewById<ImageView>(R.id.circle_photo_img),
            R.drawable.avatar_default
        )
        // Seeded from preferences so that loadUserInfo redraws only when the server reports a
        // different URL.
        avatar = PrefsHelper.getAvatar()
        refreshUnreadCount()
        loadUserInfo()
        loadFunctions()
        loadPosts()
    }

    fun appendUserParams(url: String, contentId: Long): String {
        var url = url
        if (StringUtils.isNotBlank(url)) {
            // Chooses the joiner: a URL with no '?' gets '?', one already ending in '?' or '&'
            // gets nothing, and any other URL gets '&'.
            if (!url.contains("?")) {
                url += "?"
            } else if (!url.endsWith("?") && !url.endsWith("&")) {
                url += "&"
            }
            // The login token goes only to this app's own server, never to a link's outside site.
            val ownHost = Uri.parse(url).host == Uri.parse(BaseHttpRequst.baseUrl).host
            url += "content_id=$contentId" + (if (ownHost) "&token=" + PrefsHelper.getToken() else "") + "&memberId=" + PrefsHelper.getUserId()
        }
        return url
    }

    /**
     * Uses the same query joining as appendUserParams but adds only content_id and memberId, never
     * the token, because the result is stored as the share URL.
     */
    private fun appendShareParams(url: String, contentId: Long): String {
        var url = url
        if (StringUtils.isNotBlank(url)) {
            if (!url.contains("?")) {
                url += "?"
            } else if (!url.endsWith("?") && !url.endsWith("&")) {
                url += "&"
            }
            url += "content_id=$contentId&memberId=" + PrefsHelper.getUserId()
        }
        return url
    }

    /**
     * The load methods' callbacks use postAdapter and funAdapter, which are lateinit and set only
     * here, so this method must have run before any of those replies arrive.
     */
    override fun initView() {
        // 初始化帖子列表适配器
        val ints = mutableListOf<Int>()
        // Clicks on these child views reach onItemChildClick instead of the plain item click.
        ints.add(R.id.item_circle_picture_cil)
        ints.add(R.id.item_circle_video_img)
        ints.add(R.id.item_circle_share_fl)
        ints.add(R.id.item_circle_comment_fl)
        ints.add(R.id.item_circle_like_fl)
        ints.add(R.id.item_circle_content_tv)
        ints.add(R.id.item_circle_link_fl)
        postAdapter = CircleAdapter(activity!!).setData(postList).setLayoutId(R.layout.circle_list_item).setChildClickIds(ints)

        // 初始化头部视图
        val headers = mutableListOf<Int>()
        headers.add(R.id.circle_photo_img)
        headers.add(R.id.circle_user_name_tv)
        // Only the avatar and the nickname in the header report clicks, and they go to
        // onHeadAndFootClick.
        headerView = postAdapter.addHeaderView(R.layout.circle_header_layout, headers)
        postAdapter.setOnHeadAndFootClickListener(this)

        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.circle_msg_rv).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.circle_msg_rv).adapter = postAdapter
        postAdapter.setOnItemClickForDataListener(this)
        (postAdapter as CircleAdapter).listener = object : CircleAdapter.ImageClickListener {
            override fun onImageClick(rowBean: PostListBean.RowsBean?, view: View?, pos: Int, urls: MutableList<String?>?) {
                val intent = Intent(activity, WatchImageActivity::class.java)
                // Passes every image URL of the post plus the tapped index, so the viewer can open
                // at that image.
                intent.putStringArrayListExtra("imageUrls", urls as ArrayList<String>?)
                intent.putExtra("postion", pos)
                val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity!!,
                    this@CircleFragment.view!!,
                    "WatchImageActivity"
                )
                startActivity(intent, activityOptionsCompat.toBundle())
                // The content click is reported with the post id after the viewer has been
                // started.
                CommonUtils.reportContentClick(rowBean!!.id, "CONTENT")
            }
        }

        funAdapter = CircleFunctionAdapter(activity!!, funList)
        // Function entries are laid out four to a row inside the header.
        val gridLayoutManager = GridLayoutManager(activity, 4)
        headerView?.findViewById<RecyclerView>(R.id.circle_function_model_rv)?.layoutManager = gridLayoutManager
        headerView?.findViewById<RecyclerView>(R.id.circle_function_model_rv)?.adapter = funAdapter
        funAdapter.setOnItemClickListener(object : CircleFunctionAdapter.OnFunItemClickListener {
            override fun onItemClick(view: View?, pos: Int, rowBean: FunListBean.RowsBean) {
                val link = rowBean.link
                // Appends memberId with '?' or '&', depending on whether the link already contains
                // '?'. Example: "x?a=1" becomes "x?a=1&memberId=5", and "x" becomes
                // "x?memberId=5".
                val newUrl = if (link.contains("?")) {
                    rowBean.link + "&memberId=" + PrefsHelper.getUserId()
                } else {
                    rowBean.link + "?memberId=" + PrefsHelper.getUserId()
                }
                val intent = Intent(activity, BannerWebViewActivity::class.java)
                intent.putExtra("url", newUrl)
                startActivity(intent)
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.circle_msg_smartrefreshlayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more asks for pageNo as it stands, which the last non-empty page has already
            // advanced.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPosts()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // With pageNo reset to 0, loadPosts clears postList when the first page arrives,
                // and initData also reloads the header data.
                pageNo = 0
                initData()
            }
        })

        requireView().findViewById<ImageView>(R.id.circle_msg_img).setOnClickListener(this)
        (activity as HomePageActivity?)?.let {
            it.setActivityResultListener(object : HomePageActivity.ActivityResultListener {

                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // Request code 1 with data is treated as the image-picker result; any other
                    // result is ignored here.
                    if (requestCode == 1 && data != null) {
                        val tempFile =
                            File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg")
                        if (!tempFile.parentFile.exists()) {
                            tempFile.parentFile.mkdirs()
                        }
                        val selectFiles = data.getStringArrayListExtra("select_result")
                        if (selectFiles == null) {
                            showToastResource(R.string.tips_error_image)
                            return
                        }

                        // Only the first selected path is uploaded.
                        val photoPath = selectFiles[0]
                        if (StringUtils.isBlank(photoPath)) {
                            showToastResource(R.string.tips_error_image)
                            return
                        }
                        showLoading()
                        //图片上传
                        ApiService.uploadFile(photoPath, object : ApiCallback() {
                            override fun onResult(what: Int, httpResult: HttpResultBean) {
                                if (what == 200) {
                                    try {
                                        // The response data is read as a map, and its "url" entry
                                        // becomes the new avatar. A missing entry skips the
                                        // profile update, and an exception from the cast is caught
                                        // and printed.
                                        val result = httpResult.data as Map<String?, String?>?
                                        val avatarUrl = result!!["url"]
                                        avatarUrl?.let { it1 -> updateAvatar(it1) }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    hideLoading()
                                    showToastResource(R.string.tips_error_image_upload)
                                }
                                // Hides the loading indicator on both branches, including after
                                // updateAvatar has started its own request.
                                hideLoading()
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * The avatar opens the photo-change popup at the bottom of the root layout, and the nickname
     * opens a cancellable nickname dialog.
     */
    override fun onHeadAndFootClick(view: View?) {
        when (view?.id) {
            R.id.circle_photo_img -> {
                //更换图片弹框
                val changePhotoWindow = ChangePhotoWindow(activity)
                changePhotoWindow.showAtLocation(
                    requireView().findViewById<LinearLayout>(R.id.circle_root_llt),
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    0
                )
            }
            R.id.circle_user_name_tv -> {
                showNickNameDialog(true)
            }
        }

    }

    /**
     * With canCancel false the dialog can't be closed by back or by an outside touch; loadUserInfo
     * uses this when the profile has no nickname. On save the dialog closes whatever the result,
     * and only a success stores the name and updates the header.
     */
    fun showNickNameDialog(canCancel: Boolean) {
        val nicknameDialog = NicknameDialog(activity!!)
        if (!canCancel) {
            nicknameDialog.setCanceledOnTouchOutside(false)
            nicknameDialog.setCancelable(false)
        }
        nicknameDialog.setListener(object : NicknameDialog.NicknameListener {
            override fun onSave(nickname: String) {
                showLoading()
                val params = HashMap<String, Any>()
                params["nick_name"] = nickname
                HttpRequest.updateCircleUserInfo(params, object : HttpSimpleCallback<ObjectBean>() {
                    override fun onGetResult(status: BaseResponseStatus, bean: ObjectBean?) {
                        hideLoading()
                        nicknameDialog.dismiss()
                        if (status.isSuccess()) {
                            showToastResource(R.string.tips_save_success)
                            PrefsHelper.setNickname(nickname)
                            headerView?.let {
                                val name = it.findViewById<TextView>(R.id.circle_user_name_tv)
                                name?.text = nickname
                            }
                        } else {
                            showToast(status.getMessage())
                        }
                    }
                })
            }

        })


    }

    /*获取用户信息*/
    fun loadUserInfo() {
        // A non-blank nickname updates the header and preferences, then the avatar if it differs
        // from the cached one. A blank nickname opens the non-cancellable dialog instead and
        // leaves the avatar as it is. A failure or a null bean changes nothing.
        HttpRequest.getCircleUserInfo(object : HttpSimpleCallback<CircleUserInfoBean>() {
            override fun onGetResult(status: BaseResponseStatus, bean: CircleUserInfoBean?) {
                if (status.isSuccess() && bean != null) {
                    if (StringUtils.isNotBlank(bean.nick_name)) {
                        //更新昵称
                        headerView?.let {
                            val name = it.findViewById<TextView>(R.id.circle_user_name_tv)
                            name?.text = bean.nick_name
                        }
                        PrefsHelper.setNickname(bean.nick_name)
                        //更新头像
                        bean.avatar?.let {
                            if (it != avatar) {
                                avatar = it
                                val img = headerView?.findViewById<ImageView>(R.id.circle_photo_img)
                                ImageLoader.loadImageCached(avatar, img)
                                PrefsHelper.setAvatar(it)
                            }
                        }
                    } else {
                        showNickNameDialog(false)
                    }
                }
            }
        })
    }

    /**
     * Fetches up to 40 function entries in one page. The list is cleared and the section hidden
     * first, so a failure or an empty result leaves it hidden; only a count above zero shows it
     * again.
     */
    fun loadFunctions() {
        val params = HashMap<String, Any>()
        params["page_no"] = 0
        params["page_size"] = 40
        HttpRequest.funcList(params, object : HttpSimpleCallback<FunListBean>() {
            override fun onGetResult(status: BaseResponseStatus, bean: FunListBean?) {
                funList.clear()
                headerView?.findViewById<FrameLayout>(R.id.circle_function_model_fl)?.visibility = View.GONE
                if (status.isSuccess() && bean != null) {
                    if (bean.count > 0) {
                        headerView?.findViewById<FrameLayout>(R.id.circle_function_model_fl)?.visibility = View.VISIBLE
                        funList.addAll(bean.rows)
                    }
                }
                funAdapter.notifyDataSetChanged()
            }
        })

    }


    /**
     * The message center is started with request code 2, and any result refreshes the unread
     * badge.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshUnreadCount()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.circle_msg_img -> {
                val intent = Intent(activity, MessageCenterActivity::class.java)
                startActivityForResult(intent, 2)
            }
        }
    }

    /**
     * Showing the fragment again refreshes the badge and the profile, but not the posts.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshUnreadCount()
            loadUserInfo()
        }
    }

    /**
     * Shows the badge dot when one or more messages are unread and hides it at zero. A failed
     * request leaves the badge as it was.
     */
    fun refreshUnreadCount() {
        HttpRequest.msgUnReadCount(object : HttpSimpleCallback<ObjectBean>() {
            override fun onGetResult(status: BaseResponseStatus, bean: ObjectBean?) {
                if (status.isSuccess() && bean != null) {
                    if (bean.unReadCount > 0) {
                        view?.findViewById<View>(R.id.circle_msg_img_tag)?.visibility = View.VISIBLE
                    } else {
                        view?.findViewById<View>(R.id.circle_msg_img_tag)?.visibility = View.GONE
                    }
                }
            }

        })
    }

    /**
     * Example: after a refresh pageNo is 0, so a 20-row reply clears the list, fills it and sets
     * pageNo to 1, and the next load-more asks for page 1. An empty page leaves both pageNo and
     * the list unchanged.
     */
    fun loadPosts() {
        val params = HashMap<String, Any>()
        params["page_no"] = pageNo
        params["page_size"] = pageSize
        HttpRequest.postList(params, object : HttpSimpleCallback<PostListBean>() {
            override fun onGetResult(status: BaseResponseStatus, bean: PostListBean?) {
                // The reply may arrive after the view is gone, and returning here keeps
                // requireView from throwing.
                if (view == null) return
                // Both indicators are stopped on every reply, because either a refresh or a
                // load-more may have started this request.
                requireView().findViewById<SmartRefreshLayout>(R.id.circle_msg_smartrefreshlayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.circle_msg_smartrefreshlayout).finishLoadMore()
                if (status.isSuccess() && bean != null) {
                    if (pageNo == 0) {
                        postList.clear()
                    }
                    val list = bean.rows
                    if (list?.size!! > 0) {
                        pageNo = pageNo + 1
                        postList.addAll(list)
                        postAdapter.setData(postList)
                    }
                }
            }
        })

    }

    override fun onItemChildClick(view: View?, position: Int, data: PostListBean.RowsBean) {
        when (view?.id) {
            R.id.item_circle_video_img -> if ("VIDEO" == data.type && view!!.id == R.id.item_circle_video_img) {
                // The thumbnail's bitmap is stored in the companion sharedBitmap before the player
                // opens with the post as an extra.
                val drawable = (view as ImageView).drawable
                sharedBitmap = (drawable as BitmapDrawable).bitmap
                val intent = Intent(activity, VideoPlayActivity::class.java)
                intent.putExtra("rowBean", data)
                val activityOptionsCompat =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!, view, "VideoPlayActivity")
                startActivity(intent, activityOptionsCompat.toBundle())
                CommonUtils.reportContentClick(data.id, "CONTENT")
            }
            // The link area opens the detail page only for LINK posts, while the content text
            // opens it for a post of any type.
            R.id.item_circle_link_fl -> if ("LINK" == data.type) {
                openDetail(view, data)
            }
            R.id.item_circle_content_tv -> openDetail(view, data)
            R.id.item_circle_comment_fl -> {
                // Opens the detail page with the post's detail_link and the post itself, after the
                // share fields have been filled.
                prepareShareInfo(view, data)
                val intent = Intent(activity, CircleDetailActivity::class.java)
                intent.putExtra("url", appendUserParams(data.detail_link, data.id))
                intent.putExtra("rowBean", data)
                startActivity(intent)
            }
            R.id.item_circle_share_fl -> {
                // The popup receives the share fields that prepareShareInfo has just written onto
                // the application object.
                prepareShareInfo(view, data)
                val popWindow = WXSharePopWindow(
                    activity,
                    "POSTED",
                    ICUApplication.shareUrl,
                    ICUApplication.shareTitle,
                    ICUApplication.shareDescription,
                    ICUApplication.shareBitmap
                )
                popWindow.showAtLocation(
                    requireView().findViewById<SmartRefreshLayout>(R.id.circle_msg_smartrefreshlayout),
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    0
                )
            }
            R.id.item_circle_like_fl -> {
                // Liking works one way only: a request is sent only while is_praise is 0.
                if (data.is_praise == 0) {
                    //点赞
                    praisePost(data, position)
                }
            }
        }
    }

    /**
     * Stores the share info, opens the post's content link with the user parameters added, then
     * reports the click.
     */
    fun openDetail(view: View?, bean: PostListBean.RowsBean) {
        prepareShareInfo(view, bean)
        val intent = Intent(activity, CircleDetailActivity::class.java)
        intent.putExtra("url", appendUserParams(bean.content!!.link, bean.id!!))
        startActivity(intent)
        CommonUtils.reportContentClick(bean.id, "CONTENT")
    }

    /**
     * For IMAGE, LINK and VIDEO posts the preview bitmap comes from the drawable in the clicked
     * row, found two parents above the clicked view. TEXT uses its text as the title and has no
     * bitmap, and any other type leaves an empty title. The description is always
     * defaultShareTitle.
     */
    fun prepareShareInfo(view: View?, bean: PostListBean.RowsBean) {
        var title = ""
        var avatarBitmap: Bitmap? = null
        when (bean.type) {
            "IMAGE" -> {
                val layout = (view!!.parent.parent as LinearLayout).findViewById<CircleImageLayout>(R.id.item_circle_picture_cil)
                val imageView = layout.firstImageView
                val drawable = imageView.drawable as BitmapDrawable
                avatarBitmap = drawable.bitmap
                title = bean.content!!.title
            }
            "LINK" -> {
                val image = (view!!.parent.parent as LinearLayout).findViewById<ImageView>(R.id.item_circle_link_img)
                val drawable = image.drawable as BitmapDrawable
                avatarBitmap = drawable.bitmap
                title = bean.content!!.title
            }
            "VIDEO" -> {
                val image = (view!!.parent.parent as LinearLayout).findViewById<ImageView>(R.id.item_circle_video_img)
                val drawable = image.drawable as BitmapDrawable
                avatarBitmap = drawable.bitmap
                title = bean.content!!.title
            }
            "TEXT" -> {
                title = bean.content!!.value
            }
        }
        // The share URL is built with appendShareParams, so it carries no token.
        ICUApplication.shareUrl = appendShareParams(bean.detail_link!!, bean.id!!)
        ICUApplication.shareTitle = title
        ICUApplication.shareDescription = defaultShareTitle
        ICUApplication.shareBitmap = avatarBitmap
    }

    /**
     * Lets only one like request be in flight at a time. It is cleared when the reply arrives,
     * whether it succeeded or failed.
     */
    var praiseInProgress = false

    /*点赞*/
    fun praisePost(bean: PostListBean.RowsBean, position: Int) {
        if (praiseInProgress) {
            return
        }
        praiseInProgress = true
        HttpRequest.postPraiseAdd(bean.id, object : HttpSimpleCallback<PostPraiseBean>() {
            override fun onGetResult(status: BaseResponseStatus, bean: PostPraiseBean?) {
                praiseInProgress = false
                if (status.isSuccess()) {
                    // The row is updated locally: is_praise becomes 1 and praise_count rises by
                    // one, for example from 4 to 5, without reloading the page.
                    postList[position].is_praise = 1
                    postList[position].praise_count = postList[position].praise_count + 1
                    postAdapter.notifyDataSetChanged()
                }
            }

        })


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Holds the bitmap of the last tapped video thumbnail, set in onItemChildClick.
         */
        var sharedBitmap: Bitmap? = null
    }
}
