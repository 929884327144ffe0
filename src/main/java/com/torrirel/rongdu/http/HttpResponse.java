/*
 * Base listener that turns the outcome of one request into UI effects. success parses the body
 * with Gson into responseClass, or keeps the raw string when none was given, and hands it to the
 * subclass's onResult. Server-reported errors either send the user to login or show a toast, while
 * transport and parse failures log and toast a generic network error. responseEnd is an empty hook
 * that subclasses override.
 */
package com.torrirel.rongdu.http;

import android.content.Context;
import android.text.TextUtils;

import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.MyApplication;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.LogUtil;
import com.torrirel.rongdu.utils.XToast;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpResponse implements OnHttpResponseListener {

    private Context context;
    private Class responseClass;

    public HttpResponse(Context context) {
        this.context = context;
    }

    public HttpResponse(Context context, Class responseClass) {
        this.context = context;
        this.responseClass = responseClass;
    }

    @Override
    public void success(String response) {
        Gson gson = new Gson();
        if (null != responseClass) {
            // The try also wraps onResult, so an exception thrown by the subclass's handler is
            // reported through onFailure as a network-error toast.
            try {
                Object responseObj = gson.fromJson(response, responseClass);
                onResult(responseObj);
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(e.toString());
            }
        } else {
            onResult(response);
        }
    }

    @Override
    public void onError(String warn, String message) {
        LogUtil.e(message);
        // With a null context, errors are only logged. LOGIN_AGAIN clears the stored user
        // preferences before opening login, any other code shows message, and an empty message
        // shows nothing.
        if (context != null) {
            if (TextUtils.equals(warn, Constants.Code.LOGIN_AGAIN)) {
                MyApplication.getInstance.clearUserSharedPreferences();
                IntentManager.goLoginActivity(context);
            } else {
                if(!TextUtils.isEmpty(message)){
                    XToast.showToast(context, message);
                }
            }
        }
    }

    @Override
    public void forceAnswer(String response) {
        String message = null;
        try {
            JSONObject json = new JSONObject(response);
            message = json.getString("des");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the body is not JSON or lacks "des", message stays null and the generic network-error
        // string is shown instead.
        if (context != null) {
            XToast.showToast(context, message == null ? context.getResources().getString(R.string.new_work_error) : message);
        }
    }

    @Override
    public void onFailure(String error) {
        LogUtil.e(error);
        if (context != null)
            XToast.showToast(context, context.getResources().getString(R.string.new_work_error));
    }

    @Override
    public void responseEnd() {

    }
}
