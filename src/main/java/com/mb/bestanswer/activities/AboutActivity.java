/*
 * Shows the about screen: a version label and four rows that share one touch handler. Each row
 * shrinks while pressed and, on release, opens the user or privacy protocol page, checks for an
 * update, or opens the ad settings screen. getContentView inflates the binding that initViews and
 * initData then use, so it must run first. onClick handles only the back button.
 */
package com.mb.bestanswer.activities;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.databinding.ActivityAboutBinding;
import com.mb.bestanswer.network.response.VersionResponse;
import com.mb.bestanswer.utils.ToolUtils;

import unnamed.ProtocolType;
import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import unnamed.UpdateDialog;

public class AboutActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Set by getContentView; every other method reaches its views through it, so it is null until
     * inflation.
     */
    public ActivityAboutBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        initBackButton();
        // The label is "V", then the result of ToolUtils.getVersion(false), then a fixed suffix;
        // e.g. a version of 1.2.0 shows "V1.2.0 YYB".
        binding.version.setText("V" + ToolUtils.getVersion(false) + " YYB");
    }

    @Override
    public void initData() {
        binding.userProtocol.setOnTouchListener(this);
        binding.privacyProtocol.setOnTouchListener(this);
        binding.checkUpdate.setOnTouchListener(this);
        binding.adSetting.setOnTouchListener(this);
    }

    /**
     * 检查更新
     */
    public final void checkUpdate() {
        // Asks the server for its latest version and shows a dialog only when a result arrives
        // whose version string differs from the installed one. A null result, an equal string or a
        // failure leaves the screen unchanged.
        RequestHelper.getVersion(new ResponseCallback<VersionResponse>() {
            @Override
            public void onSuccess(VersionResponse result, String resultMessage) {
                if (result != null && !result.getVersion().equals(ToolUtils.getVersion(false))) {
                    UpdateDialog dialog = new UpdateDialog(AboutActivity.this, result);
                    dialog.show();
                }
            }

            @Override
            public void onFailure(VersionResponse result, String resultMessage, int resultCode) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back view's id is matched here; the four rows act through onTouch instead.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Actions other than down, up and cancel, such as moves, change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 当按钮被按下时，缩小视图
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                break;
            case MotionEvent.ACTION_UP:
                // 当按钮被释放时，恢复视图
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                // The action is chosen by comparing the released view with each bound row; a
                // cancelled gesture only restores the scale and opens nothing.
                if (v == binding.userProtocol) {
                    Intent intent = new Intent(this, ProtocolActivity.class);
                    // Both protocol rows open the same activity and differ only in the code passed
                    // under the "code" extra.
                    intent.putExtra("code", ProtocolType.User.getCode());
                    startActivity(intent);
                } else if (v == binding.privacyProtocol) {
                    Intent intent = new Intent(this, ProtocolActivity.class);
                    intent.putExtra("code", ProtocolType.Private.getCode());
                    startActivity(intent);
                } else if (v == binding.checkUpdate) {
                    checkUpdate();
                } else if (v == binding.adSetting) {
                    Intent intent = new Intent(this, AdActivity.class);
                    startActivity(intent);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 当手势被取消时，恢复视图
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                break;
        }
        // Returning true consumes every event, so the view keeps receiving the up or cancel for a
        // press it started, and the rows never fire onClick.
        return true;
    }
}
