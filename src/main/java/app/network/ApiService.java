/*
 * Maps each backend endpoint to one ApiClient call, fixing the path and HTTP method so screens
 * only pass parameters and an ApiCallback. Six call shapes appear: doGetWithParams turns the map
 * into a query string, and getDelegate sends a plain GET. postForm POSTs the map as JSON, postJson
 * sends it as JSON with PUT, doDelete sends a bodiless DELETE, and uploadImage posts a multipart
 * file. Ids are concatenated into the path, and results reach the ApiCallback on the main thread.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;

public class ApiService {

    // 收藏夹列表
    public static void getCollections(Map<String, Object> paramsMap, ApiCallback callback) {
        // Query comes from paramsMap, e.g. {page=1} gives "/api/v1/app/collections?page=1"; a null
        // map sends the bare path.
        ApiClient.doGetWithParams("/api/v1/app/collections", paramsMap, callback);
    }

    // 个人拥有的课程
    public static void getMyCourses(Map<String, Object> paramsMap, ApiCallback callback) {
        // GET with the map as query string; null-valued entries are left out of the URL.
        ApiClient.doGetWithParams("/api/v1/app/my/courses", paramsMap, callback);
    }

    // 订单列表
    public static void getOrders(Map<String, Object> paramsMap, ApiCallback callback) {
        // Same GET-with-query shape; this path is also the POST target of createOrder.
        ApiClient.doGetWithParams("/api/v1/app/orders", paramsMap, callback);
    }

    // 查询 隐私政策/注册协议
    public static void getProtocol(Map<String, Object> paramsMap, ApiCallback callback) {
        // A different path from getCmsContent; both send their map as a query string.
        ApiClient.doGetWithParams("/api/v1/app/common/protocol", paramsMap, callback);
    }

    // 推荐资料
    public static void getRecommendContents(Map<String, Object> paramsMap, ApiCallback callback) {
        // The only v3 path in this class; ApiClient prefixes only the host, so the version is
        // chosen here.
        ApiClient.doGetWithParams("/api/v3/app/home/recommend-contents", paramsMap, callback);
    }

    // 视频列表
    public static void getVideos(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/videos", paramsMap, callback);
    }

    // 新闻列表
    public static void getVods(Map<String, Object> paramsMap, ApiCallback callback) {
        // v2 path; single items are fetched with getVod and related items with
        // getVodRecommendedContents.
        ApiClient.doGetWithParams("/api/v2/app/vods", paramsMap, callback);
    }

    // 首页搜索
    public static void searchGlobal(Map<String, Object> paramsMap, ApiCallback callback) {
        // buildQuery does not URL-encode values, so any encoding of search text has to be done
        // before it is put in the map.
        ApiClient.doGetWithParams("/api/v2/app/common/global-search", paramsMap, callback);
    }

    // 登录
    public static void login(Map<String, Object> paramsMap, ApiCallback callback) {
        // Credentials are POSTed as a JSON body; on a 200 reply ApiCallback copies a non-blank
        // Set-Cookie header onto the result.
        ApiClient.postForm("/api/v1/app/login", paramsMap, callback);
    }

    // 退出登录
    public static void logout(Map<String, Object> paramsMap, ApiCallback callback) {
        // POST with a JSON body; passing null sends the JSON literal null.
        ApiClient.postForm("/api/v1/app/auth/logout", paramsMap, callback);
    }

    // 获取我的评论列表
    public static void getMyComments(Map<String, Object> paramsMap, ApiCallback callback) {
        // GET with query string under the "/my" prefix, like getMyCourses.
        ApiClient.doGetWithParams("/api/v1/app/my/comments", paramsMap, callback);
    }

    // 考试列表
    public static void getExamRecords(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/exam-records", paramsMap, callback);
    }

    // 个人分类关注列表
    public static void getSubscriptions(Map<String, Object> paramsMap, ApiCallback callback) {
        // Shares its path with postSubscriptions; only the method differs, GET here and POST
        // there.
        ApiClient.doGetWithParams("/api/v1/app/subscriptions", paramsMap, callback);
    }

    // 注册
    public static void register(Map<String, Object> paramsMap, ApiCallback callback) {
        // POSTs the map as JSON; registerByEmail uses a separate v2 path.
        ApiClient.postForm("/api/v1/app/register", paramsMap, callback);
    }

    // 通过邮箱注册
    public static void registerByEmail(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.postForm("/api/v2/app/register-by-email", paramsMap, callback);
    }

    // 重置密码
    public static void resetPassword(Map<String, Object> paramsMap, ApiCallback callback) {
        // POST with JSON body; updatePassword uses PUT on a different path.
        ApiClient.postForm("/api/v1/app/reset-pwd", paramsMap, callback);
    }

    // 发送短信验证码
    public static void sendSmsCode(Map<String, Object> paramsMap, ApiCallback callback) {
        // POST with JSON body; checkSmsCode posts to the sibling check-sms-code path.
        ApiClient.postForm("/api/v1/app/common/send-sms-code", paramsMap, callback);
    }

    // 分类账号/关注
    public static void postSubscriptions(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.postForm("/api/v1/app/subscriptions", paramsMap, callback);
    }

    // 上报registrationId
    public static void updateRegistrationId(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.postForm("/api/v1/app/my/registrationId", paramsMap, callback);
    }

    // 新闻动态
    public static void getVodDynamicRecords(long id, Map<String, Object> paramsMap, ApiCallback callback) {
        // id is a long placed in the path, e.g. 42 with {page=1} gives
        // "/api/v1/app/vods/42/dynamic-records?page=1".
        ApiClient.doGetWithParams("/api/v1/app/vods/" + id + "/dynamic-records", paramsMap, callback);
    }

    // 文章内容
    public static void getArticle(String id, ApiCallback callback) {
        // String id concatenated as is: a null id yields ".../articles/null".
        ApiClient.getDelegate("/api/v1/app/articles/" + id, callback);
    }

    // 相关新闻
    public static void getVodRecommendedContents(long id, ApiCallback callback) {
        // Plain GET with the id in the path and no query parameters.
        ApiClient.getDelegate("/api/v1/app/vods/" + id + "/recommended-contents", callback);
    }

    // 领取奖励
    public static void receiveTaskAction(long taskId, ApiCallback callback) {
        // Posts an empty HashMap, which Gson writes as {}, so the request still carries a JSON
        // body.
        ApiClient.postForm("/api/v1/app/yundou/task-records/" + taskId + "/receive-action", new HashMap<>(), callback);
    }

    // 软件使用信息
    public static void submitYundouUsageInfo(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.postForm("/api/v1/app/yundou/usage-info", paramsMap, callback);
    }

    // 优币使用记录
    public static void getYundouUsageRecords(Map<String, Object> paramsMap, ApiCallback callback) {
        // GET with query string, alongside getYundouReceiveRecords and getYundouTaskRecords under
        // the same prefix.
        ApiClient.doGetWithParams("/api/v1/app/yundou/usage-records", paramsMap, callback);
    }

    // 我的医币
    public static void getMyYundou(ApiCallback callback) {
        // No parameters, so getDelegate sends a plain GET of the path.
        ApiClient.getDelegate("/api/v1/app/yundou/my", callback);
    }

    // 更新用户信息
    public static void updateMyInfo(Map<String, Object> paramsMap, ApiCallback callback) {
        // Sent through postJson, so the JSON body goes out with PUT rather than POST.
        ApiClient.postJson("/api/v1/app/my/info", paramsMap, callback);
    }

    // 更新手机号
    public static void updateMyPhone(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.postJson("/api/v1/app/my/phone", paramsMap, callback);
    }

    // 校验手机验证码
    public static void checkSmsCode(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.postForm("/api/v1/app/common/check-sms-code", paramsMap, callback);
    }

    // 版本校验
    public static void checkVersion(Map<String, Object> paramsMap, ApiCallback callback) {
        // Parameters go in the query string; an empty map sends the bare path.
        ApiClient.doGetWithParams("/api/v1/app/common/check-version", paramsMap, callback);
    }

    // 查询内容 隐私政策/用户协议
    public static void getCmsContent(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/cms/content", paramsMap, callback);
    }

    // 内容添加收藏
    public static void addCollection(Map<String, Object> paramsMap, ApiCallback callback) {
        // Adds with POST and a JSON body; deleteCollection removes with DELETE on a path carrying
        // id and type.
        ApiClient.postForm("/api/v1/app/collections", paramsMap, callback);
    }

    // 数据统计上报
    public static void reportData(Map<String, Object> paramsMap, ApiCallback callback) {
        // POST with JSON body; the reply still passes through ApiCallback, so a 401 status_code
        // triggers the logout broadcast.
        ApiClient.postForm("/api/v1/app/data-report", paramsMap, callback);
    }

    // 提交医生认证
    public static void submitDocCertify(Map<String, Object> paramsMap, ApiCallback callback) {
        // getDocCertifyInfo is the matching plain GET under "/my".
        ApiClient.postForm("/api/v1/app/my/doc-certify", paramsMap, callback);
    }

    // 文章列表
    public static void getArticles(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/articles", paramsMap, callback);
    }

    // 城市列表
    public static void getCities(Map<String, Object> paramsMap, ApiCallback callback) {
        // GET with query string; getProvinces takes no parameters and uses a plain GET.
        ApiClient.doGetWithParams("/api/v1/app/common/cities", paramsMap, callback);
    }

    // 评论列表
    public static void getComments(Map<String, Object> paramsMap, ApiCallback callback) {
        // Shares the path with postComment: GET with query here, POST with JSON there.
        ApiClient.doGetWithParams("/api/v1/app/comments", paramsMap, callback);
    }

    //会诊专家列表
    public static void getConsultationExperts(Map<String, Object> paramsMap, ApiCallback callback) {
        // GET with query string; bookConsultationExpert posts to a per-expert path below this one.
        ApiClient.doGetWithParams("/api/v1/app/consultation-experts", paramsMap, callback);
    }

    //会诊会议列表
    public static void getConsultationMeetings(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/consultation-metting", paramsMap, callback);
    }


    // 所有课程
    public static void getCourses(Map<String, Object> paramsMap, ApiCallback callback) {
        // List of courses; getCourse fetches one by id with a plain GET.
        ApiClient.doGetWithParams("/api/v1/app/courses", paramsMap, callback);
    }

    // 考试中心列表
    public static void getExams(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/exams", paramsMap, callback);
    }


    // 首页 Banner
    public static void getBanners(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/home/banners", paramsMap, callback);
    }

    // 首页 栏目
    public static void getHomeModules(Map<String, Object> paramsMap, ApiCallback callback) {
        // getHomeColumns uses a separate path and takes no parameters.
        ApiClient.doGetWithParams("/api/v1/app/home/modules", paramsMap, callback);
    }

    // 医院列表
    public static void getHospitals(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/common/hospitals", paramsMap, callback);
    }

    // 直播会议列表
    public static void getLiveMeetings(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/live-mettings", paramsMap, callback);
    }

    // 上传文件
    public static void uploadFile(String fileUrl, ApiCallback callback) {
        // The path carries a fixed type query parameter; fileUrl is read as a local file and sent
        // as the multipart part named file.
        ApiClient.uploadImage("/api/v1/app/common/upload?type=YUNICU", fileUrl, callback);
    }

    // 职称列表
    public static void getTitles(ApiCallback callback) {
        ApiClient.getDelegate("/api/v1/app/common/titles", callback);
    }

    // 修改密码
    public static void updatePassword(Map<String, Object> paramsMap, ApiCallback callback) {
        // PUT with a JSON body through postJson, unlike resetPassword, which POSTs.
        ApiClient.postJson("/api/v1/app/my/password", paramsMap, callback);
    }

    // 用户信息
    public static void getMyInfo(ApiCallback callback) {
        // Plain GET; updateMyInfo writes the same path with PUT.
        ApiClient.getDelegate("/api/v1/app/my/info", callback);
    }

    // 用户医生认证信息
    public static void getDocCertifyInfo(ApiCallback callback) {
        ApiClient.getDelegate("/api/v1/app/my/doc-certify-info", callback);
    }


    // 获取聚焦
    public static void getMixTopicItems(long id, Map<String, Object> paramsMap, ApiCallback callback) {
        // v2 path; id goes in the path and the map becomes the query string.
        ApiClient.doGetWithParams("/api/v2/app/mix-topics/" + id + "/items", paramsMap, callback);
    }

    // 医币领取列表
    public static void getYundouReceiveRecords(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/yundou/receive-records", paramsMap, callback);
    }

    // 优币任务记录
    public static void getYundouTaskRecords(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.doGetWithParams("/api/v1/app/yundou/task-records", paramsMap, callback);
    }

    // 省份列表
    public static void getProvinces(ApiCallback callback) {
        ApiClient.getDelegate("/api/v1/app/common/provinces", callback);
    }

    // 删除评论
    public static void deleteComment(long id, ApiCallback callback) {
        // This call goes through doDelete, with no body.
        ApiClient.doDelete("/api/v1/app/comments/" + id, callback);
    }

    // 直播会议视频
    public static void getLiveMeetingVideo(String id, ApiCallback callback) {
        // String id in the path, no query; a null id becomes the text null.
        ApiClient.getDelegate("/api/v1/app/live-mettings/video/" + id, callback);
    }

    // 视频新闻
    public static void getVod(String id, ApiCallback callback) {
        ApiClient.getDelegate("/api/v1/app/vods/" + id, callback);
    }

    // 点赞操作（无请求体）
    public static void deletePraise(long id, String type, ApiCallback callback) {
        // This is sent through doDelete without a body, whereas postPraiseEmpty posts to the same
        // path.
        ApiClient.doDelete("/api/v1/app/praise/content/" + id + "/type/" + type, callback);
    }

    // 收藏操作（无请求体）
    public static void deleteCollection(long id, String type, ApiCallback callback) {
        // This is sent through doDelete without a body, unlike addCollection.
        ApiClient.doDelete("/api/v1/app/collections/" + id + "/type/" + type, callback);
    }

    // 关注操作（无请求体）
    public static void deleteSubscription(long id, String type, ApiCallback callback) {
        // This is sent through doDelete without a body, unlike postSubscriptions.
        ApiClient.doDelete("/api/v1/app/subscriptions/" + id + "/type/" + type, callback);
    }

    // 添加点赞
    public static void postPraiseEmpty(long id, String type, ApiCallback callback) {
        // The same path as deletePraise, but sent through postForm with an empty JSON object.
        ApiClient.postForm("/api/v1/app/praise/content/" + id + "/type/" + type, new HashMap<>(), callback);
    }

    // 提交评论
    public static void postComment(Map<String, Object> paramsMap, ApiCallback callback) {
        // POST with JSON body to the list path; deleteComment removes by id with DELETE.
        ApiClient.postForm("/api/v1/app/comments", paramsMap, callback);
    }

    // 回复评论
    public static void replyComment(Map<String, Object> paramsMap, String fatherId, ApiCallback callback) {
        // fatherId is a String put into the path, e.g. "15" gives "/api/v1/app/comments/15/reply";
        // the map is the JSON body.
        ApiClient.postForm("/api/v1/app/comments/" + fatherId + "/reply", paramsMap, callback);
    }

    // 某个课程的信息
    public static void getCourse(long categoryId, ApiCallback callback) {
        // categoryId is placed directly after /courses/, e.g. 9 gives "/api/v1/app/courses/9".
        ApiClient.getDelegate("/api/v1/app/courses/" + categoryId, callback);
    }

    // 专家科室
    public static void getConsultationDepartments(ApiCallback callback) {
        ApiClient.getDelegate("/api/v1/app/consultation-expert-departments", callback);
    }

    // 首页栏目信息
    public static void getHomeColumns(ApiCallback callback) {
        ApiClient.getDelegate("/api/v1/app/home/columns", callback);
    }

    // 查询订单
    public static void getOrder(String orderId, ApiCallback callback) {
        // orderId is concatenated as given; getOrders lists with a query string.
        ApiClient.getDelegate("/api/v1/app/orders/" + orderId, callback);
    }

    // 科室列表
    public static void getDepartments(ApiCallback callback) {
        ApiClient.getDelegate("/api/v1/app/common/departments", callback);
    }

    // 创建订单
    public static void createOrder(Map<String, Object> paramsMap, ApiCallback callback) {
        ApiClient.postForm("/api/v1/app/orders", paramsMap, callback);
    }

    // 预约挂号
    public static void bookConsultationExpert(Map<String, Object> paramsMap, long id, ApiCallback callback) {
        // id goes into the path and the map into the JSON body; the map comes before id in the
        // signature.
        ApiClient.postForm("/api/v1/app/consultation-experts/" + id + "/book", paramsMap, callback);
    }

}
