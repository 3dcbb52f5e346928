// Stand-in for the ad SDK com.mb.adsdk (never fetched): an interstitial with no ad in it.
// onAdCache comes on the main thread; showInsert() then answers onAdShow, onAdDismiss.
package com.mb.adsdk.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mb.adsdk.interfaces.MbInsertListener;

public class MbInsert {

    private final MbInsertListener listener;
    private boolean destroyed;

    public MbInsert(Activity activity, String posId, String userId, MbInsertListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) listener.onAdCache();
        });
    }

    public void showInsert() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            listener.onAdShow();
            listener.onAdDismiss();
        });
    }

    public void isDestroy() {
        destroyed = true;
    }
}
