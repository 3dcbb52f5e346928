package com.mb.bestanswer;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mb.bestanswer.databinding.FragmentMineBinding;
import com.mb.bestanswer.fragments.MineFragment;
import com.mb.bestanswer.network.response.QuestionResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import unnamed.RequestHelper;

/** What a user does in the tests of the sign-in, withdrawal, piggy-bank and mall screens. */
final class UserSteps {
    private UserSteps() {
    }

    /** A logged-in user starts the app, agrees to the privacy dialog and reaches the home tabs. */
    static Activity home(String phone) {
        AppHost.login(phone);
        AppHost.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        AppHost.pass(Duration.ofSeconds(4));
        return AppHost.followAll();
    }

    /** Selects a home tab: 0 answer, 1 task, 2 mine. */
    static void tab(Activity home, int index) {
        ((TabLayout) home.findViewById(R.id.tab_main)).getTabAt(index).select();
        AppHost.settle();
    }

    /** The Mine tab's views, once the tab shows. */
    static FragmentMineBinding mine(Activity home) {
        tab(home, 2);
        return WithdrawTest.page((FragmentActivity) home, MineFragment.class).binding;
    }

    /** Presses and releases a view, as a finger does. */
    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppHost.settle();
    }

    /** Taps a view and lets what it starts run. */
    static void click(View view) {
        view.performClick();
        AppHost.settle();
    }

    /** Taps a view and opens the activity the app started from it. */
    static Activity open(View view) {
        view.performClick();
        return AppHost.follow();
    }

    static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /** The dialog shown last of those still showing, or null when none shows. */
    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** Pulls a record list up to load more, and lets the load end. */
    static void pullUp(SmartRefreshLayout list) {
        list.autoLoadMore();
        AppHost.pass(Duration.ofSeconds(1));
    }

    static List<String> texts(Dialog dialog) {
        return AppHost.texts(dialog.getWindow().getDecorView());
    }

    /** The texts of the last toast. */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", AppHost.texts(view));
    }

    /** Answers the current questions rightly, as one who knows the answers does. */
    static void answerRight(int count) {
        JsonArray questions = JsonParser.parseReader(new InputStreamReader(
                UserSteps.class.getResourceAsStream("/quizserver/questions.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        for (int i = 0; i < count; i++) {
            QuestionResponse.QuestionsDTO[] question = new QuestionResponse.QuestionsDTO[1];
            RequestHelper.getQuestion(new AppHost.Answer<QuestionResponse>() {
                @Override
                public void onSuccess(QuestionResponse data, String msg) {
                    question[0] = data.getQuestions();
                }
            });
            AppHost.settle();
            for (JsonElement q : questions) {
                if (q.getAsJsonObject().get("title").getAsString().equals(question[0].getTitle())) {
                    String right = q.getAsJsonObject().get("item" + q.getAsJsonObject().get("answer").getAsInt()).getAsString();
                    RequestHelper.answerQuestion(String.valueOf(question[0].getId()), right, new AppHost.Answer<>());
                    AppHost.settle();
                    break;
                }
            }
        }
    }
}
