// Stand-in for the WeChat OpenSDK (sign-in and payment service, not rebuilt): what the app's
// wxapi activities implement to get WeChat's answer from IWXAPI.handleIntent.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
