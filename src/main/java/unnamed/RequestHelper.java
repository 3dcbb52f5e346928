/*
 * Wraps each server endpoint in a static method that builds its parameter maps and passes the
 * ApiClient Observable to request(). Every call goes through request(). It subscribes on an IO
 * scheduler and delivers on the main thread. It then sends each ResponseParent to onSuccess or
 * onFailure by its code. Transport and parsing errors become onFailure with null data and code -1.
 * The stored Token is the state shared across calls: every call reads it, and a 401 reply can
 * clear it.
 */
package unnamed;

import android.text.TextUtils;

import com.mb.bestanswer.network.ApiClient;
import com.mb.bestanswer.network.ResponseParent;
import com.mb.bestanswer.network.request.PayRequest;
import com.mb.bestanswer.network.request.PersonalRequest;
import com.mb.bestanswer.network.request.PhoneRequest;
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
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToolUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every call to the quiz server. Each one sends the common map (the session Token, USER_ID, the
 * app's version and channel "7") and, where the endpoint takes one, a per-call map; it runs on an
 * IO thread and answers on the main thread: code 200 gives onSuccess(data, msg), any other code
 * onFailure(data, msg, code). Code 401 means the server rejected the token: the first one clears
 * the stored Token and posts "login" on the bus, and MainActivity opens the login screen.
 */
public class RequestHelper {

    /**
     * The only code treated as success; every other code, including other 2xx codes, goes to
     * onFailure.
     */
    public static final int SUCCESS = 200;
    public static final int TOKEN_REJECTED = 401;

    /**
     * Built fresh for every call, so a Token stored or cleared since the last call is picked up;
     * after a 401 has cleared it, the next call sends an empty Token.
     */
    public static Map<String, String> commonParams() {
        Map<String, String> map = new HashMap<>();
        map.put("Token", SpfUtils.getString("Token"));
        map.put("USER_ID", SpfUtils.getString("USER_ID"));
        map.put("version", ToolUtils.getVersion(false));
        map.put("channelId", "7");
        return map;
    }

    /**
     * The per-call map from alternating keys and values.
     */
    public static Map<String, String> params(String... keysAndValues) {
        // Keys and values alternate: params("page", "2", "type", "1") gives {page=2, type=1},
        // params() gives an empty map, and a repeated key keeps its last value.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static <T> void request(Observable<ResponseParent<T>> call, final ResponseCallback<T> callback) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseParent<T>>() {
                    @Override
                    public void onNext(ResponseParent<T> response) {
                        // data and msg are passed as received, even when data is null.
                        if (response.code == SUCCESS) {
                            callback.onSuccess(response.data, response.msg);
                            return;
                        }
                        // Only the first rejection acts. It empties the Token, so later 401
                        // replies before a new login find it empty and post no further "login".
                        if (response.code == TOKEN_REJECTED && !TextUtils.isEmpty(SpfUtils.getString("Token"))) {
                            SpfUtils.putString("Token", "");
                            EventBus.getDefault().post("login");
                        }
                        // The caller still gets onFailure with code 401 after the token is reset.
                        callback.onFailure(response.data, response.msg, response.code);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When no server response arrives, data is null, msg is the exception's
                        // message, and code is -1.
                        callback.onFailure(null, e.getMessage(), -1);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public static void getTabs(ResponseCallback<List<TabResponse>> callback) {
        // Sends only the common map; the result is the list of navigation tabs.
        request(ApiClient.getApi().getNavTabs(commonParams()), callback);
    }

    /**
     * The settings of the running version (isAd, isHideSign, isHideWithdraw).
     */
    public static void checkVersion(ResponseCallback<VersionResponse> callback) {
        // Asks about the running version; getVersion below asks for the latest one from a
        // different endpoint.
        request(ApiClient.getApi().getVersion(commonParams()), callback);
    }

    /**
     * The latest version, for the update prompt.
     */
    public static void getVersion(ResponseCallback<VersionResponse> callback) {
        request(ApiClient.getApi().getLatestVersion(commonParams()), callback);
    }

    public static void getProtocol(int type, ResponseCallback<ProtocolResponse> callback) {
        // type is a ProtocolType code: 2 asks for the privacy policy page.
        request(ApiClient.getApi().getProtocolInfo(params("type", String.valueOf(type)), commonParams()), callback);
    }

    public static void sendSmsCode(String phone, ResponseCallback<String> callback) {
        // The PhoneRequest carries only the phone number here; phoneLogin adds the SMS code.
        request(ApiClient.getApi().sendSms(new PhoneRequest(phone), commonParams()), callback);
    }

    public static void phoneLogin(String phone, String code, ResponseCallback<LoginResponse> callback) {
        // code is the SMS code the user received after sendSmsCode.
        request(ApiClient.getApi().loginByPhone(new PhoneRequest(phone, code), commonParams()), callback);
    }

    public static void wxLogin(EventWxLoginResponse response, ResponseCallback<LoginResponse> callback) {
        // The login event object is sent as the request body as it is.
        request(ApiClient.getApi().loginByWechat(response, commonParams()), callback);
    }

    public static void bindWx(EventWxBindResponse response, ResponseCallback<String> callback) {
        // The bind event object is sent as the request body as it is.
        request(ApiClient.getApi().bindWechat(response, commonParams()), callback);
    }

    /**
     * Signs out: the server forgets the token.
     */
    public static void logout(ResponseCallback<String> callback) {
        // The stored Token is left as it is here; only request() clears it, on a 401.
        request(ApiClient.getApi().logout(commonParams()), callback);
    }

    /**
     * Deletes the account, once the user has agreed to the deletion agreement.
     */
    public static void deleteAccount(ResponseCallback<String> callback) {
        request(ApiClient.getApi().deleteAccount(commonParams()), callback);
    }

    public static void getUserInfo(ResponseCallback<UserResponse> callback) {
        request(ApiClient.getApi().getProfile(commonParams()), callback);
    }

    public static void updatePersonalInfo(PersonalRequest request, ResponseCallback<String> callback) {
        // The PersonalRequest is sent as the body, and the common map goes along with it.
        request(ApiClient.getApi().updateUser(request, commonParams()), callback);
    }

    public static void getQuestion(ResponseCallback<QuestionResponse> callback) {
        request(ApiClient.getApi().getNextQuestion(commonParams()), callback);
    }

    public static void answerQuestion(String questionId, String answer, ResponseCallback<AnswerResponse> callback) {
        // Both values are sent as strings: the question's id and the chosen answer.
        request(ApiClient.getApi().submitAnswer(params("questionId", questionId, "answer", answer), commonParams()), callback);
    }

    public static void getWithdrawRandom(ResponseCallback<List<WithdrawRandomResponse>> callback) {
        // Sends only the common map; the result is a list.
        request(ApiClient.getApi().getRandomWithdraw(commonParams()), callback);
    }

    public static void getTurntableTask(ResponseCallback<TruntableTaskResponse> callback) {
        // Sends only the common map.
        request(ApiClient.getApi().getTurntableTask(commonParams()), callback);
    }

    /**
     * The turntable's options, for a draw on the given task.
     */
    public static void drawTurntable(String taskId, ResponseCallback<TurntableResponse> callback) {
        // Takes the same taskId as getTurntablePoint, so the options shown and the prize drawn
        // belong to one task.
        request(ApiClient.getApi().getTurntable(params("taskId", taskId), commonParams()), callback);
    }

    /**
     * Spends a draw: the server picks the prize the wheel stops on.
     */
    public static void getTurntablePoint(String taskId, ResponseCallback<TurntablePointResponse> callback) {
        // The drawn prize is what CouponRewardDialog and GoodsRewardDialog display and claim.
        request(ApiClient.getApi().startTurntable(params("taskId", taskId), commonParams()), callback);
    }

    /**
     * Claims a drawn prize; status 1 doubles it. msg is the number of beans added.
     */
    public static void submitTurntableOption(String id, String optionId, String status, ResponseCallback<String> callback) {
        // CouponRewardDialog sends status "1" for a doubled claim and "0" otherwise;
        // GoodsRewardDialog's plain claim sends "0".
        request(ApiClient.getApi().getTurntableGift(params("id", id, "optionId", optionId, "status", status), commonParams()), callback);
    }

    public static void getTasks(ResponseCallback<List<TaskResponse>> callback) {
        // Sends only the common map; the result is the task list.
        request(ApiClient.getApi().getTaskList(commonParams()), callback);
    }

    public static void submitTask(String id, String optionId, String code, String isDouble, ResponseCallback<TaskRewardResponse> callback) {
        // All four values go as strings in the per-call map; isDouble is whatever string the
        // caller passes.
        request(ApiClient.getApi().getTaskListRewardInfo(params("id", id, "optionId", optionId, "code", code, "isDouble", isDouble), commonParams()), callback);
    }

    /**
     * Claims the new user's gift.
     */
    public static void receiveTaskReward(String id, String isDouble, ResponseCallback<TaskRewardResponse> callback) {
        // Sends the gift id and isDouble as strings.
        request(ApiClient.getApi().setNewGift(params("id", id, "isDouble", isDouble), commonParams()), callback);
    }

    /**
     * The reward of the "star" task, once the user has rated the app.
     */
    public static void getTaskReward(ResponseCallback<TaskRewardResponse> callback) {
        // Takes no per-call map; the server identifies the user from the common map.
        request(ApiClient.getApi().setStar(commonParams()), callback);
    }

    /**
     * The sign-in page: streak, days and withdrawal tiers.
     */
    public static void getSignInInfo(ResponseCallback<SignResponse> callback) {
        // Sends only the common map.
        request(ApiClient.getApi().getSignInInfo(commonParams()), callback);
    }

    /**
     * Signs in for today.
     */
    public static void userSignin(ResponseCallback<TaskRewardResponse> callback) {
        // This endpoint takes a per-call map, so an empty one is sent.
        request(ApiClient.getApi().userSignin(params(), commonParams()), callback);
    }

    public static void getPiggyBank(ResponseCallback<PiggyBankResponse> callback) {
        // Sends only the common map.
        request(ApiClient.getApi().getPiggyBank(commonParams()), callback);
    }

    /**
     * Withdraws a piggy-bank tier; msg tells the user the outcome.
     */
    public static void submitOptionType(String optionId, int type, ResponseCallback<String> callback) {
        // type is converted to a string: type 2 is sent as "2".
        request(ApiClient.getApi().applyPiggyBank(params("optionId", optionId, "type", String.valueOf(type)), commonParams()), callback);
    }

    public static void getWithdraw(ResponseCallback<WithdrawResponse> callback) {
        // Sends only the common map.
        request(ApiClient.getApi().getWithdrawInfo(commonParams()), callback);
    }

    /**
     * Withdraws a cash option; msg tells the user the outcome.
     */
    public static void selectOption(String optionId, ResponseCallback<String> callback) {
        // optionId is passed through unchanged.
        request(ApiClient.getApi().applyWithdrawInfo(params("optionId", optionId), commonParams()), callback);
    }

    public static void getBeanRecords(int page, ResponseCallback<List<BeanRecoredResponse>> callback) {
        // page is sent as a string: page 3 becomes "page"="3".
        request(ApiClient.getApi().getBeanList(params("page", String.valueOf(page)), commonParams()), callback);
    }

    public static void getIngotRecords(int page, ResponseCallback<List<IngotRecoredResponse>> callback) {
        // Paged the same way as getBeanRecords.
        request(ApiClient.getApi().getIngotList(params("page", String.valueOf(page)), commonParams()), callback);
    }

    /**
     * Withdrawal records: type 1 cash, 2 piggy bank; pages start at 1.
     */
    public static void getRecords(int page, int type, ResponseCallback<List<RecordResponse>> callback) {
        // Page 1 of the piggy-bank records sends {page=1, type=2}.
        request(ApiClient.getApi().getWithdrawByTypeList(params("page", String.valueOf(page), "type", String.valueOf(type)), commonParams()), callback);
    }

    /**
     * The signed pay request; data is the JSON of WeChat's prepay parameters.
     */
    public static void pay(PayRequest request, ResponseCallback<String> callback) {
        // The only call sent without the common map; the PayRequest carries its own fields.
        request(ApiClient.getApi().payBySdk(request), callback);
    }
}
