// Stand-in for the WeChat OpenSDK (sign-in and payment service, not rebuilt). As WeChat does,
// sendReq answers by starting the app's own activity, on the main thread: a SendAuth.Req starts
// <package>.wxapi.WXEntryActivity with a new auth code and the request's state; a PayReq starts
// <package>.wxapi.WXPayEntryActivity, always unpaid (ERR_COMM). That activity's handleIntent
// hands the answer, a SendAuth.Resp or a PayResp, to its IWXAPIEventHandler.onResp.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {

    private static final String TYPE = "_wxapi_command_type";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String ERR_STR = "_wxapi_baseresp_errstr";
    private static final String AUTH_CODE = "_wxapi_sendauth_resp_token";
    private static final String AUTH_STATE = "_wxapi_sendauth_resp_state";
    private static final int SEND_AUTH = 1;
    private static final int PAY = 5;

    /**
     * appId and checkSignature are ignored: no WeChat app is looked up and no signature checked.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Always true here, as nothing is registered with WeChat.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (req instanceof SendAuth.Req) {
                    intent.setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity")
                            .putExtra(TYPE, SEND_AUTH).putExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK)
                            .putExtra(AUTH_CODE, UUID.randomUUID().toString().replace("-", ""))
                            .putExtra(AUTH_STATE, ((SendAuth.Req) req).state);
                } else if (req instanceof PayReq) {
                    intent.setClassName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity")
                            .putExtra(TYPE, PAY).putExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM)
                            .putExtra(ERR_STR, "unpaid");
                } else {
                    // Other requests, such as shares, give false instead of going to WeChat.
                    return false;
                }
                new Handler(Looper.getMainLooper()).post(() -> app.startActivity(intent));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int type = intent.getIntExtra(TYPE, 0);
                BaseResp resp;
                if (type == SEND_AUTH) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(AUTH_CODE);
                    auth.state = intent.getStringExtra(AUTH_STATE);
                    resp = auth;
                } else if (type == PAY) {
                    resp = new PayResp();
                } else {
                    return false;
                }
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                resp.errStr = intent.getStringExtra(ERR_STR);
                // Only onResp is ever called here; the SDK also hands requests from WeChat to
                // onReq.
                handler.onResp(resp);
                return true;
            }
        };
    }
}
