/*
 * Entry points for HTTP calls. Each request method wraps a request object in an RxJava Observable
 * that runs on the io scheduler and delivers on the Android main thread to an OkHttpResponse,
 * which routes the reply to the given listener. doDownload skips RxJava and enqueues an OkHttp
 * call directly.
 */
package com.torrirel.rongdu.http;

import com.zx.uploadlibrary.listener.impl.UIProgressListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Callback;

public class HttpUtil {

    public static void doPost(String url, Object params, OnHttpResponseListener responseListener) {
        Observable<String> data = Observable.create(new OkHttpPostRequest(url, params));
        // Because of observeOn, the listener callbacks reached through OkHttpResponse, responseEnd
        // included, run on the main thread, so listeners may touch views.
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OkHttpResponse(responseListener));
    }
    public static void doPost1(String url, Object params, OnHttpResponseListener responseListener) {
        Observable<String> data = Observable.create(new OkHttpPostRequest1(url, params));
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OkHttpResponse(responseListener));
    }
    public static void doGet(String url, OnHttpResponseListener responseListener) {
        Observable<String> data = Observable.create(new OkHttpGetRequest(url));
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OkHttpResponse(responseListener));
    }

    public static void doDownload(String url, UIProgressListener listener, Callback callback) {
        new OkHttpDownload(url, listener, callback).download();
    }
}
