// Stand-in for the ad SDK com.mb.adsdk (never fetched): listener of MbAdSdk.MbInit.
package com.mb.adsdk.interfaces;

public interface MbInitListener {
    void fail(int code, String msg);

    void success(String aid);
}
