/*
 * Drives the about screen under Robolectric. One test opens it from the mine tab and checks the
 * version label and update checks against QuizServer. The other opens AboutActivity directly and
 * follows the agreement and ad-setting entries.
 */
package com.mb.bestanswer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.mb.bestanswer.activities.AboutActivity;
import com.mb.bestanswer.activities.AdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import quizserver.QuizServer;
import unnamed.UpdateDialog;

/** The about page (B1–B3) and the ad settings (B4). */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @After
    public void close() {
        AppHost.closeAll();
        // Clearing the property after each test lets the next test see the server's default
        // version again.
        System.clearProperty(QuizServer.VERSION_KEY);
    }

    @Test
    public void aboutShowsTheVersionAndChecksForUpdates() {
        UserSteps.touch(UserSteps.mine(AppHost.home()).binding.relativeLayout1);
        AboutActivity about = (AboutActivity) AppHost.follow();
        assertEquals("V1.0.0 YYB", about.binding.version.getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        // With no newer version on the server, checking shows no dialog, so the latest dialog is
        // still the one from before.
        UserSteps.touch(about.binding.checkUpdate);
        assertEquals(before, ShadowDialog.getLatestDialog());
        // Setting VERSION_KEY makes the server report 1.1.0, which is newer than the app's 1.0.0,
        // so the next check opens an UpdateDialog naming it.
        System.setProperty(QuizServer.VERSION_KEY, "1.1.0");
        UserSteps.touch(about.binding.checkUpdate);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog && update.isShowing());
        assertEquals("发现新版本 V1.1.0", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void agreementsAndThePersonalisedAdSwitch() {
        // This test opens AboutActivity directly instead of going through home, so it starts the
        // server itself.
        AppHost.startServer();
        AboutActivity about = (AboutActivity) AppHost.open(new Intent(AppHost.app(), AboutActivity.class));
        UserSteps.touch(about.binding.userProtocol);
        assertTrue(LoginTest.page(AppHost.follow()).contains("用户协议"));
        UserSteps.touch(about.binding.privacyProtocol);
        assertTrue(LoginTest.page(AppHost.follow()).contains("隐私政策"));
        UserSteps.touch(about.binding.adSetting);
        AdActivity ad = (AdActivity) AppHost.follow();
        assertTrue(ad.binding.recommendSwitch.isChecked());
        // Turning the switch off, leaving, and reopening the ad settings must show it still off,
        // so the choice outlives the screen.
        ad.binding.recommendSwitch.performClick();
        ad.findViewById(R.id.iv_back).performClick();
        AppHost.unwind();
        UserSteps.touch(about.binding.adSetting);
        assertFalse(((AdActivity) AppHost.follow()).binding.recommendSwitch.isChecked());
    }
}
