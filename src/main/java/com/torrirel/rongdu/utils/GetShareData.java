/*
 * Keeps the login token in the "userStatu" preferences: call read() before getToken(), and
 * setToken() then save() to store a new one.
 */
package com.torrirel.rongdu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored login, in the prefs "userStatu" that MyApplication.clearUserSharedPreferences clears.
 */
public class GetShareData {

    private final SharedPreferences preferences;
    /**
     * Null until read() or setToken() runs; read() gives "" when nothing is stored.
     */
    private String token;

    private GetShareData(Context context) {
        preferences = context.getSharedPreferences("userStatu", Context.MODE_PRIVATE);
    }

    public static GetShareData getShareData(Context context) {
        return new GetShareData(context);
    }

    public GetShareData read() {
        token = preferences.getString("token", "");
        return this;
    }

    public void save() {
        // commit() writes synchronously, so the token is on disk when save() returns.
        preferences.edit().putString("token", token).commit();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
