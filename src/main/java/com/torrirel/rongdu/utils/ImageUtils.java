/*
 * Each picture load runs in three steps. load() records a fresh token for the view in PENDING on
 * the calling thread. A WORKERS thread then fetches, downsamples and, if asked, circles the
 * bitmap. Finally a post to MAIN sets the bitmap only if that token is still the view's latest.
 * PENDING is read and written on the main thread, so load() is meant to be called from there.
 */
package com.torrirel.rongdu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.torrirel.rongdu.http.OkHttpClientUtil;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads pictures from their URL into ImageViews: fetched with OkHttp on a worker thread, decoded,
 * and set on the main thread. A view given a newer URL in the meantime keeps the newer picture.
 * A failed load leaves the view as it was.
 */
public class ImageUtils {

    /**
     * Pictures are decoded to at most about this many pixels on their longer side.
     */
    private static final int MAX_SIDE = 1024;
    /**
     * Results come back through the main looper, the thread that may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The latest load of each view (touched on the main thread only).
     */
    private static final Map<ImageView, Object> PENDING = new WeakHashMap<>();
    /**
     * Three daemon threads, so at most three downloads run at once and none keeps the process
     * alive.
     */
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ImageUtils");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void loadNormalImage(Context context, String url, ImageView imageView) {
        load(url, imageView, false);
    }

    /**
     * Same, with the picture cut to a circle (the centre square of it), as for head pictures.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        load(url, imageView, true);
    }

    private static void load(final String url, final ImageView imageView, final boolean round) {
        // An empty URL returns before PENDING is touched, so a load still pending for this view
        // can still land.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A new identity object per call; comparing it by reference tells this load from any later
        // one for the same view.
        final Object token = new Object();
        PENDING.put(imageView, token);
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = fetch(url);
                if (bitmap != null && round) {
                    bitmap = toCircle(bitmap);
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // A later load replaced the token, so this result is dropped. Example: URL
                        // A then URL B on one view, with A finishing last: A is ignored and B
                        // shows.
                        if (PENDING.get(imageView) != token) {
                            return;
                        }
                        // Removing the entry lets the weak map forget the view; a null result
                        // leaves the old picture in place.
                        PENDING.remove(imageView);
                        if (result != null) {
                            imageView.setImageBitmap(result);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap fetch(String url) {
        try {
            Request request = new Request.Builder().url(url).get().build();
            Response response = OkHttpClientUtil.getInstance().getClient().newCall(request).execute();
            try {
                if (!response.isSuccessful()) {
                    return null;
                }
                byte[] bytes = response.body().bytes();
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // The first pass reads only the picture's size, without allocating pixels.
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                int sample = 1;
                // Doubles the sample until the longer side fits. Example: 3000×2000 gives 3000,
                // 1500, then 750, so sample 4 and about 750×500.
                while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                    sample *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            } finally {
                // Closed in finally, so the response is released on every path, including the
                // non-success return.
                response.close();
            }
        } catch (Exception e) {
            // Any failure, network or decoding, is logged and gives null, which leaves the view
            // unchanged.
            LogUtil.e("ImageUtils", "load failed: " + url + " " + e);
            return null;
        }
    }

    private static Bitmap toCircle(Bitmap source) {
        // Uses the shorter side, and the shader is shifted so the centre square is drawn. Example:
        // 300×200 gives size 200 and a shift of -50 in x and 0 in y.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Only pixels inside the circle are painted; the rest of the ARGB_8888 bitmap stays
        // transparent.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
