/*
 * Starts a download as an OkHttp POST with an empty JSON body and the same "user-header" JSON as
 * the other requests. That header carries the token, the device id, platform "1", the device name
 * and the app version. The call goes through the client that ProgressHelper returns for the shared
 * OkHttp client, with listener attached for progress. It is enqueued with the caller's callback,
 * not run through RxJava.
 */
package com.torrirel.rongdu.http;

import android.text.TextUtils;

import com.torrirel.rongdu.MyApplication;
import com.zx.uploadlibrary.helper.ProgressHelper;
import com.zx.uploadlibrary.listener.impl.UIProgressListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

class OkHttpDownload {

    private String url;
    private UIProgressListener listener;
    private Callback callback;

    OkHttpDownload(String url, UIProgressListener listener, Callback call) {
        this.url = url;
        this.listener = listener;
        this.callback = call;
    }

    void download() {
        ProgressHelper.addProgressResponseListener(OkHttpClientUtil.getInstance().getClient(), listener, "").newCall(getRequest(url)).enqueue(callback);
    }

    private String getToken() {
        String token = MyApplication.getInstance.getToken();
        // An empty or null token becomes "", so the header never carries the text "null" for it.
        return TextUtils.isEmpty(token) ? "" : token;
    }

    private String getDeviceID() {
        String deviceID = MyApplication.getInstance.getPhoneDeviceId();
        return TextUtils.isEmpty(deviceID) ? "NO_DEVICE_ID" : deviceID;
    }

    private String getDeviceName() {
        String deviceName = MyApplication.getInstance.getSystemModel();
        String systemVersion = MyApplication.getInstance.getSystemVersion();
        String encoderDeviceName = "";
        try {
            // Example: model "Pixel 5" with version "11" gives "Pixel+5/11", since URLEncoder
            // turns the space into "+". An empty model gives "NO_DEVICE_NAME".
            encoderDeviceName = URLEncoder.encode(deviceName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(deviceName) ? "NO_DEVICE_NAME" : (encoderDeviceName + "/" + systemVersion);
    }

    //版本号
    private String getVersionName() {
        return MyApplication.getInstance.getVersionName();
    }

    private Request getRequest(String url) {
        String token = getToken();
        String deviceID = getDeviceID();
        String platform = "1";
        String deviceName = getDeviceName();
        String version = getVersionName();
        String header = "{\"token\":\"" + token + "\",\"deviceId\":\"" + deviceID + "\",\"platform\":\"" + platform + "\",\"deviceName\":\"" + deviceName + "\",\"version\":\"" + version + "\"}";
        Request.Builder builder = new Request.Builder();
        builder.header("user-header", header);
        builder.url(url).tag(url).post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), ""));
        return builder.build();
    }
}
