/*
 * Follows the start of the app: the privacy dialog on first run, the splash, and MainActivity with
 * its three tabs. The version the server reports is set through the QuizServer.VERSION_KEY system
 * property. Tests set it to "0.9.0", "1.1.0" or "beta" to change the stored IS_AD value, the
 * update dialog and the welcome dialog. tearDown clears it, so later tests see the default.
 * AnswerApplication's static flags are set directly to see when SDK start-up happens.
 */
package com.mb.bestanswer;

import static com.mb.bestanswer.AppHost.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.mb.bestanswer.activities.LoginActivity;
import com.mb.bestanswer.activities.MainActivity;
import com.mb.bestanswer.fragments.AnswerFragment;
import com.mb.bestanswer.fragments.FindFragment;
import com.mb.bestanswer.fragments.MineFragment;
import com.mb.bestanswer.utils.SpfUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import quizserver.QuizServer;
import unnamed.PrivacyPolicyDialog;
import unnamed.UpdateDialog;
import unnamed.WelcomeDialog;

/** Jobs S1–S7: from the launcher through the privacy dialog and the splash to the home tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() {
        AppHost.closeAll();
        // A version left set would change IS_AD and the dialogs shown in whichever test runs next.
        System.clearProperty(QuizServer.VERSION_KEY);
    }

    @Test
    public void firstRunAgreesToPrivacyAndReachesHomeWithThreeTabs() {
        Activity splash = AppHost.launch();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyPolicyDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        // Agreeing stores Splash as true. The process-start test shows application start-up checks
        // this flag before starting the SDKs.
        assertTrue(SpfUtils.getBoolean("Splash"));
        // Four seconds of virtual time cover the splash's wait, so followAll reaches the home
        // screen.
        AppHost.pass(Duration.ofSeconds(4));
        MainActivity home = (MainActivity) AppHost.followAll();
        assertTrue(splash.isFinishing());
        assertEquals(3, home.binding.tabLayout.getTabCount());
        assertTrue(home.fragments.get(0) instanceof AnswerFragment);
        assertTrue(home.fragments.get(1) instanceof FindFragment);
        assertTrue(home.fragments.get(2) instanceof MineFragment);
    }

    @Test
    public void declineLeavesTheApp() {
        Activity splash = AppHost.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SpfUtils.getBoolean("Splash"));
        // Declining finishes the splash and starts nothing.
        assertNull(AppHost.follow());
    }

    @Test
    public void processStartInitsTheSdksOnceSplashIsStored() {
        AnswerApplication app = (AnswerApplication) AppHost.app();
        // Resetting the statics first means the first onCreate, with Splash not stored, can be
        // seen to leave them alone.
        AnswerApplication.adInitFlag = false;
        AnswerApplication.wxApi = null;
        app.onCreate();
        AppHost.settle();
        assertFalse(AnswerApplication.adInitFlag);
        assertNull(AnswerApplication.wxApi);

        SpfUtils.putBoolean("Splash", true);
        app.onCreate();
        AppHost.settle();
        assertTrue(AnswerApplication.adInitFlag);
        // SDK start-up also writes a non-empty AID.
        assertFalse(SpfUtils.getString("AID").isEmpty());
        assertNotNull(AnswerApplication.wxApi);
    }

    @Test
    public void secondRunSkipsTheDialogAndTheSplashAdLeadsHomeAtOnce() {
        home();
        AppHost.closeAll();
        // Counts the dialogs already shown, so any dialog added by the second launch would change
        // the total.
        int dialogs = ShadowDialog.getShownDialogs().size();
        AppHost.launch();
        // Waiting in real time gives the start-up version check time to store IS_AD.
        AppHost.waitReal(Duration.ofSeconds(1));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // With the default version IS_AD is 1, and the splash opens the home screen without
        // waiting for a timer.
        assertEquals(1, SpfUtils.getInt("IS_AD"));
        assertTrue(AppHost.follow() instanceof MainActivity);
    }

    @Test
    public void isAd2WaitsForTheThreeSecondTimer() {
        System.setProperty(QuizServer.VERSION_KEY, "0.9.0");
        AppHost.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        AppHost.waitReal(Duration.ofSeconds(1));
        // Version 0.9.0 stores IS_AD 2. Nothing is opened at 2.5 s, and MainActivity opens by 3.5
        // s, around the three-second timer.
        assertEquals(2, SpfUtils.getInt("IS_AD"));
        AppHost.pass(Duration.ofMillis(2500));
        assertNull(AppHost.follow());
        AppHost.pass(Duration.ofMillis(1000));
        assertTrue(AppHost.follow() instanceof MainActivity);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabIconsFollowTheSelection() {
        MainActivity home = home();
        AppHost.waitReal(Duration.ofSeconds(1));
        home.binding.tabLayout.getTabAt(2).select();
        AppHost.waitReal(Duration.ofSeconds(2));
        // The unselected first tab's icon and the selected third tab's icon must each show their
        // own colour at the centre pixel.
        assertEquals(0xFFF4B4B3, iconColor(home, 0));
        assertEquals(0xFF1E88E5, iconColor(home, 2));
    }

    static int iconColor(MainActivity home, int tab) {
        // The raw number equals R.id.iv_icon, as ResourcePipelineTest requires.
        ImageView icon = home.binding.tabLayout.getTabAt(tab).getCustomView().findViewById(2131296843);
        BitmapDrawable drawable = (BitmapDrawable) icon.getDrawable();
        return drawable.getBitmap().getPixel(drawable.getBitmap().getWidth() / 2, drawable.getBitmap().getHeight() / 2);
    }

    @Test
    public void aRefusedVersionCheckStillLeadsHome() {
        // The server can't compare a version that isn't numbered, so it refuses the check.
        System.setProperty(QuizServer.VERSION_KEY, "beta");
        // Even after a refused check, home() still returns a MainActivity.
        assertNotNull(home());
    }

    @Test
    public void aSplashLeftBeforeTheAdSdkIsReadyOpensNothing() {
        // Splash is already stored, but the ad SDK is not ready when the splash starts.
        SpfUtils.putBoolean("Splash", true);
        AnswerApplication.adInitFlag = false;
        AppHost.launch();
        AppHost.closeAll();
        AnswerApplication.adInitFlag = true;
        // The ad SDK becomes ready only after every activity is closed. Seven seconds later
        // nothing has been started, so a closed splash leaves no start pending.
        AppHost.pass(Duration.ofSeconds(7));
        assertNull(AppHost.started());
    }

    @Test
    public void aServerVersionThatDiffersShowsTheUpdateDialog() {
        home();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        AppHost.closeAll();
        System.setProperty(QuizServer.VERSION_KEY, "1.1.0");
        home();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog);
        assertTrue(AppHost.texts(update.getWindow().getDecorView()).contains("发现新版本 V1.1.0"));
    }

    @Test
    public void welcomeDialogShowsOnceForALoggedInUserWhenAdsAreOn() {
        // A logged-out user sees no welcome dialog. A logged-in user sees none at version 0.9.0
        // (IS_AD 2) and one at the default version. A pause and resume does not show it again.
        home();
        assertEquals(0, welcomes());
        AppHost.closeAll();
        AppHost.login("13100000001");
        System.setProperty(QuizServer.VERSION_KEY, "0.9.0");
        home();
        assertEquals(0, welcomes());
        AppHost.closeAll();
        System.clearProperty(QuizServer.VERSION_KEY);
        home();
        assertEquals(1, welcomes());
        AppHost.opened.get(0).pause().resume();
        assertEquals(1, welcomes());
    }

    static long welcomes() {
        // Counts every dialog shown during the test, not only the latest one, so a repeat would be
        // noticed.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof WelcomeDialog).count();
    }

    @Test
    public void busEventsAndMusicReachTheHome() {
        MainActivity home = home();
        home.binding.tabLayout.getTabAt(2).select();
        // A "Home_tab" string posted on the default EventBus moves the pager back to tab 0 from
        // tab 2.
        EventBus.getDefault().post("Home_tab");
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        // With a token the server rejects, opening tab 1 starts LoginActivity. The second
        // started() returning null shows only one activity was started.
        SpfUtils.putString("Token", "expired");
        UserSteps.tab(home, 1);
        assertEquals(LoginActivity.class, AppHost.started());
        assertNull(AppHost.started());

        // Reads AnswerFragment's private bgmPlayer. Pausing the host stops it, and resuming starts
        // it again.
        MediaPlayer bgm = ReflectionHelpers.getField(home.fragments.get(0), "bgmPlayer");
        assertTrue(bgm.isPlaying());
        AppHost.opened.get(0).pause();
        assertFalse(bgm.isPlaying());
        AppHost.opened.get(0).resume();
        assertTrue(bgm.isPlaying());
    }
}
