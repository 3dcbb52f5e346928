/*
 * Wraps one auth code that is set once in the constructor and only read afterwards. The same
 * instance can therefore serve both as the bus event and as the request body.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

/**
 * Posted on the bus when WeChat answers an authorization with state "login", and sent as the
 * body of user/loginWechat: code is the WeChat auth code, which the server exchanges for the openid.
 */
public class EventWxLoginResponse implements Serializable {
    private String code;

    public EventWxLoginResponse(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
