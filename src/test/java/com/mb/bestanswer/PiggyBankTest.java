/*
 * Checks the red-packet piggy bank screen opened from the home screen's ll_ingot entry. Watching a
 * rewarded video adds to the balance and shows a reward dialog, tiers are withdrawn in order
 * through a WeChat step, and the record screen lists both kinds of entry. MbVolcano.withdrawPasses
 * is a static switch that a test turns off to make a withdrawal fail, and close turns it back on
 * because it outlives the test. QuizServer.passDays moves the server's day forward, so that
 * another video counts.
 */
package com.mb.bestanswer;

import static com.mb.bestanswer.UserSteps.dialog;
import static com.mb.bestanswer.UserSteps.home;
import static com.mb.bestanswer.UserSteps.texts;
import static com.mb.bestanswer.UserSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mb.adsdk.tools.MbVolcano;
import com.mb.bestanswer.activities.IngotRecordActivity;
import com.mb.bestanswer.activities.IngotWithdrawActivity;
import com.mb.bestanswer.fragments.IngotRecordFragment;
import com.mb.bestanswer.utils.SpfUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import quizserver.QuizServer;
import unnamed.AdErrorDialog;
import unnamed.IngotDialog;
import unnamed.WithdrawErrorDialog;

/** W4 and W5: the red-packet piggy bank from the answer tab's red-packet entry, and its records. */
@RunWith(RobolectricTestRunner.class)
public class PiggyBankTest {
    @After
    public void close() {
        AppHost.closeAll();
        MbVolcano.withdrawPasses = true;
    }

    static IngotWithdrawActivity piggyBank(String phone) {
        // Logs in before home, so the entry opens the bank for that user; follow then opens the
        // activity the touch started.
        AppHost.login(phone);
        touch(home(phone).findViewById(R.id.ll_ingot));
        return (IngotWithdrawActivity) AppHost.follow();
    }

    /** Watches the rewarded video, and waits for what its reward shows. */
    static void watch(IngotWithdrawActivity page) {
        touch(page.binding.earnBtn);
        // Two seconds of looper time let the video's reward and its server call come through
        // before the balance is read.
        AppHost.pass(Duration.ofSeconds(2));
    }

    static String balance(IngotWithdrawActivity page) {
        return page.binding.totalAmount.getText().toString();
    }

    /** Taps a tier, then withdraws it, through WeChat's authorisation first when the user has no openid. */
    static void withdraw(IngotWithdrawActivity page, int tier) {
        // The tier's row must already be laid out, or findViewHolderForAdapterPosition returns
        // null.
        page.binding.recyclerView.findViewHolderForAdapterPosition(tier).itemView.performClick();
        AppHost.installWeChat();
        touch(page.binding.withdrawBtn);
        // Opens whatever the withdrawal started, or does nothing when it started nothing.
        AppHost.follow();
    }

    @Test
    public void videosFillThePiggyBankWhoseTierIsWithdrawnAndRecorded() {
        IngotWithdrawActivity page = piggyBank("13400000301");
        // The screen starts at a zero balance showing the tier amounts; containsAll ignores their
        // order.
        assertTrue(texts(page).containsAll(List.of("0.0000", "0.3", "今日剩1次", "5.0")));
        watch(page);
        assertEquals("+0.05 获得红包", UserSteps.toast());
        assertTrue(dialog() instanceof IngotDialog);
        assertTrue(texts(dialog()).contains("+0.05"));
        assertEquals("0.0500", balance(page));
        // Five more days, each with one video after the last dialog is dismissed, take the balance
        // from 0.05 to 0.05 + 5 × 0.05 = 0.30.
        for (int day = 0; day < 5; day++) {
            dialog().dismiss();
            QuizServer.passDays(1);
            watch(page);
        }
        assertEquals("0.3000", balance(page));

        // With the switch off, the withdrawal fails and the balance stays at 0.3000.
        MbVolcano.withdrawPasses = false;
        withdraw(page, 0);
        assertEquals("0.3000", balance(page));
        MbVolcano.withdrawPasses = true;
        withdraw(page, 0);
        assertTrue(dialog() instanceof WithdrawErrorDialog);
        assertTrue(texts(dialog()).contains("提现申请已提交，审核通过后到账微信"));
        // The whole 0.30 tier is taken from the balance, which leaves 0.0000.
        assertEquals("0.0000", balance(page));
        assertTrue(texts(page).contains("明日再来"));

        IngotRecordActivity records = (IngotRecordActivity) UserSteps.open(page.binding.ingotRecord);
        // Each row shows its title, time and amount.
        List<String> ingots = AppHost.texts(WithdrawTest.page(records, IngotRecordFragment.class).binding.recyclerView);
        // The rows are read as one flat list of texts, each row being title, time and amount.
        // Indexes 0 and 2 therefore pick the newest row's title and amount, and indexes 3 and 5
        // pick the next row's.
        assertEquals(List.of("红包提现", "-0.3元", "看视频得红包", "+0.05元"), List.of(ingots.get(0), ingots.get(2), ingots.get(3), ingots.get(5)));
        List<String> withdrawals = WithdrawTest.withdrawals(records, R.id.withdrawTab);
        // In the withdraw tab's list, index 0 is the status and index 2 the amount.
        assertEquals(List.of("提现审核中", "+0.30元"), List.of(withdrawals.get(0), withdrawals.get(2)));
    }

    @Test
    public void buttonsReleasedBeforeThePageLoadsLeaveItToLoad() {
        touch(home("13400000304").findViewById(R.id.ll_ingot));
        // Both buttons are pressed on the newly created screen while its server calls are held
        // back; after the calls answer, the screen must still load to a zero balance.
        IngotWithdrawActivity page = (IngotWithdrawActivity) AppHost.followBeforeAnswers(opening -> {
            UserSteps.press(opening.findViewById(R.id.withdrawBtn));
            UserSteps.press(opening.findViewById(R.id.earnBtn));
        });
        assertEquals("0.0000", balance(page));
    }

    @Test
    public void aStoredRateThatLeavesARemainderShowsFourPlaces() {
        IngotWithdrawActivity page = piggyBank("13400000305");
        // A stored rate of 3, set after the screen has loaded, gives the next reward a quotient
        // whose remainder is cut rather than rounded at four places, since rounding would give
        // 166.6667; the record row shows the same figure.
        SpfUtils.putFloat("Rate", 3f);
        watch(page);
        assertTrue(texts(dialog()).contains("+166.6666"));
        IngotRecordActivity records = (IngotRecordActivity) UserSteps.open(page.binding.ingotRecord);
        assertEquals("+166.6666元", AppHost.texts(WithdrawTest.page(records, IngotRecordFragment.class).binding.recyclerView).get(2));
    }

    @Test
    public void tiersAreWithdrawnInOrderAndOnlyWithTheirIngots() {
        IngotWithdrawActivity page = piggyBank("13400000302");
        // Withdrawing tier 1 before tier 0 is refused, and tier 0 with a zero balance is refused
        // for lack of funds.
        withdraw(page, 1);
        assertEquals("请先提现上一档次额度", UserSteps.toast());
        withdraw(page, 0);
        assertEquals("余额不足", UserSteps.toast());
    }

    @Test
    public void anotherVideoWaitsForTheCooldownAndItsRewardRefreshesTheBalance() {
        IngotWithdrawActivity page = piggyBank("13400000303");
        watch(page);
        IngotDialog reward = (IngotDialog) dialog();
        // A second video during the cooldown fails: an error dialog appears and a disabled button
        // counts down.
        watch(page);
        assertTrue(dialog() instanceof AdErrorDialog);
        assertTrue(texts(dialog()).get(0).startsWith("视频加载失败，请00:"));
        assertFalse(page.binding.earnBtn.isEnabled());
        assertTrue(page.binding.earnBtnText.getText().toString().startsWith("加载超时 00:"));
        // Thirty-one seconds of looper time outlast the countdown, and the button comes back.
        AppHost.pass(Duration.ofSeconds(31));
        assertTrue(page.binding.earnBtn.isEnabled());
        assertEquals("直接赚现金", page.binding.earnBtnText.getText().toString());

        // The day is moved on before the reward dialog's layout is touched, so this video counts
        // and the balance reaches 2 × 0.05 = 0.1000.
        QuizServer.passDays(1);
        touch(reward.binding.layout);
        AppHost.pass(Duration.ofSeconds(2));
        assertEquals("0.1000", balance(page));
    }
}
