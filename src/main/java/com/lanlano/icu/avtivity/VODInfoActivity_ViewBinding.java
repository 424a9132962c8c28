/*
 * Wires a VODInfoActivity to its layout. The constructor looks up each required view under the
 * given root, casts it to the widget type the activity expects and stores it on the activity. It
 * also attaches debounced click listeners, and every one of them forwards to the activity's single
 * onViewClicked(View). Views with a listener are also kept in this object's own fields so unbind
 * can detach them later. unbind undoes both steps and may run only once; until then the binding
 * holds the activity in target.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanlano.icu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class VODInfoActivity_ViewBinding implements Unbinder {
    /**
     * unbind reads this field to detect a repeated call, then sets it to null. The click listeners
     * never read it: they capture the constructor parameter. Clearing this field alone therefore
     * would not stop clicks from reaching the activity.
     */
    public VODInfoActivity target;

    /**
     * Raw references to the ten views that get both an activity field and a click listener. They
     * are kept only so unbind can remove each listener, and the constructor copies them from
     * locals of the same name.
     */
    public View backLltView;
    public View courseSubscriptionView;
    public View introduceView;
    public View categoriesView;
    public View commentView;
    public View dynamicView;
    public View goCommentView;

    public View likeView;
    public View collectView;
    public View shareView;
    /**
     * These two views carry a click listener but have no matching field on the activity. Their ids
     * are vod_info_checkinfo_tv and vod_info_expert_introduce_img.
     */
    public View vodInfoFirstActionView;
    public View vodInfoSecondActionView;

    /**
     * source must contain every id used below. If an id is missing, or a view has another type,
     * findRequiredView or castView throws IllegalStateException with the quoted description in its
     * message. A layout change that removes or retypes a view therefore fails here at bind time,
     * not later as a null field.
     */
    public VODInfoActivity_ViewBinding(VODInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call. It is used for every
        // view that needs no listener.
        target.vodInfoCoverImg = Utils.findRequiredViewAsType(source, R.id.vod_info_cover_img, "field 'vodInfoCoverImg'", ImageView.class);
        target.vodInfoPlayImg = Utils.findRequiredViewAsType(source, R.id.vod_info_play_img, "field 'vodInfoPlayImg'", ImageView.class);
        target.vodInfoCoverFl = Utils.findRequiredViewAsType(source, R.id.vod_info_cover_fl, "field 'vodInfoCoverFl'", FrameLayout.class);
        target.vodInfoVideoFl = Utils.findRequiredViewAsType(source, R.id.vod_info_video_fl, "field 'vodInfoVideoFl'", FrameLayout.class);
        // The player is bound like any other view, so the layout element must be a SuperPlayerView
        // or a subclass of it, or the cast fails.
        target.vodInfoSpv = Utils.findRequiredViewAsType(source, R.id.vod_info_spv, "field 'vodInfoSpv'", SuperPlayerView.class);
        // Views that also get a listener take two steps. findRequiredView keeps the raw View for
        // the listener and for unbind, then castView produces the typed reference stored on the
        // activity. Both refer to the same object.
        View backLltView = Utils.findRequiredView(source, R.id.vod_info_back_llt, "field 'vodInfoBackLlt' and method 'onViewClicked'");
        target.vodInfoBackLlt = Utils.castView(backLltView, R.id.vod_info_back_llt, "field 'vodInfoBackLlt'", LinearLayout.class);
        // The local shadows the field of the same name, so this copy is needed. Without it unbind
        // would read a null field and throw NullPointerException when removing the listener.
        this.backLltView = backLltView;
        // DebouncingOnClickListener ignores further clicks that arrive before its re-enable post
        // runs on the main thread, so a quick double tap calls onViewClicked once.
        backLltView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same method. The View
                // argument, through its id, is the only thing that tells the clicks apart.
                target.onViewClicked(v);
            }
        });
        target.vodInfoTitleTv = Utils.findRequiredViewAsType(source, R.id.vod_info_title_tv, "field 'vodInfoTitleTv'", TextView.class);
        target.vodInfoCourseCounTv = Utils.findRequiredViewAsType(source, R.id.vod_info_course_coun_tv, "field 'vodInfoCourseCounTv'", TextView.class);

        target.vodInfoCourseTimeTv = Utils.findRequiredViewAsType(source, R.id.vod_info_course_time_tv, "field 'vodInfoCourseTimeTv'", TextView.class);
        View courseSubscriptionView = Utils.findRequiredView(source, R.id.vod_info_course_subscription, "field 'vodInfoCourseSubscription' and method 'onViewClicked'");
        // Here the typed reference is a Button, so the layout element must be a Button or a
        // subclass, otherwise castView throws.
        target.vodInfoCourseSubscription = Utils.castView(courseSubscriptionView, R.id.vod_info_course_subscription, "field 'vodInfoCourseSubscription'", Button.class);
        this.courseSubscriptionView = courseSubscriptionView;
        courseSubscriptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vodInfoToolsbar = Utils.findRequiredViewAsType(source, R.id.vod_info_toolsbar, "field 'vodInfoToolsbar'", LinearLayout.class);
        // The introduce, categories, comment and dynamic text views each get a listener. The
        // lists, refresh layouts and web view next to them are bound further down without one.
        View introduceView = Utils.findRequiredView(source, R.id.vod_info_introduce_tv, "field 'vodInfoIntroduceTv' and method 'onViewClicked'");
        target.vodInfoIntroduceTv = Utils.castView(introduceView, R.id.vod_info_introduce_tv, "field 'vodInfoIntroduceTv'", TextView.class);
        this.introduceView = introduceView;
        introduceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View categoriesView = Utils.findRequiredView(source, R.id.vod_info_categories_tv, "field 'vodInfoCategoriesTv' and method 'onViewClicked'");
        target.vodInfoCategoriesTv = Utils.castView(categoriesView, R.id.vod_info_categories_tv, "field 'vodInfoCategoriesTv'", TextView.class);
        this.categoriesView = categoriesView;
        categoriesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        View commentView = Utils.findRequiredView(source, R.id.vod_info_comment_tv, "field 'vodInfoCommentTv' and method 'onViewClicked'");
        target.vodInfoCommentTv = Utils.castView(commentView, R.id.vod_info_comment_tv, "field 'vodInfoCommentTv'", TextView.class);
        this.commentView = commentView;
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View dynamicView = Utils.findRequiredView(source, R.id.vod_info_dynamic_tv, "field 'vodInfoDynamicTv' and method 'onViewClicked'");
        target.vodInfoDynamicTv = Utils.castView(dynamicView, R.id.vod_info_dynamic_tv, "field 'vodInfoDynamicTv'", TextView.class);
        this.dynamicView = dynamicView;
        dynamicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These containers are stored with no listener or adapter attached. Nothing in this class
        // links a text view above to any of them.
        target.vodInfoDynamicRv = Utils.findRequiredViewAsType(source, R.id.vod_info_dynamic_rv, "field 'vodInfoDynamicRv'", RecyclerView.class);
        target.vodInfoAppbarlayout = Utils.findRequiredViewAsType(source, R.id.vod_info_appbarlayout, "field 'vodInfoAppbarlayout'", AppBarLayout.class);
        target.vodInfoIntroduceWb = Utils.findRequiredViewAsType(source, R.id.vod_info_introduce_wb, "field 'vodInfoIntroduceWb'", WebView.class);
        target.vodInfoCategoriesRv = Utils.findRequiredViewAsType(source, R.id.vod_info_categories_rv, "field 'vodInfoCategoriesRv'", RecyclerView.class);
        // Only the SmartRefreshLayout reference is stored. No refresh or load-more callback is set
        // here.
        target.vodInfoCategoriesSmartrefresh = Utils.findRequiredViewAsType(source, R.id.vod_info_categories_smartrefresh, "field 'vodInfoCategoriesSmartrefresh'", SmartRefreshLayout.class);
        target.vodInfoCommentRv = Utils.findRequiredViewAsType(source, R.id.vod_info_comment_rv, "field 'vodInfoCommentRv'", RecyclerView.class);
        target.vodInfoCommentSmartrefresh = Utils.findRequiredViewAsType(source, R.id.vod_info_comment_smartrefresh, "field 'vodInfoCommentSmartrefresh'", SmartRefreshLayout.class);
        View goCommentView = Utils.findRequiredView(source, R.id.vod_info_go_comment_tv, "field 'vodInfoGoCommentTv' and method 'onViewClicked'");
        target.vodInfoGoCommentTv = Utils.castView(goCommentView, R.id.vod_info_go_comment_tv, "field 'vodInfoGoCommentTv'", TextView.class);
        this.goCommentView = goCommentView;
        goCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The like count text is bound without a listener, while the like image bound next gets
        // one.
        target.vodInfoLikeCountTv = Utils.findRequiredViewAsType(source, R.id.vod_info_like_count_tv, "field 'vodInfoLikeCountTv'", TextView.class);
        View likeView = Utils.findRequiredView(source, R.id.vod_info_like_img, "field 'vodInfoLikeImg' and method 'onViewClicked'");
        target.vodInfoLikeImg = Utils.castView(likeView, R.id.vod_info_like_img, "field 'vodInfoLikeImg'", ImageView.class);
        this.likeView = likeView;
        likeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View collectView = Utils.findRequiredView(source, R.id.vod_info_collect_img, "field 'vodInfoCollectImg' and method 'onViewClicked'");
        target.vodInfoCollectImg = Utils.castView(collectView, R.id.vod_info_collect_img, "field 'vodInfoCollectImg'", ImageView.class);
        this.collectView = collectView;
        collectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View shareView = Utils.findRequiredView(source, R.id.vod_info_share_img, "field 'vodInfoShareImg' and method 'onViewClicked'");
        target.vodInfoShareImg = Utils.castView(shareView, R.id.vod_info_share_img, "field 'vodInfoShareImg'", ImageView.class);
        this.shareView = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These remaining views are display only. The assignments write the activity's fields
        // directly, so renaming one there, such as vodInfoExpertIntroduce_tv, breaks compilation
        // of this class.
        target.vodInfoBottomLlt = Utils.findRequiredViewAsType(source, R.id.vod_info_bottom_llt, "field 'vodInfoBottomLlt'", LinearLayout.class);
        target.vodInfoExpertLlt = Utils.findRequiredViewAsType(source, R.id.vod_info_expert_llt, "field 'vodInfoExpertLlt'", LinearLayout.class);
        target.vodInfoExpertIntroduceLlt = Utils.findRequiredViewAsType(source, R.id.vod_info_expert_introduce_llt, "field 'vodInfoExpertIntroduceLlt'", LinearLayout.class);
        target.vodInfoPhotoImg = Utils.findRequiredViewAsType(source, R.id.vod_info_photo_img, "field 'vodInfoPhotoImg'", ImageView.class);
        target.vodInfoDoctornameTv = Utils.findRequiredViewAsType(source, R.id.vod_info_doctorname_tv, "field 'vodInfoDoctornameTv'", TextView.class);
        target.vodInfoHospitalnameTv = Utils.findRequiredViewAsType(source, R.id.vod_info_hospitalname_tv, "field 'vodInfoHospitalnameTv'", TextView.class);
        target.vodInfoExpertIntroduce_tv = Utils.findRequiredViewAsType(source, R.id.vod_info_expert_introduce_tv, "field 'vodInfoExpertIntroduce_tv'", TextView.class);
        target.vodInfoNestedScrollView = Utils.findRequiredViewAsType(source, R.id.vod_info_nested_scroll_view, "field 'vodInfoNestedScrollView'", NestedScrollView.class);
        target.vodInfoVideoRoot_Rl = Utils.findRequiredViewAsType(source, R.id.vod_info_video_root_rl, "field 'vodInfoVideoRoot_Rl'", RelativeLayout.class);

        // Only findRequiredView is used because the activity keeps no field for this view. The
        // reference is stored here solely so unbind can detach the listener.
        vodInfoFirstActionView = Utils.findRequiredView(source, R.id.vod_info_checkinfo_tv, "method 'onViewClicked'");
        vodInfoFirstActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as above: a listener-only view whose reference is kept just for unbind.
        vodInfoSecondActionView = Utils.findRequiredView(source, R.id.vod_info_expert_introduce_img, "method 'onViewClicked'");
        vodInfoSecondActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the nulling below can still
        // reach the activity.
        VODInfoActivity target = this.target;
        // After the first call target is null, so a second call throws and each binding can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 36 activity fields set in the constructor are cleared, and the activity no longer
        // references the view tree. Any activity code that touches these fields afterwards reads
        // null.
        target.vodInfoCoverImg = null;
        target.vodInfoPlayImg = null;
        target.vodInfoCoverFl = null;
        target.vodInfoVideoFl = null;
        target.vodInfoSpv = null;
        target.vodInfoBackLlt = null;
        target.vodInfoTitleTv = null;
        target.vodInfoCourseCounTv = null;

        target.vodInfoCourseTimeTv = null;
        target.vodInfoCourseSubscription = null;
        target.vodInfoToolsbar = null;
        target.vodInfoIntroduceTv = null;
        target.vodInfoCategoriesTv = null;
        target.vodInfoCommentTv = null;
        target.vodInfoDynamicTv = null;
        target.vodInfoDynamicRv = null;
        target.vodInfoAppbarlayout = null;
        target.vodInfoIntroduceWb = null;
        target.vodInfoCategoriesRv = null;
        target.vodInfoCategoriesSmartrefresh = null;
        target.vodInfoCommentRv = null;
        target.vodInfoCommentSmartrefresh = null;
        target.vodInfoGoCommentTv = null;
        target.vodInfoLikeCountTv = null;
        target.vodInfoLikeImg = null;
        target.vodInfoCollectImg = null;
        target.vodInfoShareImg = null;
        target.vodInfoBottomLlt = null;
        target.vodInfoExpertLlt = null;
        target.vodInfoExpertIntroduceLlt = null;
        target.vodInfoPhotoImg = null;
        target.vodInfoDoctornameTv = null;
        target.vodInfoHospitalnameTv = null;
        target.vodInfoExpertIntroduce_tv = null;
        target.vodInfoNestedScrollView = null;
        target.vodInfoVideoRoot_Rl = null;

        // Removing each of the 12 listeners drops the anonymous listener objects, which hold the
        // captured activity. Nulling the field then releases this binding's own reference to the
        // view.
        backLltView.setOnClickListener(null);
        backLltView = null;
        courseSubscriptionView.setOnClickListener(null);
        courseSubscriptionView = null;
        introduceView.setOnClickListener(null);
        introduceView = null;
        categoriesView.setOnClickListener(null);
        categoriesView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        dynamicView.setOnClickListener(null);
        dynamicView = null;
        goCommentView.setOnClickListener(null);
        goCommentView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        shareView.setOnClickListener(null);
        shareView = null;

        // The two listener-only views are detached the same way, so no click can reach the
        // activity after unbind.
        vodInfoFirstActionView.setOnClickListener(null);
        vodInfoFirstActionView = null;

        vodInfoSecondActionView.setOnClickListener(null);
        vodInfoSecondActionView = null;
    }
}
