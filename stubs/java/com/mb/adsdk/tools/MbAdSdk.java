// Stand-in for the ad SDK com.mb.adsdk (the maker's own, never fetched): no real ads. MbInit
// answers success on the main thread with the stored device id, or a new one on the first run.
package com.mb.adsdk.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mb.adsdk.interfaces.MbInitListener;

import java.util.UUID;

public class MbAdSdk {

    public static void MbInit(Context context, String appId, String version, String mbId, String aid, String oaid,
                              boolean debug, boolean personal, MbInitListener listener) {
        String id = TextUtils.isEmpty(aid) ? UUID.randomUUID().toString() : aid;
        new Handler(Looper.getMainLooper()).post(() -> listener.success(id));
    }
}
