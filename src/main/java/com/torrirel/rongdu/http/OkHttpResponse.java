/*
 * RxJava observer that sorts a JSON reply by its "retcode". A code equal to Constants.Code.SUCCESS
 * passes the raw text to the listener's success, any other code goes with "msg" to onError, and
 * text that is not JSON goes to onFailure. Both terminal events call responseEnd, and exceptions
 * the listener throws there are caught and printed.
 */
package com.torrirel.rongdu.http;

import com.torrirel.rongdu.Constants;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpResponse implements Observer<String> {

    private OnHttpResponseListener onResponseListener;
    private Disposable d;

    public OkHttpResponse(OnHttpResponseListener onResponseListener) {
        this.onResponseListener = onResponseListener;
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
            // A missing "retcode", or a missing "msg" on the error branch, throws JSONException,
            // so it is reported through onFailure rather than onError.
            String retcode = responseObject.getString("retcode");
            if (Constants.Code.SUCCESS.equals(retcode)) {
                onResponseListener.success(response);
            } else {
                String message = responseObject.getString("msg");
                onResponseListener.onError(retcode, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onResponseListener.onFailure(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        try{
            // onFailure comes before responseEnd, as the listener states; exceptions from either
            // are only logged.
            onResponseListener.onFailure(e.toString());
            onResponseListener.responseEnd();
        }catch (Exception ie){
            ie.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        try {
            onResponseListener.responseEnd();
            // d was stored in onSubscribe, which RxJava calls before any other event, so it is set
            // by the time completion arrives.
            if (!d.isDisposed())
                d.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
