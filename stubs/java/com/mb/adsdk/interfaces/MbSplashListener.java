// Stand-in for the ad SDK com.mb.adsdk (never fetched): listener of MbSplash.
package com.mb.adsdk.interfaces;

public interface MbSplashListener {
    void onAdLoad();

    void onAdShow();

    void onAdError(int code, String msg);

    void onAdDismiss();
}
