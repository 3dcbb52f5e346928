/*
 * Shows one legal text, for example the user agreement, in a WebView on a transparent background.
 * The Intent's "code" extra chooses the text, with ProtocolType.User as the default. The HTML
 * comes from RequestHelper.getProtocol, and a failure only shows the server's message as a toast.
 */
package com.mb.bestanswer.activities;

import android.graphics.Color;
import android.view.View;

import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.ActivityProtocolBinding;
import com.mb.bestanswer.network.response.ProtocolResponse;
import com.mb.bestanswer.utils.ToastUtils;

import unnamed.ProtocolType;
import unnamed.ResponseCallback;
import unnamed.RequestHelper;

public class ProtocolActivity extends BaseActivity {

    public ActivityProtocolBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityProtocolBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        initBackButton();
        int code = getIntent().getIntExtra("code", ProtocolType.User.getValue());
        // Both the background colour and the drawable's alpha are cleared, so the page shows the
        // activity's own background.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.getBackground().setAlpha(0);
        RequestHelper.getProtocol(code, new ResponseCallback<ProtocolResponse>() {
            @Override
            public void onSuccess(final ProtocolResponse data, final String msg) {
                // The HTML string is loaded directly with a null base URL, so no address is
                // fetched for it.
                binding.webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
            }

            @Override
            public void onFailure(final ProtocolResponse data, final String message, final int code) {
                ToastUtils.showCustomToast(message);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
