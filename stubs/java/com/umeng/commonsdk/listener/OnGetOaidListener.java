// Stand-in for Umeng's analytics SDK: the callback of UMConfigure.getOaid.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
