// Stand-in for the ad SDK com.mb.adsdk (never fetched): listener of MbInspire.
package com.mb.adsdk.interfaces;

public interface MbInspireListener {
    void onAdCache();

    void onAdShow();

    void onAdError(int code, String msg, int waitSeconds);

    void onAdReward(String transId, int amount);

    void onAdDismiss();
}
