package com.torrirel.rongdu.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * One OkHttpClient for the whole app, so that its connection pool and threads are shared.
 */
public class OkHttpClientUtil {

    private static final OkHttpClientUtil INSTANCE = new OkHttpClientUtil();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static OkHttpClientUtil getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
