/*
 * Declares the client's HTTP contract as a Retrofit interface. Each method maps one server action
 * to a fixed HTTP method, path and header set, and returns an RxJava 1 Observable that makes the
 * call when subscribed. Most calls POST a JSON body built from a send model and expect a Result
 * envelope around a typed payload. A few calls send a form field or query parameters instead, and
 * two return their bean with no envelope. Several methods let the caller choose the last path
 * segment, so one method can reach more than one endpoint.
 */
package com.li.health.xinze.api;

import com.li.health.xinze.model.AddCollectOrAttentionModel;
import com.li.health.xinze.model.ApproveCountModel;
import com.li.health.xinze.model.ContainerOfBooleanModel;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.DelayOrFinishBean;
import com.li.health.xinze.model.GiftModel;
import com.li.health.xinze.model.GiftRequestListModel;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.ListGiftModel;
import com.li.health.xinze.model.MyCustomerBean;
import com.li.health.xinze.model.PictureModel;
import com.li.health.xinze.model.PointDetailListModel;
import com.li.health.xinze.model.QueryCollectionInfoModel;
import com.li.health.xinze.model.QueryComentListModel;
import com.li.health.xinze.model.QueryCustomerMsgModel;
import com.li.health.xinze.model.QueryCustomerPlanItemBean;
import com.li.health.xinze.model.QueryFollowInfoModel;
import com.li.health.xinze.model.QueryHealthDataBean;
import com.li.health.xinze.model.QueryHealthTagByGroupIdBean;
import com.li.health.xinze.model.QueryHotTagBean;
import com.li.health.xinze.model.QueryInFoSendModel;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.QueryInfoModel;
import com.li.health.xinze.model.QueryPlanDetailBean;
import com.li.health.xinze.model.QueryPlanListBean;
import com.li.health.xinze.model.QuerySelfTestCategoryModel;
import com.li.health.xinze.model.QuerySelfTestItemListModel;
import com.li.health.xinze.model.QuerySelfTestModel;
import com.li.health.xinze.model.QuerySignInListModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.QuerySubjectDetailModel;
import com.li.health.xinze.model.RegisterNoteModel;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.SearchBean;
import com.li.health.xinze.model.SpecialListModel;
import com.li.health.xinze.model.SubmitSelfTestModel;
import com.li.health.xinze.model.TrackListModel;
import com.li.health.xinze.model.UpDateAppBean;
import com.li.health.xinze.model.UploadPictureBean;
import com.li.health.xinze.model.YouKuBean;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.AddFixSendModel;
import com.li.health.xinze.model.send.AddHealthTagSend;
import com.li.health.xinze.model.send.AddInfoApproveSendModel;
import com.li.health.xinze.model.send.ChangePwdSendModel;
import com.li.health.xinze.model.send.CheckVerifySendModel;
import com.li.health.xinze.model.send.CollectionSendModel;
import com.li.health.xinze.model.send.CreateCustomerPlanSend;
import com.li.health.xinze.model.send.CustomerModelSend;
import com.li.health.xinze.model.send.DelayOrFinishSend;
import com.li.health.xinze.model.send.FeedbackSendModel;
import com.li.health.xinze.model.send.GoldShopRequest;
import com.li.health.xinze.model.send.LoginSendModel;
import com.li.health.xinze.model.send.MyCustomerSend;
import com.li.health.xinze.model.send.MyFootPointSendModel;
import com.li.health.xinze.model.send.PagedQueryModel;
import com.li.health.xinze.model.send.QueryCommentSendModel;
import com.li.health.xinze.model.send.QueryCustomerMsgSendModel;
import com.li.health.xinze.model.send.QueryCustomerPlanItemSend;
import com.li.health.xinze.model.send.QueryFollowSendModel;
import com.li.health.xinze.model.send.QueryGiftModel;
import com.li.health.xinze.model.send.QueryHealthDataSendBean;
import com.li.health.xinze.model.send.QueryHealthTagByGroupIdSend;
import com.li.health.xinze.model.send.QueryImageCollectionSend;
import com.li.health.xinze.model.send.QueryInFoListSendMode;
import com.li.health.xinze.model.send.QueryPlanDetailSend;
import com.li.health.xinze.model.send.QueryPlanListSend;
import com.li.health.xinze.model.send.QuerySelfTestCategorySendModel;
import com.li.health.xinze.model.send.QuerySelfTestItemListSendModel;
import com.li.health.xinze.model.send.QuerySelfTestSendModel;
import com.li.health.xinze.model.send.QuerySignInListSendModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;
import com.li.health.xinze.model.send.QuerySpecialListSendModel;
import com.li.health.xinze.model.send.QuerySubjectDetailSendModel;
import com.li.health.xinze.model.send.RateInfoReviewSendModel;
import com.li.health.xinze.model.send.RegisterSendModel;
import com.li.health.xinze.model.send.SearchSendBean;
import com.li.health.xinze.model.send.SearchWordSend;
import com.li.health.xinze.model.send.SendLogSend;
import com.li.health.xinze.model.send.SignInSendModel;
import com.li.health.xinze.model.send.SubmitSelfTestSendModel;
import com.li.health.xinze.model.send.UpdateHotTagSend;
import com.li.health.xinze.model.send.UpdatePwdModel;
import com.li.health.xinze.model.send.UploadPictureSend;
import com.li.health.xinze.model.send.VerifyCodeSendMode;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CampusApi {
    /**
     * Paths with no leading slash, like this one, resolve against the base URL including its path.
     * Paths starting with "/" keep only the base URL's scheme and host and replace its path, so
     * the two forms reach the same place only when the base URL has no path of its own.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("C/Customer/Login")
    Observable<Result<CustomerModel>> login(@Body LoginSendModel loginModel);

    /**
     * With Retrofit's RxJava adapter, each subscription issues a fresh request, and a non-2xx
     * status or a network failure arrives through onError rather than as an emitted Result.
     * Registration answers with the same CustomerModel payload as login.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/C/Customer/Register")
    Observable<Result<CustomerModel>> getRegister(@Body RegisterSendModel registerSendModel);

    /**
     * Takes the same LoginSendModel as login and answers with a CustomerModel, so a bind result
     * has the same shape as a login result.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("C/Customer/BindAccount")
    Observable<Result<CustomerModel>> bindAccount(@Body LoginSendModel bindAccountModel);

    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/C/Customer/RegisterNote")
    Observable<Result<RegisterNoteModel>> getRegisterNote();

    /**
     * The caller supplies the final path segment, so one method serves several C/Customer actions
     * that all take CustomerModelSend and answer with CustomerModel. Retrofit URL-encodes the
     * value by default, so it must be a single segment such as an action name and never a path
     * containing slashes.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("C/Customer/{changeType}")
    Observable<Result<CustomerModel>> changeMyCustomer(@Body CustomerModelSend customerModelSend, @Path("changeType") String changeType);

    /**
     * Paged listing. The same PagedQueryModel also drives myExchange and queryPointDetail, and
     * each of the three answers with its own list model.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("C/Customer/QueryGift")
    Observable<Result<ListGiftModel>> queryGiftList(@Body PagedQueryModel queryModel);

    /**
     * Returns a single GiftModel chosen by QueryGiftModel, rather than the ListGiftModel that
     * queryGiftList returns.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("C/Customer/QueryGiftDetail")
    Observable<Result<GiftModel>> queryGiftDetail(@Body QueryGiftModel queryGiftModel);

    /**
     * Its outcome comes back in ContainerOfBooleanModel, the same wrapper that feedBack and
     * addFixRequest use.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("C/Customer/SubmitGoldShop")
    Observable<Result<ContainerOfBooleanModel>> submitGoldShop(@Body GoldShopRequest goldShopRequest);

    /**
     * Paged like queryGiftList, with the page described by PagedQueryModel; the payload is
     * GiftRequestListModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("C/Customer/MyExchange")
    Observable<Result<GiftRequestListModel>> myExchange(@Body PagedQueryModel queryModel);

    /**
     * The third user of PagedQueryModel; results are parsed as PointDetailListModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("C/Customer/QueryPointDetail")
    Observable<Result<PointDetailListModel>> queryPointDetail(@Body PagedQueryModel queryModel);


    /**
     * The same QueryInFoSendModel also feeds queryHotTag, so a change to that model affects both
     * calls.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/HomeTag")
    Observable<Result<QueryInfoModel>> queryTab(@Body QueryInFoSendModel sendModel);

    /**
     * The type segment picks the M/Data endpoint. With "QueryCollect" it reaches the same path as
     * queryFollowList, but its answer is parsed as QueryCollectionInfoModel instead. Retrofit
     * binds arguments by annotation, so the order of the Java parameters does not matter.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("M/Data/{type}")
    Observable<Result<QueryCollectionInfoModel>> queryCollection(@Body CollectionSendModel collectionSendModel, @Path("type") String type);

    /**
     * 订阅
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/{type}")
    Observable<Result<AddCollectOrAttentionModel>> addCollectOrAttention(@Path("type") String type, @Body AddCollectOrAttentionSendModel addCollectOrAttentionSendModel);

    /**
     * 取消订阅
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/CancelCollectOrAttention")
    Observable<Result<AddCollectOrAttentionModel>> cancelCollectOrAttention(@Body AddCollectOrAttentionSendModel addCollectOrAttentionSendModel);

    /**
     * 查询关注信息
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("M/Data/QueryCollect")
    Observable<Result<QueryFollowInfoModel>> queryFollowList(@Body QueryFollowSendModel queryFollowSendModel);

    /**
     * The payload is the nested InfoListModel type of QueryInfoListModel, not the outer model that
     * queryList returns.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("M/Data/QueryImageCollection")
    Observable<Result<QueryInfoListModel.InfoListModel>> queryImageCollection(@Body QueryImageCollectionSend queryImageCollectionSend);

    /**
     * The feedback outcome is returned in the shared ContainerOfBooleanModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("M/Data/AddFeedback")
    Observable<Result<ContainerOfBooleanModel>> feedBack(@Body FeedbackSendModel feedbackSendModel);

    /**
     * This is the first of four self-test calls: category, item list, single test and submit. Each
     * posts its own send model and parses its own model, and nothing here enforces an order among
     * them.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QuerySelfTestCategory")
    Observable<Result<QuerySelfTestCategoryModel>> querySelfTestCategory(@Body QuerySelfTestCategorySendModel querySelfTestCategorySendModel);

    /**
     * Lists self-test items for the selection given in QuerySelfTestItemListSendModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QuerySelfTestItemList")
    Observable<Result<QuerySelfTestItemListModel>> querySelfTestItemList(@Body QuerySelfTestItemListSendModel querySelfTestItemListSendModel);

    /**
     * Fetches one self test, described by QuerySelfTestSendModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QuerySelfTest")
    Observable<Result<QuerySelfTestModel>> querySelfTest(@Body QuerySelfTestSendModel querySelfTestSendModel);

    /**
     * The submission outcome comes back as SubmitSelfTestModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/SubmitSelfTest")
    Observable<Result<SubmitSelfTestModel>> submitSelfTest(@Body SubmitSelfTestSendModel submitSelfTestSendModel);

    /**
     * 对于列表信息的查看
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/{type}")
    Observable<Result<QueryInfoListModel>> queryList(@Body QueryInFoListSendMode sendMode
            , @Path("type") String type);


    /**
     * A raw Result gives the converter no payload type, so any payload arrives untyped; callers of
     * sendLog can rely only on the envelope.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/SendLog")
    Observable<Result> sendLog(@Body SendLogSend sendLogSend);

    /**
     * Takes the same request model as queryList, but the path is fixed to QueryMyInfo instead of
     * being chosen by the caller.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QueryMyInfo")
    Observable<Result<QueryInfoListModel>> queryMyList(@Body QueryInFoListSendMode sendMode);


    /**
     * Request and answer share the SearchWordSend type: the body is one SearchWordSend, and the
     * payload is a list of them.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/S/Search/LoadSearchWord")
    Observable<Result<List<SearchWordSend>>> loadSearchWord(@Body SearchWordSend searchWordSend);

    /**
     * Search results are parsed into SearchBean; the query itself travels in SearchSendBean.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/S/Search/SearchInfo")
    Observable<Result<SearchBean>> searchInfo(@Body SearchSendBean searchSendBean);

    /**
     * MyFootPointSendModel drives the track query, and the answer is parsed as TrackListModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QueryMyTrack")
    Observable<Result<TrackListModel>> queryMyTrack(@Body MyFootPointSendModel myFootPointSendModel);


    /**
     * 评论业务
     * 1.获取评论列表
     * 2.赞取消赞
     * 3.添加评论
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/GetInfoReviewList")
    Observable<Result<QueryComentListModel>> queryCommentList(@Body QueryCommentSendModel queryCommentSendModel);

    /**
     * Posts a RateInfoReviewSendModel and parses the answer as an InfoReviewModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/RateInfoReview")
    Observable<Result<InfoReviewModel>> rateInfoReview(@Body RateInfoReviewSendModel rateInfoReviewSendModel);

    /**
     * InfoReviewModel serves as both the request body and the payload type here.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/AddInfoReview")
    Observable<Result<InfoReviewModel>> addComment(@Body InfoReviewModel addCommentModel);

    /**
     * Sends the same InfoReviewModel body as addComment, but the payload is its nested
     * InfoReviewReplyModel, so only the path decides between a review and a reply.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/AddInfoReviewReply")
    Observable<Result<InfoReviewModel.InfoReviewReplyModel>> addInfoReviewReply(@Body InfoReviewModel addCommentModel);

    /**
     * The outcome of a fix request comes back in ContainerOfBooleanModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/AddFixRequest")
    Observable<Result<ContainerOfBooleanModel>> addFixRequest(@Body AddFixSendModel addFixSendModel);


    @GET("/v2/videos/show.json")
    Observable<YouKuBean> getYouKuShow(@Query("client_id") String client_id, @Query("video_id") String video_id);


    /**
     * Fetches one info item, chosen by QuerySingleInfoSendModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QuerySingleInfo")
    Observable<Result<QuerySingleInfoModel>> getQuerySingleInfo(@Body QuerySingleInfoSendModel sendModel);


    /**
     * Answers with ApproveCountModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/C/Customer/AddInfoApprove")
    Observable<Result<ApproveCountModel>> addInfoApprove(@Body AddInfoApproveSendModel addInfoApproveSendModel);

    /**
     * Distinct from updatePwd: changePwd answers with a CustomerModel, while updatePwd returns a
     * raw Result.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/C/Customer/ChangePwd")
    Observable<Result<CustomerModel>> changePwd(@Body ChangePwdSendModel changePwdSendModel);


    /**
     * The MyCustomer endpoint answers with MyCustomerBean.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/C/Customer/MyCustomer")
    Observable<Result<MyCustomerBean>> myCustomer(@Body MyCustomerSend myCustomerSend);

    /**
     * The payload is a plain String inside the Result envelope.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/C/Customer/CheckVerify")
    Observable<Result<String>> getCheckVerify(@Body CheckVerifySendModel checkVerifySendModel);

    /**
     * Has the same Result<String> shape as getCheckVerify.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/C/Customer/SendVerifyCode")
    Observable<Result<String>> getVerifyCode(@Body VerifyCodeSendMode verifyCodeSendMode);

    /**
     * A raw Result, so any payload arrives without a declared type.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/C/Customer/UpdatePwd")
    Observable<Result> updatePwd(@Body UpdatePwdModel updatePwdModel);

    @FormUrlEncoded
    @Headers({"Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("Img/Picture/UploadPicture")
    Observable<Result<PictureModel>> uploadAvatar(@Field("imgStr") String imageBase64);

    /**
     * This call is also answered without the Result envelope. The ops string (the platform,
     * "android") travels as a query parameter on a GET.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @GET("/v2.aspx")
    Observable<UpDateAppBean> updateApp(@Query("ops") String ops);

    /**
     * Plan list query, answered with QueryPlanListBean.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QueryPlanList")
    Observable<Result<QueryPlanListBean>> queryPlanList(@Body QueryPlanListSend queryPlanListSend);

    /**
     * Both updateHotTag and queryHotTag return QueryHotTagBean, so callers receive the same shape
     * from either call.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/UpdateHotTag")
    Observable<Result<QueryHotTagBean>> updateHotTag(@Body UpdateHotTagSend updateHotTagSend);

    /**
     * Reuses the QueryInFoSendModel that queryTab sends.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QueryHotTag")
    Observable<Result<QueryHotTagBean>> queryHotTag(@Body QueryInFoSendModel queryHotTagSend);

    /**
     * Both health-tag calls answer with QueryHealthTagByGroupIdBean.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QueryHealthTagByGroupId")
    Observable<Result<QueryHealthTagByGroupIdBean>> queryHealthTagByGroupId(@Body QueryHealthTagByGroupIdSend queryHealthTagByGroupIdSend);

    /**
     * Adding a tag returns the same bean type as the group query.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/AddHealthTag")
    Observable<Result<QueryHealthTagByGroupIdBean>> addHealthTag(@Body AddHealthTagSend addHealthTagSend);

    /**
     * Customer messages are selected by QueryCustomerMsgSendModel and parsed as
     * QueryCustomerMsgModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QueryCustomerMsg")
    Observable<Result<QueryCustomerMsgModel>> queryCustomerMsg(@Body QueryCustomerMsgSendModel queryCustomerMsgSendModel);

    /**
     * createCustomerPlan and exitCustomerPlan take the same CreateCustomerPlanSend and both return
     * a raw Result, so only the path tells them apart.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/CreateCustomerPlan")
    Observable<Result> createCustomerPlan(@Body CreateCustomerPlanSend createCustomerPlanSend);

    /**
     * The exit counterpart of createCustomerPlan, with the same body type.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/ExitCustomerPlan")
    Observable<Result> exitCustomerPlan(@Body CreateCustomerPlanSend createCustomerPlanSend);

    /**
     * Posts a DelayOrFinishSend and parses the answer as DelayOrFinishBean.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/DelayOrFinish")
    Observable<Result<DelayOrFinishBean>> delayOrFinish(@Body DelayOrFinishSend delayOrFinishSend);

    /**
     * Posts to QuerySubjectList and parses the answer as SpecialListModel; details for one entry
     * come from querySubjectDetail.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QuerySubjectList")
    Observable<Result<SpecialListModel>> QuerySpecialList(@Body QuerySpecialListSendModel querySpecialListSendModel);

    /**
     * Subject detail, selected by QuerySubjectDetailSendModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QuerySubjectDetail")
    Observable<Result<QuerySubjectDetailModel>> querySubjectDetail(@Body QuerySubjectDetailSendModel querySubjectDetailSendModel);

    /**
     * Plan detail, selected by QueryPlanDetailSend.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QueryPlanDetail")
    Observable<Result<QueryPlanDetailBean>> queryPlanDetail(@Body QueryPlanDetailSend queryPlanDetailSend);

    /**
     * Health data query, answered with QueryHealthDataBean.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QueryHealthData")
    Observable<Result<QueryHealthDataBean>> queryHealthData(@Body QueryHealthDataSendBean queryHealthDataSendBean);

    /**
     * Customer plan item query, answered with QueryCustomerPlanItemBean.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QueryCustomerPlanItem")
    Observable<Result<QueryCustomerPlanItemBean>> queryCustomerPlanItem(@Body QueryCustomerPlanItemSend queryCustomerPlanItemSend);


    /**
     * Uses the same UploadPicture path as uploadAvatar, but as an absolute path with a JSON body.
     * It sends an UploadPictureSend and parses UploadPictureBean rather than PictureModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/Img/Picture/UploadPicture")
    Observable<Result<UploadPictureBean>> uploadImage(@Body UploadPictureSend uploadPictureSend);


    /**
     * Sign-in list query, answered with QuerySignInListModel.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/QuerySignInList")
    Observable<Result<QuerySignInListModel>> querySignInList(@Body QuerySignInListSendModel querySignInListSendModel);

    /**
     * Returns a raw Result, like sendLog and updatePwd, so callers read only the envelope.
     */
    @Headers({"Content-Type: application/json",
            "Authorization: basic mobile|API_KEY_PLACEHOLDER"})
    @POST("/M/Data/SignIn")
    Observable<Result> signIn(@Body SignInSendModel signInSendModel);
}
