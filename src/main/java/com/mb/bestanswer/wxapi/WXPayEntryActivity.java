/*
 * Inherits the intent handling of WXEntryActivity and replaces only onResp. A payment answer
 * therefore never reaches the login and bind branching.
 */
package com.mb.bestanswer.wxapi;

import com.mb.bestanswer.network.request.EventBusRequest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a payment, received as WXEntryActivity receives a sign-in. Posts "WX_PAY" on
 * the bus with the answer's errCode (0 paid) as context, which MallActivity hands to the page's
 * reloadTask; then the screen closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            // Every errCode is posted as text, failures included. An answer that is not a payment
            // posts nothing, and the screen closes either way.
            EventBus.getDefault().post(new EventBusRequest("WX_PAY", String.valueOf(resp.errCode)));
        }
        finish();
    }
}
