/*
 * Covers the sign-in page: its streak text, ten day cards per page in firstList with a page
 * counter, and withdrawal tiers in secondList. signPage opens it from the Mine tab's sign-in row
 * and returns the activity that row starts. days reads the day cards' texts in order, with an
 * amount or status followed by a day label for each card. Tests set up server state before opening
 * the page, either by answering questions right or, for a longer streak, by signing in directly
 * and moving the server's day forward.
 */
package com.mb.bestanswer;

import static com.mb.bestanswer.UserSteps.dialog;
import static com.mb.bestanswer.UserSteps.home;
import static com.mb.bestanswer.UserSteps.texts;
import static com.mb.bestanswer.UserSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mb.bestanswer.activities.MainActivity;
import com.mb.bestanswer.activities.WithdrawActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import quizserver.QuizServer;
import unnamed.RequestHelper;
import unnamed.SignRewardDialog;
import unnamed.SignTipDialog;

/** W1: the sign-in page, from the Mine tab's sign-in row and from the withdrawal page. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {
    @After
    public void close() {
        AppHost.closeAll();
    }

    static Activity signPage(String phone) {
        // Touches the Mine tab's linearLayout4 row and then follows the activity it started.
        touch(UserSteps.mine(home(phone)).binding.linearLayout4);
        return AppHost.follow();
    }

    static List<String> days(Activity sign) {
        return AppHost.texts(sign.findViewById(R.id.firstList));
    }

    @Test
    public void signPageShowsTheStreakDaysAndTiersAndSignsTodayOnce() {
        AppHost.login("13400000101");
        // Three right answers come first, so the sign button shows the reward dialog instead of
        // the tip dialog seen in the withdrawal test.
        UserSteps.answerRight(3);
        Activity sign = signPage("13400000101");
        assertTrue(texts(sign).containsAll(List.of("已连续签到0天", "今日签到+100金币", "1/3")));
        // Cards read as amount then label: the first is 100 for today, the next 120 for day 2.
        assertEquals(List.of("100", "今日", "120", "第2天"), days(sign).subList(0, 4));
        // Ten cards on a page, matching the 1/3 page counter.
        assertEquals(10, ((RecyclerView) sign.findViewById(R.id.firstList)).getAdapter().getItemCount());
        assertEquals(List.of("提现1.0元", "连续签到3天解锁"), AppHost.texts(sign.findViewById(R.id.secondList)).subList(0, 2));

        touch(sign.findViewById(R.id.tertiaryButton));
        SignRewardDialog reward = (SignRewardDialog) dialog();
        assertEquals("+100", reward.binding.messageText.getText().toString());
        reward.binding.container.performClick();
        AppHost.settle();
        assertEquals("+100 获得金币", UserSteps.toast());
        assertTrue(texts(sign).contains("已连续签到1天"));
        // Today's card swaps its amount for 已签到, and the streak goes from 0 to 1.
        assertEquals(List.of("已签到", "今日"), days(sign).subList(0, 2));

        touch(sign.findViewById(R.id.tertiaryButton));
        // A second tap on the same day shows no reward dialog, so today can be signed only once.
        assertFalse(dialog() instanceof SignRewardDialog);
    }

    @Test
    public void withoutTodaysBeansTheTipSendsTheUserFromWithdrawalToAnswering() {
        Activity home = home("13400000102");
        touch(home.findViewById(R.id.ll_bean));
        WithdrawActivity withdraw = (WithdrawActivity) AppHost.follow();
        // Choosing the tier at position 1 shows its three-day streak rule with the current streak
        // 0/3.
        withdraw.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("注：提现需连续签到3天，已连续签到0/3", withdraw.binding.thirdText.getText().toString());
        Activity sign = UserSteps.open(withdraw.binding.firstButton);

        touch(sign.findViewById(R.id.tertiaryButton));
        SignTipDialog tip = (SignTipDialog) dialog();
        // Without right answers today, the tip shows 0 of the 300 coins needed.
        assertTrue(texts(tip).containsAll(List.of("今日答题再得300金币即可签到", "今日金币 0/300")));
        tip.binding.container.performClick();
        AppHost.unwind();
        assertTrue(AppHost.current() instanceof MainActivity);
        // Closing the tip unwinds to MainActivity on tab 0, the answering tab.
        assertEquals(0, ((MainActivity) AppHost.current()).binding.viewPager.getCurrentItem());
    }

    @Test
    public void theDaysPageByTenFromTodaysAndOpenTiersLeadToWithdrawal() {
        AppHost.login("13400000103");
        // Each round answers, signs and moves the server one day on, building a ten-day streak.
        for (int day = 0; day < 10; day++) {
            UserSteps.answerRight(3);
            RequestHelper.userSignin(new AppHost.Answer<>());
            AppHost.settle();
            QuizServer.passDays(1);
        }
        Activity sign = signPage("13400000103");
        TextView pages = sign.findViewById(R.id.textView_third);
        View back = sign.findViewById(R.id.secondaryButton), next = sign.findViewById(R.id.confirmButton);
        // After ten signed days, today is day 11, the first card of page two, so the counter reads
        // 2/3 and today's amount is 300.
        assertEquals("2/3", pages.getText().toString());
        assertEquals(List.of("300", "今日"), days(sign).subList(0, 2));
        UserSteps.click(back);
        assertEquals("1/3", pages.getText().toString());
        // Back is hidden on the first page, and the first card is the signed day 1.
        assertEquals(View.INVISIBLE, back.getVisibility());
        assertEquals(List.of("已签到", "第1天"), days(sign).subList(0, 2));
        // A back on page one is ignored, and three nexts from page one stop at 3/3. That page's
        // first label is 第21天.
        UserSteps.click(back);
        UserSteps.click(next);
        UserSteps.click(next);
        UserSteps.click(next);
        assertEquals("3/3", pages.getText().toString());
        assertEquals("第21天", days(sign).get(1));

        RecyclerView tiers = sign.findViewById(R.id.secondList);
        // The tier at position 2 is still locked, so tapping it opens no withdrawal. Tier 0 shows
        // 已解锁 and leads to WithdrawActivity.
        tiers.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertFalse(AppHost.follow() instanceof WithdrawActivity);
        assertEquals("已解锁", AppHost.texts(tiers.getChildAt(0)).get(1));
        assertTrue(UserSteps.open(tiers.findViewHolderForAdapterPosition(0).itemView) instanceof WithdrawActivity);
    }

    @Test
    public void pagingBackBeforeTheDaysArriveLeavesThePageToThem() {
        touch(UserSteps.mine(home("13400000104")).binding.linearLayout4);
        // The back click reaches the page before its day data arrives. The page must still end up
        // on 1/3, the page that holds today.
        Activity sign = AppHost.followBeforeAnswers(page -> page.findViewById(R.id.secondaryButton).performClick());
        assertEquals("1/3", ((TextView) sign.findViewById(R.id.textView_third)).getText().toString());
    }
}
