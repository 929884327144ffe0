/*
 * Performs one JSON POST when subscribed. params are serialized with Jackson into the body, and a
 * "user-header" JSON string with the token, device id, platform "1", device name and app version
 * is attached. The call runs synchronously on the shared OkHttp client. A 200 reply is emitted as
 * body text and anything else becomes an error; HttpUtil subscribes on the io scheduler, keeping
 * the blocking call off the main thread.
 */
package com.torrirel.rongdu.http;

import android.text.TextUtils;

import com.torrirel.rongdu.MyApplication;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpPostRequest implements ObservableOnSubscribe<String> {

    private String url;
    private Object params;

    public OkHttpPostRequest(String url, Object params) {
        this.url = url;
        this.params = params;
    }

    private String createBody(Object object) throws IOException {
        // Jackson's JsonProcessingException is an IOException, so a params object it cannot
        // serialize makes subscribe fail before any request is sent.
        return new ObjectMapper().writeValueAsString(object);
    }

    private String getToken() {
        String token = MyApplication.getInstance.getToken();
        return TextUtils.isEmpty(token) ? "" : token;
    }

    private String getDeviceID() {
        String deviceID = "";
        return TextUtils.isEmpty(deviceID) ? "NO_DEVICE_ID" : deviceID;
    }

    private String getDeviceName() {
        String deviceName = MyApplication.getInstance.getSystemModel();
        String systemVersion = MyApplication.getInstance.getSystemVersion();
        String encoderDeviceName = "";
        try {
            // Example: model "Pixel 5" with version "11" yields "Pixel+5/11". An empty model
            // yields "NO_DEVICE_NAME".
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

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        String token = getToken();
        String deviceID = getDeviceID();
        String platform = "1";
        String deviceName = getDeviceName();
        String version = getVersionName();
        String header = "{\"token\":\"" + token + "\",\"deviceId\":\"" + deviceID + "\",\"platform\":\"" + platform + "\",\"deviceName\":\"" + deviceName + "\",\"version\":\"" + version + "\"}";
        Request request = new Request.Builder()
                .url(url)
                .header("user-header", header)
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), createBody(params)))
                .build();
        Call call = OkHttpClientUtil.getInstance().getClient().newCall(request);
        // execute blocks until the reply arrives. An IOException thrown here leaves subscribe, and
        // Observable.create passes it to the observer's onError.
        Response response = call.execute();
        // Any status other than 200 becomes a "NET_ERROR" Throwable and the body is not read,
        // only closed.
        if (response.code() == 200) {
            e.onNext(response.body().string());
        } else {
            response.close();
            e.onError(new Throwable("NET_ERROR"));
        }
        // After onError the emitter is already disposed, so this completion reaches the observer
        // only on the 200 path.
        e.onComplete();
    }
}
