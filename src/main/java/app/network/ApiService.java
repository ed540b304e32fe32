/*
 * Declares the app's HTTP API as a Retrofit interface, where every method returns an RxJava 3
 * Observable of a response type. Retrofit builds the implementation from the annotations: most
 * paths put a version segment between a module name and an action, and the caller fills it through
 * the version argument. Every method also takes a Cache-Control value, which is sent as a request
 * header. The login token travels in different ways: as a query parameter on many GET calls,
 * inside request bean objects or maps on POST calls, and as a multipart part on video upload. The
 * interface holds no state, so calls do not depend on each other except through server-side data.
 */
package app.network;

import com.torletia.parent.bean.AbilityBasicBean;
import com.torletia.parent.bean.ActivityRollBean;
import com.torletia.parent.bean.AddressBean;
import com.torletia.parent.bean.AidouListBean;
import com.torletia.parent.bean.AlipayOrder;
import com.torletia.parent.bean.AnalysisBean;
import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.bean.AppShareBean;
import com.torletia.parent.bean.AreaBean;
import com.torletia.parent.bean.ArrangementBean;
import com.torletia.parent.bean.AwardBean;
import com.torletia.parent.bean.AwardBeanConfig;
import com.torletia.parent.bean.BeanCount;
import com.torletia.parent.bean.BindChildBean;
import com.torletia.parent.bean.BookDetailBean;
import com.torletia.parent.bean.BookListBean;
import com.torletia.parent.bean.BookOrder;
import com.torletia.parent.bean.BookStoreBean;
import com.torletia.parent.bean.BookTypeBean;
import com.torletia.parent.bean.BooksRecommendResponse;
import com.torletia.parent.bean.CategoryBean;
import com.torletia.parent.bean.ChangeBindBean;
import com.torletia.parent.bean.ChangeHeaderBean;
import com.torletia.parent.bean.ChangeNickname;
import com.torletia.parent.bean.ChangePhoneBean;
import com.torletia.parent.bean.ChangePwdBean;
import com.torletia.parent.bean.CheckAliPayBean;
import com.torletia.parent.bean.ChildBindDataBean;
import com.torletia.parent.bean.ChildTestBean;
import com.torletia.parent.bean.CommentBean;
import com.torletia.parent.bean.ContactDetailsBean;
import com.torletia.parent.bean.CorrectRateBean;
import com.torletia.parent.bean.CouponPackBean;
import com.torletia.parent.bean.CouponPackResponse;
import com.torletia.parent.bean.CourseList;
import com.torletia.parent.bean.CourseListBean;
import com.torletia.parent.bean.DaFenBean;
import com.torletia.parent.bean.DeleteVideoBean;
import com.torletia.parent.bean.EagleBanner;
import com.torletia.parent.bean.EagleCheckAliPayBean;
import com.torletia.parent.bean.EagleCourseBuyBean;
import com.torletia.parent.bean.EagleDetail;
import com.torletia.parent.bean.EagleDetailBean;
import com.torletia.parent.bean.EagleGrade;
import com.torletia.parent.bean.EagleMonth;
import com.torletia.parent.bean.EvaluationData;
import com.torletia.parent.bean.FeedBackBean;
import com.torletia.parent.bean.ForgetPassword;
import com.torletia.parent.bean.GetAliOrderBean;
import com.torletia.parent.bean.GetAliOrderBeanNew;
import com.torletia.parent.bean.GetAlipayBean;
import com.torletia.parent.bean.GetArrangementBean;
import com.torletia.parent.bean.GetBookDetailBean;
import com.torletia.parent.bean.GetBookListBean;
import com.torletia.parent.bean.GetChineseHomeworkBean;
import com.torletia.parent.bean.GetMessageBean;
import com.torletia.parent.bean.GetMyVideoBean;
import com.torletia.parent.bean.GetNewsBean;
import com.torletia.parent.bean.GetNotesBean;
import com.torletia.parent.bean.GetPfBean;
import com.torletia.parent.bean.GetRankingListBean;
import com.torletia.parent.bean.GetReadTaskBean;
import com.torletia.parent.bean.GetReciteTaskDetailBean;
import com.torletia.parent.bean.GetRemoveOrderBean;
import com.torletia.parent.bean.GetRemoveProductBean;
import com.torletia.parent.bean.GetShareBean;
import com.torletia.parent.bean.GetTimeBean;
import com.torletia.parent.bean.GetVerificationCodeBean;
import com.torletia.parent.bean.GetWrongTestListBean;
import com.torletia.parent.bean.GradeBean;
import com.torletia.parent.bean.HotBookList;
import com.torletia.parent.bean.HotPushBookDetail;
import com.torletia.parent.bean.KefuResponse;
import com.torletia.parent.bean.LoginBean;
import com.torletia.parent.bean.LookWrongBean;
import com.torletia.parent.bean.MessageBean;
import com.torletia.parent.bean.MessageUnreadBean;
import com.torletia.parent.bean.MyChildBean;
import com.torletia.parent.bean.MyNewVideoBean;
import com.torletia.parent.bean.MyOrderBean;
import com.torletia.parent.bean.MyVideoCommentBean;
import com.torletia.parent.bean.NewBindData;
import com.torletia.parent.bean.NewsBean;
import com.torletia.parent.bean.NoteRewardStudentBean;
import com.torletia.parent.bean.OrderResponse;
import com.torletia.parent.bean.ParentBean;
import com.torletia.parent.bean.PingFenBean;
import com.torletia.parent.bean.PlayCountBean;
import com.torletia.parent.bean.ProductDetailsBean;
import com.torletia.parent.bean.QuestionBean;
import com.torletia.parent.bean.RankBean;
import com.torletia.parent.bean.ReadMainBean;
import com.torletia.parent.bean.ReadProgress;
import com.torletia.parent.bean.ReadProgressBean;
import com.torletia.parent.bean.ReadTaskBean;
import com.torletia.parent.bean.ReciteTaskDetail;
import com.torletia.parent.bean.ReciteTaskList;
import com.torletia.parent.bean.RecommendCategoryResponse;
import com.torletia.parent.bean.RegisterBean;
import com.torletia.parent.bean.ReportAnalysisBean;
import com.torletia.parent.bean.ReportListResponse;
import com.torletia.parent.bean.RewardStudentBean;
import com.torletia.parent.bean.SalesTypeBean;
import com.torletia.parent.bean.SchoolMagazine;
import com.torletia.parent.bean.ShareContentBean;
import com.torletia.parent.bean.ShareListBean;
import com.torletia.parent.bean.Statistic;
import com.torletia.parent.bean.SupportBean;
import com.torletia.parent.bean.TokenBean;
import com.torletia.parent.bean.TrainBuyBean;
import com.torletia.parent.bean.TrainInfo;
import com.torletia.parent.bean.UserBean;
import com.torletia.parent.bean.WrongQuestionAnalysisBean;
import com.torletia.parent.bean.WrongQuestionBasicBean;
import com.torletia.parent.bean.WrongQuestionScoreIntervalBean;
import com.torletia.parent.bean.WrongTest;
import com.torletia.parent.bean.WrongTestList;
import com.torletia.parent.bean.WxPayData;
import com.torletia.parent.bean.WxpayOrder;

import app.page.BaseResponse;
import app.page.PageInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several server paths are bound to more than one method with different return types, so the
 * caller picks the method by the shape it wants parsed. order/{version}/toPayOrder is read as
 * WxpayOrder or AlipayOrder, and share/{version}/shareLink as AppShareBean or ShareContentBean.
 * payrecite/{version}/toPayIntegral is read as a raw BaseResponse or as WxPayData. Some methods
 * return BaseResponse with a type argument, some return it raw, and others return their own
 * response types. Retrofit leaves out a header or query parameter whose value is null, but a null
 * path value makes it throw when the request is built.
 */
public interface ApiService {

    //获取阿豆余额
    @GET("user/{version}/beanCount")
    Observable<BeanCount> getBeanCount(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Query("token") String token);

    //校验验证码
    @GET("sms/{version}/checkCode")
    Observable<BaseResponse> checkVerificationCode(@Header("Cache-Control") String cacheControl,
                                                    @Path("version") String version,
                                                    @Query("phoneNo") String phoneNo,
                                                    @Query("code") String code,
                                                    @Query("type") String type,
                                                    @Query("token") String token);

    //意见反馈
    @POST("feedBack/{version}/saveFeedBack")
    Observable<BaseResponse> saveFeedBack(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String version,
                                              @Body FeedBackBean feedBackBean);

    //订单页面移除购物车某项
    @POST("order/{version}/removeProduct")
    Observable<BaseResponse> removeProduct(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String version,
                                        @Body GetRemoveProductBean getRemoveProductBean);

    //获取笔记小状元
    @POST("rank/{version}/noteRank")
    Observable<RankBean> getNoteRank(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String version,
                                          @Body GetRankingListBean getRankingListBean);

    //鹰眼累计播放数
    @POST("eagle/{version}/updateView")
    Observable<BaseResponse> updateEagleView(@Header("Cache-Control") String cacheControl,
                                                  @Path("version") String version,
                                                  @Body PlayCountBean playCountBean);

    //检查每日朗读次数
    @POST("reciteTask/{version}/readCount")
    Observable<ReadTaskBean> getReadCount(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String version,
                                               @Body GetReadTaskBean getReadTaskBean);

    //背诵默写购买阿豆下单
    @POST("payrecite/{version}/toPayIntegral")
    Observable<BaseResponse> payReciteIntegral(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String version,
                                        @Body GetAliOrderBeanNew getAliOrderBeanNew);

    //删除视频
    @POST("vedio/{version}/deleteVedio")
    Observable<BaseResponse> deleteVideo(@Header("Cache-Control") String cacheControl,
                                                     @Path("version") String version,
                                                     @Body DeleteVideoBean deleteVideoBean);

    //退出登录
    @GET("user/{version}/loginOut")
    Observable<BaseResponse> logout(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Query("token") String token);

    //获取背诵默写标注选项
    @POST("common/{version}/mark/readService")
    Observable<BaseResponse> markReadService(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Body Map<String,Object> body);


    //鹰眼课程列表
    @POST("eagle/{version}/getList")
    Observable<CourseList> getEagleCourseList(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Body CourseListBean courseListBean);

    //教育新闻列表
    @POST("news/{version}/getEducationNewsList")
    Observable<NewsBean> getEducationNews(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String version,
                                           @Body GetNewsBean getNewsBean);

    //获取错题基本信息
    @POST("report/{version}/wrongQuestion/basic")
    Observable<BaseResponse<WrongQuestionBasicBean>> getWrongQuestionBasic(@Header("Cache-Control") String cacheControl,
                                                                               @Path("version") String version,
                                                                               @Body Map<String,Object> body);

    //修改手机号
    @POST("user/{version}/updatePhoneNo")
    Observable<BaseResponse> updatePhoneNo(@Header("Cache-Control") String cacheControl,
                                                @Path("version") String version,
                                                @Body ChangePhoneBean changePhoneBean);

    //微信订单下单
    @POST("order/{version}/toPayOrder")
    Observable<WxpayOrder> toPayWxOrder(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String version,
                                             @Body GetAlipayBean getAlipayBean);

    //查看各知识面分析-各阶段正确率
    @POST("report/{version}/ability/correctRate")
    Observable<BaseResponse<CorrectRateBean>> getCorrectRate(@Header("Cache-Control") String cacheControl,
                                                                                   @Path("version") String version,
                                                                                   @Body Map<String,Object> body);


    //不同于续课的朗读默写送阿豆
    @POST("index/{version}/giveIntegral")
    Observable<BaseResponse> giveIntegral(@Header("Cache-Control") String cacheControl,
                                                  @Path("version") String version,
                                                  @Body NoteRewardStudentBean noteRewardStudentBean);


    //检测小状元
    @POST("rank/{version}/testRank")
    Observable<RankBean> getTestRank(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String version,
                                          @Body GetRankingListBean getRankingListBean);


    //错题查看
    @POST("report/{version}/wrongQuestion/view")
    Observable<BaseResponse<WrongTest>> getWrongQuestionView(@Header("Cache-Control") String cacheControl,
                                                                  @Path("version") String version,
                                                                  @Body Map<String,Object> body);

    //校验支付宝订单
    @POST("alipay/{version}/ordercheck")
    Observable<BaseResponse> checkAlipayOrder(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String version,
                                              @Body CheckAliPayBean checkAliPayBean);



    //读书看报作业
    @GET("book/{version}/shareList")
    Observable<ShareListBean> getBookShareList(@Header("Cache-Control") String cacheControl,
                                                    @Path("version") String version,
                                                    @Query("token") String token,
                                                    @Query("bookId") String bookId,
                                                    @Query("currentPage") String currentPage,
                                                    @Query("pageSize") String pageSize);


    //获取试题信息
    @POST("report/{version}/wrongQuestion/list")
    Observable<BaseResponse<List<QuestionBean>>> getWrongQuestionList(@Header("Cache-Control") String cacheControl,
                                                                           @Path("version") String version,
                                                                           @Body Map<String,Object> body);

    //购买鹰眼课程，校验铃铛是否正确
    @POST("eagle/{version}/checkOrder")
    Observable<BaseResponse> checkEagleOrder(@Header("Cache-Control") String cacheControl,
                                                  @Path("version") String version,
                                                  @Body EagleCheckAliPayBean eagleCheckAliPayBean);

    //参加培训课程
    @POST("activity/{version}/toPayTrainOrder")
    Observable<BaseResponse> toPayTrainOrder(@Header("Cache-Control") String cacheControl,
                                                  @Path("version") String version,
                                                  @Body TrainBuyBean trainBuyBean);

    //本任务评分
    @POST("book/{version}/taskScore")
    Observable<EvaluationData> getTaskScore(@Header("Cache-Control") String cacheControl,
                                                     @Path("version") String version,
                                                     @Body LookWrongBean lookWrongBean);

    //我的优惠券
    @GET("coupon/{version}/package")
    Observable<CouponPackResponse> getCouponPackage(@Header("Cache-Control") String cacheControl,
                                                         @Path("version") String version,
                                                         @Query("pageSize") int pageSize2,
                                                         @Query("currentPage") int currentPage,
                                                         @Query("type") int type,
                                                         @Query("orderType") int orderType);


    //获取书籍列表
    @GET("book/{version}/queryBookExamList")
    Observable<ChildTestBean> getBookExamList(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String version,
                                              @Query("token") String token,
                                              @Query("studentId") String studentId,
                                              @Query("currentPage") String currentPage,
                                              @Query("pageSize") String pageSize);

    //阿豆小状元
    @POST("rank/{version}/aidouRank")
    Observable<RankBean> getAidouRank(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String version,
                                          @Body GetRankingListBean getRankingListBean);


    //背诵默写-具体信息
    @POST("reciteTask/{version}/taskInfo")
    Observable<ReciteTaskDetail> getReciteTaskInfo(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Body GetReciteTaskDetailBean getReciteTaskDetailBean);


    //阿豆充值页面
    @GET("payrecite/{version}/awardBeanConfig")
    Observable<AwardBeanConfig> getAwardBeanConfig(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Query("") Object object);

    //我的已过期优惠券
    @GET("coupon/{version}/expired")
    Observable<CouponPackResponse> getExpiredCoupons(@Header("Cache-Control") String cacheControl,
                                                          @Path("version") String version,
                                                          @Query("pageSize") int pageSize2,
                                                          @Query("currentPage") int currentPage,
                                                          @Query("type") int type);



    //获取app轮询弹窗
    @GET("common/{version}/appPromote")
    Observable<BaseResponse<List<AppPromote>>> getAppPromote(@Header("Cache-Control") String cacheControl,
                                                                 @Path("version") String version,
                                                                 @Query("promoteType") int promoteType,
                                                                 @Query("promotePage") String promotePage);


    //阿豆选项
    @POST("reciteTask/{version}/giveIntegral")
    Observable<BaseResponse> giveReciteIntegral(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String version,
                                        @Body RewardStudentBean rewardStudentBean);

    //搜索商品
    @POST("product/{version}/search")
    Observable<PageInfo<List<BookStoreBean>>> searchProducts(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Body Map<String,Object> body);


    //修改地址
    @POST("receiverAddress/{version}/modify")
    Observable<BaseResponse> modifyAddress(@Header("Cache-Control") String cacheControl,
                                        @Path("version") String version,
                                        @Body AddressBean addressBean);

    //切换孩子列表
    @POST("user/{version}/changeBindInit")
    Observable<ChildBindDataBean> getChangeBindInit(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Query("token") String token);


    //修改昵称
    @POST("user/{version}/updateNickname")
    Observable<BaseResponse> updateNickname(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String version,
                                          @Body ChangeNickname changeNickname);


    //根据券码获取券信息
    @GET("coupon/{version}/code")
    Observable<BaseResponse<CouponPackBean>> getCouponByCode(@Header("Cache-Control") String cacheControl,
                                                                  @Path("version") String version,
                                                                  @Query("couponCode") String couponCode);


    //获取点滴上面列表
    @POST("news/{version}/getActivityReviewList")
    Observable<ArrangementBean> getActivityReviewList(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String version,
                                               @Body GetArrangementBean getArrangementBean);



    //背诵默写-打分
    @POST("reciteTask/{version}/giveScore")
    Observable<BaseResponse> giveReciteScore(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Body DaFenBean daFenBean);


    //参加培训课程
    @POST("activity/{version}/toPayTrainOrder")
    Observable<BaseResponse> toPayTrainOrderAsync(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Body TrainBuyBean trainBuyBean);

    //修改密码
    @POST("user/{version}/updatePasswd")
    Observable<BaseResponse> updatePassword(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Body ChangePwdBean changePwdBean);


    //鹰眼年级
    @GET("eagle/{version}/grade")
    Observable<EagleGrade> getEagleGrade(@Header("Cache-Control") String cacheControl,
                                                @Path("version") String version,
                                                @Query("") Object object);


    //获取错题分数段
    @POST("report/{version}/wrongQuestion/scoreInterval")
    Observable<BaseResponse<WrongQuestionScoreIntervalBean>> getWrongQuestionScoreInterval(@Header("Cache-Control") String cacheControl,
                                                                                               @Path("version") String version,
                                                                                               @Body Map<String,Object> body);


    //背诵默写-主界面
    @GET("reciteTask/{version}/list")
    Observable<ReadMainBean> getReciteTaskList(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String version,
                                              @Query("token") String token,
                                              @Query("studentId") String studentId,
                                              @Query("currentPage") String currentPage,
                                              @Query("pageSize") String pageSize);


    //获取语文作业
    @POST("reciteTask/{version}/listBatch")
    Observable<ReciteTaskList> getReciteTaskListBatch(@Header("Cache-Control") String cacheControl,
                                                @Path("version") String version,
                                                @Body GetChineseHomeworkBean getChineseHomeworkBean);


    //培训课程信息
    @GET("activity/{version}/payInfo")
    Observable<TrainInfo> getTrainPayInfo(@Header("Cache-Control") String cacheControl,
                                                   @Path("version") String version,
                                                   @Query("token") String token);

    //发表评论
    @POST("comment/{version}/save")
    Observable<BaseResponse> saveComment(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Body CommentBean commentBean);

    //分享app链接
    @POST("share/{version}/shareLink")
    Observable<AppShareBean> getShareLink(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Body GetShareBean getShareBean);


    //我的视频列表
    @POST("vedio/{version}/queryMyVedio")
    Observable<MyNewVideoBean> queryMyVideos(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Body GetMyVideoBean getMyVideoBean);


    //查询错题列表
    @POST("book/{version}/queryWrongQuestion")
    Observable<BaseResponse<WrongTestList>> queryWrongQuestions(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String version,
                                             @Body GetWrongTestListBean getWrongTestListBean);

    //更改绑定
    @POST("user/{version}/changeBind")
    Observable<BaseResponse> changeBind(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String version,
                                             @Body ChangeBindBean changeBindBean);

    //获取分享文案
    @POST("share/{version}/shareLink")
    Observable<ShareContentBean> getShareContent(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String version,
                                               @Body GetShareBean getShareBean);


    //添加地址
    @POST("receiverAddress/{version}/add")
    Observable<BaseResponse> addAddress(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String version,
                                               @Body AddressBean addressBean);

    //首页列表
    @POST("index/{version}/shareListNew")
    Observable<PageInfo<List<ShareListBean.Share>>> getShareList(@Header("Cache-Control") String cacheControl,
                                     @Path("version") String version,
                                     @Body GetNotesBean getNotesBean);


    //生成阿豆支付的微信订单
    @POST("payrecite/{version}/toPayIntegral")
    Observable<WxPayData> createReciteIntegralWxOrder(@Header("Cache-Control") String cacheControl,
                                                              @Path("version") String version,
                                                              @Body GetAliOrderBeanNew getAliOrderBeanNew);


    //获取奖品编号
    @GET("award/{version}/queryAwardNum")
    Observable<BaseResponse<List<String>>> getAwardNum(@Header("Cache-Control") String cacheControl,
                                                              @Path("version") String version,
                                                              @Query("token") String token);



    //获取地区列表
    @GET("area/{version}/getArea")
    Observable<BaseResponse<List<AreaBean>>> getAreas(@Header("Cache-Control") String cacheControl,
                                                       @Path("version") String version,
                                                       @Query("superiorId") long  superiorId);

    //结算界面
    @POST("order/{version}/settleAccount")
    Observable<BookOrder> settleAccount(@Header("Cache-Control") String cacheControl,
                                     @Path("version") String version,
                                     @Body Map<String,Object> params);


    //商品详情页
    @POST("product/{version}/details")
    Observable<BaseResponse<ProductDetailsBean>> getProductDetails(@Header("Cache-Control") String cacheControl,
                                     @Path("version") String version,
                                     @Body Map<String,Object> params);

    //切换照片
    @POST("user/{version}/updateAvatar")
    Observable<BaseResponse> updateAvatar(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String version,
                                           @Body ChangeHeaderBean changeHeaderBean);

    //生产阿豆微信支付订单号
    @POST("wxpay/{version}/getIntegralOrderNo")
    Observable<BaseResponse> getIntegralOrderNo(@Header("Cache-Control") String cacheControl,
                                                 @Path("version") String version,
                                                 @Body TokenBean tokenBean);


    //移除订单数据
    @POST("order/{version}/removeOrder")
    Observable<BaseResponse> removeOrder(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String version,
                                              @Body GetRemoveOrderBean getRemoveOrderBean);

    /**
     * Posts a free-form map as the body, which is turned into the request entity by whatever
     * converter the Retrofit instance is built with. Keys in the map become fields of the body as
     * they are given. The result comes back wrapped in BaseResponse, with AnalysisBean as its
     * payload. The same body pattern is used by the sibling report endpoints ability/basic and
     * ability/correctRate. A caller can therefore build one parameter map and reuse it across
     * these report calls, as long as each endpoint accepts the same keys.
     */
    @POST("report/{version}/ability/analysis")
    Observable<BaseResponse<AnalysisBean>> getAbilityAnalysis(@Header("Cache-Control") String cacheControl,
                                                                   @Path("version") String version,
                                                                   @Body Map<String,Object> body);


    //加入订单
    @POST("order/{version}/addList")
    Observable<BaseResponse<String>> addOrderList(@Header("Cache-Control") String cacheControl,
                                                          @Path("version") String version,
                                                          @Body List<Map<String,Object>> body//这时参数是集合
    );


    /**
     * Sends a GET with the token as a query parameter, which Retrofit URL-encodes and appends to
     * the address; there is no request body. The reply is parsed straight into HotBookList rather
     * than into a BaseResponse wrapper. Any status or error fields must therefore be read from
     * HotBookList itself.
     */
    @GET("index/{version}/hotBookList")
    Observable<HotBookList> getHotBookList(@Header("Cache-Control") String cacheControl,
                                                    @Path("version") String version,
                                                    @Query("token") String token);

    //加入订单
    @POST("order/{version}/addOrder")
    Observable<BaseResponse<String>> addOrder(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Body  Map<String,Object> body
    );

    //鹰眼月份列表
    @GET("eagle/{version}/month")
    Observable<EagleMonth> getEagleMonth(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String version,
                                          @Query("") Object object);

    //未读视频消息
    @POST("message/{version}/unreadComment")
    Observable<MyVideoCommentBean> getUnreadComments(@Header("Cache-Control") String cacheControl,
                                                            @Path("version") String version,
                                                            @Body GetMessageBean getMessageBean);



    //报告综合分析
    @POST("report/{version}/analysis")
    Observable<BaseResponse<ReportAnalysisBean>> getReportAnalysis(@Header("Cache-Control") String cacheControl,
                                                                        @Path("version") String version,
                                                                        @Body Map<String,Object> body);



    //保存时长
    @POST("readingTime/{version}/save")
    Observable<Statistic> saveReadingTime(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String version,
                                               @Body GetTimeBean getTimeBean);

    //点赞
    @POST("support/{version}/support")
    Observable<BaseResponse> support(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String version,
                                               @Body SupportBean supportBean);

    //忘记密码
    @POST("user/{version}/forgetPasswd")
    Observable<BaseResponse> forgetPassword(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String version,
                                          @Body ForgetPassword forgetPassword);


    //赠送阿豆
    @POST("award/{version}/award")
    Observable<BaseResponse> award(@Header("Cache-Control") String cacheControl,
                                  @Path("version") String version,
                                  @Body AwardBean awardBean);


    //首页推荐商品列表
    @POST("recommend/{version}/product")
    Observable<BooksRecommendResponse> getRecommendProducts(@Header("Cache-Control") String cacheControl,
                                                  @Path("version") String version,
                                                  @Body Map<String,Object> body);

    //首页banner
    @POST("index/{version}/banner")
    Observable<ActivityRollBean> getBanners(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String version,
                                             @Body TokenBean tokenBean);


    //购买阿豆下单
    @POST("alipay/{version}/topayIntegralOrder")
    Observable<BaseResponse> toPayIntegralAlipayOrder(@Header("Cache-Control") String cacheControl,
                                                               @Path("version") String version,
                                                               @Body GetAliOrderBean getAliOrderBean);


    //课外阅读小状元
    @POST("rank/{version}/readingRank")
    Observable<RankBean> getReadingRank(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String version,
                                           @Body GetRankingListBean getRankingListBean);

    //鹰眼下单
    @POST("eagle/{version}/toPayOrder")
    Observable<BaseResponse> toPayEagleOrder(@Header("Cache-Control") String cacheControl,
                                                  @Path("version") String version,
                                                  @Body EagleCourseBuyBean eagleCourseBuyBean);



    //背诵默写-判断是否已购买
    @GET("payrecite/{version}/payInfo")
    Observable<BaseResponse> getReciteePayInfo(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Query("") Object object);



    //上传朗读次数
    @POST("book/{version}/readTask")
    Observable<ReadProgress> getReadTask(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Body ReadProgressBean readProgressBean);


    //获取商品类型
    @POST("product/{version}/salesType")
    Observable<BaseResponse<List<SalesTypeBean>>> getSalesTypes(@Header("Cache-Control") String cacheControl,
                                                  @Path("version") String version);



    //家校园地地址
    @GET("magazine/{version}/getMagazineUrl")
    Observable<SchoolMagazine> getMagazineUrl(@Header("Cache-Control") String cacheControl,
                                                       @Path("version") String version,
                                                       @Query("token") String token);


    //发送验证码
    @POST("sms/{version}/getVerificationCode")
    Observable<BaseResponse> sendVerificationCode(@Header("Cache-Control") String cacheControl,
                                                       @Path("version") String version,
                                                       @Body GetVerificationCodeBean getVerificationCodeBean);
    //优惠券分类
    @GET("coupon/{version}/category")
    Observable<PageInfo<List<CategoryBean>>> getCouponCategories(@Header("Cache-Control") String cacheControl,
                                                                      @Path("version") String version);


    //获取各维度分析基本信息
    @POST("report/{version}/ability/basic")
    Observable<BaseResponse<AbilityBasicBean>> getAbilityBasic(@Header("Cache-Control") String cacheControl,
                                                                      @Path("version") String version,
                                                                      @Body Map<String,Object> body);


    //获取收货地址列表
    @GET("receiverAddress/{version}/address")
    Observable<BaseResponse<List<AddressBean>>> getAddresses(@Header("Cache-Control") String cacheControl,
                                                                @Path("version") String version);



    //获取联系方式
    @GET("help/contactDetails")
    Observable<KefuResponse<List<ContactDetailsBean>>> getContactDetails(@Header("Cache-Control") String cacheControl);

    //鹰眼轮播
    @GET("eagle/{version}/banner")
    Observable<EagleBanner> getEagleBanner(@Header("Cache-Control") String cacheControl,
                                          @Path("version") String version,
                                          @Query("token") String token);

    //鹰眼点播支付
    @POST("eagle/{version}/toPayOrder")
    Observable<BaseResponse> toPayEagleCourse(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Body EagleCourseBuyBean eagleCourseBuyBean);


    //是否有未读消息
    @GET("message/{version}/findInfoMark")
    Observable<MessageUnreadBean> getUnreadMessageMark(@Header("Cache-Control") String cacheControl,
                                                              @Path("version") String version,
                                                              @Query("token") String token);

    //上传视频
    @Multipart
    @POST("uploadDown/{version}/uploadVedio")
    Observable<BaseResponse> uploadVideo(@Header("Cache-Control") String cacheControl,
                          @Path("version") String version,
                          @Part("token") RequestBody token,
                          @Part("vedioName") RequestBody vedioName,
                          @Part("vedioDesc") RequestBody vedioDesc,
                          @Part("pressName") RequestBody pressName,
                          @Part("vedioTime") RequestBody vedioTime,
                          @Part("bookCover") RequestBody bookCover,
                          @Part("vedioImage") RequestBody vedioImage,
                          @Part MultipartBody.Part vedioFile);


    //查询我的孩子列表
    @GET("children/{version}/loadMyChildren")
    Observable<MyChildBean> getMyChildren(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String version,
                                              @Query("token") String token);


    //点滴安排
    @POST("news/{version}/getActivityPlanList")
    Observable<ArrangementBean> getActivityPlanList(@Header("Cache-Control") String cacheControl,
                                                         @Path("version") String version,
                                                         @Body GetArrangementBean getArrangementBean);

    //获取年级列表
    @POST("common/{version}/grade")
    Observable<BaseResponse<List<GradeBean>>> getGradeList(@Header("Cache-Control") String cacheControl,
                                                                @Path("version") String version);


    //添加孩子
    @POST("children/{version}/bindByPhone")
    Observable<NewBindData> bindChildByPhone(@Header("Cache-Control") String cacheControl,
                                                 @Path("version") String version,
                                                 @Body BindChildBean bindChildBean);


    //购买阿豆下单
    @POST("wxpay/{version}/topayIntegralOrder")
    Observable<WxPayData> toPayIntegralWxOrder(@Header("Cache-Control") String cacheControl,
                                                       @Path("version") String version,
                                                       @Body GetAliOrderBean getAliOrderBean);


    //获取当前可用的优惠券
    @GET("coupon/{version}/available")
    Observable<BaseResponse<List<CouponPackBean>>> getAvailableCoupons(@Header("Cache-Control") String cacheControl,
                                                                            @Path("version") String version,
                                                                            @Query("orderNo") String orderNo);



    //支付宝订单下单
    @POST("order/{version}/toPayOrder")
    Observable<AlipayOrder> toPayOrderAlipay(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String version,
                                           @Body GetAlipayBean getAlipayBean);

    //查询大家的书看
    @POST("book/{version}/search")
    Observable<BookListBean> searchBooks(@Header("Cache-Control") String cacheControl,
                                         @Path("version") String version,
                                         @Body GetBookListBean getBookListBean);


    //试卷答题分值
    @POST("report/{version}/wrongQuestion/analysis")
    Observable<BaseResponse<WrongQuestionAnalysisBean>> getWrongQuestionAnalysis(@Header("Cache-Control") String cacheControl,
                                                                                    @Path("version") String version,
                                                                                    @Body Map<String,Object> body);


    //移除收货地址
    @POST("receiverAddress/{version}/remove")
    Observable<BaseResponse> removeAddress(@Header("Cache-Control") String cacheControl,
                                                 @Path("version") String version,
                                                 @Body AddressBean addressBean);

    //退出当前用户
    @POST("user/{version}/logoutUser")
    Observable<BaseResponse> logoutUser(@Header("Cache-Control") String cacheControl,
                                                 @Path("version") String version);


    //查询记录列表
    @GET("award/{version}/queryLogList")
    Observable<AidouListBean> getAidouLogList(@Header("Cache-Control") String cacheControl,
                                                      @Path("version") String version,
                                                      @Query("token") String token,
                                                      @Query("currentPage") String currentPage,
                                                      @Query("pageSize") String pageSize);


    //注册
    @POST("user/{version}/register")
    Observable<BaseResponse> register(@Header("Cache-Control") String cacheControl,
                                                 @Path("version") String version,
                                                 @Body RegisterBean registerBean);




    //推送书籍详情
    @POST("index/{version}/bookCowman")
    Observable<HotPushBookDetail> getBookDetail(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String version,
                                             @Body GetBookDetailBean getBookDetailBean);

    //消息列表
    @POST("message/{version}/findInfoList")
    Observable<MessageBean> getMessageList(@Header("Cache-Control") String cacheControl,
                                             @Path("version") String version,
                                             @Body GetMessageBean getMessageBean);


    //获取商品列表
    @POST("product/{version}/list")
    Observable<PageInfo<List<BookStoreBean>>> getProductList(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Body Map<String,Object> params);

    //更新订单
    @POST("order/{version}/updateOrder")
    Observable<BaseResponse<Map<String,Object>>> updateOrder(@Header("Cache-Control") String cacheControl,
                                               @Path("version") String version,
                                               @Body Map<String,Object> body);

    //获取背诵默写详情
    @POST("reciteTask/{version}/datail")
    Observable<PingFenBean> getReciteDetail(@Header("Cache-Control") String cacheControl,
                                                         @Path("version") String version,
                                                         @Body GetPfBean getPfBean);

    //获取图书种类列表
    @GET("book/{version}/typeList")
    Observable<BookTypeBean> getBookTypes(@Header("Cache-Control") String cacheControl,
                                           @Path("version") String version
    );

    //书店推荐分类
    @POST("recommend/{version}/category")
    Observable<BaseResponse<List<RecommendCategoryResponse>>> getRecommendCategories(@Header("Cache-Control") String cacheControl,
                                                                    @Path("version") String version,
                                                                    @Body Map<String,Object> body
    );

    //根据用户token获取用户信息
    @GET("user/{version}/loadMyinformation")
    Observable<ParentBean> getUserInfo(@Header("Cache-Control") String cacheControl,
                                      @Path("version") String version,
                                      @Query("token") String token
    );


    //获取订单信息
    @POST("order/{version}/orderList")
    Observable<OrderResponse> getOrderList(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Body MyOrderBean myOrderBean);

    //获取鹰眼详情
    @POST("eagle/{version}/eagleDetail")
    Observable<EagleDetail> getEagleDetail(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Body EagleDetailBean eagleDetailBean
    );


    //获取书籍详情
    @GET("book/{version}/bookInfo")
    Observable<BookDetailBean> getBookInfo(@Header("Cache-Control") String cacheControl,
                                            @Path("version") String version,
                                            @Query("token") String token,
                                            @Query("bookId") String bookId

    );

    //获取错题，即报告列表
    @POST("report/{version}/list")
    Observable<ReportListResponse> getReportList(@Header("Cache-Control") String cacheControl,
                                              @Path("version") String version,
                                              @Body Map<String,Object> body
    );


    //获取奖励消息
    @GET("message/{version}/rewardMsg")
    Observable<BaseResponse<List<String>>> getRewardMessages(@Header("Cache-Control") String cacheControl,
                                                          @Path("version") String version,
                                                          @Query("token") String token
    );

    //登录
    @POST("user/{version}/login")
    Observable<UserBean> login(@Header("Cache-Control") String cacheControl,
                                @Path("version") String version,
                                @Body LoginBean loginBean
    );




}
