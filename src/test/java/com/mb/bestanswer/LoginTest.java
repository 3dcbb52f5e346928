/*
 * Checks WeChat and phone login and the agreement links by driving the real activities through
 * AppHost and the local server. Each test starts either from the home screen or by opening a login
 * activity directly. Starting from home lets the Mine tab and the question title be checked after
 * login, and blankTitle clears the title first so that only a reload after login can set it again.
 * The double-tap guard is reset before each test and all activities are closed after it, because
 * both live in static state that outlasts a test.
 */
package com.mb.bestanswer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.mb.bestanswer.activities.LoginActivity;
import com.mb.bestanswer.activities.LoginPhoneActivity;
import com.mb.bestanswer.activities.LogoutActivity;
import com.mb.bestanswer.activities.MainActivity;
import com.mb.bestanswer.activities.ProtocolActivity;
import com.mb.bestanswer.fragments.MineFragment;
import com.mb.bestanswer.utils.ButtonUtils;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import quizserver.QuizServer;

/** WeChat and phone login (L1–L4) and the agreements they link to (L5). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void freshProcess() {
        ButtonUtils.lastClickTime = 0;  // the double-tap guard of a process just started
    }

    @After
    public void close() {
        AppHost.closeAll();
    }

    /** The home screen's question title, blanked so that a reload shows. */
    static TextView blankTitle() {
        // fragments.get(0) must already have its view created, and that view must hold tv_title.
        TextView title = ((MainActivity) AppHost.current()).fragments.get(0).getView().findViewById(R.id.tv_title);
        title.setText("");
        return title;
    }

    /** The HTML a protocol page shows. */
    static String page(Activity protocol) {
        // Reads what the activity passed to loadDataWithBaseURL, since the page is loaded from
        // data rather than from a URL.
        return shadowOf(((ProtocolActivity) protocol).binding.webView).getLastLoadDataWithBaseURL().data;
    }

    /** Taps the index-th link of an agreement text and opens the page it starts. */
    static Activity link(TextView agreement, int index) {
        Spanned text = (Spanned) agreement.getText();
        // The span's onClick is called directly, because a click on the TextView itself would not
        // pick a particular span.
        text.getSpans(0, text.length(), ClickableSpan.class)[index].onClick(agreement);
        // follow settles before opening, and open settles again, so the page's server call has
        // answered before the page is read.
        return AppHost.follow();
    }

    @Test
    public void wechatLoginStoresTheSessionAndRefreshesHome() {
        MineFragment mine = UserSteps.mine(AppHost.home());
        TextView title = blankTitle();
        AppHost.installWeChat();
        mine.binding.avatarImage.performClick();
        LoginActivity login = (LoginActivity) AppHost.follow();
        login.binding.cbAgree.setChecked(true);
        login.binding.btnWechatLogin.performClick();
        // Lets the login button's work reach the point where WXEntryActivity is started; peek
        // leaves the intent queued for the follow below.
        AppHost.settle();
        assertTrue(shadowOf(AppHost.app()).peekNextStartedActivity().getComponent().getClassName().equals(WXEntryActivity.class.getName()));
        AppHost.follow();
        assertTrue(AppHost.current() instanceof MainActivity);
        assertFalse(SpfUtils.getString("Token").isEmpty());
        // Index 0 is taken as the name and index 1 as the ID line, which holds as long as no
        // visible text comes before them.
        assertTrue(AppHost.texts(mine.getView()).get(0).startsWith("微信用户"));
        assertEquals("ID:" + SpfUtils.getString("USER_ID"), AppHost.texts(mine.getView()).get(1));
        // The title was blanked before login, so text here proves that home reloaded its question.
        assertEquals("一年有多少个月？", title.getText().toString());
    }

    @Test
    public void wechatLoginNeedsTheAgreementAndWeChat() {
        AppHost.startServer();
        LoginActivity login = (LoginActivity) AppHost.open(new Intent(AppHost.app(), LoginActivity.class));
        login.binding.btnWechatLogin.performClick();
        assertEquals("请同意协议", UserSteps.toast());
        login.binding.cbAgree.setChecked(true);
        login.binding.btnWechatLogin.performClick();
        assertEquals("您未安装微信", UserSteps.toast());
        AppHost.settle();
        // With WeChat absent, nothing may have been started, so the queue is empty.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        login.findViewById(R.id.iv_back).performClick();
        // Finishing is only checked and not unwound; the activity stays in the list until close.
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneLoginWithTheTextedCode() {
        String number = "13300000201";
        MineFragment mine = UserSteps.mine(AppHost.home());
        TextView title = blankTitle();
        mine.binding.avatarImage.performClick();
        LoginActivity login = (LoginActivity) AppHost.follow();
        login.binding.btnPhoneLogin.performClick();
        LoginPhoneActivity phone = (LoginPhoneActivity) AppHost.follow();
        phone.binding.etPhone.setText(number);
        phone.binding.tvGetCode.performClick();
        AppHost.settle();
        assertEquals("发送成功", UserSteps.toast());
        assertFalse(phone.binding.tvGetCode.isEnabled());
        // One second of looper time moves the two-minute countdown by one tick.
        AppHost.pass(Duration.ofSeconds(1));
        assertEquals("119s", phone.binding.tvGetCode.getText().toString());
        String code = QuizServer.smsCode(number);
        phone.binding.cbAgree.setChecked(true);
        // Picks whichever of the two fixed codes differs from the one sent, so this login is sure
        // to fail.
        phone.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        phone.binding.btnLogin.performClick();
        AppHost.settle();
        // A wrong code keeps the phone screen on top and stores no token.
        assertSame(phone, AppHost.current());
        assertEquals("", SpfUtils.getString("Token"));
        phone.binding.etCode.setText(code);
        phone.binding.btnLogin.performClick();
        AppHost.settle();
        // unwind destroys the finished screens on top until MainActivity is uncovered and resumed,
        // as the next assertion checks.
        AppHost.unwind();
        assertTrue(AppHost.current() instanceof MainActivity);
        assertFalse(SpfUtils.getString("Token").isEmpty());
        assertEquals("ID:" + SpfUtils.getString("USER_ID"), AppHost.texts(mine.getView()).get(1));
        assertEquals("一年有多少个月？", title.getText().toString());
    }

    @Test
    public void phoneLoginChecksItsFieldsAndCountsDownTwoMinutes() {
        AppHost.startServer();
        LoginPhoneActivity phone = (LoginPhoneActivity) AppHost.open(new Intent(AppHost.app(), LoginPhoneActivity.class));
        // With no number entered, the click fails locally before any request is made.
        phone.binding.tvGetCode.performClick();
        assertEquals("请输入手机号", UserSteps.toast());
        phone.binding.etPhone.setText("13300000202");
        phone.binding.btnLogin.performClick();
        assertEquals("请输入验证码", UserSteps.toast());
        phone.binding.tvGetCode.performClick();
        AppHost.settle();
        phone.binding.etCode.setText(QuizServer.smsCode("13300000202"));
        // The code is right but the agreement box is unchecked, so the login is refused.
        phone.binding.btnLogin.performClick();
        assertEquals("请同意协议", UserSteps.toast());
        AppHost.settle();
        assertEquals("", SpfUtils.getString("Token"));
        // Idling 120 seconds on the looper clock, without a settle, runs the whole countdown,
        // after which the button is reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertTrue(phone.binding.tvGetCode.isEnabled());
        assertEquals("获取验证码", phone.binding.tvGetCode.getText().toString());
        phone.findViewById(R.id.iv_back).performClick();
        assertTrue(phone.isFinishing());
    }

    @Test
    public void agreementLinksShowTheServersPages() {
        AppHost.login("13300000203");
        LoginActivity login = (LoginActivity) AppHost.open(new Intent(AppHost.app(), LoginActivity.class));
        Activity page = link(login.binding.tvAgreement, 0);
        assertTrue(page(page).contains("用户协议"));
        page.findViewById(R.id.iv_back).performClick();
        // The back click finishes the page; unwind then resumes LoginActivity so that its second
        // link can be tapped.
        AppHost.unwind();
        assertTrue(page(link(login.binding.tvAgreement, 1)).contains("隐私政策"));
        LoginPhoneActivity phone = (LoginPhoneActivity) AppHost.open(new Intent(AppHost.app(), LoginPhoneActivity.class));
        assertTrue(page(link(phone.binding.tvAgreement, 1)).contains("隐私政策"));
        // Each open puts a new screen on top, and the earlier ones stay stopped below it.
        LogoutActivity logout = (LogoutActivity) AppHost.open(new Intent(AppHost.app(), LogoutActivity.class));
        assertTrue(page(link(logout.binding.tvAgreement, 0)).contains("注销协议"));
    }
}
