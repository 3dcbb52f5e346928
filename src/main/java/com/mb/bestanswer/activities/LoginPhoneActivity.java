/*
 * Logs the user in with a phone number and an SMS code. The code button calls sendSmsCode, which,
 * once the server accepts the request, disables the button and starts a 120-second
 * SmsCountDownTimer. That timer relabels the button every second and re-enables it at the end. The
 * login button calls submitLogin, which validates input and, on success, saves Token and USER_ID,
 * reports the login device, asks FinishActivityManager to finish its top activity, posts
 * Home_refresh and closes. onDestroy cancels the timer.
 */
package com.mb.bestanswer.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mb.adsdk.antienums.AntiLoginEnum;
import com.mb.adsdk.tools.MbVolcano;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.ActivityLoginPhoneBinding;
import com.mb.bestanswer.network.response.LoginResponse;
import com.mb.bestanswer.utils.FinishActivityManager;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToastUtils;

import unnamed.ProtocolType;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * 手机号码登录
 */
public class LoginPhoneActivity extends BaseActivity {
    public ActivityLoginPhoneBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * Same text and span offsets as in LoginActivity: 6 to 12 and 13 to 19 in a 19-character
     * string.
     */
    public String agreementText = "已阅读并同意《服务协议》及《隐私政策》";

    @Override
    public View getContentView() {
        binding = ActivityLoginPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        initBackButton();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(agreementText);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginPhoneActivity.this, ProtocolActivity.class).putExtra("code", ProtocolType.User.getValue()));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(true);
            }
        }, 6, 12, 0);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginPhoneActivity.this, ProtocolActivity.class).putExtra("code", ProtocolType.Private.getValue()));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(true);
            }
        }, agreementText.length() - 6, agreementText.length(), 0);
        binding.tvAgreement.setText(ssb, TextView.BufferType.SPANNABLE);
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        //获取验证码倒计时 120s
        countDownTimer = new SmsCountDownTimer(120 * 1000, 1000);
    }

    @Override
    public void initData() {
        binding.tvGetCode.setOnClickListener(this);//获取验证码
        binding.btnLogin.setOnClickListener(this);
    }

    /**
     * Checks run in the order phone, code, agreement, and the first empty field or unchecked box
     * shows its toast and stops; requesting a code does not require the agreement box.
     */
    public final void submitLogin() {
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCustomToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCustomToast("请输入验证码");
            return;
        }
        if (!binding.cbAgree.isChecked()) {
            ToastUtils.showCustomToast("请同意协议");
            return;
        }
        // phone is the trimmed local captured by the callback, so the device report uses the
        // submitted number, not whatever the field holds when the reply arrives.
        RequestHelper.phoneLogin(phone, code, new ResponseCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data, String message) {
                SpfUtils.putString("Token", data.getToken());
                SpfUtils.putString("USER_ID", String.valueOf(data.getUserInfo().getId()));
                MbVolcano.getInstance().LoginDevice(LoginPhoneActivity.this, AntiLoginEnum.Mobile.getCode(), phone, null);
                // Pairs with LoginActivity, which adds itself to FinishActivityManager just before
                // opening this screen.
                FinishActivityManager.getInstance().finishTopActivity();
                EventBus.getDefault().post("Home_refresh");
                finish();
            }

            @Override
            public void onFailure(LoginResponse data, String message, int code) {

            }
        });
    }

    public final void sendSmsCode() {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCustomToast("请输入手机号");
            return;
        }
        RequestHelper.sendSmsCode(phone, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The button is disabled only after the server accepts the request; on failure it
                // stays enabled, so the user can tap again.
                binding.tvGetCode.setEnabled(false);
                ToastUtils.showCustomToast("发送成功");
                countDownTimer.start();//开始计时
            }

            @Override
            public void onFailure(String data, String message, int code) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_login:
                submitLogin();
                break;
            case R.id.tv_code:
                sendSmsCode();
                break;
        }
    }

    /**
     * 自定义 CountDownTimer
     */
    public class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time: with 119500 ms left, the label reads
            // 119s.
            binding.tvGetCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Re-enabling the button here is what allows another code request once the countdown
            // ends.
            binding.tvGetCode.setEnabled(true);
            binding.tvGetCode.setText("获取验证码");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the binding after the activity is
        // destroyed; the null check covers destruction before initViews has run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
