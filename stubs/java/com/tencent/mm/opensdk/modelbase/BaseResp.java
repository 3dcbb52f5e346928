// Stand-in for the WeChat OpenSDK (sign-in and payment service, not rebuilt): WeChat's answer,
// handed to IWXAPIEventHandler.onResp by IWXAPI.handleIntent.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    /**
     * The SDK's ErrCode also lists ERR_SENT_FAILED, ERR_AUTH_DENIED and more.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
}
