/*
 * Checks the Mine tab against the local server. It covers the counts a logged-in user has after
 * answering, the placeholders and login redirects of a logged-out user, which screen each row
 * starts, and the rows hidden when the server reports a version under review. Most clicks are
 * checked with AppHost.started, which names the activity a click started without opening it, so
 * the tab stays on top for the next click. The server's version property is cleared after each
 * test along with the activities, so that it does not leak into later tests.
 */
package com.mb.bestanswer;

import static com.mb.bestanswer.AppHost.home;
import static com.mb.bestanswer.AppHost.started;
import static com.mb.bestanswer.UserSteps.mine;
import static com.mb.bestanswer.UserSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mb.bestanswer.activities.AboutActivity;
import com.mb.bestanswer.activities.IngotWithdrawActivity;
import com.mb.bestanswer.activities.LoginActivity;
import com.mb.bestanswer.activities.MallActivity;
import com.mb.bestanswer.activities.PersonalActivity;
import com.mb.bestanswer.activities.SignActivity;
import com.mb.bestanswer.activities.WithdrawActivity;
import com.mb.bestanswer.fragments.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import quizserver.QuizServer;
import unnamed.RequestHelper;

/** The Mine tab (M1–M3), and the step the profile test shares. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @After
    public void close() {
        AppHost.closeAll();
        System.clearProperty(QuizServer.VERSION_KEY);
    }

    /** Clicks the view below root that shows the text. */
    static void tap(View root, String text) {
        // Every matching TextView below root is clicked, not only the first, because the search
        // never stops early.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tap(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void statsOfTheUserFromTheServer() {
        long id = AppHost.login("13300000001").getUserInfo().getId();
        // The settle between the two answers makes the server receive them in this order; the
        // second answer settles while home opens.
        RequestHelper.answerQuestion("0", "12个", new AppHost.Answer<>());
        AppHost.settle();
        RequestHelper.answerQuestion("1", "西方", new AppHost.Answer<>());
        MineFragment mine = mine(home());
        List<String> texts = AppHost.texts(mine.getView());
        // subList(0, 12) compares only the header and the stats; later texts on the tab are not
        // checked.
        assertEquals(Arrays.asList("用户" + id, "ID:" + id, "1", "答对", "1", "答错", "50%", "正确率", "1", "今日连对", "1", "最高连对"),
                texts.subList(0, 12));
        assertEquals("100", mine.binding.textView2.getText().toString());
        assertEquals("已连续签到 0天", mine.binding.textView13.getText().toString());
        assertEquals(Arrays.asList("广告"), AppHost.texts(mine.binding.frameLayout));
    }

    @Test
    public void loggedOutShowsPlaceholdersAndAsksForLogin() {
        MineFragment mine = mine(home());
        assertEquals(Arrays.asList("我答题特牛", "ID:0"), AppHost.texts(mine.getView()).subList(0, 2));
        mine.binding.avatarImage.performClick();
        assertEquals(LoginActivity.class, started());
        touch(mine.binding.relativeLayout2);
        assertEquals(LoginActivity.class, started());
        touch(mine.binding.relativeLayout1);
        assertEquals(AboutActivity.class, started());
    }

    @Test
    public void rowsOpenTheirScreens() {
        AppHost.login("13300000002");
        MineFragment mine = mine(home());
        // Two rows start WithdrawActivity, so each check has to read the intent the click just
        // queued; started consumes it and leaves none for the next check.
        mine.binding.linearLayout3.performClick();
        assertEquals(WithdrawActivity.class, started());
        mine.binding.linearLayout2.performClick();
        assertEquals(IngotWithdrawActivity.class, started());
        mine.binding.linearLayout1.performClick();
        assertEquals(WithdrawActivity.class, started());
        touch(mine.binding.linearLayout4);
        assertEquals(SignActivity.class, started());
        touch(mine.binding.relativeLayout2);
        assertEquals(MallActivity.class, started());
        mine.binding.avatarImage.performClick();
        // The avatar is followed rather than just named, to show that with a session it opens the
        // personal screen.
        Activity personal = AppHost.follow();
        assertTrue(personal instanceof PersonalActivity);
    }

    @Test
    public void inReviewTheTabHidesSignInWithdrawalAndTheAd() {
        System.setProperty(QuizServer.VERSION_KEY, "0.9.0");
        AppHost.login("13300000003");
        MineFragment mine = mine(home());
        assertEquals(View.GONE, mine.binding.linearLayout4.getVisibility());
        assertEquals(View.GONE, mine.binding.relativeLayout3.getVisibility());
        // The ad container is checked for having no children at all, not just for having no
        // visible text.
        assertEquals(0, mine.binding.frameLayout.getChildCount());
    }
}
