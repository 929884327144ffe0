/*
 * Uploads a local file to object storage asynchronously and reports the outcome through one stored
 * callback. Callers get the lazily created singleton, call init to build the shared client with
 * its credential provider and timeouts, register a picResultCallback, then call asyncPutImage for
 * each file. The client and its configuration are static while the bucket, callback address and
 * callback are instance fields, which comes to the same thing because the private constructor
 * leaves getInstance as the only creator. Each upload asks the storage service to notify a
 * server-side callback address with the object key, size and a caller-supplied action value.
 */
package com.torrirel.rongdu.utils;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.torrirel.rongdu.MyApplication;

import java.io.File;
import java.util.HashMap;

/**
 * 云存储上传工具
 */

public class OssServiceUtil {

    private static volatile OssServiceUtil ossUtils;
    private static ClientConfiguration conf;
    private static OSSCredentialProvider credentialProvider;
    private static OSS oss;
    private String bucket = "demo-private";
    private String callbackUrl = "http://203.0.113.10:8000/uploadOss/getPrivateBucketInfo";

    private picResultCallback callback;

    public interface picResultCallback {
        public void getPicData(PutObjectResult result, String file_url);
    }


    private OssServiceUtil() {
    }

    public static OssServiceUtil getInstance() {
        // Double-checked locking: the unlocked null test skips synchronization once the instance
        // exists, and volatile on the field makes the fully built instance visible to other
        // threads.
        if(ossUtils == null) {
            synchronized (OssServiceUtil.class) {
                if(ossUtils == null) {
                    ossUtils = new OssServiceUtil();
                }
            }
        }
        return ossUtils;
    }


    public void init() {

        credentialProvider = new STSGetter();
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        // Must run before asyncPutImage, which uploads through this static client; calling init
        // again replaces the client for later uploads.
        oss = new OSSClient(MyApplication.getInstance,"https://oss-cn-beijing.aliyuncs.com",credentialProvider,conf);

    }

    public void setResultCallBack(picResultCallback mcallback){
        this.callback = mcallback;
    }


    //自定义路径方式
    public void asyncPutImage(String name, final String path_local, String pid){
        // An empty object key or a missing local file returns before any upload starts, and the
        // callback is then never called, so a caller waiting on it gets no answer.
        if(name.equals("")) {
            return;
        }
        File file = new File(path_local);
        if(!file.exists()){
            return;
        }
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, name, path_local);
        put.setCallbackParam(new HashMap<String, String>() {
            {
                put("callbackUrl", callbackUrl);
                put("callbackBody", "filename=${object}&size=${size}&action=${x:action}");
            }
        });
        // Pid is bound to x:action, the custom variable the callback body refers to, while the
        // service itself fills ${object} and ${size}; pid therefore reaches the callback server as
        // the action field.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("x:action", pid);
        put.setCallbackVars(map);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Integer percentage of bytes sent, e.g. 512 of 2048 bytes gives 25.
                long progress = currentSize * 100 / totalSize;
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The second argument is the local path the file was read from, not a remote
                // address; setResultCallBack must have been called before any upload finishes,
                // since both outcomes call the stored callback.
                callback.getPicData(result,path_local);
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", String.valueOf(serviceException.getErrorCode()));
                    Log.e("RequestId", String.valueOf(serviceException.getRequestId()));
                    Log.e("HostId", String.valueOf(serviceException.getHostId()));
                    Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
                    serviceException.toString();
                }
                // 失败时回调没有结果和地址
                callback.getPicData(null, null);
            }
        });

    }


}
