package com.torrirel.rongdu.model;

/**
 * Reply of LOGIN: the session token sent back in every later request header.
 */
public class LoginResultModel {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
