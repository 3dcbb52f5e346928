// Stand-in for the ad SDK com.mb.adsdk (never fetched): a rewarded video with no video in it.
// onAdCache comes on the main thread; showInspire() then answers onAdShow, onAdReward, onAdDismiss.
// The reward is the "ingotNum" the caller put in its extra map (0 without one), as the SDK's own
// reward would come from the app's settings; the transaction id is new each time.
package com.mb.adsdk.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mb.adsdk.interfaces.MbInspireListener;

import java.util.Map;
import java.util.UUID;

public class MbInspire {

    private final MbInspireListener listener;
    private final int amount;
    private boolean destroyed;

    public MbInspire(Activity activity, String posId, String userId, Map<String, String> extra, String taskId,
                     String code, MbInspireListener listener) {
        this.listener = listener;
        String ingotNum = extra == null ? null : extra.get("ingotNum");
        this.amount = ingotNum == null ? 0 : Integer.parseInt(ingotNum);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) listener.onAdCache();
        });
    }

    public void showInspire() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            listener.onAdShow();
            listener.onAdReward(UUID.randomUUID().toString(), amount);
            listener.onAdDismiss();
        });
    }

    public void isDestroy() {
        destroyed = true;
    }
}
