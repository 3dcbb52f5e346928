// Stand-in for the ad SDK com.mb.adsdk (never fetched): a feed ad that is a plain "广告" label,
// handed over by onAdLoad(view), then onAdShow, on the main thread.
package com.mb.adsdk.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.mb.adsdk.interfaces.MbFlowListener;

public class MbFlow {

    public MbFlow(Activity activity, String posId, String userId, int widthDp, MbFlowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView view = new TextView(activity);
            view.setText("广告");
            listener.onAdLoad(view);
            listener.onAdShow();
        });
    }
}
