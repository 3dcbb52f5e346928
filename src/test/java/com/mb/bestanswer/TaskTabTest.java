/*
 * Checks FindFragment, the home screen's task tab. Each test logs in its own phone number and
 * shapes the account through RequestHelper calls and right answers. It then opens tab 1 and reads
 * the rows of recycler_task through row and status, and the balances from tv_bean and tv_red.
 * status turns a row's icon resource into "to do", "done" or "claim", adding "!" when the badge is
 * visible. AppHost.pass runs after each claim, so the refreshed balances are shown before they are
 * compared.
 */
package com.mb.bestanswer;

import static com.mb.bestanswer.AnswerTabTest.tab;
import static com.mb.bestanswer.AnswerTabTest.text;
import static com.mb.bestanswer.AppHost.home;
import static com.mb.bestanswer.AppHost.started;
import static com.mb.bestanswer.UserSteps.answerRight;
import static com.mb.bestanswer.UserSteps.call;
import static com.mb.bestanswer.UserSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mb.bestanswer.activities.IngotWithdrawActivity;
import com.mb.bestanswer.activities.LoginActivity;
import com.mb.bestanswer.activities.MainActivity;
import com.mb.bestanswer.activities.PersonalActivity;
import com.mb.bestanswer.activities.SignActivity;
import com.mb.bestanswer.activities.WithdrawActivity;
import com.mb.bestanswer.network.response.TurntablePointResponse;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.view.GaProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import unnamed.RequestHelper;
import unnamed.TaskRewardDialog;

/** The task tab (FindFragment) as MainActivity opens it after the start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {
    @After
    public void close() {
        AppHost.closeAll();
    }

    /** The row of a task in the list: 0 sign-in, 1 new-user gift, 2 profile, 3 star, 4 ten right answers. */
    static View row(View tasks, int index) {
        // findViewByPosition returns only rows that have been laid out, so the index must be for a
        // row on screen.
        return ((RecyclerView) tasks.findViewById(R.id.recycler_task)).getLayoutManager().findViewByPosition(index);
    }

    /** The status icon a task row shows, and whether its badge shows. */
    static String status(View tasks, int index) {
        ImageView icon = row(tasks, index).findViewById(R.id.img_status);
        // Robolectric's drawable shadow reports the resource the drawable was created from:
        // icon_complete maps to "to do", icon_accept to "done", and any other icon to "claim".
        int shown = shadowOf(icon.getDrawable()).getCreatedFromResId();
        String name = shown == R.mipmap.icon_complete ? "to do" : shown == R.mipmap.icon_accept ? "done" : "claim";
        return name + (row(tasks, index).findViewById(R.id.img_badge).getVisibility() == View.VISIBLE ? "!" : "");
    }

    /**
     * The "de" qualifier gives a German locale, where decimals are written with a comma.
     */
    @Test
    @Config(qualifiers = "de")
    public void taskListShowsTheServersStatusesAndBalances() {
        AppHost.login("13200000101");
        UserSteps.watchedVideo("newgift");
        // Claims task reward "2" with "1" on the server directly, before the tab is first opened.
        call(cb -> RequestHelper.receiveTaskReward("2", "1", cb));
        answerRight(10);
        View tasks = tab(home(), 1);
        assertEquals("[已连续签到 0/3 天, 今日未签到]", AppHost.texts(row(tasks, 0)).toString());
        assertEquals("[答对10题, +300, 今日答对10题]", AppHost.texts(row(tasks, 4)).toString());
        assertEquals("done", status(tasks, 1));
        assertEquals("to do", status(tasks, 2));
        // After ten right answers, the ten-answers row can be claimed and shows its badge.
        assertEquals("claim!", status(tasks, 4));
        assertEquals("to do", status(tasks, 5));
        assertEquals("7450", text(tasks, R.id.tv_bean));
        assertEquals("0.0500", text(tasks, R.id.tv_red));
        // A second refresh starts from the shown amount, in a locale with a decimal comma.
        AppHost.opened.get(0).pause().resume();
        AppHost.pass(Duration.ofSeconds(2));
        assertEquals("0.0500", text(tasks, R.id.tv_red));
    }

    @Test
    public void claimingTaskRewardsPlainAndDoubled() {
        AppHost.login("13200000102");
        answerRight(10);
        View tasks = tab(home(), 1);
        touch(row(tasks, 1).findViewById(R.id.img_status));
        TaskRewardDialog gift = (TaskRewardDialog) ShadowDialog.getLatestDialog();
        // The new-user gift dialog offers +3000. The plain claim then gives 4450 beans with no
        // red-packet amount and no ingot dialog.
        assertEquals("+3000", gift.binding.beanText.getText().toString());
        gift.binding.normalClaim.performClick();
        AppHost.pass(Duration.ofSeconds(2));
        assertEquals("done", status(tasks, 1));
        assertEquals("4450", text(tasks, R.id.tv_bean));
        assertEquals("0.0000", text(tasks, R.id.tv_red));
        assertEquals(List.of(), UserSteps.ingotDialogs());

        touch(row(tasks, 4).findViewById(R.id.img_status));
        // The ten-answers row lists +300, and confirmButton gives +600 instead: 4450 + 600 = 5050
        // beans. It also adds 0.05 in red packets and shows one ingot dialog with those amounts.
        touch(((TaskRewardDialog) ShadowDialog.getLatestDialog()).binding.confirmButton);
        AppHost.pass(Duration.ofSeconds(2));
        assertEquals("done", status(tasks, 4));
        assertEquals("5050", text(tasks, R.id.tv_bean));
        assertEquals("0.0500", text(tasks, R.id.tv_red));
        assertEquals("+0.05 获得红包", UserSteps.toast());
        assertEquals(List.of("[+600, +0.05, 继续领红包]"), UserSteps.ingotDialogs());

        // The holder of a task to do, reused for a done one, no longer answers touches.
        RecyclerView list = tasks.findViewById(R.id.recycler_task);
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(2);
        // Binds the done gift row's data (position 1) into the holder that showed a task to do
        // (position 2).
        list.getAdapter().bindViewHolder(reused, 1);
        touch(reused.itemView.findViewById(R.id.img_status));
        assertNull(AppHost.started());
    }

    @Test
    public void starTaskOpensTheStoreAndIsRewarded() {
        AppHost.login("13200000103");
        View tasks = tab(home(), 1);
        touch(row(tasks, 3).findViewById(R.id.img_status));
        Intent store = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The star task opens the store page for the app's own package with ACTION_VIEW. Three
        // seconds later the server shows it done, with 500 beans.
        assertEquals("market://details?id=com.mb.bestanswer", store.getDataString());
        AppHost.pass(Duration.ofSeconds(3));
        assertEquals("done", status(tasks, 3));
        assertEquals(500, (int) UserSteps.<UserResponse>call(RequestHelper::getUserInfo).getUserTotal().getBean());
    }

    @Test
    public void goingToDoATask() {
        AppHost.login("13200000104");
        MainActivity main = home();
        View tasks = tab(main, 1);
        // Row 0 opens the sign page, row 2 opens the profile, and row 4 sends the pager to tab 0
        // to answer.
        row(tasks, 0).performClick();
        assertEquals(SignActivity.class, started());
        touch(row(tasks, 2).findViewById(R.id.img_status));
        assertEquals(PersonalActivity.class, started());
        touch(row(tasks, 4).findViewById(R.id.img_status));
        assertEquals(0, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void turntableCardShowsProgressAndSpinsToAPlainClaim() {
        AppHost.login("13200000105");
        answerRight(13);
        View tasks = tab(home(), 1);
        GaProgressBar progress = tasks.findViewById(R.id.pb_count);
        // Thirteen right answers show as 3 of 10 on the bar, leaving 10 − 3 = 7 answers, with one
        // spin left.
        assertEquals(10, progress.max);
        assertEquals(3, progress.progress);
        assertEquals("距离超值奖励还差7题", text(tasks, R.id.tv_number));
        assertEquals("领奖励（剩1次)", text(tasks, R.id.bt_turntable));

        touch(tasks.findViewById(R.id.bt_turntable));
        TurntablePointResponse prize = AnswerTabTest.spin();
        View plain = ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel);
        // The prize dialog may show either a bt_cancel button or only ll_sure. Whichever appears
        // is used, and the balance must rise from 2050 by exactly the prize's bean amount.
        if (plain != null && plain.getVisibility() == View.VISIBLE) {
            plain.performClick();
        } else {
            touch(ShadowDialog.getLatestDialog().findViewById(R.id.ll_sure));
        }
        AppHost.pass(Duration.ofSeconds(2));
        assertEquals(String.valueOf(2050 + prize.getBean()), text(tasks, R.id.tv_bean));
        // With no spins left, the button changes to 去完成.
        assertEquals("去完成", text(tasks, R.id.bt_turntable));
    }

    @Test
    public void withdrawalEntriesOpenTheirScreens() {
        AppHost.login("13200000106");
        View tasks = tab(home(), 1);
        touch(tasks.findViewById(R.id.ll_red));
        assertEquals(IngotWithdrawActivity.class, started());
        touch(tasks.findViewById(R.id.ll_bean));
        assertEquals(WithdrawActivity.class, started());
    }

    @Test
    public void loggedOutTapsGoToLogin() {
        // Logged out, the beans read 0 and the gift row shows as claimable with its badge.
        View tasks = tab(home(), 1);
        assertEquals("0", text(tasks, R.id.tv_bean));
        assertEquals("claim!", status(tasks, 1));
        for (View view : new View[]{row(tasks, 1).findViewById(R.id.img_status), tasks.findViewById(R.id.bt_turntable),
                tasks.findViewById(R.id.ll_red), tasks.findViewById(R.id.ll_bean)}) {
            // Each of the four entries must start LoginActivity instead of its own action.
            touch(view);
            assertEquals(LoginActivity.class, started());
        }
    }
}
