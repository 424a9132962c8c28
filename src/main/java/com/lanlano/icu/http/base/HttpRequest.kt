/*
 * Gives each backend endpoint a one-call entry point: every function creates an HttpRequestService
 * from the Retrofit instance returned by BaseHttpRequst.getRetrofit(), calls the matching service
 * method and enqueues the resulting Call with the caller's HttpSimpleCallback. Nothing is returned
 * and no state is kept, so results reach the caller only through that callback, asynchronously.
 * Callers build the body or query map themselves, except postPraiseAdd, which wraps a single id.
 * List endpoints take callbacks typed with List payloads.
 */
package com.lanlano.icu.http.base

import com.lanlano.icu.bean.BindPhoneBean
import com.lanlano.icu.bean.CircleUserInfoBean
import com.lanlano.icu.bean.FunListBean
import com.lanlano.icu.bean.HospitalBean
import com.lanlano.icu.bean.IdentityBean
import com.lanlano.icu.bean.JobTitlesBean
import com.lanlano.icu.bean.LoginBean
import com.lanlano.icu.bean.LoginWXBean
import com.lanlano.icu.bean.MessageCentreBean
import com.lanlano.icu.bean.ObjectBean
import com.lanlano.icu.bean.OfficesBean
import com.lanlano.icu.bean.PostListBean
import com.lanlano.icu.bean.PostPraiseBean
import com.lanlano.icu.bean.RecommendDataBean
import com.lanlano.icu.bean.SchoolsBean
import com.lanlano.icu.bean.UpdateMyInfoBean

object HttpRequest {


    /**
     * 获取微信认证信息
     */
    fun loginWX(params: Map<String, Any?>, callBack: HttpSimpleCallback<LoginWXBean>) {
        // Retrofit.create builds the service proxy on every call instead of caching it. The base
        // URL, converters and client settings all come from whatever instance getRetrofit returns.
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        // enqueue returns at once and runs the request in the background. HttpSimpleCallback must
        // therefore act as a Callback for BaseResponseBean<LoginWXBean>, and every function below
        // follows the same pattern.
        service.loginWX(params).enqueue(callBack)
    }

    /**
     * 获取验证码登录验证
     */
    fun loginVerCode(params: Map<String, Any?>, callBack: HttpSimpleCallback<LoginBean>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.loginVerCode(params).enqueue(callBack)
    }

    /**
     * Unlike the two login calls, map values here must be non-null, matching the service's
     * Map<String, Any>.
     */
    fun updateMyInfo(
        params: Map<String, Any>,
        callBack: HttpSimpleCallback<UpdateMyInfoBean>
    ) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.updateMyInfo(params).enqueue(callBack)
    }

    /**
     * 绑定手机号
     */
    fun phoneCodeBindUnion(
        params: MutableMap<String, Any>,
        callBack: HttpSimpleCallback<BindPhoneBean>
    ) {
        // A MutableMap<String, Any> is passed where the service declares Map<String, Any?>. This
        // compiles because Kotlin's read-only Map is covariant in its value type.
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.phoneCodeBindUnion(params).enqueue(callBack)
    }

    /**
     * 点赞接口
     */
    fun postPraiseAdd(contentId: Long, callBack: HttpSimpleCallback<PostPraiseBean>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        // A fresh one-entry body is built on each call: contentId 42 becomes {content_id=42}, with
        // the Long boxed, before the converter serializes it.
        val map = HashMap<String, Any>()
        map["content_id"] = contentId
        service.postPraiseAdd(map).enqueue(callBack)
    }

    /**
     * 帖子列表
     */
    fun postList(params: MutableMap<String, Any>, callBack: HttpSimpleCallback<PostListBean>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        // The map goes through @QueryMap, so each entry becomes a query parameter rather than a
        // body field. For example, page=1 and sort_type=0 produce ?page=1&sort_type=0 on the GET.
        service.postList(params).enqueue(callBack)
    }

    /**
     * 查询圈子用户信息
     */
    fun getCircleUserInfo(callBack: HttpSimpleCallback<CircleUserInfoBean>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.getCircleUserInfo().enqueue(callBack)
    }

    /**
     * 增加点击记录
     */
    fun addClickRecord(params: Map<String, Any>, callBack: HttpSimpleCallback<ObjectBean>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.addClickRecord(params).enqueue(callBack)
    }

    /**
     * 查询功能块
     */
    fun funcList(params: Map<String, Any>, callBack: HttpSimpleCallback<FunListBean>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.funcList(params).enqueue(callBack)
    }

    /**
     * 查询消息列表
     */
    fun getMessageList(params: Map<String, Any>, callBack: HttpSimpleCallback<MessageCentreBean>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.getMessageList(params).enqueue(callBack)
    }

    /**
     * 查询未读消息
     */
    fun msgUnReadCount(callBack: HttpSimpleCallback<ObjectBean>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        // This POST carries no body or parameters, so only the callback is passed.
        service.msgUnReadCount().enqueue(callBack)
    }

    /**
     * 进入系统消息，标记为已读
     */
    fun markAsRead(params: Map<String, Any>, callBack: HttpSimpleCallback<ObjectBean>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.markAsRead(params).enqueue(callBack)
    }

    /**
     * 查询各省某市下的学校
     */
    fun getSchools(params: Map<String, Any>, callBack: HttpSimpleCallback<List<SchoolsBean>>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        // The callback receives a List payload. getHospitals, getIdentityList, getOffices,
        // getJobTitles and both recommend calls use the same list shape.
        service.getSchools(params).enqueue(callBack)
    }

    /**
     * 查询各省份下的医院
     */
    fun getHospitals(params: Map<String, Any>, callBack: HttpSimpleCallback<List<HospitalBean>>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.getHospitals(params).enqueue(callBack)
    }


    /**
     * 查询所有的身份
     */
    fun getIdentityList(callBack: HttpSimpleCallback<List<IdentityBean>>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.getIdentityList().enqueue(callBack)
    }

    /**
     * 查询学校对应的科室
     * @params type：1：在校学生，2：成为医务人员
     */
    fun getOffices(params: Map<String, Any>, callBack: HttpSimpleCallback<List<OfficesBean>>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        // As with getSchools, the params become query parameters of a GET, so type travels as
        // text, for example type=1.
        service.getOffices(params).enqueue(callBack)
    }

    /**
     * 查询医院职称
     */
    fun getJobTitles(params: Map<String, Any>, callBack: HttpSimpleCallback<List<JobTitlesBean>>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.getJobTitles(params).enqueue(callBack)
    }

    /**
     * 系统推荐的学校
     */
    fun schoolRecommend(callBack: HttpSimpleCallback<List<RecommendDataBean>>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.schoolRecommend().enqueue(callBack)
    }

    /**
     * 系统推荐的医院
     */
    fun hospitalRecommend(callBack: HttpSimpleCallback<List<RecommendDataBean>>) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        service.hospitalRecommend().enqueue(callBack)
    }

    /**
     * 修改圈子基础信息
     */
    fun updateCircleUserInfo(
        params: Map<String, Any>,
        callBack: HttpSimpleCallback<ObjectBean>
    ) {
        val service = BaseHttpRequst.getRetrofit().create(HttpRequestService::class.java)
        // This update is sent as a PUT to a community path, unlike updateMyInfo's POST, so the two
        // updates go to different endpoints.
        service.updateCircleUserInfo(params).enqueue(callBack)
    }


}
