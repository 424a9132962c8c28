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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * Paths under /api and /api2 are resolved against the base URL of the shared Retrofit instance.
 * Because they start with "/", Retrofit replaces any path segment already in that base URL. Every
 * response is wrapped in BaseResponseBean.
 * Retrofit refuses wildcard parameter types, so the maps keep their plain Java signatures.
 */
@JvmSuppressWildcards
interface HttpRequestService {

    /**
     * 获取微信认证信息
     */
    @POST("/api/v1/app/wechat_login")
    fun loginWX(@Body params: Map<String, Any?>): Call<BaseResponseBean<LoginWXBean>>

    /**
     * 获取验证码登录验证
     */
    @POST("/api/v1/app/phone_code_login")
    fun loginVerCode(@Body params: Map<String, Any?>): Call<BaseResponseBean<LoginBean>>

    /**
     * 修改个人信息
     */
    @POST("/api/v1/app/update_my_info")
    fun updateMyInfo(@Body params: Map<String, Any>): Call<BaseResponseBean<UpdateMyInfoBean>>

    /**
     * 绑定微信与手机号
     * @params phone：需要绑定的手机号
     * @params verify_code：短信验证码
     * @params code：wechat_login 获取的code
     */
    @POST("/api/v1/app/phone_code_bind_union")
    fun phoneCodeBindUnion(@Body params: Map<String, Any?>): Call<BaseResponseBean<BindPhoneBean>>

    /**
     * 给帖子点赞
     * 示例：{"content_id":2}
     * @params content_id：帖子ID
     */
    @POST("/api2/v1/app/community/post-praise-add")
    fun postPraiseAdd(@Body params: Map<String, Any>): Call<BaseResponseBean<PostPraiseBean>>

    /**
     * 查询帖子列表
     * 示例：{"current_app":"all","page":1,"sort_type":0,"type":0,"pageSize":0}
     * @params page：页码
     * @params sort_type：0：最新，1：最热
     * @params type：类型，0：所有，1：我关注的，2：发布内容
     * @params current_app：iOS：ios_app，Android：android_app
     */
    @GET("/api2/v1/app/community/post-list")
    fun postList(
        @QueryMap params: MutableMap<String, Any>
    ): Call<BaseResponseBean<PostListBean>>

    /**
     * 查询圈子用户信息
     */
    @GET("/api2/v1/app/community/my_info")
    fun getCircleUserInfo(): Call<BaseResponseBean<CircleUserInfoBean>>

    /**
     * 增加点击记录
     */
    @POST("/api2/v1/app/community/add_click_record")
    fun addClickRecord(@Body params: Map<String, Any>): Call<BaseResponseBean<ObjectBean>>

    /**
     * 查询功能块
     */
    @GET("/api2/v1/app/community/func-list")
    fun funcList(@QueryMap params: Map<String, Any>): Call<BaseResponseBean<FunListBean>>

    /**
     * 查询消息列表
     */
    @GET("/api2/v1/app/push/list")
    fun getMessageList(@QueryMap params: Map<String, Any>): Call<BaseResponseBean<MessageCentreBean>>

    /**
     * 查询未读消息
     */
    @POST("/api2/v1/app/push/unReadCount")
    fun msgUnReadCount(): Call<BaseResponseBean<ObjectBean>>

    /**
     * 进入系统消息，标记为已读
     */
    @POST("/api2/v1/app/push/mark_as_read")
    fun markAsRead(@Body params: Map<String, Any>): Call<BaseResponseBean<ObjectBean>>


    /**
     * 查询各省某市下的学校
     * 示例：province_id=22&city_id=331
     */
    @GET("/api/v1/app/auth/schools")
    fun getSchools(@QueryMap params: Map<String, Any>): Call<BaseResponseBean<List<SchoolsBean>>>

    /**
     * 查询各省份下的医院
     * 示例：/api/v1/app/common/hospitals?province_id=9
     */
    @GET("/api/v1/app/common/hospitals")
    fun getHospitals(@QueryMap params: Map<String, Any>): Call<BaseResponseBean<List<HospitalBean>>>

    /**
     * 查询所有的身份
     */
    @GET("/api/v1/app/identity_list")
    fun getIdentityList(): Call<BaseResponseBean<List<IdentityBean>>>

    /**
     * 查询科室
     * 示例：type=1&school_id=5
     *@params type：1：在校学生，2：成为医务人员
     */
    @GET("/api/v1/app/auth/offices")
    fun getOffices(@QueryMap params: Map<String, Any>): Call<BaseResponseBean<List<OfficesBean>>>

    /**
     * 查询医院职称
     * 示例：type=2&hospital_id=8
     *@params type：1：在校学生，2：成为医务人员
     */
    @GET("/api/v1/app/auth/jobTitles")
    fun getJobTitles(@QueryMap params: Map<String, Any>): Call<BaseResponseBean<List<JobTitlesBean>>>


    /**
     * 系统推荐的学校
     */
    @GET("/api/v1/app/common/school_recommend")
    fun schoolRecommend(): Call<BaseResponseBean<List<RecommendDataBean>>>


    /**
     * 系统推荐的医院
     */
    @GET("/api/v1/app/common/hospital_recommend")
    fun hospitalRecommend(): Call<BaseResponseBean<List<RecommendDataBean>>>

    /**
     * 修改圈子基础信息
     @params nickname：昵称
     @params avatar：头像地址
     @params gender：性别
     */
    @PUT("/api2/v1/app/community/update_my_info")
    fun updateCircleUserInfo(@Body params: Map<String, Any>): Call<BaseResponseBean<ObjectBean>>

}
