/*
 * Base class for the app's screens. onCreate sets the subclass's content view, locks the screen to
 * portrait, styles the status bar, and then calls initViews before initData, in that order. It
 * also holds a loading dialog that is created on first use and dropped in onDestroy. Because it
 * implements View.OnClickListener, subclasses receive clicks, including the back icon that
 * initBackButton wires up.
 */
package com.mb.bestanswer.activities.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mb.bestanswer.R;

import unnamed.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public ImmersionBar immersionBar;
    public LoadingDialog loadingDialog;

    public abstract View getContentView();
    public abstract void initViews();
    public abstract void initData();

    public void showLoadingDialog() {
        // The dialog is created on first use and reused afterwards; the isShowing check keeps
        // repeated calls from showing it again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContentView is called twice here, so a subclass that inflates inside it builds a view
        // twice and only the second one is set; returning null skips setContentView entirely.
        if (getContentView() != null) {
            setContentView(getContentView());
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initBackButton reuses the immersionBar set here, so it must only be called from
        // initViews or later.
        initStatusBar();
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public final void initStatusBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void initBackButton() {
        // The layout must contain layout_title with an iv_back inside it, or findViewById returns
        // null and the next call throws; back clicks reach the subclass's onClick.
        View titleLayout = findViewById(R.id.layout_title);
        titleLayout.setVisibility(View.VISIBLE);
        immersionBar.titleBar(R.id.layout_title).init();
        ImageView backIcon = titleLayout.findViewById(R.id.iv_back);
        backIcon.setOnClickListener(this);
    }
}
