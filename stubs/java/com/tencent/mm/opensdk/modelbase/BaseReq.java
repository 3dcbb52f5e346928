// Stand-in for the WeChat OpenSDK (sign-in and payment service, not rebuilt): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

/**
 * Empty here; the SDK's BaseReq also carries transaction and openId.
 */
public abstract class BaseReq {
}
