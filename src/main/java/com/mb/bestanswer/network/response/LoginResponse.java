/*
 * Has only getters, so token and userInfo hold whatever the parsed response put there and are null
 * when it sent none.
 */
package com.mb.bestanswer.network.response;

import java.io.Serializable;

/**
 * The answer to both logins: the session token and the signed-in user.
 */
public class LoginResponse implements Serializable {
    private String token;
    private UserResponse userInfo;

    public String getToken() {
        return token;
    }

    public UserResponse getUserInfo() {
        return userInfo;
    }
}
