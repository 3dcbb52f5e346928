// Stand-in for the WeChat OpenSDK (sign-in and payment service, not rebuilt): a payment's answer;
// the stand-in's is always unpaid (errCode ERR_COMM).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The SDK's PayResp also carries prepayId and extData.
 */
public class PayResp extends BaseResp {
}
