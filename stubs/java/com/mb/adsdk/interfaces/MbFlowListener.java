// Stand-in for the ad SDK com.mb.adsdk (never fetched): listener of MbFlow.
package com.mb.adsdk.interfaces;

import android.view.View;

public interface MbFlowListener {
    void onAdLoad(View view);

    void onAdShow();

    void onAdError(int code, String msg);

    void onAdDismiss(View view);
}
