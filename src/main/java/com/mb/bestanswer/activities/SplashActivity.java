/*
 * Runs startup: privacy consent on first launch, then tab and version requests, then an optional
 * splash ad, ending in MainActivity with the fetched tabs. Consent is remembered under the
 * "Splash" boolean, and accepting it initialises the SDKs before anything loads. The version
 * request leads to showSplashScreen whether it succeeds or fails; that method waits for the ad SDK
 * flag, registers the device, then loads the ad. A CountDownTimer is the fallback exit: 3 s when
 * IS_AD is 2, otherwise 5 s while the ad loads, cancelled once the ad shows.
 */
package com.mb.bestanswer.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.interfaces.MbWatchManListener;
import com.mb.adsdk.tools.MbSplash;
import com.mb.adsdk.tools.MbVolcano;
import com.mb.bestanswer.AnswerApplication;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.ActivitySplashBinding;
import com.mb.bestanswer.network.response.TabResponse;
import com.mb.bestanswer.network.response.VersionResponse;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.SystemOutClass;
import com.mb.bestanswer.utils.ToolUtils;

import java.io.Serializable;
import java.util.List;

import unnamed.AdConstants;
import unnamed.PrivacyPolicyDialog;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding binding;
    /**
     * Bound to the main looper for the ad-SDK polling; onDestroy removes its pending callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MbSplash splashAd;
    private CountDownTimer countDownTimer;
    /**
     * Set by the tab request's success; goToMainActivity passes whatever value it holds at that
     * moment.
     */
    private List<TabResponse> tabs;

    @Override
    public View getContentView() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        boolean agreed = SpfUtils.getBoolean("Splash");
        // Default 3-second timer, used when ads are off; loadSplashAd replaces it with a 5-second
        // one otherwise.
        countDownTimer = new SplashCountDown(3000, 1000);
        // On first launch nothing loads until the dialog is confirmed, so SDK init and requests
        // follow consent.
        if (!agreed) {
            PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(this);
            privacyPolicyDialog.setOnConfirmListener(() -> {
                SpfUtils.putBoolean("Splash", true);
                AnswerApplication.getInstance().initSdks();
                loadStartupData();
            });
            privacyPolicyDialog.show();
            return;
        }
        loadStartupData();

    }

    @Override
    public void initData() {

    }

    private void loadStartupData() {
        SystemOutClass.printLog("启动页数据", "");
        // The tab and version requests are both started here, but only the version response drives
        // the next step.
        RequestHelper.getTabs(new ResponseCallback<List<TabResponse>>() {
            @Override
            public void onSuccess(List<TabResponse> result, String msg) {
                tabs = result;
            }

            @Override
            public void onFailure(List<TabResponse> result, String msg, int code) {
                SystemOutClass.printLog("启动页tab", msg);
            }
        });

        RequestHelper.checkVersion(new ResponseCallback<VersionResponse>() {
            @Override
            public void onSuccess(VersionResponse result, String msg) {
                // These flags are stored for other screens. A failed version check continues to
                // the splash with the flags stored before.
                SpfUtils.putInt("Sign", result.getIsHideSign());
                SpfUtils.putInt("IS_AD", result.getIsAd());
                SpfUtils.putInt("Hide_Withdraw", result.getIsHideWithdraw());
                SystemOutClass.printLog("启动页版本", "成功");
                showSplashScreen();
            }

            @Override
            public void onFailure(VersionResponse result, String msg, int code) {
                SystemOutClass.printLog("启动页错误", msg + "," + code);
                showSplashScreen();
            }
        });
    }

    private void showSplashScreen() {
        SystemOutClass.printLog("启动页开屏", "请求311111");
        // Retry every second until the ad SDK has finished initialising.
        if (!AnswerApplication.adInitFlag) {
            handler.postDelayed(this::showSplashScreen, 1000);
            return;
        }
        SystemOutClass.printLog("启动页开屏", "请求3");
        // loadSplashAd runs whatever isSatisfy is.
        MbVolcano.getInstance().RegisterDevice(this, new MbWatchManListener() {
            @Override
            public void result(Boolean isSatisfy) {
                SystemOutClass.printLog("启动页开屏", "请求1");
                loadSplashAd();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        if (splashAd != null) splashAd.isDestroy();
        // The same goes for the retry that waits for the ad SDK.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
    }

    private void goToMainActivity() {
        // Tabs travel in the "data" extra, cast to Serializable.
        startActivity(new Intent(SplashActivity.this, MainActivity.class).putExtra("data", (Serializable) tabs));
        finish();
    }

    private void loadSplashAd() {
        // IS_AD 2 skips the ad; the 3-second timer from initViews then opens the main screen.
        if (SpfUtils.getInt("IS_AD") == 2) {
            countDownTimer.start();
            return;
        }
        // A 5-second fallback in case the ad neither shows nor reports an error.
        countDownTimer = new SplashCountDown(5000, 1000);
        countDownTimer.start();
        SystemOutClass.printLog("开屏", "请求");
        // The ad is sized to the screen width and height and placed in binding.container.
        splashAd = new MbSplash(SplashActivity.this, AdConstants.SPLASH_AD_ID, SpfUtils.getString("USER_ID"), binding.container, ToolUtils.getScreenWidth(false), ToolUtils.getScreenHeight(false), new MbSplashListener() {
            @Override
            public void onAdLoad() {
                SystemOutClass.printLog("开屏", "加载");
            }

            @Override
            public void onAdShow() {
                // Once the ad shows, the timer is cancelled, so only dismissal or an error leads
                // on.
                countDownTimer.cancel();
            }

            @Override
            public void onAdError(int code, String msg) {
                goToMainActivity();
            }

            @Override
            public void onAdDismiss() {
                goToMainActivity();
            }
        });
    }

    public class SplashCountDown extends CountDownTimer {

        public SplashCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Timer expiry is one of the paths to MainActivity, alongside ad error and ad
            // dismissal.
            goToMainActivity();
        }
    }
}
