package com.torrirel.rongdu.http;

/**
 * The POST of HttpUtil.doPost1: the same JSON request as OkHttpPostRequest.
 */
public class OkHttpPostRequest1 extends OkHttpPostRequest {

    public OkHttpPostRequest1(String url, Object params) {
        super(url, params);
    }
}
