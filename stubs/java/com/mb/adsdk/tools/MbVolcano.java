// Stand-in for the ad SDK com.mb.adsdk (never fetched): the device register, login and withdraw
// reports. Each answers true on the main thread, the withdraw report unless a test's own call
// sets withdrawPasses to false; nothing is sent anywhere.
package com.mb.adsdk.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mb.adsdk.interfaces.MbWatchManListener;

public class MbVolcano {

    private static MbVolcano instance;
    public static boolean withdrawPasses = true;

    public MbVolcano(Context context, String appId, String key, MbWatchManListener listener) {
        instance = this;
        answer(listener, true);
    }

    public static MbVolcano getInstance() {
        if (instance == null) instance = new MbVolcano(null, null, null, null);
        return instance;
    }

    public void RegisterDevice(Context context, MbWatchManListener listener) {
        answer(listener, true);
    }

    public void LoginDevice(Context context, String loginType, String account, MbWatchManListener listener) {
        answer(listener, true);
    }

    public void withdrawDevice(Context context, String loginType, String account, String amount, MbWatchManListener listener) {
        answer(listener, withdrawPasses);
    }

    private static void answer(MbWatchManListener listener, boolean result) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.result(result));
    }
}
