/*
 * Plain stand-in for the upload library's com.zx.uploadlibrary.helper.ProgressHelper, which no
 * registry serves: gives an OkHttp client whose response bodies report how much of them has been
 * read to a UIProgressListener (delivered on the main thread). Only what the app calls is here.
 */
package com.zx.uploadlibrary.helper;

import com.zx.uploadlibrary.listener.impl.UIProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressHelper {

    /**
     * A client like the given one (same pool and settings) that reports download progress to
     * listener. The tag only names the transfer; it does not change anything.
     */
    public static OkHttpClient addProgressResponseListener(OkHttpClient client, final UIProgressListener listener, String tag) {
        return client.newBuilder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        if (listener == null || response.body() == null) {
                            return response;
                        }
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body(), listener))
                                .build();
                    }
                })
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody body;
        private final UIProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, UIProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long total;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        total += read != -1 ? read : 0;
                        listener.onProgress(total, body.contentLength(), read == -1);
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
