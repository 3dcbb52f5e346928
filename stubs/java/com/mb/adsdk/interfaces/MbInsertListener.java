// Stand-in for the ad SDK com.mb.adsdk (never fetched): listener of MbInsert.
package com.mb.adsdk.interfaces;

public interface MbInsertListener {
    void onAdCache();

    void onAdShow();

    void onAdError(int code, String msg, int waitSeconds);

    void onAdDismiss();
}
