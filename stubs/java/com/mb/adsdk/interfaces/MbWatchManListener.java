// Stand-in for the ad SDK com.mb.adsdk (never fetched): listener of MbVolcano's device calls.
package com.mb.adsdk.interfaces;

public interface MbWatchManListener {
    void result(Boolean result);
}
