/*
 * Declares the client's HTTP endpoints as a Retrofit service interface covering login, SMS,
 * sign-in and task rewards, the turntable, questions, coin records, the piggy bank, withdrawals,
 * account actions, version config and payment. Retrofit builds the implementation and resolves
 * each relative path against the base URL set on its builder. Every method returns an RxJava
 * Observable of ResponseParent wrapping the typed payload, and with Retrofit's RxJava adapter the
 * request is sent only when that Observable is subscribed. Each method but payBySdk sends the
 * caller's commonParams map as HTTP headers. GET calls carry their arguments as a query map, and
 * most POST calls either carry a @Body object serialized by the configured converter or send no
 * arguments beyond the headers.
 */
package unnamed;

import com.mb.bestanswer.network.ResponseParent;
import com.mb.bestanswer.network.request.PayRequest;
import com.mb.bestanswer.network.request.PersonalRequest;
import com.mb.bestanswer.network.request.PhoneRequest;
import com.mb.bestanswer.network.response.AddictionResponse;
import com.mb.bestanswer.network.response.AnswerResponse;
import com.mb.bestanswer.network.response.BeanRecoredResponse;
import com.mb.bestanswer.network.response.EventWxBindResponse;
import com.mb.bestanswer.network.response.EventWxLoginResponse;
import com.mb.bestanswer.network.response.IngotRecoredResponse;
import com.mb.bestanswer.network.response.LoginResponse;
import com.mb.bestanswer.network.response.PiggyBankResponse;
import com.mb.bestanswer.network.response.ProtocolResponse;
import com.mb.bestanswer.network.response.QuestionResponse;
import com.mb.bestanswer.network.response.RecordResponse;
import com.mb.bestanswer.network.response.RewardResponse;
import com.mb.bestanswer.network.response.SignResponse;
import com.mb.bestanswer.network.response.TabResponse;
import com.mb.bestanswer.network.response.TaskResponse;
import com.mb.bestanswer.network.response.TaskRewardResponse;
import com.mb.bestanswer.network.response.TruntableTaskResponse;
import com.mb.bestanswer.network.response.TurntablePointResponse;
import com.mb.bestanswer.network.response.TurntableResponse;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.network.response.VersionResponse;
import com.mb.bestanswer.network.response.WithdrawRandomResponse;
import com.mb.bestanswer.network.response.WithdrawResponse;
import com.mb.bestanswer.network.response.WithdrawResultResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface BestAnswerApi {
    /**
     * The WeChat login result object itself is posted as the JSON body, and the server answers
     * with the same LoginResponse type that phone login returns.
     */
    @POST("user/loginWechat")
    Observable<ResponseParent<LoginResponse>> loginByWechat(@Body EventWxLoginResponse response, @HeaderMap Map<String, String> commonParams);

    /**
     * The PhoneRequest body type is shared with sendSms below, so both calls serialize the same
     * fields.
     */
    @POST("user/loginPhone")
    Observable<ResponseParent<LoginResponse>> loginByPhone(@Body PhoneRequest request, @HeaderMap Map<String, String> commonParams);

    @POST("user/sms")
    Observable<ResponseParent<String>> sendSms(@Body PhoneRequest request, @HeaderMap Map<String, String> commonParams);

    @POST("user/bindWechat")
    Observable<ResponseParent<String>> bindWechat(@Body EventWxBindResponse response, @HeaderMap Map<String, String> commonParams);

    /**
     * This POST has no body and no query, so what the server returns can depend only on the header
     * map.
     */
    @POST("task/getSignInInfo")
    Observable<ResponseParent<SignResponse>> getSignInInfo(@HeaderMap Map<String, String> commonParams);

    /**
     * The reward-granting calls userSignin, getTaskListRewardInfo, setNewGift and setStar all
     * yield a TaskRewardResponse, so one parser handles their results.
     */
    @GET("task/userSignin")
    Observable<ResponseParent<TaskRewardResponse>> userSignin(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @GET("task/getTaskListRewardInfo")
    Observable<ResponseParent<TaskRewardResponse>> getTaskListRewardInfo(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @GET("task/setNewgift")
    Observable<ResponseParent<TaskRewardResponse>> setNewGift(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @POST("task/list")
    Observable<ResponseParent<List<TaskResponse>>> getTaskList(@HeaderMap Map<String, String> commonParams);

    @POST("task/setStar")
    Observable<ResponseParent<TaskRewardResponse>> setStar(@HeaderMap Map<String, String> commonParams);

    /**
     * The three turntable calls differ in payload: a TurntableResponse configuration, a
     * TurntablePointResponse for a spin, and a bare String for the gift.
     */
    @GET("task/getTurntable")
    Observable<ResponseParent<TurntableResponse>> getTurntable(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @GET("task/startTurntable")
    Observable<ResponseParent<TurntablePointResponse>> startTurntable(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @GET("task/getTurnTableGift")
    Observable<ResponseParent<String>> getTurntableGift(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    /**
     * The answer goes out as GET query parameters, while fetching the next question is a POST with
     * headers only.
     */
    @GET("questions/answer")
    Observable<ResponseParent<AnswerResponse>> submitAnswer(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @POST("questions/next")
    Observable<ResponseParent<QuestionResponse>> getNextQuestion(@HeaderMap Map<String, String> commonParams);

    @POST("task/getAddictionTask")
    Observable<ResponseParent<AddictionResponse>> getAddictionTask(@HeaderMap Map<String, String> commonParams);

    @POST("user/update")
    Observable<ResponseParent<String>> updateUser(@Body PersonalRequest request, @HeaderMap Map<String, String> commonParams);

    /**
     * The ingot and bean record lists take the same query-map form and each return a list wrapped
     * in ResponseParent.
     */
    @GET("task/ingotList")
    Observable<ResponseParent<List<IngotRecoredResponse>>> getIngotList(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @GET("task/beanList")
    Observable<ResponseParent<List<BeanRecoredResponse>>> getBeanList(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @POST("task/getPiggyBank")
    Observable<ResponseParent<PiggyBankResponse>> getPiggyBank(@HeaderMap Map<String, String> commonParams);

    /**
     * The piggy-bank claim, like the withdrawal claim further down, returns only a String payload
     * rather than a structured type.
     */
    @GET("task/applyPiggyBank")
    Observable<ResponseParent<String>> applyPiggyBank(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @POST("user/withdraw/random")
    Observable<ResponseParent<List<WithdrawRandomResponse>>> getRandomWithdraw(@HeaderMap Map<String, String> commonParams);

    @POST("task/getWithdrawInfo")
    Observable<ResponseParent<WithdrawResponse>> getWithdrawInfo(@HeaderMap Map<String, String> commonParams);

    @GET("task/applyWithdrawInfo")
    Observable<ResponseParent<String>> applyWithdrawInfo(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @GET("task/withdrawByTypeList")
    Observable<ResponseParent<List<RecordResponse>>> getWithdrawByTypeList(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    /**
     * The lookup takes its order number from the query map, so the key name must match what the
     * server reads.
     */
    @GET("task/withdrawByOrderNo")
    Observable<ResponseParent<WithdrawResultResponse>> getWithdrawByOrderNo(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    /**
     * Logout and account deletion send no body or query, so the account affected can only be
     * identified through the header map.
     */
    @POST("user/loginOut")
    Observable<ResponseParent<String>> logout(@HeaderMap Map<String, String> commonParams);

    @POST("user/deleteAccount")
    Observable<ResponseParent<String>> deleteAccount(@HeaderMap Map<String, String> commonParams);

    @POST("config/getVersion")
    Observable<ResponseParent<VersionResponse>> getVersion(@HeaderMap Map<String, String> commonParams);

    @POST("config/getLatestVersion")
    Observable<ResponseParent<VersionResponse>> getLatestVersion(@HeaderMap Map<String, String> commonParams);

    @POST("api/pay/sdk")
    Observable<ResponseParent<String>> payBySdk(@Body PayRequest request);

    @POST("questions/reward")
    Observable<ResponseParent<RewardResponse>> getQuestionReward(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);

    @POST("user/profile")
    Observable<ResponseParent<UserResponse>> getProfile(@HeaderMap Map<String, String> commonParams);

    @POST("task/turntableTask")
    Observable<ResponseParent<TruntableTaskResponse>> getTurntableTask(@HeaderMap Map<String, String> commonParams);

    @POST("config/getNavTabs")
    Observable<ResponseParent<List<TabResponse>>> getNavTabs(@HeaderMap Map<String, String> commonParams);

    @GET("config/getProtocolInfo")
    Observable<ResponseParent<ProtocolResponse>> getProtocolInfo(@QueryMap Map<String, String> params, @HeaderMap Map<String, String> commonParams);
}
