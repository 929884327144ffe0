/*
 * Plain stand-in for the picture selector's com.luck.picture.lib.model.PictureConfig, which no
 * registry serves. The real one opens the camera and the phone's gallery: both are devices, so
 * this one hands back an image file the user gives it.
 *
 * How the user gives the file: the system property "rongdu.picture" (a path to an image file).
 * When it names an existing file, openPhoto hands that file back at once; otherwise it asks for a
 * path in a small dialog (prefilled with the property). The result always arrives on the main
 * thread. externalPicturePreview shows one picture (file path or http(s) URL) in a dialog.
 */
package com.luck.picture.lib.model;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PictureConfig {

    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> resultList);
    }

    private static final PictureConfig INSTANCE = new PictureConfig();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PictureConfig getPictureConfig() {
        return INSTANCE;
    }

    /**
     * "Picks" one picture: the file named by rongdu.picture, or one the user types the path of.
     */
    public void openPhoto(final Activity activity, final OnSelectResultCallback callback) {
        final String given = System.getProperty("rongdu.picture", "");
        if (!TextUtils.isEmpty(given) && new File(given).isFile()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(given, callback);
                }
            });
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView label = new TextView(activity);
        label.setText("图片文件路径");
        final EditText pathEdit = new EditText(activity);
        pathEdit.setSingleLine(true);
        pathEdit.setText(given);
        Button ok = new Button(activity);
        ok.setText("确定");
        root.addView(label);
        root.addView(pathEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = pathEdit.getText().toString().trim();
                if (!new File(path).isFile()) {
                    Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                deliver(path, callback);
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private void deliver(String path, OnSelectResultCallback callback) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        callback.onSelectSuccess(result);
    }

    /**
     * Shows the picture at position of the list, full width, in a dialog closed by a tap.
     */
    public void externalPicturePreview(Activity activity, int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        final String path = medias.get(position).getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        dialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(path);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            image.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap decode(String path) {
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            return BitmapFactory.decodeFile(path);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(path).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
