package com.torrirel.rongdu.utils;

import com.torrirel.rongdu.http.OkHttpClientUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Form upload: a multipart/form-data POST of text fields and files, as the object store takes it
 * with the policy and signature from GET_BUCKET_INFO. Blocking, so call it off the main thread.
 */
public class UploadUtil {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final MediaType JPEG = MediaType.parse("image/jpeg");
    private static final MediaType PNG = MediaType.parse("image/png");

    /**
     * Posts params as text parts, then each file as a file part named by its key (the store wants
     * the file last). Returns the reply's body; throws IOException when the request fails or the
     * reply is not a success, so the caller does not go on to ask for the object's URL.
     */
    public static String post(String url, Map<String, String> params, Map<String, File> files) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(typeOf(file), file));
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        try (Response response = OkHttpClientUtil.getInstance().getClient().newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: HTTP " + response.code() + " " + text);
            }
            return text;
        }
    }

    private static MediaType typeOf(File file) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return JPEG;
        }
        if (name.endsWith(".png")) {
            return PNG;
        }
        return OCTET_STREAM;
    }
}
