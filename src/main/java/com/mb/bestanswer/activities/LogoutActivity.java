/*
 * Account-deletion screen. It loads a deletion notice as HTML into a WebView and shows an
 * agreement line linking to the full deletion protocol. When the agreement box is checked, it
 * calls the delete-account request. On success it empties the stored Token, finishes any
 * PersonalActivity instances held by FinishActivityManager, shows a toast and closes itself.
 */
package com.mb.bestanswer.activities;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.ActivityLogoutBinding;
import com.mb.bestanswer.network.response.ProtocolResponse;
import com.mb.bestanswer.utils.FinishActivityManager;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToastUtils;

import unnamed.ProtocolType;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;

/**
 * 账号注销
 */
public class LogoutActivity extends BaseActivity {
    public ActivityLogoutBinding binding;
    /**
     * The text is 12 characters; the bracketed title starts at index 6 and runs to the end, which
     * the span in initViews relies on.
     */
    public String agreementText = "已阅读并同意《注销协议》";

    @Override
    public View getContentView() {
        binding = ActivityLogoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        initBackButton();
        // Both the color and the background alpha are cleared so the screen's own background shows
        // through the WebView.
        binding.webContent.setBackgroundColor(Color.TRANSPARENT);
        binding.webContent.getBackground().setAlpha(0);
        // The embedded notice uses ProtocolType.LogOutInfo, while the agreement link below opens
        // ProtocolType.LogOut, so they fetch two different protocol entries.
        RequestHelper.getProtocol(ProtocolType.LogOutInfo.getValue(), new ResponseCallback<ProtocolResponse>() {
            @Override
            public void onSuccess(ProtocolResponse data, String message) {
                binding.webContent.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
            }

            @Override
            public void onFailure(ProtocolResponse data, String message, int code) {

            }
        });

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(agreementText);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LogoutActivity.this, ProtocolActivity.class).putExtra("code", ProtocolType.LogOut.getValue()));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.black));
                ds.setUnderlineText(true);
            }
        }, 6, agreementText.length(), 0);
        binding.tvAgreement.setText(ssb, TextView.BufferType.SPANNABLE);
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {
        binding.btnLogout.setOnClickListener(this);
    }

    public final void logout() {
        if (!binding.cbAgree.isChecked()) {
            ToastUtils.showCustomToast("请同意协议");
            return;
        }
        RequestHelper.deleteAccount(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Token is set to an empty string rather than removed; MainActivity tests it with
                // TextUtils.isEmpty, so an empty value counts as logged out there.
                SpfUtils.putString("Token", "");
                // Closes the PersonalActivity screens behind this one so that back navigation does
                // not return to them.
                FinishActivityManager.getInstance().finishActivitiesOfClass(PersonalActivity.class);
                ToastUtils.showCustomToast("注销成功");
                finish();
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
            case R.id.bt_logout:
                logout();
                break;
        }
    }
}
