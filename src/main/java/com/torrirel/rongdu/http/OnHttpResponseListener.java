package com.torrirel.rongdu.http;

/**
 * Sequence: success or onError or onFailure, then responseEnd; onResult is called from success.
 */
public interface OnHttpResponseListener {

    /**
     * 网络请求接口
     *
     * @param object
     */
    void onResult(Object object);

    /**
     * 服务器返回的结果
     *
     * @param response
     */
    void success(String response);

    /**
     * @param response
     */
    void forceAnswer(String response);

    /**
     * 错误接口
     *
     * @param warn
     * @param message
     */
    void onError(String warn, String message);

    /**
     * 失败接口
     *
     * @param error
     */
    void onFailure(String error);


    /**
     * 网络请求结束
     */
    void responseEnd();
}
