/*
 * Robolectric tests of cash withdrawal. Each test logs a user in, opens WithdrawActivity from the
 * home screen's bean entry, presses the withdraw button, and checks the balance, the dialog shown
 * and the rows in WithdrawRecordActivity. Server state is changed directly through RequestHelper
 * and QuizServer (gift claim, logout, a day passing) while the screens stay open.
 * MbVolcano.withdrawPasses is a static switch that a test turns off to have the device check
 * refuse the withdrawal.
 */
package com.mb.bestanswer;

import static com.mb.bestanswer.UserSteps.dialog;
import static com.mb.bestanswer.UserSteps.home;
import static com.mb.bestanswer.UserSteps.texts;
import static com.mb.bestanswer.UserSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mb.adsdk.tools.MbVolcano;
import com.mb.bestanswer.activities.WithdrawActivity;
import com.mb.bestanswer.activities.WithdrawRecordActivity;
import com.mb.bestanswer.fragments.BeanRecordFragment;
import com.mb.bestanswer.fragments.WithdrawRecordFragment;
import com.mb.bestanswer.wxapi.WXEntryActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import quizserver.QuizServer;
import unnamed.MessageDialog;
import unnamed.RemarkDialog;
import unnamed.RequestHelper;

/** W2 and W3: cash withdrawal from the answer tab's exchange entry, and its records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    @After
    public void close() {
        // Resetting withdrawPasses here, after every test, matters because it is static: a test
        // that stops between setting it to false and back would otherwise leave it false for the
        // tests that follow.
        AppHost.closeAll();
        MbVolcano.withdrawPasses = true;
    }

    /** The withdrawal page of a user who claimed the new-user gift of 3000 beans (0.3 yuan). */
    static WithdrawActivity withdrawPage(String phone) {
        AppHost.login(phone);
        // The gift is claimed on the server before home() opens the app, so the withdrawal page
        // first loads with the 3000 beans.
        RequestHelper.receiveTaskReward("2", "0", new AppHost.Answer<>());
        AppHost.settle();
        touch(home(phone).findViewById(R.id.ll_bean));
        return (WithdrawActivity) AppHost.follow();
    }

    /** Withdraws the selected option, through WeChat's authorisation first when the user has no openid. */
    static void withdraw(WithdrawActivity page) {
        // Installed on every call, because a user without an openid goes through WXEntryActivity
        // on the button tap.
        AppHost.installWeChat();
        touch(page.binding.secondButton);
        // userResponse is the user as the page loaded it. An empty openid means the tap should
        // have started WeChat's authorisation. peekNextStartedActivity looks at the started
        // activity without taking it, so follow can still open it.
        if (TextUtils.isEmpty(page.userResponse.getWeixinOpenid())) {
            assertEquals(WXEntryActivity.class.getName(), shadowOf(AppHost.app()).peekNextStartedActivity().getComponent().getClassName());
            AppHost.follow();
        }
    }

    static WithdrawRecordActivity records(WithdrawActivity page) {
        return (WithdrawRecordActivity) UserSteps.open(page.binding.seventhText);
    }

    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The records screen holds both a bean page and a withdrawal page, so the type picks
            // one. The first attached fragment of that type is returned, or null when none is
            // attached.
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** The withdrawal records' rows, on their tab. */
    static List<String> withdrawals(FragmentActivity records, int tab) {
        // tab is the view id of one of the records screen's tabs; it is clicked so its list shows
        // before the rows are read.
        records.findViewById(tab).performClick();
        AppHost.settle();
        // Throws NullPointerException when no WithdrawRecordFragment is attached.
        return AppHost.texts(page(records, WithdrawRecordFragment.class).binding.recyclerView);
    }

    @Test
    public void aWithdrawalBindsWeChatFirstIsRecordedUnderReviewAndReducesTheBalance() {
        WithdrawActivity page = withdrawPage("13400000201");
        // 0.3 yuan, 3000 beans, about 0.3 yuan, and one withdrawal left.
        assertTrue(texts(page).containsAll(List.of("0.3", "3000", "≈0.3元", "剩1次")));
        // The first attempt meets a refusing device check. It also goes through WeChat's
        // authorisation, and the balance staying at 0.3 shows that a refused check spends nothing.
        MbVolcano.withdrawPasses = false;
        withdraw(page);
        assertEquals("0.3", page.binding.fifthText.getText().toString());
        MbVolcano.withdrawPasses = true;
        // The second attempt passes the device check, so the balance drops to 0.0, the beans to 0
        // and the count left to 0.
        withdraw(page);
        assertTrue(texts(dialog()).contains("提现申请已提交，审核通过后到账微信"));
        assertTrue(dialog() instanceof MessageDialog);
        assertTrue(texts(page).containsAll(List.of("0.0", "0", "剩0次")));
        // The rows are the list's texts in order, so index 0 is the first row's status and index 2
        // is its amount; this depends on the view order of the row layout.
        List<String> rows = withdrawals(records(page), R.id.textView_fifth);
        assertEquals("提现审核中", rows.get(0));
        assertEquals("+0.30元", rows.get(2));
    }

    @Test
    public void withoutEnoughBalanceTheWithdrawalIsRefused() {
        // No gift is claimed here, so the balance is 0 when the button is tapped.
        AppHost.login("13400000202");
        touch(home("13400000202").findViewById(R.id.ll_bean));
        WithdrawActivity page = (WithdrawActivity) AppHost.follow();
        AppHost.installWeChat();
        touch(page.binding.secondButton);
        assertEquals("余额不足", UserSteps.toast());
        // The refused tap started no activity, not even WeChat's authorisation.
        assertNull(AppHost.follow());
    }

    @Test
    public void beanRecordsLoadMoreAndAFailedPageIsAskedAgain() {
        AppHost.login("13400000203");
        // The right answers are earned on the server before the app opens. The list pages by 10,
        // so the first page shows 10 and one more page brings it to 20.
        UserSteps.answerRight(21);
        BeanRecordFragment beans = page(records(withdrawPage("13400000203")), BeanRecordFragment.class);
        assertEquals(10, beans.records.size());
        // A logout on the server makes the next page request fail. The layout must come back to
        // None so the user can pull again.
        RequestHelper.logout(new AppHost.Answer<>());
        AppHost.settle();
        UserSteps.pullUp(beans.binding.refreshLayout);
        assertEquals(RefreshState.None, beans.binding.refreshLayout.getState());
        // After logging in again, the next pull gives 20 rows, not 30, so the page that failed was
        // asked again rather than skipped.
        AppHost.login("13400000203");
        UserSteps.pullUp(beans.binding.refreshLayout);
        assertEquals(20, beans.records.size());
    }

    @Test
    public void aWithdrawalFailedInReviewShowsItsRemark() {
        WithdrawActivity page = withdrawPage("13400000204");
        withdraw(page);
        // Moves the server a day ahead, after which the withdrawal shows as failed and the money
        // has gone back.
        QuizServer.passDays(1);
        // The screen's reload offers the spent option again, and its row takes taps again.
        page.loadData();
        AppHost.settle();
        assertTrue(page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.isEnabled());
        WithdrawRecordActivity records = records(page);
        assertTrue(withdrawals(records, R.id.textView_fifth).contains("提现失败"));
        // getChildAt(0) is the first laid-out row; its icon, not the row, opens the remark dialog.
        page(records, WithdrawRecordFragment.class).binding.recyclerView.getChildAt(0).findViewById(R.id.iv_icon).performClick();
        assertTrue(dialog() instanceof RemarkDialog);
        assertTrue(texts(dialog()).contains("申请当日答题不足10题，审核未通过，金额已退回"));

        // The holder of a row under review, reused for the failed one, keeps no row click.
        withdraw(page);
        records = records(page);
        assertEquals("提现审核中", withdrawals(records, R.id.textView_fifth).get(0));
        RecyclerView list = page(records, WithdrawRecordFragment.class).binding.recyclerView;
        // Position 0 is the newest withdrawal, still under review; position 1 is the one that
        // failed before.
        RecyclerView.ViewHolder reviewed = list.findViewHolderForAdapterPosition(0);
        // Binding the failed row into the holder that was made for the row under review plays the
        // RecyclerView's reuse without scrolling.
        list.getAdapter().bindViewHolder(reviewed, 1);
        assertFalse(reviewed.itemView.hasOnClickListeners());
    }
}
