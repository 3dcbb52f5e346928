/*
 * Drives the app the way a user would in Robolectric tests. Each step clicks or touches a real
 * view, then hands control to AppHost to run what that started, so the step's effects can be read
 * as soon as it returns. The readers get visible texts, the last dialog and the last toast from
 * Robolectric's shadows. call, watchedVideo and answerRight act on the server directly, away from
 * the app's screens, so a test can change server state that the open screens must then pick up.
 * watchedVideo reads the id the app keeps under USER_ID, so a logged-in user must come first.
 */
package com.mb.bestanswer;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mb.bestanswer.activities.MainActivity;
import com.mb.bestanswer.fragments.MineFragment;
import com.mb.bestanswer.fragments.base.BaseFragment;
import com.mb.bestanswer.network.response.QuestionResponse;
import com.mb.bestanswer.utils.SpfUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import quizserver.QuizServer;
import unnamed.IngotDialog;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;

/** What a user does in the tests: taps, tabs, toasts and answers. */
final class UserSteps {
    private UserSteps() {
    }

    /** A logged-in user starts the app, agrees to the privacy dialog and reaches the home tabs. */
    static MainActivity home(String phone) {
        AppHost.login(phone);
        return AppHost.home();
    }

    /** Taps a home tab (0 answer, 1 task, 2 mine) and gives its page, as it shows at once. */
    static BaseFragment tab(MainActivity home, int index) {
        // Clicking the tab's own view, rather than selecting the tab in code, runs the app's tab
        // listener as a real tap would. getTabAt gives null for an index outside the tab count,
        // which fails here with a NullPointerException.
        home.binding.tabLayout.getTabAt(index).view.performClick();
        AppHost.settle();
        // The page is taken from the activity's fragment list by the same index, so the tab order
        // and that list's order must match.
        return home.fragments.get(index);
    }

    /** The Mine tab, once it shows. */
    static MineFragment mine(MainActivity home) {
        // Throws ClassCastException if the third page is not a MineFragment.
        return (MineFragment) tab(home, 2);
    }

    /** A finger's press and release on a view; then lets what it starts run. */
    static void touch(View view) {
        press(view);
        AppHost.settle();
    }

    /** A finger's press and release on a view. */
    static void press(View view) {
        // Both events share one timestamp at point (1,1) in the view's own coordinates, so the
        // view sees a zero-length tap. Unlike performClick, this goes through dispatchTouchEvent,
        // so the view's touch listener and onTouchEvent run.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Taps a view and lets what it starts run. */
    static void click(View view) {
        // performClick calls only the click listener and skips touch handling; views that react to
        // touch events need touch instead.
        view.performClick();
        AppHost.settle();
    }

    /** Taps a view and opens the activity the app started from it. */
    static Activity open(View view) {
        view.performClick();
        // AppHost.follow gives null when the click started no activity, which WithdrawTest relies
        // on.
        return AppHost.follow();
    }

    static List<String> texts(Activity activity) {
        // Reads the whole window through its decor view, so texts from every view in the activity
        // are included, in AppHost.texts' order.
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /** The dialog shown last of those still showing, or null when none shows. */
    static Dialog dialog() {
        // Robolectric keeps dismissed dialogs in this list, so the walk goes from the newest
        // backwards and skips any that no longer show.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** The IngotDialogs shown so far: a video's ingots, as the reward callback reported them. */
    static List<String> ingotDialogs() {
        List<String> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs count too, so every ingot dialog of the test appears in show
            // order; each entry is its texts list printed by List.toString, such as "[a, b]".
            if (dialog instanceof IngotDialog) shown.add(texts(dialog).toString());
        }
        return shown;
    }

    /** Pulls a record list up to load more, and lets the load end. */
    static void pullUp(SmartRefreshLayout list) {
        // autoLoadMore starts the layout's load-more as a pull would, which calls the page's
        // load-more listener.
        list.autoLoadMore();
        AppHost.pass(Duration.ofSeconds(1));
    }

    static List<String> texts(Dialog dialog) {
        return AppHost.texts(dialog.getWindow().getDecorView());
    }

    /** The texts of the app's last toast, or null. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast with its own view gives ShadowToast no text, so the texts of that view are
        // joined with spaces; a plain text toast is read directly.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", AppHost.texts(toast.getView()));
    }

    /** A server call made for the user outside the app (another device of the same user); gives its data. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T call(Consumer<ResponseCallback> request) {
        // A one-slot array, because the anonymous callback can only write to an effectively final
        // local. It stays null unless onSuccess runs, since only onSuccess is overridden here.
        Object[] data = new Object[1];
        request.accept(new AppHost.Answer<Object>() {
            @Override
            public void onSuccess(Object answer, String msg) {
                data[0] = answer;
            }
        });
        // The answer reaches the callback only through the main looper, as RequestHelperTest
        // shows, so reading data[0] before settling would give null.
        AppHost.settle();
        // The cast is unchecked: a wrong T fails at the caller's first use of the result, not
        // here.
        return (T) data[0];
    }

    /** A rewarded video for code watched on the user's other device, as the ad platform reports it to the server. */
    static void watchedVideo(String code) {
        try {
            // The URL comes from a system property QuizServer sets, so the server must be running.
            // Opening and closing the stream sends the GET, and the body is never read.
            new URL(System.getProperty(QuizServer.REWARD_URL_KEY) + "?code=" + code + "&userId=" + SpfUtils.getString("USER_ID")).openStream().close();
        } catch (IOException e) {
            // Wrapped so that test methods need not declare IOException.
            throw new UncheckedIOException(e);
        }
    }

    /** The right option of a question, as the player knows it (the stand-in's question list). */
    static String rightOption(String title) {
        // Parses questions.json from QuizServer's package on every call and matches titles
        // exactly. "answer" is a number n, and the right option's text is under "item"+n; for
        // example, answer 2 gives item2.
        for (JsonElement e : JsonParser.parseReader(new InputStreamReader(
                QuizServer.class.getResourceAsStream("questions.json"), StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("title").getAsString().equals(title)) {
                return q.get("item" + q.get("answer").getAsInt()).getAsString();
            }
        }
        // An unknown title fails the test, with the title as the message.
        throw new AssertionError(title);
    }

    /** Answers the next questions rightly outside the app, on the user's other device. */
    static void answerRight(int count) {
        for (int i = 0; i < count; i++) {
            // The type witness is needed because T cannot be inferred when the result is used
            // straight away for a chained call. Each round takes whatever question the server
            // gives next, so the server's order decides which questions are answered.
            QuestionResponse.QuestionsDTO q = UserSteps.<QuestionResponse>call(RequestHelper::getQuestion).getQuestions();
            call(cb -> RequestHelper.answerQuestion(q.getId(), rightOption(q.getTitle()), cb));
        }
    }
}
