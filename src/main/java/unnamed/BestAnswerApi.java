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

import rx.Observable;

/**
 * Each method maps one relative path to a response wrapped in ResponseParent. Every call except
 * payBySdk takes the shared common parameter map.
 */
public interface BestAnswerApi {
    /**
     * The login event object itself is sent as the body.
     */
    @HttpPost("user/loginWechat")
    Observable<ResponseParent<LoginResponse>> loginByWechat(@BodyParam EventWxLoginResponse paramEventWxLoginResponse, @CommonParams Map<String, String> paramMap);

    @HttpPost("user/loginPhone")
    Observable<ResponseParent<LoginResponse>> loginByPhone(@BodyParam PhoneRequest paramPhoneRequest, @CommonParams Map<String, String> paramMap);

    /**
     * Uses the same PhoneRequest body as loginByPhone; the reply is a plain string.
     */
    @HttpPost("user/sms")
    Observable<ResponseParent<String>> sendSms(@BodyParam PhoneRequest paramPhoneRequest, @CommonParams Map<String, String> paramMap);

    @HttpPost("user/bindWechat")
    Observable<ResponseParent<String>> bindWechat(@BodyParam EventWxBindResponse paramEventWxBindResponse, @CommonParams Map<String, String> paramMap);

    @HttpPost("task/getSignInInfo")
    Observable<ResponseParent<SignResponse>> getSignInInfo(@CommonParams Map<String, String> paramMap);

    /**
     * Calls with two maps take the per-call map first and the common map second. Both are
     * Map<String, String>, so the compiler will not catch the two being swapped.
     */
    @HttpGet("task/userSignin")
    Observable<ResponseParent<TaskRewardResponse>> userSignin(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    @HttpGet("task/getTaskListRewardInfo")
    Observable<ResponseParent<TaskRewardResponse>> getTaskListRewardInfo(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    @HttpGet("task/setNewgift")
    Observable<ResponseParent<TaskRewardResponse>> setNewGift(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    /**
     * A POST with no body, so all inputs travel in the common map.
     */
    @HttpPost("task/list")
    Observable<ResponseParent<List<TaskResponse>>> getTaskList(@CommonParams Map<String, String> paramMap);

    @HttpPost("task/setStar")
    Observable<ResponseParent<String>> setStar(@CommonParams Map<String, String> paramMap);

    @HttpGet("task/getTurntable")
    Observable<ResponseParent<TurntableResponse>> getTurntable(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    @HttpGet("task/startTurntable")
    Observable<ResponseParent<TurntablePointResponse>> startTurntable(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    @HttpGet("task/getTurnTableGift")
    Observable<ResponseParent<String>> getTurntableGift(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    /**
     * A GET, so the answer goes in the per-call map, not a body.
     */
    @HttpGet("questions/answer")
    Observable<ResponseParent<AnswerResponse>> submitAnswer(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    @HttpPost("questions/next")
    Observable<ResponseParent<QuestionResponse>> getNextQuestion(@CommonParams Map<String, String> paramMap);

    @HttpPost("task/getAddictionTask")
    Observable<ResponseParent<AddictionResponse>> getAddictionTask(@CommonParams Map<String, String> paramMap);

    @HttpPost("user/update")
    Observable<ResponseParent<String>> updateUser(@BodyParam PersonalRequest paramPersonalRequest, @CommonParams Map<String, String> paramMap);

    /**
     * Both record lists take their filters from the per-call map.
     */
    @HttpGet("task/ingotList")
    Observable<ResponseParent<List<IngotRecoredResponse>>> getIngotList(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    @HttpGet("task/beanList")
    Observable<ResponseParent<List<BeanRecoredResponse>>> getBeanList(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    @HttpPost("task/getPiggyBank")
    Observable<ResponseParent<PiggyBankResponse>> getPiggyBank(@CommonParams Map<String, String> paramMap);

    @HttpGet("task/applyPiggyBank")
    Observable<ResponseParent<String>> applyPiggyBank(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    /**
     * The only path nested three levels deep; it returns a list.
     */
    @HttpPost("user/withdraw/random")
    Observable<ResponseParent<List<WithdrawRandomResponse>>> getRandomWithdraw(@CommonParams Map<String, String> paramMap);

    @HttpPost("task/getWithdrawInfo")
    Observable<ResponseParent<WithdrawResponse>> getWithdrawInfo(@CommonParams Map<String, String> paramMap);

    @HttpGet("task/applyWithdrawInfo")
    Observable<ResponseParent<String>> applyWithdrawInfo(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    @HttpGet("task/withdrawByTypeList")
    Observable<ResponseParent<List<RecordResponse>>> getWithdrawByTypeList(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    @HttpGet("task/withdrawByOrderNo")
    Observable<ResponseParent<WithdrawResultResponse>> getWithdrawByOrderNo(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    /**
     * Logout and account deletion identify the user only through the common map.
     */
    @HttpPost("user/loginOut")
    Observable<ResponseParent<String>> logout(@CommonParams Map<String, String> paramMap);

    @HttpPost("user/deleteAccount")
    Observable<ResponseParent<String>> deleteAccount(@CommonParams Map<String, String> paramMap);

    @HttpPost("config/getVersion")
    Observable<ResponseParent<VersionResponse>> getVersion(@CommonParams Map<String, String> paramMap);

    @HttpPost("config/getLatestVersion")
    Observable<ResponseParent<VersionResponse>> getLatestVersion(@CommonParams Map<String, String> paramMap);

    /**
     * The only call sent without the common parameter map; the body must carry every input.
     */
    @HttpPost("api/pay/sdk")
    Observable<ResponseParent<String>> payBySdk(@BodyParam PayRequest paramPayRequest);

    /**
     * A POST that still takes a per-call map, unlike the other POSTs here.
     */
    @HttpPost("questions/reward")
    Observable<ResponseParent<RewardResponse>> getQuestionReward(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);

    @HttpPost("user/profile")
    Observable<ResponseParent<UserResponse>> getProfile(@CommonParams Map<String, String> paramMap);

    /**
     * The response type is spelled TruntableTaskResponse as declared; keep that spelling when
     * referring to it.
     */
    @HttpPost("task/turntableTask")
    Observable<ResponseParent<TruntableTaskResponse>> getTurntableTask(@CommonParams Map<String, String> paramMap);

    @HttpPost("config/getNavTabs")
    Observable<ResponseParent<List<TabResponse>>> getNavTabs(@CommonParams Map<String, String> paramMap);

    @HttpGet("config/getProtocolInfo")
    Observable<ResponseParent<ProtocolResponse>> getProtocolInfo(@RequestParams Map<String, String> paramMap1, @CommonParams Map<String, String> paramMap2);
}
