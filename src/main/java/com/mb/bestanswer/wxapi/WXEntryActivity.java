/*
 * Receives WeChat's callback intent and passes it to the application's shared wxApi, which calls
 * back onResp. This happens in onCreate for a fresh launch, or in onNewIntent when the activity is
 * already running. onResp turns a successful authorization into an event on the default EventBus
 * and then always finishes. The activity therefore stays only as long as the callback takes.
 */
package com.mb.bestanswer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mb.bestanswer.AnswerApplication;
import com.mb.bestanswer.network.response.EventWxBindResponse;
import com.mb.bestanswer.network.response.EventWxLoginResponse;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a sign-in request. An authorised request hands its code on the bus:
 * EventWxLoginResponse for state "login" (LoginActivity), EventWxBindResponse for "bind" (the
 * withdrawal screens). Then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnswerApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback rather than the intent that launched
        // the activity.
        setIntent(intent);
        AnswerApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A failed or cancelled answer, or one that is not an auth answer, posts nothing, so the
        // waiting screen simply gets no event.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            // Any state other than login or bind is dropped, so the state sent with the request
            // decides which screen hears the code.
            if ("login".equals(auth.state)) {
                EventBus.getDefault().post(new EventWxLoginResponse(auth.code));
            } else if ("bind".equals(auth.state)) {
                EventBus.getDefault().post(new EventWxBindResponse(auth.code));
            }
        }
        // Reached on every path, so the activity closes whatever the answer was.
        finish();
    }
}
