/*
 * Exercises the home screen's answer tab under Robolectric against QuizServer. The tests cover
 * answering, combo counts, bean and red balances, the turntable draw, the withdrawal ticker, and
 * the entries to other screens. Each test logs in with a different phone number. The helpers let
 * time run with AppHost.pass so requests and animations finish before the asserts.
 */
package com.mb.bestanswer;

import static com.mb.bestanswer.UserSteps.answerRight;
import static com.mb.bestanswer.UserSteps.call;
import static com.mb.bestanswer.UserSteps.rightOption;
import static com.mb.bestanswer.UserSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mb.bestanswer.activities.IngotWithdrawActivity;
import com.mb.bestanswer.activities.LoginActivity;
import com.mb.bestanswer.activities.MainActivity;
import com.mb.bestanswer.activities.WithdrawActivity;
import com.mb.bestanswer.network.response.EventWxLoginResponse;
import com.mb.bestanswer.network.response.LoginResponse;
import com.mb.bestanswer.network.response.QuestionResponse;
import com.mb.bestanswer.network.response.TurntablePointResponse;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.view.GaProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import unnamed.BeanRewardDialog;
import unnamed.CouponRewardDialog;
import unnamed.NoticeDialog;
import unnamed.RequestHelper;
import unnamed.TurntableDialog;
import unnamed.WelcomeDialog;

/** The answer tab (AnswerFragment) as MainActivity opens it after the start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTabTest {
    @After
    public void close() {
        AppHost.closeAll();
    }

    /** Taps a tab of the home screen and gives its page once it has loaded. */
    static View tab(MainActivity main, int index) {
        UserSteps.tab(main, index);
        // Two seconds gives the page's requests time to answer before the view is read.
        AppHost.pass(Duration.ofSeconds(2));
        return main.fragments.get(index).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the right or wrong option on the screen, then closes the result dialog and waits for the next question. */
    static String answer(View root, boolean right) {
        // first is true when option 1 should be tapped. If a right answer is wanted and option 1
        // is correct, true == true gives true. If a wrong answer is wanted, the same case gives
        // false and option 2 is tapped. Only two options are handled.
        boolean first = text(root, R.id.bt_answer_1).equals(rightOption(text(root, R.id.tv_title))) == right;
        touch(root.findViewById(first ? R.id.bt_answer_1 : R.id.bt_answer_2));
        Dialog result = ShadowDialog.getLatestDialog();
        // The result dialog's text is read before the close button dismisses it.
        String said = AppHost.texts(result.getWindow().getDecorView()).toString();
        result.findViewById(R.id.iv_close).performClick();
        AppHost.pass(Duration.ofSeconds(2));
        return said;
    }

    /** Spins the open turntable dialog and checks it lands on the prize the server drew; gives that prize. */
    static TurntablePointResponse spin() {
        TurntableDialog wheel = (TurntableDialog) ShadowDialog.getLatestDialog();
        // The test starts the spin by touching the cell at position 4. Five seconds lets the wheel
        // stop and the reward dialog open.
        touch(wheel.binding.recyclerView.getLayoutManager().findViewByPosition(4));
        AppHost.pass(Duration.ofSeconds(5));
        Dialog reward = ShadowDialog.getLatestDialog();
        // The drawn prize opens either dialog type, and both expose the prize as response.
        TurntablePointResponse prize = reward instanceof BeanRewardDialog
                ? ((BeanRewardDialog) reward).response : ((CouponRewardDialog) reward).response;
        // selectedPosition is where the wheel stopped, so that cell's title must equal the prize
        // the server drew.
        View cell = wheel.binding.recyclerView.getLayoutManager().findViewByPosition(wheel.adapter.selectedPosition);
        assertEquals(prize.getTitle(), text(cell, R.id.tv_title));
        assertTrue(AppHost.texts(reward.getWindow().getDecorView()).contains(prize.getTitle()));
        return prize;
    }

    @Test
    public void rightAndWrongAnswersChangeBeansAndCombo() {
        AppHost.login("13200000001");
        View root = AppHost.home().fragments.get(0).getView();
        assertEquals("第1题", text(root, R.id.tv_number));
        assertEquals("0", text(root, R.id.tv_bean));
        String firstTitle = text(root, R.id.tv_title);
        // The tab's answerPlayer is read by reflection before answering, so the test can check
        // afterwards that it reached END.
        MediaPlayer firstAudio = ReflectionHelpers.getField(((MainActivity) AppHost.current()).fragments.get(0), "answerPlayer");

        // A right answer gives 100 and the next gives 110 for a combo of two, so the balance goes
        // 0, 100, 210.
        assertTrue(answer(root, true).contains("+100"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstAudio).getState());
        assertNotEquals(firstTitle, text(root, R.id.tv_title));
        assertEquals("第2题", text(root, R.id.tv_number));
        assertEquals("100", text(root, R.id.tv_bean));
        assertEquals("x1 ", text(root, R.id.tv_right_number));
        assertTrue(answer(root, true).contains("+110"));
        assertEquals("210", text(root, R.id.tv_bean));
        assertEquals("x2 ", text(root, R.id.tv_right_number));

        // A wrong answer keeps 210 and resets the combo to x0, yet the question number still moves
        // on to 4.
        assertTrue(answer(root, false).contains("回答错误"));
        assertEquals("210", text(root, R.id.tv_bean));
        assertEquals("x0 ", text(root, R.id.tv_right_number));
        assertEquals("第4题", text(root, R.id.tv_number));
        // The tip counts right answers toward ten, not the combo: two right so far leave eight to
        // go.
        assertEquals("继续答对8题，可获得超值奖励！", text(root, R.id.tv_tip));
        assertTrue(root.findViewById(R.id.bt_answer_1).isEnabled());
    }

    @Test
    public void refusedAnswerBringsBackTheServersQuestion() {
        AppHost.login("13200000002");
        View root = AppHost.home().fragments.get(0).getView();
        // After answerRight the server is past question 1 while the screen still shows it, so this
        // tap is refused and the tab loads the server's current question.
        answerRight(1);
        touch(root.findViewById(R.id.bt_answer_1));
        QuestionResponse server = call(RequestHelper::getQuestion);
        assertEquals(server.getQuestions().getTitle(), text(root, R.id.tv_title));
        assertEquals("第2题", text(root, R.id.tv_number));
        assertTrue(root.findViewById(R.id.bt_answer_1).isEnabled() && root.findViewById(R.id.bt_answer_2).isEnabled());
    }

    @Test
    public void sessionEndedElsewhereSendsToLoginAndLeavesTheQuestionAnswerable() {
        AppHost.login("13200000007");
        View root = AppHost.home().fragments.get(0).getView();
        touch(root.findViewById(R.id.bt_answer_2));
        // Logging out through RequestHelper ends the session while the result dialog is open.
        // Closing the dialog makes the next request find no session, so login opens and both
        // options are enabled again.
        call(RequestHelper::logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        AppHost.pass(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class, AppHost.started());
        assertTrue(root.findViewById(R.id.bt_answer_1).isEnabled() && root.findViewById(R.id.bt_answer_2).isEnabled());
    }

    @Test
    @Config(qualifiers = "de")
    public void balancesShowWhatTheServerHolds() {
        AppHost.login("13200000003");
        // Claiming the new-user gift with "1" after a watched video gives 6000 beans, twice the
        // 3000 the gift shows, plus 0.05 in red.
        UserSteps.watchedVideo("newgift");
        call(cb -> RequestHelper.receiveTaskReward("2", "1", cb));
        View root = AppHost.home().fragments.get(0).getView();
        AppHost.pass(Duration.ofSeconds(2));
        assertEquals("6000", text(root, R.id.tv_bean));
        assertEquals("0.0500", text(root, R.id.tv_red));
        // Pausing and resuming the home activity reloads it, and the red balance must stay the
        // same.
        AppHost.opened.get(0).pause().resume();
        AppHost.pass(Duration.ofSeconds(2));
        assertEquals("0.0500", text(root, R.id.tv_red));
        // iv_addiction stays hidden and fl_ad is shown, holding only the text [广告].
        assertEquals(View.GONE, root.findViewById(R.id.iv_addiction).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.fl_ad).getVisibility());
        assertEquals("[广告]", AppHost.texts(root.findViewById(R.id.fl_ad)).toString());
    }

    @Test
    public void tenRightAnswersGiveADrawThatLandsOnTheServersPrizeAndClaimsDoubled() {
        AppHost.login("13200000004");
        // Twelve right answers give one draw and leave 12 mod 10 = 2 on the progress bar toward
        // the next, hence eight more in the tip.
        answerRight(12);
        MainActivity main = AppHost.home();
        View root = main.fragments.get(0).getView();
        assertEquals("1", text(root, R.id.tv_turntable));
        GaProgressBar progress = root.findViewById(R.id.pb_count);
        assertEquals(10, progress.max);
        assertEquals(2, progress.progress);
        assertEquals("继续答对8题，可获得超值奖励！", text(root, R.id.tv_tip));

        touch(root.findViewById(R.id.la_turntable));
        // The draw dialog reports the one remaining draw.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("（剩1次）"));
        TurntablePointResponse prize = spin();
        // ll_sure claims the prize, and three seconds lets the claim and any follow-up dialog
        // finish.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ll_sure));
        AppHost.pass(Duration.ofSeconds(3));
        // A doubled prize opens one ingot dialog listing twice its beans and 0.05, while a plain
        // prize opens none.
        assertEquals(prize.getIsDouble() == 1 ? List.of("[+" + 2 * prize.getBean() + ", +0.05, 继续领红包]") : List.of(), UserSteps.ingotDialogs());
        assertEquals("0", text(root, R.id.tv_turntable));
        View tasks = tab(main, 1);
        // The task tab must show 1850 plus the prize, doubled when isDouble is 1; for example, a
        // doubled 50-bean prize gives 1950.
        assertEquals(String.valueOf(1850 + prize.getBean() * (prize.getIsDouble() == 1 ? 2 : 1)), text(tasks, R.id.tv_bean));
        assertEquals(prize.getIsDouble() == 1 ? "0.0500" : "0.0000", text(tasks, R.id.tv_red));
    }

    @Test
    public void tickerShowsTheLatestWithdrawals() {
        AppHost.startServer();
        // Another user logs in through wxLogin, and its token is stored so the next calls act for
        // that user. The claim and selectOption("1") then leave a 0.3 withdrawal in that user's
        // name.
        LoginResponse other = call(cb -> RequestHelper.wxLogin(new EventWxLoginResponse("ticker13200000005"), cb));
        SpfUtils.putString("Token", other.getToken());
        call(cb -> RequestHelper.receiveTaskReward("2", "0", cb));
        call(cb -> RequestHelper.selectOption("1", cb));
        // Emptying the token makes home open logged out, while the ticker's first entry still
        // names the other user.
        SpfUtils.putString("Token", "");
        View root = AppHost.home().fragments.get(0).getView();
        assertEquals(other.getUserInfo().getNickname() + " 提现0.3元", AppHost.texts(root.findViewById(R.id.marquee_view)).get(0));
    }

    @Test
    public void musicSwitchIsRemembered() {
        // Music starts on. After one tap, the home screen fetched again must show it off.
        CheckBox music = AppHost.home().findViewById(R.id.cb_music);
        assertTrue(music.isChecked());
        music.performClick();
        assertFalse(((CheckBox) AppHost.home().findViewById(R.id.cb_music)).isChecked());
    }

    @Test
    public void entriesOpenTheirScreensAndDialogs() {
        AppHost.login("13200000006");
        View root = AppHost.home().fragments.get(0).getView();
        // Each entry opens its own screen or dialog, and the welcome dialog shows the loaded
        // new-user gift of +3000.
        touch(root.findViewById(R.id.ll_ingot));
        assertEquals(IngotWithdrawActivity.class, AppHost.started());
        touch(root.findViewById(R.id.ll_bean));
        assertEquals(WithdrawActivity.class, AppHost.started());
        touch(root.findViewById(R.id.iv_rule));
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        touch(root.findViewById(R.id.iv_open));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WelcomeDialog);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("+3000"));
    }

    @Test
    public void loggedOutTapsGoToLogin() {
        View root = AppHost.home().fragments.get(0).getView();
        assertEquals("第1题", text(root, R.id.tv_number));
        assertEquals("0", text(root, R.id.tv_bean));
        // Without a login each of these taps leads to LoginActivity, while the rule icon below
        // still opens NoticeDialog.
        for (int id : new int[]{R.id.bt_answer_1, R.id.la_turntable, R.id.ll_ingot, R.id.ll_bean, R.id.iv_open}) {
            touch(root.findViewById(id));
            assertEquals(LoginActivity.class, AppHost.started());
        }
        touch(root.findViewById(R.id.iv_rule));
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoticeDialog);
    }
}
