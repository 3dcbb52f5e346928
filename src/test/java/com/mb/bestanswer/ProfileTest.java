/*
 * Drives the profile screen from start to finish under Robolectric. Each test logs in its own
 * phone number, opens PersonalActivity and clicks through its sections, dialogs and popups. It
 * then compares what the screen shows with what RequestHelper.getUserInfo returns for the same
 * user. personal and fromServer are shared by every test: one opens a new screen, and the other
 * fetches the server's record through UserSteps.call. After each action that sends a request,
 * AppHost.settle or AppHost.pass runs before the assertions that depend on it. close runs after
 * every test, so no screen from one test is still open in the next.
 */
package com.mb.bestanswer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.mb.bestanswer.activities.LogoutActivity;
import com.mb.bestanswer.activities.MainActivity;
import com.mb.bestanswer.activities.PersonalActivity;
import com.mb.bestanswer.fragments.MineFragment;
import com.mb.bestanswer.network.response.UserResponse;
import com.mb.bestanswer.utils.SpfUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import unnamed.CityPickerDialog;
import unnamed.InputDialog;
import unnamed.PrivacyDialog;
import unnamed.RequestHelper;

/** The profile screen (P1–P8). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Runs after every test, including failed ones, so the next test starts with no activity still
     * open.
     */
    @After
    public void close() {
        AppHost.closeAll();
    }

    /** The profile screen as the Mine tab's avatar opens it. */
    static PersonalActivity personal() {
        // Each call starts a new activity, so a second call shows what was reloaded rather than
        // the views an earlier test edited.
        return (PersonalActivity) AppHost.open(new Intent(AppHost.app(), PersonalActivity.class));
    }

    /** What the server holds for the logged-in user. */
    static UserResponse fromServer() {
        // getUserInfo is passed as a method that takes a callback, and call returns what that
        // callback receives. The sign-out and deletion tests expect null once the token no longer
        // belongs to a user.
        return UserSteps.call(RequestHelper::getUserInfo);
    }

    @Test
    public void nicknameGenderBirthdayAndRegionReachTheServerAndShow() {
        AppHost.login("13300000101");
        PersonalActivity personal = personal();
        // firstSection opens an InputDialog for the nickname. settle runs after confirming, so the
        // save is done before the next section opens.
        personal.binding.firstSection.performClick();
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        input.binding.nickInput.setText("答题王");
        input.binding.confirmButton.performClick();
        AppHost.settle();
        personal.binding.secondSection.performClick();
        // secondSection shows a popup rather than a dialog. Its second item is picked, and the
        // expected list shows it as 女.
        shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_item2).performClick();
        personal.binding.thirdSection.performClick();
        // DatePicker months start at zero, so updateDate(2001, 1, 3) is shown as 2001-02-03 in the
        // expected list.
        personal.datePicker.datePicker.updateDate(2001, 1, 3);
        MineTabTest.tap(personal.datePicker.getWindow().getDecorView(), "确定");
        personal.binding.fourthSection.performClick();
        CityPickerDialog city = (CityPickerDialog) ShadowDialog.getLatestDialog();
        // Province index 1 gives the region text 天津市/天津市 expected below.
        city.provinceView.setValue(1);
        MineTabTest.tap(city.getWindow().getDecorView(), "确定");
        // One second of virtual time lets the birthday and region saves, which had no settle of
        // their own, finish before the texts are read.
        AppHost.pass(Duration.ofSeconds(1));
        // The screen's text views in layout order: each section's label and then its value,
        // followed by the two button captions.
        String[] shown = {"昵称", "答题王", "性别", "女", "生日", "2001-02-03", "地区", "天津市/天津市", "注销账号", "退出登录"};
        assertEquals(Arrays.asList(shown), AppHost.texts(personal.binding.getRoot()));
        // Leaving and opening a new screen must show the same list, so the four values come from
        // the server and not from the edited views.
        personal.findViewById(R.id.iv_back).performClick();
        AppHost.unwind();
        assertEquals(Arrays.asList(shown), AppHost.texts(personal().binding.getRoot()));
    }

    @Test
    public void avatarPickedCroppedAndUploaded() throws Exception {
        AppHost.login("13300000102");
        // Granting the camera and storage permissions first means the avatar click needs no
        // permission prompt, unlike the refusal test below.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalActivity personal = personal();
        // Holds the drawable shown before the upload, so the wait loop below can tell when a new
        // image replaces it.
        Drawable logo = personal.binding.avatarImage.getDrawable();
        personal.binding.avatarImage.performClick();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).binding.container.performClick();
        // Clicking the dialog's container leads to a gallery pick, started for a result.
        ShadowActivity.IntentForResult pick = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(personal).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The picked image's result makes the activity start a crop for a result. The crop request
        // carries its file Uri in the "output" extra.
        ShadowActivity.IntentForResult crop = shadowOf(personal).getNextStartedActivityForResult();
        Uri output = crop.intent.getParcelableExtra("output");
        // No crop app runs here, so the test writes a 600x600 PNG to the output path itself before
        // reporting success.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(personal).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        AppHost.settle();
        // After the crop returns RESULT_OK the file is uploaded, and the server stores the output
        // Uri's string as the avatar.
        assertEquals(output.toString(), fromServer().getAvatar());
        // Polls in real time, 100 ms at a time for up to 100 tries (about ten seconds), until the
        // image view's drawable is no longer the original.
        for (int i = 0; i < 100 && personal.binding.avatarImage.getDrawable() == logo; i++) {
            AppHost.waitReal(Duration.ofMillis(100));
        }
        assertNotEquals(logo, personal.binding.avatarImage.getDrawable());
    }

    @Test
    public void avatarRefusedWithoutStoragePermission() {
        AppHost.login("13300000103");
        PersonalActivity personal = personal();
        personal.binding.avatarImage.performClick();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).binding.container.performClick();
        // Nothing was granted, so the click asks for permissions. The answer is a denial for each
        // of the three requested permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(personal).getLastRequestedPermission();
        personal.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppHost.settle();
        assertEquals("请开启存储权限", UserSteps.toast());
        // No picture path is recorded when storage is refused.
        assertNull(personal.imagePath);
    }

    @Test
    public void signOutClearsTheSession() {
        // Keeps the token so it can be put back after sign-out to ask the server whether it still
        // works.
        String token = AppHost.login("13300000104").getToken();
        UserSteps.watchedVideo("newgift");
        MineFragment mine = UserSteps.mine(AppHost.home());
        mine.binding.avatarImage.performClick();
        PersonalActivity personal = (PersonalActivity) AppHost.follow();
        personal.binding.button.performClick();
        AppHost.settle();
        AppHost.unwind();
        assertTrue(AppHost.current() instanceof MainActivity);
        // Sign-out leaves Token as an empty string in SpfUtils.
        assertEquals("", SpfUtils.getString("Token"));
        // The Mine header goes back to the logged-out name and ID:0.
        assertEquals(Arrays.asList("我答题特牛", "ID:0"), AppHost.texts(mine.getView()).subList(0, 2));
        assertEquals("0", mine.binding.textView11.getText().toString());
        // Putting the old token back and getting null shows the server dropped the session, and
        // not only the device.
        SpfUtils.putString("Token", token);
        assertNull(fromServer());
    }

    @Test
    public void accountDeletionNeedsTheAgreementAndClearsTheSession() {
        String phone = "13300000105";
        // Keeps the id, because logging in again with the same phone must create a different
        // account.
        long id = AppHost.login(phone).getUserInfo().getId();
        MineFragment mine = UserSteps.mine(AppHost.home());
        mine.binding.avatarImage.performClick();
        AppHost.follow().findViewById(R.id.fifthSection).performClick();
        LogoutActivity logout = (LogoutActivity) AppHost.follow();
        // The notice is loaded into the WebView with loadDataWithBaseURL, and the check looks for
        // its heading text.
        assertTrue(shadowOf(logout.binding.webContent).getLastLoadDataWithBaseURL().data.contains("注销须知"));
        logout.binding.btnLogout.performClick();
        AppHost.settle();
        // Without cbAgree checked, the click only shows a toast and the account is still on the
        // server.
        assertEquals("请同意协议", UserSteps.toast());
        assertNotNull(fromServer());
        logout.binding.cbAgree.setChecked(true);
        logout.binding.btnLogout.performClick();
        AppHost.settle();
        assertEquals("注销成功", UserSteps.toast());
        AppHost.unwind();
        assertTrue(AppHost.current() instanceof MainActivity);
        assertEquals(Arrays.asList("我答题特牛", "ID:0"), AppHost.texts(mine.getView()).subList(0, 2));
        // A new id for the same phone shows the deleted account is gone, not just logged out.
        assertNotEquals(id, (long) AppHost.login(phone).getUserInfo().getId());
    }
}
