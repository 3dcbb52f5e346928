/*
 * Shows the login choices: a WeChat authorization button, a route to phone-number login, and an
 * agreement line whose two bracketed titles open ProtocolActivity. WeChat login takes two
 * asynchronous steps. onClick sends a SendAuth request through AnswerApplication.wxApi, and the
 * result arrives later as an EventWxLoginResponse on the EventBus, where wxLogin handles it on the
 * main thread. That is why the activity registers with EventBus in initViews and unregisters in
 * onDestroy. A successful server login stores Token and USER_ID in SpfUtils, posts the string
 * Home_refresh and closes this screen.
 */
package com.mb.bestanswer.activities;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mb.adsdk.antienums.AntiLoginEnum;
import com.mb.adsdk.tools.MbVolcano;
import com.mb.bestanswer.AnswerApplication;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.ActivityLoginBinding;
import com.mb.bestanswer.network.response.EventWxLoginResponse;
import com.mb.bestanswer.network.response.LoginResponse;
import com.mb.bestanswer.utils.ButtonUtils;
import com.mb.bestanswer.utils.FinishActivityManager;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToastUtils;
import com.mb.bestanswer.utils.ToolUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ProtocolType;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    public ActivityLoginBinding binding;
    /**
     * The span offsets in initViews depend on this exact text: 《服务协议》 occupies indices 6 to 11 and
     * 《隐私政策》 the last six characters, so changing the wording means recomputing both ranges.
     */
    public String agreementText = "已阅读并同意《服务协议》及《隐私政策》";

    @Override
    public View getContentView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        initBackButton();
        // register is only called when isRegistered returns false for this activity, so a second
        // initViews pass cannot register it twice; unregister is called in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(agreementText);
        // The end index 12 is exclusive, so characters 6 through 11, the first bracketed title,
        // become clickable and open the user agreement.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginActivity.this, ProtocolActivity.class).putExtra("code", ProtocolType.User.getValue()));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(true);
            }
        }, 6, 12, 0);
        // The text is 19 characters long, so this span runs from 13 to 19, covering the second
        // bracketed title, and opens the privacy protocol.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginActivity.this, ProtocolActivity.class).putExtra("code", ProtocolType.Private.getValue()));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(true);
            }
        }, agreementText.length() - 6, agreementText.length(), 0);
        binding.tvAgreement.setText(ssb, TextView.BufferType.SPANNABLE);
        // The transparent highlight hides the background flash on a tapped span;
        // LinkMovementMethod on the next line is what routes taps to the spans' onClick.
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {
        binding.btnPhoneLogin.setOnClickListener(this);
        binding.btnWechatLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_wx:
                // The agreement check runs before the fast-click guard, so repeated taps without
                // agreement still show the toast every time.
                if (!binding.cbAgree.isChecked()) {
                    ToastUtils.showCustomToast("请同意协议");
                    return;
                }
                if (ButtonUtils.isFastClick()) return;
                if (ToolUtils.isWeChatInstalled(this)) {
                    SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo requests user-info authorization, and the state value is
                    // echoed back by WeChat together with the authorization result.
                    req.scope = "snsapi_userinfo";
                    req.state = "login";
                    AnswerApplication.wxApi.sendReq(req);
                } else {
                    ToastUtils.showCustomToast("您未安装微信");
                }
                break;
            case R.id.bt_other:
                // LoginPhoneActivity calls finishTopActivity on this same manager after its login
                // succeeds, which pairs with this registration.
                FinishActivityManager.getInstance().addActivity(this);
                startActivity(new Intent(this, LoginPhoneActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @description : 微信登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(EventWxLoginResponse response) {
        RequestHelper.wxLogin(response, new ResponseCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data, String message) {
                // The device report runs before the token is stored and reads the WeChat open id
                // from the returned user info, so both this line and the USER_ID line depend on
                // the server filling getUserInfo.
                MbVolcano.getInstance().LoginDevice(LoginActivity.this, AntiLoginEnum.Wechat.getCode(), data.getUserInfo().getWeixinOpenid(), null);
                SpfUtils.putString("Token", data.getToken());
                SpfUtils.putString("USER_ID", String.valueOf(data.getUserInfo().getId()));
                // Home_refresh is broadcast as a plain String; MainActivity.setTab also receives
                // Strings but takes no action for this value.
                EventBus.getDefault().post("Home_refresh");
                finish();
            }

            @Override
            public void onFailure(LoginResponse data, String message, int code) {

            }
        });
    }
}
