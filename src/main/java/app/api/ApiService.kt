/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions. Each call must run in a
 * coroutine, and it either returns the parsed bean or throws. Fixed-path GET calls are resolved
 * against the Retrofit base URL and send every argument as a query parameter. The POST methods and
 * getByUrl take a caller-supplied address through @Url, which replaces the fixed path. The POST
 * payload is passed in as a ready-made RequestBody.
 */
package app.api

import com.galranix.common.bean.CategoryBean
import com.galranix.common.bean.CheckAppBean
import com.galranix.common.bean.GetCourseBean
import com.galranix.common.bean.GetTypeBean
import com.galranix.common.bean.ReplaceUIBean
import com.galranix.common.bean.SearchBean
import com.galranix.common.bean.SearchDetailBean
import com.galranix.common.bean.UrlList
import com.galranix.common.bean.UserInfoBean
import com.galranix.common.bean.VideoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * retrofit api 服务
 */
interface ApiService {

    /**
     * Returns ReplaceUIBean, the type whose data field LoginObserver and WelcomeObserver compare
     * with 1 to choose the next screen.
     */
    @GET("appVersion")
    suspend fun getAppVersion(): ReplaceUIBean

    /**
     * 检查当前版本
     */
    @GET("appVersion/checkApp")
    suspend fun checkApp(
        @Query("appType") appType: String,
        @Query("version") version: String
    ): CheckAppBean

    /**
     * 获取短信验证码
     */
    @GET("sendSms")
    suspend fun sendSms(
        @Query("phone") phone: String,
        @Query("smsType") smsType: String

    ): UserInfoBean

    @GET("course/getCategory")
    suspend fun getCategory(): CategoryBean


    /**
     * Paged lookup: categoryId, pageNo and pageSize are all sent as query strings.
     */
    @GET("course/getCourse")
    suspend fun getCourse(
        @Query("categoryId") categoryId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): GetCourseBean

    /**
     * 设置新密码
     */
    @GET("setNewPass")
    suspend fun setNewPass(
        @Query("newPass") newPass: String
    ): UserInfoBean


    /**
     * 注册
     */
    @GET("register")
    suspend fun register(
        @Query("inviteCode") inviteCode: String,
        @Query("pass") pass: String,
        @Query("phone") phone: String,
        @Query("smsCode") smsCode: String
    ): UserInfoBean

    /**
     * 修改密码
     */
    @GET("resetNewPass")
    suspend fun resetNewPass(
        @Query("pass") pass: String,
        @Query("phone") phone: String,
        @Query("smsCode") smsCode: String
    ): UserInfoBean

    /**
     * 手机登陆
     */
    @GET("phoneLogin")
    suspend fun phoneLogin(
        @Query("pass") pass: String,
        @Query("phone") phone: String
    ): UserInfoBean


    @GET("parseUrl/list")
    suspend fun getParseUrlList(): UrlList

    /**
     * An absolute url here makes Retrofit ignore the base URL for this request, and a relative one
     * is resolved against it.
     */
    @POST
    suspend fun postSearch(
        @Url url: String,
        @Body requestBody: RequestBody
    ): SearchBean

    @POST
    suspend fun postType(
        @Url url: String,
        @Body requestBody: RequestBody
    ): GetTypeBean


    @POST
    suspend fun postSearchDetail(
        @Url url: String,
        @Body requestBody: RequestBody
    ): SearchDetailBean

    @POST
    suspend fun postVideo(
        @Url url: String,
        @Body requestBody: RequestBody
    ): VideoBean

    /**
     * Returns the same response type as postType, but fetches it with a plain GET on the given
     * address and sends no body.
     */
    @GET
    suspend fun getByUrl(
        @Url url: String
    ): GetTypeBean

}
