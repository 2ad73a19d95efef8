/*
 * Exposes the campus health backend, an app-update server and the Youku open API as RxJava
 * Observables built by Retrofit over OkHttp. Each private constructor builds its own logging
 * OkHttp client and stores a CampusApi proxy into one of three static fields, and each holder
 * class runs one constructor lazily, the first time its matching getInstance method is called. The
 * public methods only delegate to those static fields, so it does not matter which instance a call
 * goes through, but each field stays null until its holder has been initialised. A request is sent
 * only when the returned Observable is subscribed.
 */
package com.li.health.xinze.api;

import android.util.Log;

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

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Observables made by RxJavaCallAdapterFactory.create() run the HTTP call synchronously on the
 * subscribing thread, so callers need subscribeOn to keep network work off the Android main
 * thread, where Android throws NetworkOnMainThreadException.
 */
public class CampusRepository {

    /**
     * Default base for campusApi; Retrofit resolves each endpoint's relative path against it, and
     * the trailing slash keeps those paths anchored at the root.
     */
    public static final String BASE_URL = "https://203.0.113.10:8000/";
    /**
     * Default base for campusApiUpdate, which only updateApp reads.
     */
    public static final String BASE_APP_UPDATE = "http://appupdate.example/";
    /**
     * Default base for campusApiYouKu, which only getYouKuShow reads; with no path after the host,
     * Retrofit treats the path as the root '/'.
     */
    public static final String BASE_APP_YOUKU = "https://openapi.youku.com";

    private final static String PARAM_UPLOAD_IMAGE = "{\"imgStr\":\"%s\"}";
    /**
     * Filled only by the no-argument constructor, that is when Holder is first initialised; every
     * public method except getYouKuShow and updateApp dereferences it.
     */
    private static CampusApi campusApi;
    /**
     * Filled only by the one-String constructor through HolderUpdate; read only by updateApp.
     */
    private static CampusApi campusApiUpdate;
    /**
     * Filled only by the two-String constructor through HolderYouKu; read only by getYouKuShow.
     */
    private static CampusApi campusApiYouKu;

    /** The system property campus.server points all three clients at one other server (this machine's in runs and tests). */
    private static String baseUrl(String url) {
        // System.getProperty returns url when the property is unset. An override whose path is not
        // empty must end in '/', or Retrofit's baseUrl throws IllegalArgumentException inside a
        // holder's static initialiser, which reaches the caller as ExceptionInInitializerError.
        return System.getProperty("campus.server", url);
    }

    /**
     * The first call triggers Holder's class initialisation, which the JVM runs exactly once even
     * with concurrent callers; every later call returns the same object.
     */
    public static CampusRepository getInstance() {
        return CampusRepository.Holder.repo;
    }

    /**
     * Must have been called at least once before getYouKuShow is used through any instance,
     * because only this holder's initialisation fills campusApiYouKu.
     */
    public static CampusRepository getInstanceYouKu() {
        return CampusRepository.HolderYouKu.repo;
    }

    /**
     * Must have been called at least once before updateApp is used, because only this holder's
     * initialisation fills campusApiUpdate.
     */
    public static CampusRepository getUpdateInstance() {
        return CampusRepository.HolderUpdate.repo;
    }

    // The string arguments only select which constructor (and which API client) is built.
    private static class Holder {
        private final static CampusRepository repo = new CampusRepository();
    }

    private static class HolderYouKu {
        private final static CampusRepository repo = new CampusRepository("", "");
    }

    private static class HolderUpdate {
        private final static CampusRepository repo = new CampusRepository("");
    }

    /**
     * Builds the main client with its own OkHttpClient, so its connections are not shared with the
     * update or Youku clients.
     */
    private CampusRepository() {
        // Each log line is written at INFO level under the tag "----".
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor((message) -> Log.i("----","*HttpLoggingInterceptor**"+message));
        // As a network interceptor it logs each request actually put on the wire, redirects and
        // retries included. Building the client before setLevel is harmless, because the client
        // keeps this same interceptor object, which reads its level on every request.
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(httpLoggingInterceptor).build();
        // Request bodies here carry passwords, so only request lines and status codes are logged.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Gson converts request objects and JSON responses. The RxJava adapter makes each
        // CampusApi call a cold Observable: every subscriber triggers a new request, and non-2xx
        // responses arrive as HttpException through onError.
        campusApi = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl(BASE_URL))
                .client(client)
                .build()
                .create(CampusApi.class);
    }

    /**
     * The argument's value is ignored; taking one String alone selects this constructor. The
     * resulting client matches the main one except for its base URL and log level.
     */
    private CampusRepository(String updateMarker) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor((message) -> Log.i("----","*HttpLoggingInterceptor**"+message));
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(httpLoggingInterceptor).build();
        // BODY logs full headers and bodies of update requests and responses.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The proxy goes into a static field shared by every instance; because the holder runs
        // this constructor only once, the field is never replaced.
        campusApiUpdate = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl(BASE_APP_UPDATE))
                .client(client)
                .build()
                .create(CampusApi.class);
    }

    /**
     * Both String values are ignored; taking two Strings selects this constructor, which builds
     * the Youku client.
     */
    private CampusRepository(String youKuMarker, String youKuMarker2) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor((message) -> Log.i("----","*HttpLoggingInterceptor**"+message));
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(httpLoggingInterceptor).build();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Built from the same CampusApi interface as the other clients, but only getYouKuShow
        // calls through this proxy.
        campusApiYouKu = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl(BASE_APP_YOUKU))
                .client(client)
                .build()
                .create(CampusApi.class);
    }

    /**
     * This and each method down to addInfoApprove return CampusApi's Observable unchanged and pass
     * the send model through untouched, so no request runs until subscription.
     */
    public Observable<Result<QueryInfoModel>> queryTab(QueryInFoSendModel queryInFoSendModel) {
        return campusApi.queryTab(queryInFoSendModel);
    }

    public Observable<Result<QueryHotTagBean>> queryHotTag(QueryInFoSendModel queryInFoSendModel) {
        return campusApi.queryHotTag(queryInFoSendModel);
    }

    public Observable<Result<QueryHotTagBean>> updateHotTag(UpdateHotTagSend updateHotTagSend) {
        return campusApi.updateHotTag(updateHotTagSend);
    }

    /**
     * The type string is forwarded together with the list request model; queryCollection follows
     * the same model-then-string order.
     */
    public Observable<Result<QueryInfoListModel>> queryList(QueryInFoListSendMode queryInFoSendModel, String type) {
        return campusApi.queryList(queryInFoSendModel, type);
    }

    public Observable<Result<String>> getVerifyCode(VerifyCodeSendMode verifyCodeSendMode) {
        return campusApi.getVerifyCode(verifyCodeSendMode);
    }

    public Observable<Result<CustomerModel>> getRegister(RegisterSendModel registerSendModel) {
        return campusApi.getRegister(registerSendModel);
    }

    public Observable<Result<CustomerModel>> login(LoginSendModel loginSendModel) {
        return campusApi.login(loginSendModel);
    }

    public Observable<Result<QuerySingleInfoModel>> getQuerySingleInfo(QuerySingleInfoSendModel querySingleInfoSendModel) {
        return campusApi.getQuerySingleInfo(querySingleInfoSendModel);
    }

    public Observable<Result<RegisterNoteModel>> getRegisterNote() {
        return campusApi.getRegisterNote();
    }

    public Observable<Result<String>> getCheckVerify(CheckVerifySendModel checkVerifySendModel) {
        return campusApi.getCheckVerify(checkVerifySendModel);
    }

    public Observable<Result<SpecialListModel>> QuerySpecialList(QuerySpecialListSendModel querySpecialListSendModel) {
        return campusApi.QuerySpecialList(querySpecialListSendModel);
    }

    public Observable<Result<QuerySubjectDetailModel>> querySubjectDetail(QuerySubjectDetailSendModel querySubjectDetailSendModel) {
        return campusApi.querySubjectDetail(querySubjectDetailSendModel);
    }

    public Observable<Result<CustomerModel>> changePwd(ChangePwdSendModel changePwdModel) {
        return campusApi.changePwd(changePwdModel);
    }

    public Observable<Result<QuerySelfTestCategoryModel>> querySelfTestCategory(QuerySelfTestCategorySendModel querySelfTestCategorySendModel) {
        return campusApi.querySelfTestCategory(querySelfTestCategorySendModel);
    }

    public Observable<Result<QuerySelfTestModel>> querySelfTest(QuerySelfTestSendModel querySelfTestSendModel) {
        return campusApi.querySelfTest(querySelfTestSendModel);
    }

    public Observable<Result<QuerySelfTestItemListModel>> querySelfTestItemList(QuerySelfTestItemListSendModel querySelfTestItemListSendModel) {
        return campusApi.querySelfTestItemList(querySelfTestItemListSendModel);
    }

    public Observable<Result<SubmitSelfTestModel>> submitSelfTest(SubmitSelfTestSendModel submitSelfTestSendModel) {
        return campusApi.submitSelfTest(submitSelfTestSendModel);
    }

    /**
     * The raw Result type leaves the payload unchecked, so callers can rely only on the envelope;
     * createCustomerPlan, exitCustomerPlan, sendLog and updatePwd return the same raw type.
     */
    public Observable<Result> signIn(SignInSendModel signInSendModel) {
        return campusApi.signIn(signInSendModel);
    }

    public Observable<Result<QuerySignInListModel>> querySignInList(QuerySignInListSendModel querySignInListSendModel) {
        return campusApi.querySignInList(querySignInListSendModel);
    }

    public Observable<Result<QueryCollectionInfoModel>> queryCollection(CollectionSendModel collectionSendModel, String type) {
        return campusApi.queryCollection(collectionSendModel, type);
    }

    public Observable<Result<QueryCustomerMsgModel>> queryCustomerMsg(QueryCustomerMsgSendModel queryCustomerMsgSendModel) {
        return campusApi.queryCustomerMsg(queryCustomerMsgSendModel);
    }

    public Observable<Result<QueryFollowInfoModel>> queryFollowList(QueryFollowSendModel queryFollowSendModel) {
        return campusApi.queryFollowList(queryFollowSendModel);
    }

    public Observable<Result<QueryComentListModel>> queryCommentList(QueryCommentSendModel queryCommentSendModel) {
        return campusApi.queryCommentList(queryCommentSendModel);
    }

    public Observable<Result<InfoReviewModel>> addComment(InfoReviewModel infoReviewModel) {
        return campusApi.addComment(infoReviewModel);
    }

    public Observable<Result<InfoReviewModel.InfoReviewReplyModel>> addInfoReviewReply(InfoReviewModel infoReviewModel) {
        return campusApi.addInfoReviewReply(infoReviewModel);
    }

    /**
     * The type string comes first here, the opposite order from queryList and queryCollection.
     */
    public Observable<Result<AddCollectOrAttentionModel>> addCollectOrAttention(String type, AddCollectOrAttentionSendModel addCollectOrAttentionSendModel) {
        return campusApi.addCollectOrAttention(type,addCollectOrAttentionSendModel);
    }

    /**
     * Unlike addCollectOrAttention, it takes no type string, only the same send model.
     */
    public Observable<Result<AddCollectOrAttentionModel>> cancelCollectOrAttention(AddCollectOrAttentionSendModel addCollectOrAttentionSendModel) {
        return campusApi.cancelCollectOrAttention(addCollectOrAttentionSendModel);
    }

    public Observable<Result<InfoReviewModel>> rateInfoReview(RateInfoReviewSendModel rateInfoReviewSendModel) {
        return campusApi.rateInfoReview(rateInfoReviewSendModel);
    }

    public Observable<Result<ContainerOfBooleanModel>> feedBack(FeedbackSendModel feedbackSendModel) {
        return campusApi.feedBack(feedbackSendModel);
    }

    /**
     * Takes the same LoginSendModel as login and also yields a CustomerModel; only the CampusApi
     * method called differs.
     */
    public Observable<Result<CustomerModel>> bindAccount(LoginSendModel loginSendModel) {
        return campusApi.bindAccount(loginSendModel);
    }

    public Observable<Result<QueryHealthDataBean>> queryHealthData(QueryHealthDataSendBean queryHealthDataSendBean) {
        return campusApi.queryHealthData(queryHealthDataSendBean);
    }

    public Observable<Result<TrackListModel>> queryMyTrack(MyFootPointSendModel myFootPointSendModel) {
        return campusApi.queryMyTrack(myFootPointSendModel);
    }

    public Observable<Result<QueryHealthTagByGroupIdBean>> queryHealthTagByGroupId(QueryHealthTagByGroupIdSend queryHealthTagByGroupIdSend) {
        return campusApi.queryHealthTagByGroupId(queryHealthTagByGroupIdSend);
    }

    public Observable<Result<QueryHealthTagByGroupIdBean>> addHealthTag(AddHealthTagSend addHealthTagSend) {
        return campusApi.addHealthTag(addHealthTagSend);
    }

    public Observable<Result<ContainerOfBooleanModel>> addFixRequest(AddFixSendModel addFixSendModel) {
        return campusApi.addFixRequest(addFixSendModel);
    }

    public Observable<Result<SearchBean>> searchInfo(SearchSendBean searchSendBean) {
        return campusApi.searchInfo(searchSendBean);
    }

    /**
     * The payload is a list of the same SearchWordSend type that is sent as the request.
     */
    public Observable<Result<List<SearchWordSend>>> loadSearchWord(SearchWordSend searchWordSend) {
        return campusApi.loadSearchWord(searchWordSend);
    }

    /**
     * actionName is forwarded unchanged next to the customer model; the caller chooses it.
     */
    public Observable<Result<CustomerModel>> changeMyCustomer(CustomerModelSend customerModel,String actionName) {
        return campusApi.changeMyCustomer(customerModel,actionName);
    }

    public Observable<Result<QueryPlanListBean>> queryPlanList(QueryPlanListSend queryPlanListSend) {
        return campusApi.queryPlanList(queryPlanListSend);
    }

    public Observable<Result<UploadPictureBean>> uploadImage(UploadPictureSend uploadPictureSend) {
        return campusApi.uploadImage(uploadPictureSend);
    }

    public Observable<Result<QueryPlanDetailBean>> queryPlanDetail(QueryPlanDetailSend queryPlanDetailSend) {
        return campusApi.queryPlanDetail(queryPlanDetailSend);
    }

    public Observable<Result> createCustomerPlan(CreateCustomerPlanSend createCustomerPlanSend) {
        return campusApi.createCustomerPlan(createCustomerPlanSend);
    }

    /**
     * Takes the same CreateCustomerPlanSend type as createCustomerPlan.
     */
    public Observable<Result> exitCustomerPlan(CreateCustomerPlanSend createCustomerPlanSend) {
        return campusApi.exitCustomerPlan(createCustomerPlanSend);
    }

    public Observable<Result<QueryCustomerPlanItemBean>> queryCustomerPlanItem(QueryCustomerPlanItemSend queryCustomerPlanItemSend) {
        return campusApi.queryCustomerPlanItem(queryCustomerPlanItemSend);
    }

    public Observable<Result<DelayOrFinishBean>> delayOrFinish(DelayOrFinishSend delayOrFinishSend) {
        return campusApi.delayOrFinish(delayOrFinishSend);
    }

    /**
     * queryGiftList, myExchange and queryPointDetail all take PagedQueryModel, so one paging
     * object type drives all three listings.
     */
    public Observable<Result<ListGiftModel>> queryGiftList(PagedQueryModel pagedQueryModel) {
        return campusApi.queryGiftList(pagedQueryModel);
    }

    public Observable<Result<GiftModel>> queryGiftDetail(QueryGiftModel queryGiftModel) {
        return campusApi.queryGiftDetail(queryGiftModel);
    }

    public Observable<Result<ContainerOfBooleanModel>> submitGoldShop(GoldShopRequest goldShopRequest) {
        return campusApi.submitGoldShop(goldShopRequest);
    }

    public Observable<Result<GiftRequestListModel>> myExchange(PagedQueryModel pagedQueryModel) {
        return campusApi.myExchange(pagedQueryModel);
    }

    public Observable<Result<PointDetailListModel>> queryPointDetail(PagedQueryModel pagedQueryModel) {
        return campusApi.queryPointDetail(pagedQueryModel);
    }

    /**
     * The payload is the nested InfoListModel type from QueryInfoListModel, not the outer model
     * that queryList returns.
     */
    public Observable<Result<QueryInfoListModel.InfoListModel>> queryImageCollection(QueryImageCollectionSend queryImageCollectionSend) {
        return campusApi.queryImageCollection(queryImageCollectionSend);
    }

    public Observable<Result<MyCustomerBean>> myCustomer(MyCustomerSend myCustomerSend) {
        return campusApi.myCustomer(myCustomerSend);
    }

    public Observable<Result> sendLog(SendLogSend sendLogSend) {
        return campusApi.sendLog(sendLogSend);
    }

    public Observable<Result> updatePwd(UpdatePwdModel updatePwdModel) {
        return campusApi.updatePwd(updatePwdModel);
    }

    /**
     * Goes through campusApiYouKu, so it throws NullPointerException unless getInstanceYouKu has
     * run first. The response is a bare YouKuBean with no Result envelope.
     */
    public Observable<YouKuBean> getYouKuShow(String client_id, String video_id) {
        return campusApiYouKu.getYouKuShow(client_id, video_id);
    }

    /**
     * Always sends the literal "android" and needs getUpdateInstance to have run first; the
     * response is a bare UpDateAppBean with no Result envelope.
     */
    public Observable<UpDateAppBean> updateApp() {
        return campusApiUpdate.updateApp("android");
    }

    /**
     * Goes through the main campus client like every method except getYouKuShow and updateApp; the
     * payload is an ApproveCountModel.
     */
    public Observable<Result<ApproveCountModel>> addInfoApprove(AddInfoApproveSendModel addInfoApproveSendModel) {
        return campusApi.addInfoApprove(addInfoApproveSendModel);
    }
}
