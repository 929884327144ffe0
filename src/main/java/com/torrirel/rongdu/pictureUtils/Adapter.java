/*
 * Shows each picked picture as a fixed-size square ImageView built in code, with no layout file.
 * setList replaces the whole list and redraws it, and each bind decodes the picture file again at
 * a reduced sample size.
 */
package com.torrirel.rongdu.pictureUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the pictures picked through CameraUtil, one square image per picture.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

    private final Context context;
    /**
     * setList copies the entries in, so later changes to the caller's list do not show until
     * setList is called again.
     */
    private final List<LocalMedia> list = new ArrayList<>();
    private final int size;

    public Adapter(Context context) {
        this.context = context;
        // The side of each square in pixels is 80 dp times the screen density; for example, 80 ×
        // 3.0 gives 240 px.
        this.size = Math.round(80 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces the pictures shown.
     */
    public void setList(List<LocalMedia> medias) {
        // Clearing first makes setList a replacement, not an append. A null medias throws at
        // addAll, after the list has already been emptied.
        list.clear();
        list.addAll(medias);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        // The margin is one sixteenth of the side; for example, 240 / 16 gives 15 px on each edge.
        int margin = size / 16;
        lp.setMargins(margin, margin, margin, margin);
        image.setLayoutParams(lp);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This decodes on each bind with no cache, so a row scrolled back into view reads its file
        // again.
        holder.image.setImageBitmap(decodeThumbnail(list.get(position).getPath(), size));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Decodes the file at about the thumbnail's size, so a large photo does not take the memory of
     * its full size. Null when the file is not a picture.
     */
    private static Bitmap decodeThumbnail(String path, int size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the width and height are read into bounds and no
        // pixels are allocated. For a file that is not a picture they stay negative, so the loop
        // below does not run.
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Doubles the sample while halving again would still leave both sides at least size. For
        // example, a 4000×3000 photo with size 240 goes 1, 2, 4, 8, then stops, because 3000 / 16
        // = 187 is below 240; that decodes at 500×375.
        while (bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample is a power of two, which the decoder takes as given. The decoded picture
        // keeps both sides at least size whenever the file itself does.
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
