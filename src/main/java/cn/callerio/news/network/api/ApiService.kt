/*
 * Declares the app's server API for Retrofit: each abstract method maps one HTTP endpoint, and
 * Retrofit builds a proxy that turns a call into a request whose URL, query, form or multipart
 * body come from the annotations. Paths resolve against the base URL of the shared instance,
 * except absolute URLs and @Url arguments, which replace it. Results come back as RxJava streams
 * that send the request when subscribed and again on each new subscription, so nothing goes out
 * until a caller subscribes. The companion holds the single lazily built instance and re-exposes
 * the connection pool and dispatcher held by YouthApiServiceConfig.
 */
package cn.callerio.news.network.api

import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.mob.config.bean.SpecificSceneConfig
import cn.callerio.news.mob.insert.manager.bean.BusinessFeedCard
import cn.callerio.news.mob.module.browse.bean.BrowseConfig
import cn.callerio.news.mob.module.browse.bean.BrowseNativeTaskConfig
import cn.callerio.news.mob.module.browse.bean.BrowseTaskAward
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.browse.bean.BrowseTaskStatus
import cn.callerio.news.model.AcceptEggRewardModel
import cn.callerio.news.model.AcceptRewardModel
import cn.callerio.news.model.AlipayParamsTask
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.ArticleDetailHttpInfo
import cn.callerio.news.model.ArticleTemplateInfo
import cn.callerio.news.model.ArticleDetailsBean
import cn.callerio.news.model.ArticleFollowUserResponse
import cn.callerio.news.model.AuditConfig
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.BindAlipayTask
import cn.callerio.news.model.BindInviteCodeBean
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.CityModel
import cn.callerio.news.model.CloneTaskCenterWaterConfigWrap
import cn.callerio.news.model.CommentResponse
import cn.callerio.news.model.DailyWithdrawConfig
import cn.callerio.news.model.DeviceDid
import cn.callerio.news.model.DialogInfo
import cn.callerio.news.model.DialogInfoConvert
import cn.callerio.news.model.DialogTextBean
import cn.callerio.news.model.ExchangeRecords
import cn.callerio.news.model.Feed
import cn.callerio.news.model.FeedBackMessage
import cn.callerio.news.model.FeedRedPackageResponse
import cn.callerio.news.model.FeedRedPackageResult
import cn.callerio.news.model.GuessSongConfig
import cn.callerio.news.model.HomeCircleReward
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.model.HomePopup
import cn.callerio.news.model.HomeTask
import cn.callerio.news.model.HomeTitleV212Bean
import cn.callerio.news.model.HotArticleData
import cn.callerio.news.model.HumanVerifyConfig
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.model.ListResponseModel
import cn.callerio.news.model.LittleProductModel
import cn.callerio.news.model.LittleVideoBean
import cn.callerio.news.model.LittleVideoRank
import cn.callerio.news.model.LotteryConfig
import cn.callerio.news.model.ManualRewardModel
import cn.callerio.news.model.MessageReadBean
import cn.callerio.news.model.Money
import cn.callerio.news.model.MyUGCLittleVideo
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.NewPackage
import cn.callerio.news.model.NewTaskResult
import cn.callerio.news.model.NewWithDrawData
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.NewcomerReader
import cn.callerio.news.model.NewcomerStepExtract
import cn.callerio.news.model.NoticeConfig
import cn.callerio.news.model.NotifyConfig
import cn.callerio.news.model.NotifyInfo
import cn.callerio.news.model.RESTResult
import cn.callerio.news.model.ReadSchedule
import cn.callerio.news.model.Record
import cn.callerio.news.model.RecordDes
import cn.callerio.news.model.RedPacketModel
import cn.callerio.news.model.RedPacketMoney
import cn.callerio.news.model.RedWithDrawMoneyCallback
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.RitIDTypeConfig
import cn.callerio.news.model.SearchUser
import cn.callerio.news.model.ShakeGameConfig
import cn.callerio.news.model.ShareArticle
import cn.callerio.news.model.ShareC
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.SimpleMobRoi10Config
import cn.callerio.news.model.SimpleTaskData
import cn.callerio.news.model.SystemInitModel
import cn.callerio.news.model.SystemNotice
import cn.callerio.news.model.TimerClickResult
import cn.callerio.news.model.TopicContentData
import cn.callerio.news.model.TopicDetailTaskData
import cn.callerio.news.model.UserFollowListModel
import cn.callerio.news.model.UserHomeInfoModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.Version
import cn.callerio.news.model.WQReadTaskADNConfig
import cn.callerio.news.model.WQReadTaskConfig
import cn.callerio.news.model.WidgetCardInfo
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.browse.bean.BrowseEarnData
import cn.callerio.news.model.browse.bean.BrowseEarnReward
import cn.callerio.news.model.browse.bean.BrowseEarnState
import cn.callerio.news.model.browse.bean.BrowseEarnStatus
import cn.callerio.news.model.browse.bean.BrowseEarnTask
import cn.callerio.news.model.clockpacket.ClockPacketTask
import cn.callerio.news.model.clockpacket.LuckDrawResult
import cn.callerio.news.model.clockpacket.ResponseConfig
import cn.callerio.news.model.clockpacket.RewardHisItem
import cn.callerio.news.model.config.AppAdConfig
import cn.callerio.news.model.config.AppVersionConfig
import cn.callerio.news.model.config.HomeContentConfig
import cn.callerio.news.model.config.HomeStyleConfig
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.model.home.HotSearchResponse
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.MobPromotionConfig
import cn.callerio.news.model.mob.bean.MobDyShopConfig
import cn.callerio.news.model.mytab.UserCenterDataInfo
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.model.step.StepConfig
import cn.callerio.news.model.step.StepRnk
import cn.callerio.news.model.step.WithdrawList
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.model.taskcenter.TaskCenterTaskInfo
import cn.callerio.news.model.taskcenter.TaskECPMWithdrawConfig
import cn.callerio.news.model.taskcenter.VideoWithdrawReward
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.service.share.WxAuthInfo
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailThumbsUpInfo
import cn.callerio.news.ui.market.bean.MarketBrowseReward
import cn.callerio.news.ui.market.bean.MarketMain
import cn.callerio.news.ui.newtask.CheckInData
import cn.callerio.news.ui.newtask.CheckInResult
import cn.callerio.news.ui.newtask.ExchangeResult
import cn.callerio.news.ui.sentence.model.SentenceChannelItem
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import cn.callerio.news.ui.sentence.model.SentenceModel

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * The interface itself holds no state; callers reach it as ApiService.instance or
     * ApiService.getInstance().
     */
    companion object {

        /**
         * The same objects YouthApiServiceConfig holds, re-exposed here; reading either of them
         * does not create the instance.
         */
        val connectionPool: ConnectionPool = YouthApiServiceConfig.connectionPool
        val dispatcher: Dispatcher = YouthApiServiceConfig.dispatcher

        /**
         * The JvmName renames the property getter to instanceLazy; without it the getter would be
         * named getInstance on the JVM and clash with the getInstance() function below.
         * SYNCHRONIZED mode runs ApiServiceInstanceInitializer at most once even when threads race
         * on first access; if it throws, nothing is stored and the next access tries again.
         */
        @get:JvmName("instanceLazy")
        val instance by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ApiServiceInstanceInitializer
        )

        /**
         * The same shared instance, under the name Java and most Kotlin callers use.
         */
        @JvmStatic
        fun getInstance(): ApiService = instance
    }

    /**
     * Relative path resolved against the base URL; the data part of the answer is one Article
     * inside the common BaseResponseModel wrapper.
     */
    @GET("V17/topic/floatTopic.json")
    fun articleTopic(): Observable<BaseResponseModel<Article>>

    //账号登录
    @FormUrlEncoded
    @POST("v3/user/mobile/login.json")
    fun loginByPhone(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Field("inviteCode") inviteCode: String,
        @Field("validate") validate: String
    ): Observable<BaseResponseModel<UserInfo>>

    //退出登录
    @FormUrlEncoded
    @POST("v3/user/logout/put.json")
    fun logout(
        @Field("platform") platform: String?
    ): Observable<BaseResponseModel<Unit>>

    /**
     * Posts only the cid field; the data part of the answer is left untyped as Any.
     */
    @FormUrlEncoded
    @POST("V17/GeTui/cidBind.json")
    fun getuiCidBind(
        @Field("cid") cid: String
    ): Observable<BaseResponseModel<Any>>

    //注册
    @FormUrlEncoded
    @POST("v3/user/log/config.json")
    fun registerUser(
        @Field("clientudid") clientudid: String,
        @Field("mc") mc: String,
        @Field("resolution") resolution: String,
        @Field("device_brand") device_brand: String,
        @Field("szlm_ddid") szlm_ddid: String,
        @Field("androidid") androidid: String
    ): Observable<MutableMap<String, String>>

    //开始统计
    @FormUrlEncoded
    @POST("v6/count/start.json")
    fun countStart(
        @Field("device_id") device_id: String,
        @Field("uid") uid: String,
        @Field("szlm_ddid") szlm_ddid: String,
        @Field("androidid") androidid: String,
        @Field("imei") imei: String
    ): Observable<BaseResponseModel<SystemInitModel>>

    //通知服务端初始化did
    @FormUrlEncoded
    @POST("v15/config/did.json")
    fun generateDidByServer(
        @Field("imei") imei: String = "",
        @Field("ms_id") ms_id: String = "",
        @Field("uid") uid: String = ""
    ): Observable<BaseResponseModel<DeviceDid>>

    @POST("v6/count/active.json")
    fun countActive(): Observable<MutableMap<String, String>>

    /**
     * All three fields are non-null and always posted; the data part is typed Unit, so nothing in
     * it is mapped to a value.
     */
    @FormUrlEncoded
    @POST("v5/count/start/put.json")
    fun collect_start(
        @Field("phone_version") phone_version: String,
        @Field("phone_network") phone_network: String,
        @Field("client_version") client_version: String
    ): Observable<BaseResponseModel<Unit>>

    /**
     * The posted names come from the annotations, not the parameters: type goes out as sms_type
     * and reCode as recode. The data comes back as a string map.
     */
    @FormUrlEncoded
    @POST("v3/user/sms_send.json")
    fun sendSms(
        @Field("mobile") mobile: String,
        @Field("action") action: String,
        @Field("sms_type") type: String,
        @Field("recode") reCode: String
    ): Observable<BaseResponseModel<MutableMap<String, String>>>

    /**
     * Posts only the mobile number; the answer has the same string-map shape that
     * checkPasswordByUid below gets without any field.
     */
    @FormUrlEncoded
    @POST("v3/user/check/mobile.json")
    fun checkPassword(
        @Field("mobile") mobile: String
    ): Observable<BaseResponseModel<MutableMap<String, String>>>

    //根据用户信息，判断手机号是否要输入密码
    @POST("v3/user/check/user/mobile.json")
    fun checkPasswordByUid(): Observable<BaseResponseModel<MutableMap<String, String>>>

    @Multipart
    @POST("v1/index/feedback/put.json")
    fun feedback(
        @Part file: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("content") content: RequestBody
    ): Observable<BaseResponseModel<ArrayList<FeedBackMessage>>>

    /**
     * page is nullable, so passing null drops it from the query and the request carries no page at
     * all.
     */
    @GET("v1/index/feedback/get.json")
    fun getFeedback(
        @Query("page") page: Int?
    ): Observable<BaseResponseModel<ArrayList<FeedBackMessage>>>

    /**
     * A single unnamed MultipartBody.Part, built by the caller with its form name; the updated
     * UserInfo comes back.
     */
    @Multipart
    @POST("v3/user/upload/photo.json")
    fun uploadAvatar(
        @Part file: MultipartBody.Part
    ): Observable<BaseResponseModel<UserInfo>>

    //通过授权登录
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun getWxAccessToken(
        @Query("grant_type") grant_type: String,
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String
    ): Observable<WxAuthInfo>

    //获取微信用户信息
    @GET("https://api.weixin.qq.com/sns/userinfo")
    fun getWxUserInfo(
        @Query("access_token") access_token: String,
        @Query("openid") openid: String
    ): Observable<WxAuthInfo>

    /**
     * is_new_version is the only nullable field and is dropped when null; every other field is
     * always posted, even when empty.
     */
    @FormUrlEncoded
    @POST("v3/user/auth/login.json")
    fun thirdLogin(
        @Field("ab_type") ab_type: String,
        @Field("action") action: String,
        @Field("platform") platform: String,
        @Field("appid") appid: String,
        @Field("code") code: String,
        @Field("is_new_version") is_new_version: Int?
    ): Observable<BaseResponseModel<UserInfo>>

    /**
     * Only the fields being changed are given; a null field is left out of the body.
     */
    @FormUrlEncoded
    @POST("v3/user/update/put.json")
    fun updateUserInfo(
        @Field("nickname") nickname: String?,
        @Field("desc") desc: String?,
        @Field("sex") sex: Int?,
        @Field("birthday") birthday: String?,
        @Field("area") area: String?
    ): Observable<BaseResponseModel<UserInfo>>

    /**
     * The data part of this answer is parsed as a list of ChannelItem.
     */
    @GET("v3/user/getinfo.json")
    fun getChannel(): Observable<BaseResponseModel<ArrayList<ChannelItem>>>

    /**
     * GET with two query values; getTaskCenterTaskInfoNew below reads the same TaskCenterTaskInfo
     * model by a parameterless POST on another path.
     */
    @GET("v17/NewTask/getTaskList.json")
    fun getTaskCenterTaskInfo(
        @Query("ab_type") ab_type: String,
        @Query("open_push") open_push: String
    ): Observable<BaseResponseModel<TaskCenterTaskInfo>>

    // 获取任务列表数据
    @POST("v17/TaskScoreOptimize/getTaskList.json")
    fun getTaskCenterTaskInfoNew(): Observable<BaseResponseModel<TaskCenterTaskInfo>>

    /**
     * next_media_extra is non-null with an empty default, so it is always in the query, as an
     * empty value when omitted; uid and open_push are required.
     */
    @GET("v17/NewTask/getSign.json")
    fun getTaskCenterSignInfo(
        @Query("uid") uid: String,
        @Query("next_media_extra") nextMediaExtra: String = "",
        @Query("open_push") open_push: String
    ): Observable<BaseResponseModel<TaskCenterSignInfo>>

    /**
     * getNewSignList, newSign and newTaskExchange share the TaskScoreOptimize prefix, take no
     * arguments and return CheckInData, CheckInResult and ExchangeResult.
     */
    @POST("v17/TaskScoreOptimize/getSign.json")
    fun getNewSignList(): Observable<BaseResponseModel<CheckInData>>

    /**
     * Parameterless POST; the result model is the same CheckInResult that momentReward returns.
     */
    @POST("v17/TaskScoreOptimize/sign.json")
    fun newSign(): Observable<BaseResponseModel<CheckInResult>>

    /**
     * Parameterless POST returning an ExchangeResult.
     */
    @POST("v17/TaskScoreOptimize/exchange.json")
    fun newTaskExchange(): Observable<BaseResponseModel<ExchangeResult>>

    /**
     * The path starts with "/", so Retrofit resolves it from the host root and drops any path
     * segment of the base URL; the same holds for every path below that begins with "/".
     * next_media_extra is always posted, empty by default.
     */
    @FormUrlEncoded
    @POST("/v17/SmallVideo/getTreasureBox.json")
    fun requestShortVideoBox(@Field("uid") uid: String, @Field("next_media_extra") nextMediaExtra: String = ""): Observable<BaseResponseModel<ShortVideoBox>>

    /**
     * The only query is next_media_extra, always sent; the answer uses the same ShortVideoBox
     * model as requestShortVideoBox.
     */
    @GET("V17/SmallVideo/clickReduceTime.json")
    fun taskCenterReduceTime(@Query("next_media_extra") nextMediaExtra: String = ""): Observable<BaseResponseModel<ShortVideoBox>>

    // 开宝箱领奖励，from_type 为宝箱所在位置
    @FormUrlEncoded
    @POST("/v17/SmallVideo/openTreasureBox.json")
    fun openShortVideoBox(@Field("from_type") fromType: Int): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    //设置签到提现提醒
    @GET("/V17/NewTask/setSignRemind.json")
    fun receiveSignRemind(@Query("status") status: String): Observable<BaseResponseModel<Any>>

    /**
     * The data part is typed Void, so it is not mapped to any model.
     */
    @GET("v17/NewTask/setShareInvite.json")
    fun setShareInvite(): Observable<BaseResponseModel<Void>>

    /**
     * Posts the video id under video_id and reads a GuessSongConfig.
     */
    @FormUrlEncoded
    @POST("v18/GuessSong/getData.json")
    fun guessSongConfig(@Field("video_id") videoId: String): Observable<BaseResponseModel<GuessSongConfig>>

    /**
     * Returns the list of HomePopup entries; popupBannerCount reports what happened to one of them
     * by type and id.
     */
    @GET("v6/popup/get2.json")
    fun popup(): Observable<BaseResponseModel<List<HomePopup>>>

    /**
     * Reports show, click and close counts for one popup; the click parameter is posted as
     * onClick. The stream's item type is Void? rather than a wrapper, so the answer body is not
     * mapped to a model.
     */
    @FormUrlEncoded
    @POST("v6/popup/popupBannerCount.json")
    fun popupBannerCount(
        @Field("type") type: Int,
        @Field("id") id: String,
        @Field("show") show: Int,
        @Field("onClick") click: Int,
        @Field("close") close: Int
    ): Observable<Void?>

    /**
     * systemNoticeList and userMessage send the same page and request_time pair to two message
     * paths and use ListResponseModel, a different wrapper from BaseResponseModel.
     */
    @GET("v6/message/system.json")
    fun systemNoticeList(
        @Query("page") page: Int,
        @Query("request_time") request_time: Long
    ): Observable<ListResponseModel<List<SystemNotice>>>


    /**
     * Same query shape and result type as systemNoticeList, on the notice path.
     */
    @GET("v6/message/notice.json")
    fun userMessage(
        @Query("page") page: Int,
        @Query("request_time") request_time: Long
    ): Observable<ListResponseModel<List<SystemNotice>>>


    //红包专用接口没有任何参数
    @POST("v6/user/novice_red.json")
    fun userNoticeRed(): Observable<BaseResponseModel<RedPacketModel>>

    /**
     * Same endpoint as userNoticeRed, but the raw ResponseBody comes back, so the caller parses it
     * and must close it.
     */
    @POST("v6/user/novice_red.json")
    fun userNoticeRed2(): Observable<ResponseBody>

    //系统信息里面批量已读; the answer holds the unread counts left
    @FormUrlEncoded
    @POST("v6/user/message/read.json")
    fun usermessageRead(@Field("action") action: String): Observable<RESTResult<MessageReadBean>>

    /**
     * The parameter cid is posted as video_id; next_media_extra is always sent, empty by default.
     */
    @FormUrlEncoded
    @POST("V17/CashRed/countSmallVideo.json")
    fun countSmallVideo(
        @Field("video_id") cid: String,
        @Field("next_media_extra") nextMediaExtra: String = ""
    ): Observable<BaseResponseModel<DailyWithdrawConfig>>

    /**
     * score and reward_action are required and media_extra is always sent; the answer uses
     * DailyWithdrawConfig like countSmallVideo.
     */
    @FormUrlEncoded
    @POST("V17/CashRed/sendSmallVideoRewardAction.json")
    fun sendSmallVideoRewardAction(
        @Field("score") score: String,
        @Field("reward_action") rewardAction: String,
        @Field("media_extra") mediaExtra: String = ""
    ): Observable<BaseResponseModel<DailyWithdrawConfig>>

    /**
     * Root-relative, parameterless GET whose data is a SimpleTaskData.
     */
    @GET("/V17/CashRed/getAdCountsData.json")
    fun requestCaseRedSimpleAdConfig(): Observable<BaseResponseModel<SimpleTaskData>>

    /**
     * Root-relative, parameterless GET whose data is a TaskCenterItemInfo.
     */
    @GET("/V17/CashRed/setAdCounts.json")
    fun requestSimpleSetAdCounts(): Observable<BaseResponseModel<TaskCenterItemInfo>>

    ////////////首页数据模块
    // 获取列表
    @GET
    fun getArticleList(
        @Url url: String,
        @Query("catid") catid: String,
        @Query("op") op: Int?,
        @Query("behot_time") behot_time: Long?,
        @Query("oid") oid: String,
        @Query("video_catid") videoCatid: String,
        @Query("page") page: Int,
        @Query("sub_category") sub_category: String = "0"
    ): Observable<BaseResponseModel<ArrayList<Article>>>

    @GET
    fun getLittleVideoList(
        @Url url: String,
        @Query("op") op: Int?,
        @Query("behot_time") behot_time: Long?,
        @Query("page") page: Int
    ): Observable<BaseResponseModel<ArrayList<LittleVideoBean>>>

    /**
     * page is dropped when null. fetchArticleHistory below asks a path differing only in the case
     * of "article", with a required page and a List result.
     */
    @GET("v17/Article/getHistoryList.json")
    fun getHistoryList(
        @Query("page") page: Int?
    ): Observable<BaseResponseModel<ArrayList<Article>>>

    /**
     * page is non-null here, so it is always in the query.
     */
    @GET("v17/article/getHistoryList.json")
    fun fetchArticleHistory(
        @Query("page") page: Int
    ): Observable<BaseResponseModel<List<Article>>>

    /**
     * Parameterless POST returning a list of articles.
     */
    @POST("v6/article/top2.json")
    fun articleTop(): Observable<BaseResponseModel<List<Article>>>

    /**
     * Fetches any caller-given URL and reads its data part as a nullable string inside
     * BaseResponseModel.
     */
    @GET
    fun directRequest(@Url url: String): Observable<BaseResponseModel<String?>>

    /**
     * Raw body of any caller-given URL; nothing is parsed, so the caller reads it and must close
     * it.
     */
    @GET
    fun getJS(@Url url: String): Observable<ResponseBody>

    /**
     * The answer is read as a bare JSON array of CityModel, with no BaseResponseModel wrapper
     * around it.
     */
    @GET
    fun cityList(@Url url: String): Observable<List<CityModel>>

    // 获取阅读任务领取金币
    @GET("v17/Article/readReward.json")
    fun readReward(): Observable<BaseResponseModel<HomeTask>>

    /**
     * biCollectTF and biCollect post the same event and extra pair to two paths; both fields
     * default to empty strings and are always posted.
     */
    @FormUrlEncoded
    @POST("v18/bi/tf.json")
    fun biCollectTF(
        @Field("event") event: String = "",
        @Field("extra") extra: String = ""
    ): Observable<BaseResponseModel<Void?>>

    //积累值打点
    @FormUrlEncoded
    @POST("v18/Bi/collect.json")
    fun biCollect(
        @Field("event") event: String = "",
        @Field("extra") extra: String = ""
    ): Observable<BaseResponseModel<Void?>>

    /**
     * Parameterless POST whose data part is a plain string.
     */
    @POST("v18/push/moduleAdd.json")
    fun addHotArticleWidget(): Observable<BaseResponseModel<String>>

    /**
     * LiuLan and liuLan differ only in the case of their first letter: this one posts nothing and
     * returns ShareC, the next posts a task_id and returns reward dialog info.
     */
    @POST("v5/LiuLan/ts.json")
    fun LiuLan(): Observable<BaseResponseModel<ShareC>>

    /**
     * The parameter id is posted as task_id.
     */
    @FormUrlEncoded
    @POST("v5/LiuLan/callback.json")
    fun liuLan(@Field("task_id") id: String): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * Posts only the signature and gets back one Article.
     */
    @FormUrlEncoded
    @POST("v5/article/pushContentInfo.json")
    fun pushContentInfo(@Field("signature") signature: String): Observable<BaseResponseModel<Article>>

    /**
     * Parameterless GET returning WidgetCardInfo.
     */
    @GET("v17/Widget/cardInfo.json")
    fun widgetCardInfo(): Observable<BaseResponseModel<WidgetCardInfo>>

    /**
     * Parameterless POST; the ReadSchedule data may be null.
     */
    @POST("v17/Ad/getReadToday.json")
    fun getReadToday(): Observable<BaseResponseModel<ReadSchedule?>>

    /**
     * Parameterless POST; the RecordDes data may be null.
     */
    @POST("v17/Ad/getAdCopyWrite.json")
    fun getAdCopyWrite(): Observable<BaseResponseModel<RecordDes?>>

    /**
     * widgetHotArticles and getShakeShareArticle post to the same getArticle path with no fields;
     * they differ only in the model the list is parsed into, Article or ShareArticle.
     */
    @POST("v18/push/getArticle.json")
    fun widgetHotArticles(): Observable<BaseResponseModel<MutableList<Article>?>>

    /**
     * Same request as widgetHotArticles, read into ShareArticle items.
     */
    @POST("v18/push/getArticle.json")
    fun getShakeShareArticle(): Observable<BaseResponseModel<MutableList<ShareArticle>?>>

    /**
     * Another parameterless push endpoint; its data is a single HotArticleData, not a list.
     */
    @POST("v18/push/feed.json")
    fun widgetNewHotArticles(): Observable<BaseResponseModel<HotArticleData?>>

    /**
     * type is required; media_extra is always sent, empty by default.
     */
    @FormUrlEncoded
    @POST("v18/push/shake.json")
    fun reportShakeResult(
        @Field("type") type: String,
        @Field("media_extra") mediaExtra: String = ""
    ): Observable<BaseResponseModel<Unit?>>

    /**
     * The parameter named type is posted as pos and defaults to "1".
     */
    @FormUrlEncoded
    @POST("v18/push/shakeData.json")
    fun shakeGameData(@Field("pos") type: String = "1"): Observable<BaseResponseModel<ShakeGameConfig>>

    /**
     * type defaults to an empty string, which is still posted; the list in the answer may be null.
     */
    @FormUrlEncoded
    @POST("v18/push/getData.json")
    fun getPushContent(@Field("type") type: String = ""): Observable<BaseResponseModel<ArrayList<NotifyInfo>?>>

    /**
     * Parameterless POST returning reward dialog info.
     */
    @POST("v17/TaskScoreOptimize/browseTaskReward.json")
    fun browseTaskReward(): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * Parameterless POST returning reward dialog info.
     */
    @POST("V17/TaskScoreOptimize/dailyLotteryReward.json")
    fun dailyLotteryReward(): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * Parameterless POST returning a TaskECPMWithdrawConfig.
     */
    @POST("v18/task/dialog.json")
    fun centerECPMTask(): Observable<BaseResponseModel<TaskECPMWithdrawConfig>>

    /**
     * clearArticleHistory and clearHistory are two parameterless GETs on different paths with
     * different data types.
     */
    @GET("v17/Article/clearHistory.json")
    fun clearArticleHistory(): Observable<BaseResponseModel<String>>

    /**
     * Data typed Void, so nothing in it is mapped.
     */
    @GET("v6/clear/history.json")
    fun clearHistory(): Observable<BaseResponseModel<Void>>

    /**
     * action is required; media_extra and next_media_extra default to empty strings and are always
     * posted.
     */
    @FormUrlEncoded
    @POST("v17/Rvideo/videoCallback.json")
    fun videoCloseReward(
        @Field("action") action: String,
        @Field("media_extra") mediaExtra: String = "",
        @Field("next_media_extra") nextMediaExtra: String = ""
    ): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    // 领取登录红包并加倍
    @FormUrlEncoded
    @POST("V17/UserRed/sendDoubleReward.json")
    fun loginRewardDouble(
        @Field("media_extra") mediaExtra: String = ""
    ): Observable<BaseResponseModel<TaskCenterItemInfo>>

    //登陆任务相关
    @GET("V17/UserRed/getNewUserRedPaymendList.json")
    fun getNewUserRedPaymendList(
        @Query("appid") appid: String,
        @Query("next_media_extra") nextMediaExtra: String
    ): Observable<BaseResponseModel<RedPacketMoney>>

    //登陆任务相关
    @GET("V17/NewTask/sendNewUserRedReward.json")
    fun acquirNewcomerRedpack(
        @Query("date") date: String,
        @Query("day") day: String
    ): Observable<BaseResponseModel<String>>

    /**
     * Field names, not parameter names, decide what is sent: appId goes out as article_id,
     * accessToken as stype and telecom as from. ctype is dropped when null. These are the same
     * fields articleShare posts, plus luck, on another path.
     */
    @FormUrlEncoded
    @POST("v18/push/share.json")
    fun shareShakeLuckCallback(
        @Field("luck") luck: String,
        @Field("article_id") appId: String,
        @Field("stype") accessToken: String,
        @Field("from") telecom: Int,
        @Field("new_user") newUser: Int,
        @Field("source_type") sourceType: Int,
        @Field("category") category: String,
        @Field("ctype") ctype: Int?
    ): Observable<BaseResponseModel<Unit?>>

    //文章收藏接口
    @FormUrlEncoded
    @POST("v5/article/favorite/put.json")
    fun favorite(
        @Field("article_id") articleId: String,
        @Field("source_type") sourceType: Int? = 0,
        @Field("type") type: Int? = 0
    ): Observable<BaseResponseModel<Void?>>

    /**
     * This one posts the market_tasks field; the four single-task reports below post market_task
     * instead.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postInstall.json")
    fun reportMarketTaskInstallList(
        @Field("market_tasks") marketTasks: String
    ): Observable<BaseResponseModel<Boolean?>>

    /**
     * Posts one market_task value; the data may be null.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postDownload.json")
    fun reportMarketTaskInstall(
        @Field("market_task") marketTask: String
    ): Observable<BaseResponseModel<Boolean?>>

    /**
     * Posts one market_task value; same Boolean? data as the other reports.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postExposure.json")
    fun reportMarketTaskExposure(
        @Field("market_task") marketTask: String
    ): Observable<BaseResponseModel<Boolean?>>

    /**
     * Posts one market_task value; same Boolean? data as the other reports.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postComplete.json")
    fun reportMarketTaskComplete(
        @Field("market_task") marketTask: String
    ): Observable<BaseResponseModel<Boolean?>>

    /**
     * Adds a state field to market_task; both always posted.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postClick.json")
    fun reportMarketTaskClick(
        @Field("market_task") marketTask: String,
        @Field("state") state: String
    ): Observable<BaseResponseModel<Boolean?>>

    /**
     * The parameter marketTaskId is posted as id, not market_task, and a MarketBrowseReward comes
     * back.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postBrowse.json")
    fun reportMarketTaskBrowseComplete(
        @Field("id") marketTaskId: String
    ): Observable<BaseResponseModel<MarketBrowseReward>>

    /**
     * Same market_task field as the reports, but the answer is the whole MarketMain, as for
     * requestMarketTaskList.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postReceiveAward.json")
    fun requestMarketTaskAward(
        @Field("market_task") marketTask: String
    ): Observable<BaseResponseModel<MarketMain>>

    /**
     * locked defaults to 0 and is always posted with user_agent and mac_address.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/index.json")
    fun requestMarketTaskList(
        @Field("user_agent") user_agent: String,
        @Field("mac_address") mac_address: String,
        @Field("locked") locked: Int = 0
    ): Observable<BaseResponseModel<MarketMain>>

    /**
     * fetchLittileVideoDetail (vDetail path) and fetchVideoDetail (detail path) take identical
     * queries: source_type is dropped when null and the three flags default to 0. The answer is
     * the detail object itself, not wrapped in BaseResponseModel.
     */
    @GET("v5/article/vDetail.json")
    fun fetchLittileVideoDetail(
        @Query("id") id: String,
        @Query("catid") catId: String,
        @Query("source_type") source_type: Int?,
        @Query("is_push") is_push: Int? = 0,
        @Query("isFeed") isFeed: Int? = 0,
        @Query("isBasic") isBasic: Int? = 0
    ): Observable<ArticleDetailConfigInfo?>

    /**
     * Same queries and model as fetchLittileVideoDetail, on the detail path.
     */
    @GET("v5/article/detail.json")
    fun fetchVideoDetail(
        @Query("id") id: String,
        @Query("catid") catId: String,
        @Query("source_type") source_type: Int?,
        @Query("is_push") is_push: Int? = 0,
        @Query("isFeed") isFeed: Int? = 0,
        @Query("isBasic") isBasic: Int? = 0
    ): Observable<ArticleDetailConfigInfo?>

    /**
     * Root-relative path with a single id query; a list of LittleVideoBean comes back.
     */
    @GET("/v5/article/contentDetail.json")
    fun contentDetail(@Query("id") id: String): Observable<BaseResponseModel<List<LittleVideoBean>>>

    /**
     * Single rather than Observable: exactly one answer or one error. Both queries are always
     * sent.
     */
    @GET("/V17/Article/getFollowSVideoList.json")
    fun getFollowLittileVideoList(
        @Query("page") page: Int,
        @Query("is_login") isLogin: Int
    ): Single<BaseResponseModel<ArrayList<LittleVideoBean>?>>

    /**
     * ids is one string, so any joining of several ids is done by the caller; all three fields are
     * always posted.
     */
    @FormUrlEncoded
    @POST("v3/article/shows.json")
    fun articleShow(
        @Field("ids") ids: String,
        @Field("catid") catId: String,
        @Field("from") from: String
    ): Observable<BaseResponseModel<Unit?>>

    /**
     * Single with three required queries; the list may be null.
     */
    @GET("V17/Article/getFollowArticleList.json")
    fun articleFollowList(
        @Query("page") page: Int,
        @Query("flag") flag: Int,
        @Query("is_login") isLogin: Int
    ): Single<BaseResponseModel<List<Article>?>>

    /**
     * Single with only is_login in the query.
     */
    @GET("V17/Article/getFollowMediaList.json")
    fun articleFollowUser(
        @Query("is_login") isLogin: Int
    ): Single<BaseResponseModel<ArticleFollowUserResponse>>

    /**
     * type and page are dropped from the query when null.
     */
    @GET("v2/user/exchange/lists.json")
    fun getExchangeRecords(
        @Query("type") type: Int?,
        @Query("page") page: Int?
    ): Observable<BaseResponseModel<ArrayList<ExchangeRecords>>>

    /**
     * Annotation order does not matter; this is a form POST like the others. Both the wrapper and
     * its data are nullable in the return type.
     */
    @POST("/V17/User/revokeCancel.json")
    @FormUrlEncoded
    fun logoutCancel(@Field("id") id: String): Observable<BaseResponseModel<Any?>?>

    /**
     * Parameterless POST; the AuditConfig data may be null.
     */
    @POST("v15/config/audit.json")
    fun auditConfig(): Observable<BaseResponseModel<AuditConfig?>>

    /**
     * Parameterless POST returning a HumanVerifyConfig.
     */
    @POST("v15/config/machine.json")
    fun humanVerify(): Observable<BaseResponseModel<HumanVerifyConfig>>

    /**
     * Absolute URL: it bypasses the base URL, and its type=1 query is part of the fixed URL rather
     * than a parameter.
     */
    @GET("https://api.news.example/v15/Article/hot_lists.json?type=1")
    fun hotRankGuideList(): Observable<BaseResponseModel<ArrayList<HotFeedBean>>>

    /**
     * Same absolute endpoint with type as a parameter; limit defaults to null and so is left out
     * unless given.
     */
    @GET("https://api.news.example/v15/Article/hot_lists.json")
    fun hotRankList(
        @Query("type") type: Int,
        @Query("limit") limit: Int? = null
    ): Observable<BaseResponseModel<List<HotFeedBean>>>

    /**
     * contrast_data is the only query; the config data may be null.
     */
    @GET("v15/config/media_config.json")
    fun loadModuleMediaConfig(@Query("contrast_data") contrastData: String): Observable<BaseResponseModel<ModuleMediaConfig?>>

    /**
     * Parameterless GET; the AppVersionConfig data may be null.
     */
    @GET("v15/config/info.json")
    fun getAppConfig(): Observable<BaseResponseModel<AppVersionConfig?>>

    /**
     * Parameterless GET returning AppAdConfig.
     */
    @GET("v15/config/adconfig.json")
    fun getAppAdConfig(): Observable<BaseResponseModel<AppAdConfig>>

    // 搜索 热搜
    @GET("v3/search/suggest.json")
    fun searchSuggest(): Single<HotSearchResponse>

    /**
     * word is always sent and percent-encoded by Retrofit; page is dropped when null.
     */
    @GET("v3/search/article.json")
    fun search(
        @Query("word") word: String,
        @Query("page") page: Int?
    ): Observable<BaseResponseModel<ArrayList<Article>?>>

    /**
     * As in shareShakeLuckCallback, appId is posted as article_id, accessToken as stype and
     * telecom as from, and ctype is dropped when null. The data is an optional NavDialogInfo.
     */
    @FormUrlEncoded
    @POST("v6/article/share/put.json")
    fun articleShare(
        @Field("article_id") appId: String,
        @Field("stype") accessToken: String,
        @Field("from") telecom: Int,
        @Field("new_user") newUser: Int,
        @Field("source_type") sourceType: Int,
        @Field("category") category: String,
        @Field("ctype") ctype: Int?
    ): Observable<BaseResponseModel<NavDialogInfo?>>

    /**
     * GET with account_id and stype taken from id and type.
     */
    @GET("v2/account/share/put.json")
    fun shareAccountCallback(
        @Query("account_id") id: String,
        @Query("stype") type: String
    ): Observable<BaseResponseModel<Unit>>

    /**
     * The parameter type is posted as reward_type.
     */
    @FormUrlEncoded
    @POST("v17/Ad/getReward.json")
    fun getReward(
        @Field("reward_type") type: String
    ): Observable<BaseResponseModel<DialogInfo>>

    /**
     * Root-relative path; the wrapper itself is nullable in the return type.
     */
    @FormUrlEncoded
    @POST("/v17/UserRed/getBonusPaymentList.json")
    fun payMethodListNew(@Field("appid") appid: String): Observable<BaseResponseModel<NewWithDrawData>?>

    /**
     * Parameterless POST returning RedPacketModel, the same model as userNoticeRed.
     */
    @POST("v6/user/apprentice_red.json")
    fun apprenticeRed(): Observable<BaseResponseModel<RedPacketModel>>

    /**
     * page and type default to 0 and are always sent with topic_id and module_id.
     */
    @GET("v17/topic/content.json")
    fun topicContentPage(
        @Query("topic_id") topic_id: String,
        @Query("module_id") module_id: String,
        @Query("page") page: Int = 0,
        @Query("type") type: Int = 0
    ): Observable<BaseResponseModel<ArrayList<TopicContentData>>>

    @POST("v17/JiGuang/registerIdBind.json")
    fun registerIdBindJiGuang(
        @Query("uid") uid: String = "",
        @Query("register_id") cid: String = ""
    ): Observable<Unit?>

    /**
     * Posts only article_id; a second report overload below uses GET on another path and returns
     * Completable.
     */
    @FormUrlEncoded
    @POST("v1/article/report/put.json")
    fun report(
        @Field("article_id") articleId: String
    ): Observable<BaseResponseModel<Unit?>>

    /**
     * Parameterless POST; the data is typed Void?.
     */
    @POST("v6/withdraw/aliBindClickStat.json")
    fun aliBindClickStat(): Observable<BaseResponseModel<Void?>>

    /**
     * type, username and account are omitted when null. The caller parses and closes the raw body.
     */
    @FormUrlEncoded
    @POST("v5/alipay/withdraw.json")
    fun alipay_withdraw(
        @Field("type") type: Int?,
        @Field("username") username: String?,
        @Field("account") account: String?,
        @Field("money") money: String,
        @Field("extra") extra: String
    ): Observable<ResponseBody>

    /**
     * Unlike alipay_withdraw, username here is non-null and always posted; only type can be
     * dropped. The raw body comes back for the caller to parse and close.
     */
    @FormUrlEncoded
    @POST("v5/wechat/withdraw2.json")
    fun wechat_withdraw(
        @Field("type") type: Int?,
        @Field("username") username: String,
        @Field("money") money: String,
        @Field("extra") extra: String
    ): Observable<ResponseBody>

    /**
     * media_extra is always posted, empty by default.
     */
    @FormUrlEncoded
    @POST("v18/user/video.json")
    fun withdrawTaskRewardVideo(
        @Field("media_extra") mediaExtra: String = ""
    ): Observable<BaseResponseModel<Any?>>

    /**
     * All three fields are required; the raw body, possibly null, goes to the caller.
     */
    @FormUrlEncoded
    @POST("v5/withdraw/mobileFee.json")
    fun mobileFee(
        @Field("mobile") mobile: String,
        @Field("money") money: String,
        @Field("extra") extra: String
    ): Observable<ResponseBody?>


    /**
     * Parameterless GET; the wrapper may be null.
     */
    @GET("v5/TimingRedBag/initinfo.json")
    fun clockPacketConfig(): Observable<BaseResponseModel<ResponseConfig>?>

    /**
     * Parameterless GET returning a ClockPacketTask.
     */
    @GET("v17/task/timeRed.json")
    fun clockPacketTask(): Observable<BaseResponseModel<ClockPacketTask>>

    /**
     * Parameterless POST whose raw body goes to the caller to parse and close.
     */
    @POST("V17/UserRed/doCard.json")
    fun clockIn(): Observable<ResponseBody>

    /**
     * All three fields have defaults (0, "" and "") and are always posted.
     */
    @FormUrlEncoded
    @POST("v5/TimingRedBag/luckDraw.json")
    fun luckDraw(
        @Field("type") type: Int = 0,
        @Field("date") date: String = "",
        @Field("hour_index") hour_index: String = ""
    ): Observable<BaseResponseModel<LuckDrawResult>?>


    /**
     * type defaults to 0; the reward history list comes back.
     */
    @GET("v5/TimingRedBag/clear.json")
    fun clearClockPacketData(@Query("type") type: Int = 0): Observable<BaseResponseModel<List<RewardHisItem>>?>


    //定时红包领取历史
    @GET("v5/TimingRedBag/receiveList.json")
    fun receiveList(
        @Query("type") type: Int = 0,
        @Query("limit") limit: Int = 10,
        @Query("last_id") last_id: String? = null,
        @Query("date") date: String = "",
        @Query("hour_index") hour_index: String = ""
    ): Observable<BaseResponseModel<List<RewardHisItem>>?>


    /**
     * date and hour_index default to empty strings and are always posted; the result is the same
     * LuckDrawResult as luckDraw.
     */
    @FormUrlEncoded
    @POST("v5/TimingRedBag/receiveReward.json")
    fun receiveReward(
        @Field("date") date: String = "",
        @Field("hour_index") hour_index: String = ""
    ): Observable<BaseResponseModel<LuckDrawResult>?>

    /**
     * Parameterless POST; the DailyWithdrawConfig data may be null.
     */
    @POST("V17/CashRed/getAlertFloat.json")
    fun getDailyWithdrawAlertFloat(): Observable<BaseResponseModel<DailyWithdrawConfig?>>

    /**
     * type defaults to null, so the query is empty unless a type is given.
     */
    @GET("v5/Timer/info.json")
    fun rewardInfo(
        @Query("type") type: String? = null
    ): Observable<BaseResponseModel<RewardGoldEgg?>>

    /**
     * Both id and type are always posted.
     */
    @FormUrlEncoded
    @POST("v5/article/getCompleteRedFrame.json")
    fun getCompleteRedFrame(
        @Field("id") id: String,
        @Field("type") type: String
    ): Observable<BaseResponseModel<ManualRewardModel?>>

    /**
     * article_id and type are omitted when null. next_media_extra is always sent.
     */
    @FormUrlEncoded
    @POST("v5/Timer/getRewardType.json")
    fun rewardGoldEggOpen(
        @Field("article_id") articleId: String?,
        @Field("type") type: String? = null,
        @Field("next_media_extra") nextMediaExtra: String? = ""
    ): Observable<BaseResponseModel<RewardBean>>

    /**
     * status is required; type is dropped when null, its default; media_extra is always sent.
     */
    @FormUrlEncoded
    @POST("v5/Timer/getReward.json")
    fun rewardGoldEggAcquire(
        @Field("status") status: Int,
        @Field("type") type: String? = null,
        @Field("media_extra") mediaExtra: String = ""
    ): Observable<BaseResponseModel<RewardGoldEgg>>

    /**
     * Parameterless POST returning HomeCircleReward.
     */
    @POST("v18/task/homeTimer.json")
    fun homeTimerReward(): Observable<BaseResponseModel<HomeCircleReward>>

    /**
     * Parameterless GET with untyped data.
     */
    @GET("v17/NewTask/setJoinTaskPromotion.json")
    fun setWeekCoinDoubleTaskPromotion(): Observable<BaseResponseModel<Any?>>

    // 任务中心签到红包
    @FormUrlEncoded
    @POST("v17/NewTask/getSignRed.json")
    fun taskCenterSignRedPack(@Field("day") day: Int): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    // 任务中心签到奖励翻倍
    @FormUrlEncoded
    @POST("v17/NewTask/signDouble.json")
    fun taskCenterSignDouble(@Field("day") day: Int): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * Uses the RESTResult wrapper rather than BaseResponseModel.
     */
    @GET("v6/clear/newuser.json")
    fun newUser(): Observable<RESTResult<Unit?>>

    /**
     * clearMessage, markSystemRead and markUserRead each post one string plus a Long request_time
     * and use the RESTResult wrapper.
     */
    @FormUrlEncoded
    @POST("v6/user/notification/clear.json")
    fun clearMessage(
        @Field("action") action: String,
        @Field("request_time") request_time: Long
    ): Observable<RESTResult<Unit>>

    /**
     * Posts id and request_time to the notice read path.
     */
    @FormUrlEncoded
    @POST("v6/user/notice/read.json")
    fun markSystemRead(
        @Field("id") id: String,
        @Field("request_time") request_time: Long
    ): Observable<RESTResult<Unit>>

    /**
     * Posts id and request_time to the notification read path.
     */
    @FormUrlEncoded
    @POST("v6/user/notification/read.json")
    fun markUserRead(
        @Field("id") id: String,
        @Field("request_time") request_time: Long
    ): Observable<RESTResult<Unit>>

    /**
     * userInvitePut posts a code; bindInviteCodeText and bindOfficialInviteCode take nothing; all
     * three return BindInviteCodeBean.
     */
    @FormUrlEncoded
    @POST("v6/user/invite_put.json")
    fun userInvitePut(@Field("code") code: String): Observable<BaseResponseModel<BindInviteCodeBean>>

    /**
     * Parameterless GET returning BindInviteCodeBean.
     */
    @GET("v6/User/bind_score.json")
    fun bindInviteCodeText(): Observable<BaseResponseModel<BindInviteCodeBean>>

    /**
     * Parameterless GET returning BindInviteCodeBean.
     */
    @GET("v6/User/bind_official.json")
    fun bindOfficialInviteCode(): Observable<BaseResponseModel<BindInviteCodeBean>>

    /**
     * type is dropped when null; username, idcard, mobile and code are always posted.
     */
    @FormUrlEncoded
    @POST("v5/alipay/bind.json")
    fun bindAlipay(
        @Field("type") type: Int?,
        @Field("username") username: String,
        @Field("idcard") idcard: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): Observable<BaseResponseModel<MutableMap<String, String>>?>

    /**
     * requestNewUserTask and rewardTimerTask post the same action field to the same path; only the
     * nullability of the returned wrapper differs.
     */
    @POST("V17/NewTask/setAddNewUserTask.json")
    @FormUrlEncoded
    fun requestNewUserTask(@Field("action") action: String): Observable<BaseResponseModel<Any?>?>

    /**
     * Same request as requestNewUserTask with a non-null wrapper type.
     */
    @FormUrlEncoded
    @POST("V17/NewTask/setAddNewUserTask.json")
    fun rewardTimerTask(@Field("action") action: String): Observable<BaseResponseModel<Any?>>


    /**
     * Parameterless POST; the wrapper may be null.
     */
    @POST("v5/RotaryTable/toTurnDouble.json")
    fun toTurnDouble(): Observable<BaseResponseModel<DialogInfoConvert>?>

    //应用版本升级
    @POST("V17/Menu/appLatestVersion.json")
    fun lastVersion(): Observable<BaseResponseModel<Version>>

    /**
     * lastVersion and update both return Version, from two Menu paths.
     */
    @POST("V17/Menu/appUpdate.json")
    fun update(): Observable<BaseResponseModel<Version>>

    /**
     * Posts one id; the data may be null.
     */
    @FormUrlEncoded
    @POST("v17/Menu/appUpdateActive.json")
    fun appUpdateActive(@Field("id") id: String): Observable<BaseResponseModel<Unit?>>

    /**
     * Posts the two values under alipayUid and authCode, the names as written.
     */
    @FormUrlEncoded
    @POST("V5/Alipay/authCallback.json")
    fun getAuthCallback(
        @Field("alipayUid") alipayUid: String,
        @Field("authCode") authCode: String
    ): Observable<BaseResponseModel<BindAlipayTask>>

    /**
     * Parameterless POST returning AlipayParamsTask.
     */
    @POST("V5/Alipay/getAuthParams.json")
    fun getAuthParams(): Observable<BaseResponseModel<AlipayParamsTask>>

    /**
     * type is dropped when null; appid and code are always posted.
     */
    @FormUrlEncoded
    @POST("v5/wechat/binding5.json")
    fun bindWx(
        @Field("type") type: Int?,
        @Field("appid") appid: String,
        @Field("code") code: String
    ): Observable<BaseResponseModel<MutableMap<String, String>>?>

    /**
     * banner_ids is one string field; both wrapper and data may be null.
     */
    @FormUrlEncoded
    @POST("v17/Callback/kankanzuanReport.json")
    fun kankanzuanReport(@Field("banner_ids") banner_ids: String): Observable<BaseResponseModel<UserInfo?>?>

    /**
     * Parameterless POST; the raw body, possibly null, goes to the caller.
     */
    @POST("v5/user/signature.json")
    fun signature(): Observable<ResponseBody?>

    /**
     * from defaults to null, so the query is empty unless given.
     */
    @GET("v3/user/userinfo.json")
    fun getUserInfo(@Query("from") from: String? = null): Observable<BaseResponseModel<UserInfo>?>

    /**
     * Parameterless POST returning NewTaskResult.
     */
    @POST("v17/User/userLogin.json")
    fun userLogin(): Observable<BaseResponseModel<NewTaskResult>>

    /**
     * Parameterless GET; the NewPackage data may be null.
     */
    @GET("v14/user/newPackage.json")
    fun newPackage(): Observable<BaseResponseModel<NewPackage?>>

    /**
     * Parameterless POST; the NoticeConfig data may be null.
     */
    @POST("v18/notice/config.json")
    fun notifyConfig(): Observable<BaseResponseModel<NoticeConfig?>>

    /**
     * page defaults to 1 and is always posted.
     */
    @FormUrlEncoded
    @POST("v18/user/getVideoList.json")
    fun getUGCVideoList(@Field("page") page: Int = 1):
        Observable<BaseResponseModel<List<MyUGCLittleVideo>?>?>

    /**
     * Parameterless POST; wrapper and data may be null.
     */
    @POST("v18/push/config.json")
    fun pushConfig(): Observable<BaseResponseModel<NotifyConfig?>?>

    /**
     * The caller supplies the URL; source_type, page and page_size default to 0, 1 and 8 and are
     * dropped only if passed as null.
     */
    @FormUrlEncoded
    @POST
    fun articleRelated(
        @Url url: String,
        @Field("id") articleId: String,
        @Field("source_type") source_type: Int? = 0,
        @Field("page") page: Int? = 1,
        @Field("page_size") page_size: Int? = 8
    ): Observable<BaseResponseModel<ArrayList<Feed>>>

    /**
     * Completable: only success or error reaches the caller, and the body is not parsed.
     */
    @FormUrlEncoded
    @POST("v15/Article/relatedClick.json")
    fun relatedClick(
        @Field("source_id") source_id: String,
        @Field("source_type") sourceType: Int,
        @Field("target_id") target_id: String
    ): Completable

    /**
     * id and rid are both always posted.
     */
    @FormUrlEncoded
    @POST("v6/article/push/end.json")
    fun article_push_end(
        @Field("id") id: String,
        @Field("rid") rid: String
    ): Observable<BaseResponseModel<Unit>>

    /**
     * isnew is dropped when null and ctype defaults to 0; commentid, sub_commentid and ruid are
     * always posted, even if empty.
     */
    @FormUrlEncoded
    @POST("v2/comment/submit/put.json")
    fun postComment(
        @Field("article_id") articleId: String,
        @Field("source_type") sourceType: Int,
        @Field("commentid") commentId: String,
        @Field("sub_commentid") subCommentid: String,
        @Field("ruid") ruid: String,
        @Field("content") content: String,
        @Field("isnew") isNew: Int?,
        @Field("ctype") ctype: Int = 0
    ): Observable<BaseResponseModel<ArticleComment>>

    /**
     * GET with ctype defaulting to 0; the replies come back as a list.
     */
    @GET("v2/comment/complete/get.json")
    fun getReplyComment(
        @Query("article_id") articleId: String,
        @Query("source_type") sourceType: Int,
        @Query("commentid") commentId: String,
        @Query("ctype") ctype: Int = 0
    ): Observable<BaseResponseModel<ArrayList<ArticleComment>>>

    /**
     * since_id and max_id are always sent; isnew is dropped when null. The wrapper is
     * CommentResponse, and its list element type is Void.
     */
    @GET("v2/comment/lists/get.json")
    fun getComment(
        @Query("article_id") articleId: String,
        @Query("source_type") sourceType: Int,
        @Query("since_id") sinceId: String,
        @Query("max_id") maxId: String,
        @Query("isnew") isNew: Int?,
        @Query("ctype") ctype: Int = 0
    ): Observable<CommentResponse<ArrayList<Void>>>

    /**
     * Six required fields plus ctype, default 0; the raw body goes to the caller.
     */
    @FormUrlEncoded
    @POST("V3/Comment/reportComment.json ")
    fun reportComment(
        @Field("article_id") articleId: String,
        @Field("source_type") sourceType: Int,
        @Field("commentid") commentId: String,
        @Field("commentid_sec") commentidSec: String,
        @Field("oper") oper: Int,
        @Field("type") type: Int,
        @Field("ctype") ctype: Int = 0
    ): Observable<ResponseBody?>

    /**
     * sub_type is dropped when null; ctype defaults to 0.
     */
    @FormUrlEncoded
    @POST("v5/comment/like/put.json")
    fun commentPrise(
        @Field("article_id") articleId: String,
        @Field("source_type") sourceType: Int,
        @Field("commentid") commentId: String,
        @Field("subid") subid: String,
        @Field("sub_type") subType: Int?,
        @Field("ctype") ctype: Int = 0
    ): Observable<ResponseBody?>

    /**
     * diggPut posts the vote as a form; sendArticleDetailDigg below sends the same three names as
     * a GET query to the same path. In both, thumbs_up is dropped when null and source_type
     * defaults to 0.
     */
    @FormUrlEncoded
    @POST("v5/article/digg/put.json")
    fun diggPut(
        @Field("article_id") article_id: String,
        @Field("thumbs_up") thumbs_up: Int?,
        @Field("source_type") sourceType: Int = 0
    ): Observable<ArticleDetailConfigInfo>

    /**
     * The parameter id is sent as article_id; the answer is read into ArticleDetailThumbsUpInfo,
     * unlike diggPut.
     */
    @GET("v5/article/digg/put.json")
    fun sendArticleDetailDigg(
        @Query("article_id") id: String,
        @Query("thumbs_up") thumbs_up: Int?,
        @Query("source_type") sourceType: Int = 0
    ): Observable<ArticleDetailThumbsUpInfo>


    /**
     * Posts id and read_type, both required, and returns a RewardBean.
     */
    @FormUrlEncoded
    @POST("v5/article/complete.json")
    fun reward(
        @Field("id") id: String,
        @Field("read_type") readType: String
    ): Observable<BaseResponseModel<RewardBean>>

    /**
     * Posts only id and returns the same RewardBean model as reward.
     */
    @FormUrlEncoded
    @POST("v5/article/kyComplete.json")
    fun rewardCompleteKs(
        @Field("id") id: String
    ): Observable<BaseResponseModel<RewardBean>>

    /**
     * Posts id and type; the answer is an AcceptRewardModel.
     */
    @FormUrlEncoded
    @POST("v5/article/completeRed.json")
    fun rewardCompleteRed(
        @Field("id") id: String,
        @Field("type") type: String
    ): Observable<BaseResponseModel<AcceptRewardModel>>

    /**
     * Parameterless POST returning FeedRedPackageResult.
     */
    @POST("v5/article/red_packet_188.json")
    fun red_packet_188(): Observable<BaseResponseModel<FeedRedPackageResult>>

    /**
     * Posts only article_id.
     */
    @FormUrlEncoded
    @POST("v17/task/goldenEggs.json")
    fun goldenEggs(@Field("article_id") article_id: String): Observable<BaseResponseModel<FeedRedPackageResponse>>

    /**
     * Root-relative, parameterless POST returning BonusComplete.
     */
    @POST("/v5/Article/bonusComplete.json")
    fun bonusComplete(): Observable<BaseResponseModel<BonusComplete>>

    /**
     * The parameter index is posted as init, defaulting to "0".
     */
    @FormUrlEncoded
    @POST("/v5/Article/iconBonus.json")
    fun iconBonus(@Field("init") index: String = "0"): Observable<BaseResponseModel<IconBonusModel>>

    /**
     * next_media_extra is required here, with no default.
     */
    @GET("/v5/article/getSmallVidoeGoldenEgg.json")
    fun smallVideoGoldenEggCircle(@Query("next_media_extra") nextMediaExtra: String): Observable<BaseResponseModel<AcceptEggRewardModel>>

    /**
     * Every field defaults to null, so only the ones given are posted; a call with no arguments
     * posts an empty form.
     */
    @FormUrlEncoded
    @POST("v18/user/createVideo.json")
    fun publish(
        @Field("title") title: String? = null,
        @Field("desc") desc: String? = null,
        @Field("video") video: String? = null,
        @Field("duration") duration: String? = null,
        @Field("size") size: String? = null,
        @Field("file_hash") file_hash: String? = null
    ): Observable<BaseResponseModel<Any?>>

    /**
     * nextMediaExtra is nullable with no default, so passing null leaves it out.
     */
    @FormUrlEncoded
    @POST("v17/Article/getRightCorner.json")
    fun getV212HomeTitleRightData(@Field("next_media_extra") nextMediaExtra: String?): Observable<BaseResponseModel<HomeTitleV212Bean?>>

    /**
     * Only time_action in the query; wrapper and data may be null.
     */
    @GET("V17/NewTask/sendTimeReward.json")
    fun newcomerTaskComplete(@Query("time_action") time_action: String): Observable<BaseResponseModel<Any?>?>

    /**
     * The parameter new is posted as new, defaulting to 1.
     */
    @FormUrlEncoded
    @POST("v17/User/newUserRedText.json")
    fun newcomerLoginReward(@Field("new") new: Int = 1): Observable<BaseResponseModel<DialogTextBean?>?>

    /**
     * Parameterless GET; wrapper and data may be null.
     */
    @GET("v17/User/newUserLogin.json")
    fun newcomerReaderGuideV2(): Observable<BaseResponseModel<NewcomerReader?>?>

    /**
     * Parameterless GET; wrapper and data may be null.
     */
    @GET("v17/User/userGuideConf.json")
    fun newcomerGuideConfig(): Observable<BaseResponseModel<NewcomerGuide?>?>

    /**
     * Posts one Int type and returns NewcomerStepExtract.
     */
    @FormUrlEncoded
    @POST("v17/User/newUserAward.json")
    fun newcomerStepExtract(@Field("type") type: Int): Observable<BaseResponseModel<NewcomerStepExtract>>

    /**
     * The parameter contrastData is posted as rit_id.
     */
    @FormUrlEncoded
    @POST("v15/ads/getAdType.json")
    fun requestRidType(@Field("rit_id") contrastData: String): Observable<BaseResponseModel<RitIDTypeConfig?>?>

    /**
     * is_login is always sent; the list, its items and the wrapper may each be null.
     */
    @GET("v18/user/center.json")
    fun userCenterEntrance(@Query("is_login") isLogin: Int): Observable<BaseResponseModel<ArrayList<UserCenterItemInfo?>?>?>

    /**
     * Parameterless GET returning UserCenterDataInfo.
     */
    @GET("v15/user/userdata.json")
    fun getMyTabData(): Observable<BaseResponseModel<UserCenterDataInfo>>

    /**
     * Only source in the query; wrapper and data may be null.
     */
    @GET("v14/JlVideo/getDialogInfo.json")
    fun getDialogInfo(@Query("source") source: String): Observable<BaseResponseModel<DialogInfo?>?>

    /**
     * Every field but action has a default. index and video_id default to "0" and the rest to
     * empty strings, and all are posted (action is left out when null).
     */
    @FormUrlEncoded
    @POST("v5/CommonReward/toGetReward.json")
    fun toGetReward2(
        @Field("action") action: String?,
        @Field("param") param: String = "",
        @Field("extra") extra: String = "",
        @Field("index") index: String = "0",
        @Field("video_id") videoId: String = "0",
        @Field("media_extra") mediaExtra: String = "",
        @Field("next_button") nextButton: String = "",
        @Field("next_media_extra") nextMediaExtra: String = ""
    ): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * The common reward of a kind ([type], posted as the action) for the ad just watched
     * ([extend], its media extra), as the short-video page asks for it.
     */
    @FormUrlEncoded
    @POST("v5/CommonReward/toGetReward.json")
    fun toGetReward2(
        @Field("action") type: String,
        @Field("media_extra") extend: String
    ): Observable<BaseResponseModel<HttpDialogRewardInfo>>


    /**
     * Same fields and defaults as the first toGetReward2, plus is_double (empty by default);
     * action is non-null here, so it is always posted.
     */
    @FormUrlEncoded
    @POST("V18/Rotary/toGetReward.json")
    fun toGetRewardRotary(
        @Field("action") action: String,
        @Field("param") param: String = "",
        @Field("extra") extra: String = "",
        @Field("index") index: String = "0",
        @Field("video_id") videoId: String = "0",
        @Field("media_extra") mediaExtra: String = "",
        @Field("next_button") nextButton: String = "",
        @Field("next_media_extra") nextMediaExtra: String = "",
        @Field("is_double") isDouble: String = ""
    ): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * toGetRewardSecond and toGetRewardSecond2 share parameter lists and defaults but hit
     * different paths and differ in the nullability of the returned types.
     */
    @FormUrlEncoded
    @POST("/v5/CommonReward/toDouble.json")
    fun toGetRewardSecond(
        @Field("action") action: String,
        @Field("index") index: String = "0",
        @Field("video_id") videoId: String = "0",
        @Field("media_extra") mediaExtra: String = "",
        @Field("next_button") nextButton: String = "",
        @Field("next_media_extra") nextMediaExtra: String = ""
    ): Observable<BaseResponseModel<HttpDialogRewardInfo>?>

    /**
     * Same fields as toGetRewardSecond, on the Task nextVideo path.
     */
    @FormUrlEncoded
    @POST("v5/Task/nextVideo.json")
    fun toGetRewardSecond2(
        @Field("action") action: String,
        @Field("index") index: String = "0",
        @Field("video_id") videoId: String = "0",
        @Field("media_extra") mediaExtra: String = "",
        @Field("next_button") nextButton: String = "",
        @Field("next_media_extra") nextMediaExtra: String = ""
    ): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * score defaults to an empty string, still posted.
     */
    @FormUrlEncoded
    @POST("V17/NewTask/sendHeadReward.json")
    fun sendHeadReward(
        @Field("action") action: String,
        @Field("score") score: String = ""
    ): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * media_extra always sent; the data is typed as a list of Void.
     */
    @GET("V17/NewTask/recordNum.json")
    fun sendRecordNum(@Query("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<ArrayList<Void>>>

    /**
     * score and type are both non-null Ints, always posted.
     */
    @FormUrlEncoded
    @POST("V17/UserRed/withDrawWallAlipay.json")
    fun requestRedAlipayWithDraw(
        @Field("score") score: Int,
        @Field("type") type: Int
    ): Observable<BaseResponseModel<RedWithDrawMoneyCallback?>?>

    /**
     * Parameterless POST; wrapper and data may be null.
     */
    @POST("V17/UserRed/updateRedBackShow.json")
    fun requestReportUserReturn(): Observable<BaseResponseModel<Any?>?>

    /**
     * id defaults to an empty string, which is still posted.
     */
    @FormUrlEncoded
    @POST("v18/user/delVideo.json")
    fun delUGCVideo(@Field("id") id: String = ""): Observable<BaseResponseModel<Any?>>

    /**
     * Root-relative path; shop_product_id is taken from productId.
     */
    @GET("/v2/comment/lists/get/product.json")
    fun commentForProduct(@Query("shop_product_id") productId: String): Observable<BaseResponseModel<LittleProductModel?>>

    /**
     * Posts one scene value; wrapper and data may be null.
     */
    @FormUrlEncoded
    @POST("v15/config/scene_config.json")
    fun specificSceneConfig(@Field("scene") scene: String): Observable<BaseResponseModel<SpecificSceneConfig?>?>

    /**
     * page defaults to 1 and page_size to Int.MAX_VALUE, so an omitted page_size is posted as
     * 2147483647; either is dropped if passed as null.
     */
    @FormUrlEncoded
    @POST("v17/Ad/getReadDetailList.json")
    fun getReadDetailList(
        @Field("type") type: Int,
        @Field("page") page: Int? = 1,
        @Field("page_size") page_size: Int? = Int.MAX_VALUE
    ): Observable<BaseResponseModel<Record?>>

    /**
     * adlickend, adlickstart and bannerstatus on the nameless path are also declared below as
     * reportBrowseTaskCompleted, reportBrowseTaskStart and reportBrowseTaskPageComplete, which add
     * fields and typed results; these three post only task_id.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickend.json")
    fun adlickend(@Field("task_id") taskId: String): Observable<BaseResponseModel<Map<String, String>>?>

    /**
     * Same path as reportBrowseTaskStart, with only task_id and a raw body.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickstart.json")
    fun adlickstart(@Field("task_id") taskId: String): Observable<ResponseBody?>

    /**
     * Same path as reportBrowseTaskPageComplete, with only task_id and a raw body.
     */
    @FormUrlEncoded
    @POST("v5/nameless/bannerstatus.json")
    fun bannerstatus(@Field("task_id") taskId: String): Observable<ResponseBody?>

    /**
     * Posts id; the raw body goes to the caller to parse and close.
     */
    @FormUrlEncoded
    @POST("v5/task/browse_start.json")
    fun browseStart(@Field("id") id: String): Observable<ResponseBody>

    /**
     * Posts id and reward_type; raw body back.
     */
    @FormUrlEncoded
    @POST("v5/task/browse_end.json")
    fun browseEnd(
        @Field("id") id: String,
        @Field("reward_type") reward_type: String
    ): Observable<ResponseBody>

    /**
     * searchStart and searchEnd post task_id to the Sousuo adlick paths; searchEnd here returns a
     * raw body, unlike newAdlickend.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/adlickend.json")
    fun searchEnd(@Field("task_id") task_id: String): Observable<ResponseBody?>

    /**
     * Posts only task_id; raw body back.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/adlickstart.json")
    fun searchStart(@Field("task_id") task_id: String): Observable<ResponseBody?>


    /**
     * Posts task_id to the Sousuo playStatus path; raw body back.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/playStatus.json")
    fun newBannerstatus(@Field("task_id") taskId: String): Observable<ResponseBody?>

    /**
     * All five fields default to empty strings and are always posted.
     */
    @FormUrlEncoded
    @POST("v15/config/ctConfig.json")
    fun requestPromotionConfig(
        @Field("slot_id") slotId: String = "",
        @Field("position_id") positionId: String = "",
        @Field("slot_type") slotType: String = "",
        @Field("slot_platform") slotPlatform: String = "",
        @Field("slot_price") slotPrice: String = ""
    ): Observable<BaseResponseModel<MobPromotionConfig?>?>

    /**
     * Posts task_id to the Sousuo playStart path; raw body back.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/playStart.json")
    fun newAdlickstart(@Field("task_id") taskId: String): Observable<ResponseBody?>

    /**
     * Only action in the query; the data is a nullable Boolean.
     */
    @GET("v17/NewTask/back.json")
    fun reportTaskBack(@Query("action") action: String): Observable<BaseResponseModel<Boolean?>>

    /**
     * Unlike the other Sousuo calls, the answer is parsed as a string map.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/playEnd.json")
    fun newAdlickend(@Field("task_id") taskId: String): Observable<BaseResponseModel<Map<String, String>>?>

    /**
     * type, username and score are omitted when null.
     */
    @FormUrlEncoded
    @POST("v17/UserRed/bonusWithdraw.json")
    fun wechatWithdrawNew(
        @Field("type") type: Int?,
        @Field("username") username: String?,
        @Field("score") score: String?
    ): Observable<ResponseBody>

    /**
     * ids is one string field; the data is typed Unit?.
     */
    @FormUrlEncoded
    @POST("v5/ads/shows.json")
    fun ads_shows(@Field("ids") ids: String): Observable<BaseResponseModel<Unit?>>

    /**
     * The parameter ids is posted as aid.
     */
    @FormUrlEncoded
    @POST("v5/ads/read.json")
    fun ads_read(@Field("aid") ids: String): Observable<BaseResponseModel<Unit?>>

    /**
     * media_extra is always posted, empty by default.
     */
    @FormUrlEncoded
    @POST("V5/Ads/col.json")
    fun reportRewardVideoShow(@Field("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<Any?>>

    /**
     * The parameter money is posted as score; score, type and draw_type are dropped when null,
     * draw_delay defaults to 0, and username is always posted.
     */
    @FormUrlEncoded
    @POST("V17/UserRed/withDraw.json")
    fun withDrawNew(
        @Field("score") money: Int?,
        @Field("type") type: Int?,
        @Field("username") username: String,
        @Field("draw_type") draw_type: Int?,
        @Field("draw_delay") draw_delay: Int? = 0
    ): Observable<BaseResponseModel<WithDrawRedPacketResult>>

    /**
     * money is posted as score; both fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("v17/UserRed/WelfareWithDraw.json")
    fun withDrawWelfare(
        @Field("score") money: Int?,
        @Field("type") type: Int?
    ): Observable<BaseResponseModel<WithDrawRedPacketResult>>

    /**
     * Parameterless GET; the ArticleDetailsBean data may be null.
     */
    @GET("v17/Article/getAddtionalData.json")
    fun getAddtionalData(): Observable<BaseResponseModel<ArticleDetailsBean?>>


    /**
     * Two bindMobile overloads: one login_token field on the Withdraw path, or mobile plus code on
     * the register path. Kotlin picks by argument count, so their parameter lists must stay
     * distinct.
     */
    @FormUrlEncoded
    @POST("v5/Withdraw/mobileAuth.json")
    fun bindMobile(
        @Field("login_token") content: String
    ): Observable<BaseResponseModel<UserInfo?>?>

    /**
     * Both mobile and code are always posted; the UserInfo data may be null.
     */
    @FormUrlEncoded
    @POST("v6/user/mobile/register/new.json")
    fun bindMobile(
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): Observable<BaseResponseModel<UserInfo?>>

    /**
     * Parameterless POST; the BusinessFeedCard data may be null.
     */
    @POST("v17/FeedCard/getCardInfo.json")
    fun requestBusinessFeedCard(): Observable<BaseResponseModel<BusinessFeedCard?>>

    /**
     * Parameterless POST; wrapper and data may be null.
     */
    @POST("v18/DyShop/getData.json")
    fun requestDyShopConfig(): Observable<BaseResponseModel<MobDyShopConfig?>?>

    /**
     * Parameterless POST; wrapper and data may be null.
     */
    @POST("v18/DyShop/shopTime.json")
    fun reportDyShopRecordTask(): Observable<BaseResponseModel<HttpDialogRewardInfo?>?>

    /**
     * The parameter type is posted as action.
     */
    @FormUrlEncoded
    @POST("/v5/Article/getVideoReward.json")
    fun getVideoReward(@Field("action") type: String): Observable<BaseResponseModel<DialogInfoConvert?>?>

    /**
     * The wrapper is ListResponseModel, with a nullable list of Void? items.
     */
    @FormUrlEncoded
    @POST("v6/ad/census.json")
    fun adCensus(@Field("data") data: String): Observable<ListResponseModel<List<Void?>?>?>


    /**
     * cursor defaults to an empty string, which is posted; passing null drops it.
     */
    @FormUrlEncoded
    @POST("v17/UserRed/getMiniBalance.json")
    fun getWithdrawRecordList(@Field("cursor") cursor: String? = ""): Observable<BaseResponseModel<Record?>>

    /**
     * Posts only androidid; wrapper and data may be null.
     */
    @FormUrlEncoded
    @POST("v6/system/init.json")
    fun init(@Field("androidid") androidid: String): Observable<BaseResponseModel<SystemInitModel?>?>

    /**
     * The default URL expression is evaluated on each call, so it follows whatever
     * ZQNetUtils.getServerV16Url() returns at that moment; passing url replaces it. id and
     * signature are always posted.
     */
    @FormUrlEncoded
    @POST
    fun getArticleContent(
        @Field("id") article_id: String,
        @Field("signature") signature: String,
        @Url url: String = ZQNetUtils.getServerV16Url() + "/v16/api/content/article/content"
    ): Observable<BaseResponseModel<ArticleDetailHttpInfo>>

    /**
     * The current article page template: its version and its download url. The default URL is
     * built like [getArticleContent]'s, on the v16 content path.
     */
    @GET
    fun getArticleTemplate(
        @Url url: String = ZQNetUtils.getServerV16Url() + "/v16/api/content/article/template"
    ): Observable<BaseResponseModel<ArticleTemplateInfo>>

    /**
     * The caller supplies the URL; only id is posted.
     */
    @FormUrlEncoded
    @POST
    fun articleComment(
        @Url url: String,
        @Field("id") articleId: String
    ): Observable<BaseResponseModel<ArrayList<ArticleComment?>?>?>

    /**
     * All four queries are always sent; the list and its items may be null.
     */
    @GET("V17/Article/getFollowList.json")
    fun followUserList(
        @Query("media_id") mediaId: String,
        @Query("type") type: Int,
        @Query("id") id: String,
        @Query("page") page: Int
    ): Observable<BaseResponseModel<List<UserFollowListModel?>?>?>

    /**
     * media_id, type and refer are always sent.
     */
    @GET("V17/Article/getMyHomePage.json")
    fun userHomeInfo(
        @Query("media_id") mediaId: String,
        @Query("type") type: Int,
        @Query("refer") refer: Int
    ): Observable<BaseResponseModel<UserHomeInfoModel?>?>

    /**
     * All four queries are always sent; the list is non-null in the return type.
     */
    @GET("V17/Article/getHomePageList.json")
    fun userHomeList(
        @Query("media_id") mediaId: String,
        @Query("type") type: Int,
        @Query("article_type") articleType: Int,
        @Query("page") page: Int
    ): Observable<BaseResponseModel<List<Article>>>

    /**
     * media_id defaults to empty and source_type to 0; type defaults to 0 and is dropped only if
     * passed as null.
     */
    @GET("V17/Article/setFollow.json")
    fun followUser(
        @Query("media_id") mediaId: String = "",
        @Query("type") type: Int? = 0,
        @Query("source_type") sourceType: Int = 0
    ): Observable<BaseResponseModel<String?>>

    /**
     * Posts model and ua; the data is a string map.
     */
    @FormUrlEncoded
    @POST("V17/Article/getUserAgent.json")
    fun getUA(
        @Field("model") model: String,
        @Field("ua") ua: String
    ): Observable<BaseResponseModel<Map<String, String>>>

    /**
     * Parameterless POST; the LotteryConfig data may be null.
     */
    @POST("V17/CashRed/getLuckDisk.json")
    fun getLuckDisk(): Observable<BaseResponseModel<LotteryConfig?>>

    /**
     * stepConfig, stepRank and withdrawList are parameterless GETs on the Step paths, each with
     * nullable data.
     */
    @GET("v17/Step/info.json")
    fun stepConfig(): Observable<BaseResponseModel<StepConfig?>>

    /**
     * Parameterless GET; the StepRnk data may be null.
     */
    @GET("v17/Step/rank.json")
    fun stepRank(): Observable<BaseResponseModel<StepRnk?>>

    /**
     * Parameterless GET; the WithdrawList data may be null.
     */
    @GET("v17/Step/withdraw_list.json")
    fun withdrawList(): Observable<BaseResponseModel<WithdrawList?>>

    /**
     * Parameterless GET; wrapper and data may be null.
     */
    @GET("v15/config/content.json")
    fun getHomeContentConfig(): Observable<BaseResponseModel<HomeContentConfig?>?>

    /**
     * Parameterless GET; wrapper and data may be null.
     */
    @GET("v15/config/style.json")
    fun getHomeStyleConfig(): Observable<BaseResponseModel<HomeStyleConfig?>?>

    /**
     * open_push is always sent; wrapper and data may be null.
     */
    @GET("v17/User/quitNotice.json")
    fun getHomeExit(@Query("open_push") open_push: String): Observable<BaseResponseModel<HomeExitModel?>?>

    /**
     * Posts only topic_id; wrapper and data may be null.
     */
    @FormUrlEncoded
    @POST("v17/topic/info.json")
    fun loadTopicDetail(@Field("topic_id") topic_id: String): Observable<BaseResponseModel<TopicDetailTaskData?>?>

    /**
     * Parameterless GET; the list, its items and the wrapper may each be null.
     */
    @GET("v18/user/earningTop.json")
    fun littleVideoEarningTop(): Observable<BaseResponseModel<List<LittleVideoRank?>?>?>

    /**
     * isPush and isTop are strings here, unlike the Int flags of fetchVideoDetail; the answer is
     * the unwrapped detail object.
     */
    @GET("v5/article/info.json")
    fun getNewArticleDetail(
        @Query("id") id: String,
        @Query("source_type") sourceType: Int,
        @Query("catid") catId: String,
        @Query("is_push") isPush: String,
        @Query("is_top") isTop: String
    ): Observable<ArticleDetailConfigInfo?>

    /**
     * searchUser and searchResult send the same queries to the same path and differ only in the
     * model the list is parsed into, SearchUser or Article; page is dropped when null.
     */
    @GET("V3/Search/articleV2.json")
    fun searchUser(
        @Query("search_type") searchType: Int,
        @Query("word") word: String,
        @Query("page") page: Int?
    ): Observable<BaseResponseModel<List<SearchUser?>?>?>

    /**
     * Same request as searchUser, read into Article items.
     */
    @GET("V3/Search/articleV2.json")
    fun searchResult(
        @Query("search_type") searchType: Int,
        @Query("word") word: String,
        @Query("page") page: Int?
    ): Observable<BaseResponseModel<List<Article?>?>?>

    /**
     * Posts index, default 1, to the same behaviorLog path as reportBrowseMethodLog, without
     * task_id, and reads the answer as a LittleVideoRank list.
     */
    @FormUrlEncoded
    @POST("v5/nameless/behaviorLog.json")
    fun muUploadLittleVideo(@Field("index") index: Int = 1): Observable<BaseResponseModel<List<LittleVideoRank?>?>?>

    /**
     * appid is the only query; the Money data may be null.
     */
    @GET("v6/withdraw/payMethodList.json")
    fun payMethodList(@Query("appid") appid: String): Observable<BaseResponseModel<Money?>?>

    /**
     * Parameterless POST returning NavDialogInfo.
     */
    @POST("v5/mission/msgRed.json")
    fun msgRed(): Observable<BaseResponseModel<NavDialogInfo>>

    /**
     * getGoldChannel, getGoldImage and getGoldText use root-relative Judu paths.
     */
    @GET("/V17/Judu/getGoldChannel.json")
    fun getGoldChannel(): Observable<BaseResponseModel<List<SentenceChannelItem>?>?>

    /**
     * catid is always sent; count defaults to null and is left out unless given.
     */
    @GET("/V17/Judu/getGoldImage.json")
    fun getGoldImage(@Query("catid") catid: String, @Query("count") count: Int? = null): Observable<BaseResponseModel<List<SentenceImageItem>?>?>

    /**
     * Parameterless GET; the SentenceModel data may be null.
     */
    @GET("/V17/Judu/getGoldText.json")
    fun getGoldText(): Observable<BaseResponseModel<SentenceModel?>?>

    /**
     * Parameterless POST; the TimerClickResult data may be null.
     */
    @POST("v17/article/readTimeRewardDialog.json")
    fun rewardClickData(): Observable<BaseResponseModel<TimerClickResult?>?>

    /**
     * Parameterless POST returning WQReadTaskConfig.
     */
    @POST("v18/Task/wechatRead.json")
    fun wechatReadConfig(): Observable<BaseResponseModel<WQReadTaskConfig>>

    /**
     * need_url is a required Int.
     */
    @FormUrlEncoded
    @POST("v18/Task/WuqiongWechatReadUrl.json")
    fun wechatReadADNConfig(@Field("need_url") needUrl: Int): Observable<BaseResponseModel<WQReadTaskADNConfig>>

    /**
     * score and action are required; media_extra is always posted, empty by default.
     */
    @FormUrlEncoded
    @POST("V17/UserRed/sendActionReward.json")
    fun sendActionReward(
        @Field("score") score: String,
        @Field("action") action: String,
        @Field("media_extra") mediaExtra: String = ""
    ): Observable<BaseResponseModel<TaskCenterItemInfo>>

    /**
     * second (a Long) and type are both nullable and dropped when null.
     */
    @FormUrlEncoded
    @POST("v5/user/stay.json")
    fun readTime(@Field("second") second: Long?, @Field("type") type: Int?): Observable<BaseResponseModel<Unit?>?>

    /**
     * GET overload of report: article_id is always sent, type and sub_type (from report) are
     * dropped when null, and source_type and ctype default to 0. Completable ignores the body.
     */
    @GET("v17/article/userReport.json")
    fun report(
        @Query("article_id") article_id: String,
        @Query("type") type: Int?,
        @Query("sub_type") report: Int?,
        @Query("source_type") sourceType: Int = 0,
        @Query("ctype") ctype: Int = 0
    ): Completable

    /**
     * Maybe may complete without an item; the data is a raw Gson JsonObject for the caller to
     * read.
     */
    @GET("v17/user/eventLog.json")
    fun reportVideoEvent(@Query("action") action: String, @Query("value") value: String): Maybe<BaseResponseModel<JsonObject>>

    /**
     * Parameterless POST; the data is typed Unit?.
     */
    @POST("v1/user/praise_address.json")
    fun getRateAppAddress(): Observable<BaseResponseModel<Unit?>>

    /**
     * Parameterless POST returning CloneTaskCenterWaterConfigWrap.
     */
    @POST("v17/CashTask/water.json")
    fun cloneTaskDrinkWaterConfig(): Observable<BaseResponseModel<CloneTaskCenterWaterConfigWrap>>

    /**
     * Posts is_login and returns BrowseEarnState.
     */
    @FormUrlEncoded
    @POST("V17/UserRed/getDialogConf.json")
    fun requestIsShowBrowseDialog(@Field("is_login") is_login: Int): Observable<BaseResponseModel<BrowseEarnState>>

    /**
     * requestBrowseEarnData, Rule, Status and Reward map getList, adlickstart, bannerstatus and
     * adlickend under NewRedKanKan; the requestBrowseReward trio uses the Sign-suffixed paths with
     * the same models.
     */
    @POST("v5/NewRedKanKan/getList.json")
    fun requestBrowseEarnData(): Observable<BaseResponseModel<BrowseEarnTask>>

    /**
     * Posts task_id to adlickstart and returns BrowseEarnData.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickstart.json")
    fun requestBrowseEarnRule(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnData>>

    /**
     * Posts task_id to bannerstatus and returns BrowseEarnStatus.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/bannerstatus.json")
    fun requestBrowseEarnStatus(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnStatus>>

    /**
     * Posts task_id to adlickend and returns BrowseEarnReward.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickend.json")
    fun requestBrowseEarnReward(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnReward>>

    /**
     * Sign counterpart of requestBrowseEarnData, same BrowseEarnTask model.
     */
    @POST("v5/NewRedKanKan/getListSign.json")
    fun requestBrowseRewardData(): Observable<BaseResponseModel<BrowseEarnTask>>

    /**
     * Sign counterpart of requestBrowseEarnRule.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickstartSign.json")
    fun requestBrowseRewardRule(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnData>>

    /**
     * Sign counterpart of requestBrowseEarnReward.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickendSign.json")
    fun requestBrowseRewardReward(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnReward>>

    /**
     * Posts only rid.
     */
    @FormUrlEncoded
    @POST("v18/feed/rewardView.json")
    fun requestBrowseConfigByRid(@Field("rid") rid: String): Observable<BaseResponseModel<BrowseConfig>>

    /**
     * Parameterless POST returning BrowseNativeTaskConfig.
     */
    @POST("v18/feed/getLists.json")
    fun requestBrowseNativeConfig(): Observable<BaseResponseModel<BrowseNativeTaskConfig>>

    /**
     * Root-relative, parameterless GET returning SimpleMobRoi10Config.
     */
    @GET("/v18/red/getWatchAdData.json")
    fun requestBrowseAdConfig(): Observable<BaseResponseModel<SimpleMobRoi10Config>>

    /**
     * id is dropped when null; reward_action is required and media_extra is posted empty by
     * default.
     */
    @FormUrlEncoded
    @POST("/v18/red/sendWatchAdReward.json")
    fun requestBrowseAdReward(
        @Field("id") id: Int?,
        @Field("reward_action") rewardAction: String,
        @Field("media_extra") mediaExtra: String = ""
    ): Observable<BaseResponseModel<TaskCenterItemInfo>>

    /**
     * index is required; support_wechat defaults to 0.
     */
    @FormUrlEncoded
    @POST("/v5/Nameless/getFeedBrowseTaskList.json")
    fun requestBillingBrowseTask(
        @Field("index") index: Int,
        @Field("support_wechat") supportWeChat: Int = 0
    ): Observable<BaseResponseModel<BrowseTaskList>>

    /**
     * Parameterless POST returning BrowseTaskList, like requestBillingBrowseTask.
     */
    @POST("v5/Nameless/getAwardBrowseTaskList.json")
    fun requestBrowseTaskList(): Observable<BaseResponseModel<BrowseTaskList>>

    /**
     * index defaults to 1; same path as adlickstart above, but read into BrowseTaskDetail.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickstart.json")
    fun reportBrowseTaskStart(
        @Field("task_id") taskId: String,
        @Field("index") index: Int = 1
    ): Observable<BaseResponseModel<BrowseTaskDetail>>

    /**
     * Only task_click_num, default 0; this one is on the v18 feed path, unlike
     * reportBrowseTaskCompleted.
     */
    @FormUrlEncoded
    @POST("v18/feed/adlickend.json")
    fun reportBrowseNativeTaskCompleted(
        @Field("task_click_num") clickCount: Int = 0
    ): Observable<BaseResponseModel<BrowseTaskAward>>

    /**
     * task_click and task_click_num default to 0 and index to 1; all four fields are always
     * posted.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickend.json")
    fun reportBrowseTaskCompleted(
        @Field("task_id") taskId: String,
        @Field("task_click") click: Int = 0,
        @Field("task_click_num") clickCount: Int = 0,
        @Field("index") index: Int = 1
    ): Observable<BaseResponseModel<BrowseTaskAward>>

    /**
     * page_stay, page_click and page_slide default to 0 and index to 1; all are always posted with
     * task_id.
     */
    @FormUrlEncoded
    @POST("v5/nameless/bannerstatus.json")
    fun reportBrowseTaskPageComplete(
        @Field("task_id") taskId: String,
        @Field("page_stay") pageStay: Int = 0,
        @Field("page_click") pageClick: Int = 0,
        @Field("page_slide") pageSlide: Int = 0,
        @Field("index") index: Int = 1
    ): Observable<BaseResponseModel<BrowseTaskStatus>>

    /**
     * Posts only task_id to bannerstart; data typed Void?.
     */
    @FormUrlEncoded
    @POST("v5/nameless/bannerstart.json")
    fun reportBrowseTaskPageStart(
        @Field("task_id") taskId: String
    ): Observable<BaseResponseModel<Void?>>

    /**
     * behavior_log defaults to an empty string, still posted.
     */
    @FormUrlEncoded
    @POST("v5/nameless/behaviorLog.json")
    fun reportBrowseMethodLog(
        @Field("task_id") taskId: String,
        @Field("behavior_log") behaviorLog: String = ""
    ): Observable<BaseResponseModel<Boolean?>>

    /**
     * The parameter type is posted as type; wrapper and data may be null.
     */
    @FormUrlEncoded
    @POST("V17/TaskScoreOptimize/momentReward.json")
    fun momentReward(@Field("type") type: String): Observable<BaseResponseModel<CheckInResult?>?>

    /**
     * Parameterless POST; the wrapper may be null and its data is typed Void.
     */
    @POST("v17/ad/csjShopCashbackReport.json")
    fun reportShoppingMediaClicked(): Observable<BaseResponseModel<Void>?>

    /**
     * Parameterless POST returning reward dialog info.
     */
    @POST("v17/TaskScoreOptimize/reclaimNewRedReward.json")
    fun reclaimNewRedReward(): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * Parameterless POST returning DialogInfo.
     */
    @POST("v5/Game/GameVideoReward.json")
    fun gameVideoReward(): Observable<BaseResponseModel<DialogInfo>>

    /**
     * Parameterless POST returning VideoWithdrawReward.
     */
    @POST("v18/task/videoWithdrawData.json")
    fun videoWithdrawData(): Observable<BaseResponseModel<VideoWithdrawReward>>

    /**
     * media_extra is always posted, empty by default.
     */
    @FormUrlEncoded
    @POST("v18/user/videoWithDraw.json")
    fun videoWithDraw(
        @Field("media_extra") mediaExtra: String = ""
    ): Observable<BaseResponseModel<VideoWithdrawReward>>

    /**
     * Parameterless POST; the raw body, possibly null, goes to the caller.
     */
    @POST("v5/mission/snatch_red.json")
    fun snatch_red(): Observable<ResponseBody?>

    /**
     * page and type are dropped when null; the answer uses the ListResponseModel wrapper.
     */
    @GET("v3/user/collect/get.json")
    fun getMyCollection(
        @Query("page") page: Int?,
        @Query("type") type: Int?
    ): Observable<ListResponseModel<ArrayList<Article>>>
}
