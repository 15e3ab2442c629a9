/*
 * Declares the Retrofit endpoints for start-up, login and registration, user account and payout,
 * tasks, discovery content and messages. Each is a suspend function returning an ApiResponse whose
 * data type matches the endpoint. GET calls pass their parameters only as query strings. Every
 * POST sends its request bean as a JSON body, serialised by the Gson converter NetworkApi
 * installs. Endpoints typed ApiResponse<Any> give callers nothing but the code and msg to act on.
 */
package com.renvalio.game.network.api

import com.renvalio.game.bean.AppUpdateBean
import com.renvalio.game.bean.BankInfoBean
import com.renvalio.game.bean.CommonPageRequestBean
import com.renvalio.game.bean.DiscoverBean
import com.renvalio.game.bean.FindPwdRequestBean
import com.renvalio.game.bean.GuideBean
import com.renvalio.game.bean.GuideSaveRequestBean
import com.renvalio.game.bean.IncomeDetailBean
import com.renvalio.game.bean.LoginResponseBean
import com.renvalio.game.bean.MessageBean
import com.renvalio.game.bean.MyTaskRequestBean
import com.renvalio.game.bean.QianNiuBean
import com.renvalio.game.bean.SplashBean
import com.renvalio.game.bean.TaskBean
import com.renvalio.game.bean.TaskProgressBean
import com.renvalio.game.bean.TaskRequestBean
import com.renvalio.game.bean.TaskTypeBean
import com.renvalio.game.bean.UserInfoBean
import com.renvalio.game.bean.request.BindAlipayRequestBean
import com.renvalio.game.bean.request.BindBankCardRequestBean
import com.renvalio.game.bean.request.ChageNickNameRequestBean
import com.renvalio.game.bean.request.ChageUserHeadRequestBean
import com.renvalio.game.bean.request.DiscoverRequestBean
import com.renvalio.game.bean.request.FeedbackRequestBean
import com.renvalio.game.bean.request.JoinOrgRequestBean
import com.renvalio.game.bean.request.TaskDetailRequestBean
import com.renvalio.game.bean.request.WithdrawRequestBean
import com.renvalio.game.login.GetAuthCodeRequestBean
import com.renvalio.game.login.LoginRequestBean
import com.renvalio.game.login.RegisterRequestBean
import com.renvalio.game.old.bean.InitResponse
import com.renvalio.game.old.bean.NewsBean
import com.renvalio.game.old.bean.NewsGroup
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations. apiService and apiService1
 * are two instances of this same interface that differ only in base URL, so any endpoint here can
 * be called against either server.
 */
interface ApiService {

    /**
     * Base URLs for the two service instances. Both are passed through ServerSetting.resolve
     * before use, and relative paths append under the resolved base. For example, a base ending in
     * flow/app/ plus api/login gives flow/app/api/login.
     */
    companion object {
        /**
         * The trailing slash matters: Retrofit rejects a base URL whose path does not end in a
         * slash.
         */
        const val SERVER_URL = "https://api.server.example/flow/app/"
        /**
         * Used only by apiService1.
         */
        const val SERVER_URL_1 = "https://203.0.113.10:9092/api/"
    }

    /**
     * 初始化
     */
    @GET("index/init")
    suspend fun init(): ApiResponse<InitResponse>

    /**
     * 首页-全部-新闻列表
     */
    @GET("index/list/newsInit")
    suspend fun newsInit(@Query("page") pageNum: Int): ApiResponse<List<NewsGroup>>

    /**
     * 首页-详情
     */
    @GET("index/detail")
    suspend fun detail(@Query("id") id: Int): ApiResponse<NewsBean>

    /*
    * 发现-详情
    * */
    @GET("discover/detail")
    suspend fun detail4discover(@Query("id")id:Int):ApiResponse<NewsBean>

    /**
     * 游戏 - 详情 - 获取真实地址
     */
    @GET("channel/game/getUrl")
    suspend fun getRealUrl(@Query("gameId") gameId: String, @Query("deviceId") id: String): ApiResponse<NewsBean>

    /**
     * 启动相关api
     */
    @GET("api/start/open")
    suspend fun startOpen(): ApiResponse<SplashBean>

    /**
     * Although the method is named checkUpdate, it hits api/start/init and parses the response
     * data as an AppUpdateBean.
     */
    @GET("api/start/init")
    suspend fun checkUpdate(): ApiResponse<AppUpdateBean>

    /**
     *  登录
     */

    @Headers("Content-type:application/json")
    @POST("api/login")
    suspend fun login(@Body bean: LoginRequestBean): ApiResponse<LoginResponseBean>

    /*
    * 获取验证码
    * */
    @Headers("Content-type:application/json")
    @POST("api/sendsms")
    suspend fun getAuthCode(@Body bean: GetAuthCodeRequestBean): ApiResponse<Any>

    /*
    * 注册
    * */
    @Headers("Content-type:application/json")
    @POST("api/reg")
    suspend fun register(@Body bean: RegisterRequestBean): ApiResponse<Any>

    /*
    * 忘记密码
    * */
    @Headers("Content-type:application/json")
    @POST("api/forgetpwd")
    suspend fun findPwd(@Body bean: FindPwdRequestBean): ApiResponse<Any>

    /*
    * 获取用户信息
    * */
    @GET("api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>

    /*
    * 签到
    * */
    @GET("api/user/sign")
    suspend fun sign(): ApiResponse<Any>

    /*
    * 信息找回（绑定邀请人）
    * */
    @Headers("Content-type:application/json")
    @POST("api/user/bind/org")
    suspend fun joinOrg(@Body bean: JoinOrgRequestBean): ApiResponse<Any>

    /*
    * 收益明细
    * */
    @Headers("Content-type:application/json")
    @POST("api/user/income/detail")
    suspend fun getIncomeDetail(@Body bean: CommonPageRequestBean): ApiResponse<List<IncomeDetailBean>>

    /*
    * 账号绑定
    * */
    @GET("api/user/bank/list")
    suspend fun getBankList(): ApiResponse<List<BankInfoBean>>

    /**
     * Card binding and the Alipay save below both return ApiResponse<Any>, so success can only be
     * judged from the code, with 0 meaning success per ApiResponse.
     */
    @Headers("Content-type:application/json")
    @POST("api/user/bankcard/bind")
    suspend fun bindBankCard(@Body bean: BindBankCardRequestBean): ApiResponse<Any>

    @Headers("Content-type:application/json")
    @POST("api/user/alipay/save")
    suspend fun bindAlipay(@Body bean: BindAlipayRequestBean): ApiResponse<Any>

    /*
    * 提现
    * */
    @Headers("Content-type:application/json")
    @POST("api/user/withdraw")
    suspend fun withdraw(@Body bean: WithdrawRequestBean): ApiResponse<Any>

    /**
     * Takes no parameters. The token payload comes back wrapped in QianNiuBean, which is typically
     * fetched before an upload such as upLoadUserHead.
     */
    @GET("api/qiniu/token")
    suspend fun getQianniuToken(): ApiResponse<QianNiuBean>

    /**
     * 更换昵称
     */
    @Headers("Content-type:application/json")
    @POST("api/user/update/nickname")
    suspend fun updateNickName(@Body bean: ChageNickNameRequestBean): ApiResponse<String>

    /**
     * 上传用户头像
     */
    @Headers("Content-type:application/json")
    @POST("api/user/update/headimg")
    suspend fun upLoadUserHead(@Body bean: ChageUserHeadRequestBean): ApiResponse<String>


    /*
    * 获取任务分类
    * */
    @GET("api/task/type/list")
    suspend fun getTaskTypeList(): ApiResponse<List<TaskTypeBean>>

    /*
    * 获取进行中的任务
    * */
    @Headers("Content-type:application/json")
    @POST("api/task/my")
    suspend fun getMyTaskList(@Body bean: MyTaskRequestBean): ApiResponse<List<TaskBean>>

    /*
    * 获取任务列表
    * */
    @Headers("Content-type:application/json")
    @POST("api/task/list")
    suspend fun getTaskList(@Body bean: TaskRequestBean): ApiResponse<List<TaskBean>>

    /**
     * getTaskDetail, getTaskProgress and taskBegin all send the same TaskDetailRequestBean. Detail
     * returns a single TaskBean, while the task list calls return lists of TaskBean.
     */
    @Headers("Content-type:application/json")
    @POST("api/task/detail")
    suspend fun getTaskDetail(@Body bean: TaskDetailRequestBean): ApiResponse<TaskBean>


    /**
     * Progress for one task arrives as a list of TaskProgressBean entries rather than a single
     * object.
     */
    @Headers("Content-type:application/json")
    @POST("api/task/promote/detail")
    suspend fun getTaskProgress(@Body bean: TaskDetailRequestBean): ApiResponse<List<TaskProgressBean>>

    /*
    * 领取任务
    * */
    @Headers("Content-type:application/json")
    @POST("api/task/begin")
    suspend fun taskBegin(@Body bean: TaskDetailRequestBean): ApiResponse<Any>

    /**
     * Discovery content is fetched by POST to api/cms/init with a DiscoverRequestBean body. Single
     * items are then opened through the GET detail4discover by id.
     */
    @Headers("Content-type:application/json")
    @POST("api/cms/init")
    suspend fun getDiscoverList(@Body bean: DiscoverRequestBean): ApiResponse<List<DiscoverBean>>

    /*
    * 新手引导
    * */
    @GET("api/start/guide")
    suspend fun getGuideItem(): ApiResponse<List<GuideBean>>


    /*
    * 退出登录
    * */
    @GET("api/user/logout")
    suspend fun logout(): ApiResponse<Any>


    /*
    * 信息反馈
    * */
    @Headers("Content-type:application/json")
    @POST("api/user/feedback")
    suspend fun feedbook(@Body bean: FeedbackRequestBean): ApiResponse<Any>

    /*
    * 提交新手引导已阅读信息
    * */
    @Headers("Content-type:application/json")
    @POST("api/start/guide/save")
    suspend fun saveGuide(@Body username: GuideSaveRequestBean): ApiResponse<Any>

    /**
     * Paged with the same CommonPageRequestBean as getIncomeDetail, so both share one paging
     * request shape.
     */
    @Headers("Content-type:application/json")
    @POST("api/user/msg/list")
    suspend fun getMessage(@Body bean: CommonPageRequestBean):ApiResponse<List<MessageBean>>
}
