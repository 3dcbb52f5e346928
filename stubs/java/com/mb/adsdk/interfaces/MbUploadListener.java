// Stand-in for the ad SDK com.mb.adsdk (never fetched): listener of MbUpLoadFile.
package com.mb.adsdk.interfaces;

public interface MbUploadListener {
    void success(String url);

    void fail(int code, String message);
}
