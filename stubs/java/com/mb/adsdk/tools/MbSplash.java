// Stand-in for the ad SDK com.mb.adsdk (never fetched): a splash ad with no ad in it. It answers
// onAdLoad, onAdShow, onAdDismiss on the main thread, unless isDestroy() came first.
package com.mb.adsdk.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.mb.adsdk.interfaces.MbSplashListener;

public class MbSplash {

    private boolean destroyed;

    public MbSplash(Activity activity, String posId, String userId, ViewGroup container, int width, int height,
                    MbSplashListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            listener.onAdLoad();
            listener.onAdShow();
            listener.onAdDismiss();
        });
    }

    public void isDestroy() {
        destroyed = true;
    }
}
