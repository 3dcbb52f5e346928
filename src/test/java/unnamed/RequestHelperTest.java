/*
 * Tests RequestHelper against QuizServer running in the same JVM. Every call gets a recorder
 * callback that appends {data, msg, code} to answers, and a success is stored with
 * RequestHelper.SUCCESS as its code, so both outcomes have one shape. answer() polls until an
 * entry arrives and takes the oldest. QuizServer.start runs before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mb.bestanswer.network.response.LoginResponse;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.utils.SpfUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import quizserver.QuizServer;

/** RequestHelper against the server stand-in: the answer reaches the main thread as the server gave it. */
@RunWith(RobolectricTestRunner.class)
public class RequestHelperTest {
    /**
     * The callbacks run only when the test thread idles the main looper, so this list is only
     * touched from the test thread.
     */
    private final List<Object[]> answers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        QuizServer.start();
    }

    private <T> ResponseCallback<T> recorder() {
        return new ResponseCallback<T>() {
            @Override
            public void onSuccess(T data, String msg) {
                answers.add(new Object[]{data, msg, RequestHelper.SUCCESS});
            }

            @Override
            public void onFailure(T data, String msg, int code) {
                answers.add(new Object[]{data, msg, code});
            }
        };
    }

    /** Waits for the IO thread, lets the main thread deliver, and gives the answer. */
    private Object[] answer() throws InterruptedException {
        // Up to 200 rounds of 50 ms, 10 seconds in all: sleeping gives the IO thread time to
        // answer, and idle runs what it posted to the main looper.
        for (int i = 0; i < 200 && answers.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Taking the oldest keeps answers in call order. When nothing came in time, remove(0)
        // throws IndexOutOfBoundsException and the test fails.
        return answers.remove(0);
    }

    @Test
    public void phoneLoginGivesATokenThatIdentifiesTheUser() throws Exception {
        RequestHelper.sendSmsCode("13700000001", recorder());
        assertEquals(RequestHelper.SUCCESS, answer()[2]);
        // smsCode gives the code the server sent for that phone, so sendSmsCode has to come before
        // the login.
        RequestHelper.phoneLogin("13700000001", QuizServer.smsCode("13700000001"), recorder());
        LoginResponse login = (LoginResponse) answer()[0];
        // The token saved under "Token" is what lets the next call identify the user, whose id
        // must match the login's.
        SpfUtils.putString("Token", login.getToken());
        RequestHelper.getUserInfo(recorder());
        assertEquals(login.getUserInfo().getId(), ((UserResponse) answer()[0]).getId());
    }

    @Test
    public void aRefusalGivesTheServersCodeAndMessage() throws Exception {
        // A code that was never sent; the refusal comes through onFailure with the server's 400
        // and its message.
        RequestHelper.phoneLogin("13700000002", "000000", recorder());
        Object[] refusal = answer();
        assertEquals("验证码错误", refusal[1]);
        assertEquals(400, refusal[2]);
    }

    /**
     * EventBus calls only public subscriber methods. Every String posted on the default bus while
     * registered is collected.
     */
    public static class LoginListener {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    @Test
    public void aRejectedTokenFailsAndAsksForLogin() throws Exception {
        LoginListener listener = new LoginListener();
        EventBus.getDefault().register(listener);
        // A token the server does not know.
        SpfUtils.putString("Token", "expired");
        RequestHelper.getUserInfo(recorder());
        assertEquals(RequestHelper.TOKEN_REJECTED, answer()[2]);
        // Besides the TOKEN_REJECTED code, the rejection posts the String "login" on the default
        // EventBus.
        assertEquals("login", listener.events.get(0));
        // The default bus outlives the test, so the listener is removed again.
        EventBus.getDefault().unregister(listener);
    }
}
