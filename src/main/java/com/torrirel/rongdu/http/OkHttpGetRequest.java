/*
 * Wraps a blocking OkHttp GET as an Observable source: subscribe builds the request, runs it on
 * the shared client, and emits the body text for status 200 or an error otherwise.
 */
package com.torrirel.rongdu.http;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs a blocking OkHttp GET inside subscribe, which HttpUtil places on the IO scheduler.
 */
public class OkHttpGetRequest implements ObservableOnSubscribe<String> {

    private String url;

    public OkHttpGetRequest(String url) {
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        Request request = new Request.Builder().url(url).get().build();
        Response response = OkHttpClientUtil.getInstance().getClient().newCall(request).execute();
        // Only exactly 200 counts as success; any other code, even another 2xx such as 201, closes
        // the response and emits NET_ERROR.
        if (response.code() == 200) {
            e.onNext(response.body().string());
        } else {
            response.close();
            e.onError(new Throwable("NET_ERROR"));
        }
        e.onComplete();
    }
}
