/*
 * RxJava observer that sorts a JSON reply by its "warn" field. An empty warn means success and the
 * raw text goes to the listener's success; otherwise warn and "message" go to onError. Text that
 * is not JSON, or lacks those fields, goes to onFailure. Both terminal events call responseEnd and
 * dispose the stored subscription.
 */
package com.torrirel.rongdu.http;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class Ok2366HttpResponse implements Observer<String> {

    private OnHttpResponseListener onResponseListener;
    private Disposable d;

    public Ok2366HttpResponse(OnHttpResponseListener onResponseListener) {
        this.onResponseListener = onResponseListener;
        // The check runs after the assignment, but the constructor still throws, so no instance is
        // left holding a null listener.
        if (onResponseListener == null) {
            throw new NullPointerException("onResponseListener is not null");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            // getString throws JSONException when "warn" is absent, which lands in the catch below
            // and reports a failure.
            String warn = responseObject.getString("warn");
            if (TextUtils.isEmpty(warn)) {
                onResponseListener.success(response);
            } else {
                String message = responseObject.getString("message");
                onResponseListener.onError(warn, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onResponseListener.onFailure(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        onResponseListener.onFailure(e.toString());
        // onFailure comes before responseEnd here, as in OkHttpResponse.
        onResponseListener.responseEnd();
        if (!d.isDisposed())
            d.dispose();
    }

    @Override
    public void onComplete() {
        onResponseListener.responseEnd();
        if (!d.isDisposed())
            d.dispose();
    }
}
