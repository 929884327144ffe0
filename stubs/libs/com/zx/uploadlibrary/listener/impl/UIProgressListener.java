/*
 * Plain stand-in for the upload library's com.zx.uploadlibrary.listener.impl.UIProgressListener,
 * which no registry serves: told how far a transfer has got, on the main thread. Subclasses
 * implement onUIProgress; ProgressHelper feeds onProgress from OkHttp's thread.
 */
package com.zx.uploadlibrary.listener.impl;

import android.os.Handler;
import android.os.Looper;

public abstract class UIProgressListener {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Called from any thread; passes the figures on to onUIProgress on the main thread.
     */
    public void onProgress(final long currentBytes, final long contentLength, final boolean done) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUIProgress(currentBytes, contentLength, done);
            }
        });
    }

    /**
     * On the main thread: bytes so far, the whole length (-1 when the server did not say) and
     * whether the transfer has ended.
     */
    public abstract void onUIProgress(long currentBytes, long contentLength, boolean done);
}
