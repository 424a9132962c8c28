/*
 * Connects CourseInfoActivity's view fields and click handling to an already inflated layout, and
 * disconnects them again in unbind. The constructor looks up each id under the given root view,
 * casts it to the declared widget type and writes it straight into the activity's field. Eleven
 * views also get a debounced listener that forwards to the activity's single onViewClicked(View),
 * so that method must tell sources apart by the view it receives. Each clickable view is also kept
 * in a field here, so unbind can still remove its listener after the activity's references are
 * cleared. unbind works once per instance.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.webkit.WebView;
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

/**
 * A non-null target means the bindings are still live; unbind relies on this to reject a second
 * call.
 */
public class CourseInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared as the first change in unbind, which is how a repeated
     * unbind is detected.
     */
    public CourseInfoActivity target;
    /**
     * Each of these eleven fields keeps a view that received a click listener, only so unbind can
     * detach it. Two of them, the categories and expert click views, have no matching activity
     * field and are reachable only from here.
     */
    public View categoriesTvView;
    public View introduceTvView;
    public View commentTvView;
    public View commentImgView;
    public View expertClickView;
    public View categoriesClickView;
    public View buyBtView;
    public View collectImgView;
    public View goCommentTvView;
    public View backLltView;
    public View likeImgView;

    /**
     * Every lookup is required: if an id is absent from the layout, or a view is not of the
     * expected class, the ButterKnife utility throws an IllegalStateException naming the field or
     * method from the description string. The layout must therefore contain all of these ids
     * before the activity can be bound. The activity parameter is final because each anonymous
     * listener captures it.
     */
    public CourseInfoActivity_ViewBinding (final CourseInfoActivity courseInfoActivity, View view) {
        this.target = courseInfoActivity;
        // The description string only feeds the error message when the id is missing or the cast
        // fails; it plays no part in the lookup itself.
        courseInfoActivity.courseInfoCoverImg = (ImageView) Utils.findRequiredViewAsType (view, R.id.course_info_cover_img, "field 'courseInfoCoverImg'", ImageView.class);
        courseInfoActivity.courseInfoPlayImg = (ImageView) Utils.findRequiredViewAsType (view, R.id.course_info_play_img, "field 'courseInfoPlayImg'", ImageView.class);
        courseInfoActivity.courseInfoCoverFl = (FrameLayout) Utils.findRequiredViewAsType (view, R.id.course_info_cover_fl, "field 'courseInfoCoverFl'", FrameLayout.class);
        courseInfoActivity.courseInfoVideoFl = (FrameLayout) Utils.findRequiredViewAsType (view, R.id.course_info_video_fl, "field 'courseInfoVideoFl'", FrameLayout.class);
        courseInfoActivity.courseInfoSpv = (SuperPlayerView) Utils.findRequiredViewAsType (view, R.id.course_info_spv, "field 'courseInfoSpv'", SuperPlayerView.class);
        courseInfoActivity.courseInfoTitleTv = (TextView) Utils.findRequiredViewAsType (view, R.id.course_info_title_tv, "field 'courseInfoTitleTv'", TextView.class);
        courseInfoActivity.courseInfoCourseCounTv = (TextView) Utils.findRequiredViewAsType (view, R.id.course_info_course_coun_tv, "field 'courseInfoCourseCounTv'", TextView.class);
        courseInfoActivity.courseInfoCourseTimeTv = (TextView) Utils.findRequiredViewAsType (view, R.id.course_info_course_time_tv, "field 'courseInfoCourseTimeTv'", TextView.class);
        courseInfoActivity.courseInfoPersonCountTv = (TextView) Utils.findRequiredViewAsType (view, R.id.course_info_person_count_tv, "field 'courseInfoPersonCountTv'", TextView.class);
        // A view that is both a field and a click source is looked up once as a plain View, and
        // castView then checks its type for the field. The same instance therefore serves as the
        // field value and as the listener host. The combined "field ... and method ..." text
        // reports both uses if the lookup fails.
        View view2 = Utils.findRequiredView (view, R.id.course_info_introduce_tv, "field 'courseInfoIntroduceTv' and method 'onViewClicked'");
        courseInfoActivity.courseInfoIntroduceTv = (TextView) Utils.castView (view2, R.id.course_info_introduce_tv, "field 'courseInfoIntroduceTv'", TextView.class);
        // Stored before the listener is attached so unbind can reach this view later, even though
        // the activity's own field for it will already be null by then.
        this.introduceTvView = view2;
        // DebouncingOnClickListener runs doClick for the first accepted tap. It then ignores
        // further taps on any debounced view until its re-enable, posted to the main thread, has
        // run, so a quick double tap reaches onViewClicked once.
        view2.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view3) {
                // Every listener here calls the same method, so the handler has to identify the
                // source from this view argument.
                courseInfoActivity.onViewClicked (view3);
            }
        });
        // Same pattern as the introduce view: each clickable view gets its own listener instance,
        // but they all end in one method.
        View view3 = Utils.findRequiredView (view, R.id.course_info_categories_tv, "field 'courseInfoCategoriesTv' and method 'onViewClicked'");
        courseInfoActivity.courseInfoCategoriesTv = (TextView) Utils.castView (view3, R.id.course_info_categories_tv, "field 'courseInfoCategoriesTv'", TextView.class);
        this.categoriesTvView = view3;
        view3.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view4) {
                courseInfoActivity.onViewClicked (view4);
            }
        });
        View view4 = Utils.findRequiredView (view, R.id.course_info_comment_tv, "field 'courseInfoCommentTv' and method 'onViewClicked'");
        courseInfoActivity.courseInfoCommentTv = (TextView) Utils.castView (view4, R.id.course_info_comment_tv, "field 'courseInfoCommentTv'", TextView.class);
        this.commentTvView = view4;
        view4.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view5) {
                courseInfoActivity.onViewClicked (view5);
            }
        });
        // The WebView and both RecyclerViews are bound as fields only; this binder sets no
        // listener or adapter on them.
        courseInfoActivity.courseInfoIntroduceWb = (WebView) Utils.findRequiredViewAsType (view, R.id.course_info_introduce_wb, "field 'courseInfoIntroduceWb'", WebView.class);
        courseInfoActivity.courseInfoCategoriesRv = (RecyclerView) Utils.findRequiredViewAsType (view, R.id.course_info_categories_rv, "field 'courseInfoCategoriesRv'", RecyclerView.class);
        courseInfoActivity.courseInfoCommentRv = (RecyclerView) Utils.findRequiredViewAsType (view, R.id.course_info_comment_rv, "field 'courseInfoCommentRv'", RecyclerView.class);
        // The buy control is bound as a TextView, not a Button, and it becomes clickable through
        // this listener like the others.
        View view5 = Utils.findRequiredView (view, R.id.course_info_buy_bt, "field 'courseInfoBuyBt' and method 'onViewClicked'");
        courseInfoActivity.courseInfoBuyBt = (TextView) Utils.castView (view5, R.id.course_info_buy_bt, "field 'courseInfoBuyBt'", TextView.class);
        this.buyBtView = view5;
        view5.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view6) {
                courseInfoActivity.onViewClicked (view6);
            }
        });
        View view6 = Utils.findRequiredView (view, R.id.course_info_collect_img, "field 'courseInfoCollectImg' and method 'onViewClicked'");
        courseInfoActivity.courseInfoCollectImg = (ImageView) Utils.castView (view6, R.id.course_info_collect_img, "field 'courseInfoCollectImg'", ImageView.class);
        this.collectImgView = view6;
        view6.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view7) {
                courseInfoActivity.onViewClicked (view7);
            }
        });
        View view7 = Utils.findRequiredView (view, R.id.course_info_comment_img, "field 'courseInfoCommentImg' and method 'onViewClicked'");
        courseInfoActivity.courseInfoCommentImg = (ImageView) Utils.castView (view7, R.id.course_info_comment_img, "field 'courseInfoCommentImg'", ImageView.class);
        this.commentImgView = view7;
        view7.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view8) {
                courseInfoActivity.onViewClicked (view8);
            }
        });
        courseInfoActivity.courseInfoBottomLlt = (LinearLayout) Utils.findRequiredViewAsType (view, R.id.course_info_bottom_llt, "field 'courseInfoBottomLlt'", LinearLayout.class);
        // A LinearLayout can also be a click source; what a tap on it does is decided by the
        // shared onViewClicked handler.
        View view8 = Utils.findRequiredView (view, R.id.course_info_back_llt, "field 'courseInfoBackLlt' and method 'onViewClicked'");
        courseInfoActivity.courseInfoBackLlt = (LinearLayout) Utils.castView (view8, R.id.course_info_back_llt, "field 'courseInfoBackLlt'", LinearLayout.class);
        this.backLltView = view8;
        view8.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view9) {
                courseInfoActivity.onViewClicked (view9);
            }
        });
        // Two separate SmartRefreshLayout instances are bound here, and this binder attaches no
        // listener to either of them.
        courseInfoActivity.courseInfoCategoriesSmartrefresh = (SmartRefreshLayout) Utils.findRequiredViewAsType (view, R.id.course_info_categories_smartrefresh, "field 'courseInfoCategoriesSmartrefresh'", SmartRefreshLayout.class);
        courseInfoActivity.courseInfoCommentSmartrefresh = (SmartRefreshLayout) Utils.findRequiredViewAsType (view, R.id.course_info_comment_smartrefresh, "field 'courseInfoCommentSmartrefresh'", SmartRefreshLayout.class);
        courseInfoActivity.courseInfoAppbarLayout = (AppBarLayout) Utils.findRequiredViewAsType (view, R.id.course_info_appbar_layout, "field 'courseInfoAppbarLayout'", AppBarLayout.class);
        courseInfoActivity.courseInfoToolsbar = (LinearLayout) Utils.findRequiredViewAsType (view, R.id.course_info_toolsbar, "field 'courseInfoToolsbar'", LinearLayout.class);
        courseInfoActivity.courseInfoPhotoImg = (ImageView) Utils.findRequiredViewAsType (view, R.id.course_info_photo_img, "field 'courseInfoPhotoImg'", ImageView.class);
        courseInfoActivity.courseInfoDoctornameTv = (TextView) Utils.findRequiredViewAsType (view, R.id.course_info_doctorname_tv, "field 'courseInfoDoctornameTv'", TextView.class);
        courseInfoActivity.courseInfoHospitalnameTv = (TextView) Utils.findRequiredViewAsType (view, R.id.course_info_hospitalname_tv, "field 'courseInfoHospitalnameTv'", TextView.class);
        courseInfoActivity.courseInfoExpertLlt = (LinearLayout) Utils.findRequiredViewAsType (view, R.id.course_info_expert_llt, "field 'courseInfoExpertLlt'", LinearLayout.class);
        courseInfoActivity.courseInfoExpertIntroduceLlt = (LinearLayout) Utils.findRequiredViewAsType (view, R.id.course_info_expert_introduce_llt, "field 'courseInfoExpertIntroduceLlt'", LinearLayout.class);
        courseInfoActivity.courseInfoExpertIntroduceTv = (TextView) Utils.findRequiredViewAsType (view, R.id.course_info_expert_introduce_tv, "field 'courseInfoExpertIntroduceTv'", TextView.class);
        View view9 = Utils.findRequiredView (view, R.id.course_info_go_comment_tv, "field 'courseInfoGoCommentTv' and method 'onViewClicked'");
        courseInfoActivity.courseInfoGoCommentTv = (TextView) Utils.castView (view9, R.id.course_info_go_comment_tv, "field 'courseInfoGoCommentTv'", TextView.class);
        this.goCommentTvView = view9;
        view9.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view10) {
                courseInfoActivity.onViewClicked (view10);
            }
        });
        // Both the activity field name and R.id.recycler_view_nested_scrollview must exist exactly
        // as written, or this class will not compile.
        courseInfoActivity.recyclerViewNestedScrollView = (NestedScrollView) Utils.findRequiredViewAsType (view, R.id.recycler_view_nested_scrollview, "field 'recyclerViewNestedScrollView'", NestedScrollView.class);
        View view10 = Utils.findRequiredView (view, R.id.course_info_like_img, "field 'courseInfoLikeImg' and method 'onViewClicked'");
        courseInfoActivity.courseInfoLikeImg = (ImageView) Utils.castView (view10, R.id.course_info_like_img, "field 'courseInfoLikeImg'", ImageView.class);
        this.likeImgView = view10;
        view10.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view11) {
                courseInfoActivity.onViewClicked (view11);
            }
        });
        courseInfoActivity.courseInfoLikeCountTv = (TextView) Utils.findRequiredViewAsType (view, R.id.course_info_like_count_tv, "field 'courseInfoLikeCountTv'", TextView.class);
        courseInfoActivity.courseInfoRootRl = (RelativeLayout) Utils.findRequiredViewAsType (view, R.id.course_info_root_rl, "field 'courseInfoRootRl'", RelativeLayout.class);
        // This id has only a method binding, so the view is found with findRequiredView and never
        // cast. Its only reference lives in categoriesClickView.
        View view11 = Utils.findRequiredView (view, R.id.course_info_categories_clickview, "method 'onViewClicked'");
        this.categoriesClickView = view11;
        view11.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view12) {
                courseInfoActivity.onViewClicked (view12);
            }
        });
        // Like the categories click view, this view has no activity field and is still routed to
        // onViewClicked(View).
        View view12 = Utils.findRequiredView (view, R.id.course_info_expert_clickview, "method 'onViewClicked'");
        this.expertClickView = view12;
        view12.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick (View view13) {
                courseInfoActivity.onViewClicked (view13);
            }
        });
    }

    /**
     * Undoes the constructor in three steps: it drops the target, nulls every view field it filled
     * in the activity, then detaches and forgets each listener it attached. Because target is set
     * to null before anything else, a repeated call hits the check below even if this call does
     * not finish.
     */
    @Override
    public void unbind () {
        CourseInfoActivity courseInfoActivity = this.target;
        if (courseInfoActivity == null) {
            // Reached on a second unbind of the same instance, because the first call left target
            // null.
            throw new IllegalStateException ("Bindings already cleared.");
        }
        this.target = null;
        // Only the fields the constructor assigned are nulled here. The two click-only views have
        // no activity field, so they appear only in the listener section below.
        courseInfoActivity.courseInfoCoverImg = null;
        courseInfoActivity.courseInfoPlayImg = null;
        courseInfoActivity.courseInfoCoverFl = null;
        courseInfoActivity.courseInfoVideoFl = null;
        courseInfoActivity.courseInfoSpv = null;
        courseInfoActivity.courseInfoTitleTv = null;
        courseInfoActivity.courseInfoCourseCounTv = null;
        courseInfoActivity.courseInfoCourseTimeTv = null;
        courseInfoActivity.courseInfoPersonCountTv = null;
        courseInfoActivity.courseInfoIntroduceTv = null;
        courseInfoActivity.courseInfoCategoriesTv = null;
        courseInfoActivity.courseInfoCommentTv = null;
        courseInfoActivity.courseInfoIntroduceWb = null;
        courseInfoActivity.courseInfoCategoriesRv = null;
        courseInfoActivity.courseInfoCommentRv = null;
        courseInfoActivity.courseInfoBuyBt = null;
        courseInfoActivity.courseInfoCollectImg = null;
        courseInfoActivity.courseInfoCommentImg = null;
        courseInfoActivity.courseInfoBottomLlt = null;
        courseInfoActivity.courseInfoBackLlt = null;
        courseInfoActivity.courseInfoCategoriesSmartrefresh = null;
        courseInfoActivity.courseInfoCommentSmartrefresh = null;
        courseInfoActivity.courseInfoAppbarLayout = null;
        courseInfoActivity.courseInfoToolsbar = null;
        courseInfoActivity.courseInfoPhotoImg = null;
        courseInfoActivity.courseInfoDoctornameTv = null;
        courseInfoActivity.courseInfoHospitalnameTv = null;
        courseInfoActivity.courseInfoExpertLlt = null;
        courseInfoActivity.courseInfoExpertIntroduceLlt = null;
        courseInfoActivity.courseInfoExpertIntroduceTv = null;
        courseInfoActivity.courseInfoGoCommentTv = null;
        courseInfoActivity.recyclerViewNestedScrollView = null;
        courseInfoActivity.courseInfoLikeImg = null;
        courseInfoActivity.courseInfoLikeCountTv = null;
        courseInfoActivity.courseInfoRootRl = null;
        // Passing null removes the debouncing listener, which held a reference to the activity.
        // The field is then cleared so this binder no longer keeps the view either.
        this.introduceTvView.setOnClickListener (null);
        this.introduceTvView = null;
        this.categoriesTvView.setOnClickListener (null);
        this.categoriesTvView = null;
        this.commentTvView.setOnClickListener (null);
        this.commentTvView = null;
        this.buyBtView.setOnClickListener (null);
        this.buyBtView = null;
        this.collectImgView.setOnClickListener (null);
        this.collectImgView = null;
        this.commentImgView.setOnClickListener (null);
        this.commentImgView = null;
        this.backLltView.setOnClickListener (null);
        this.backLltView = null;
        this.goCommentTvView.setOnClickListener (null);
        this.goCommentTvView = null;
        this.likeImgView.setOnClickListener (null);
        this.likeImgView = null;
        // The last two views are referenced only in this class, so these lines are the sole place
        // their listeners are removed.
        this.categoriesClickView.setOnClickListener (null);
        this.categoriesClickView = null;
        this.expertClickView.setOnClickListener (null);
        this.expertClickView = null;
    }
}
