package com.torrirel.rongdu.utils;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.luck.picture.lib.model.PictureConfig;
import com.torrirel.rongdu.pictureUtils.Adapter;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

/**
 * Picks pictures for one photo slot of a screen through the picture selector (PictureConfig),
 * shows them as thumbnails in the slot's RecyclerView and hands them to the slot's GoBackList,
 * on the main thread.
 */
public class CameraUtil {

    public interface GoBackList {
        void goList(List<LocalMedia> list);
    }

    private final Activity activity;
    private GoBackList goBackList;
    private Adapter adapter;

    /**
     * maxSelectNum: at most this many pictures; the selector hands back one.
     */
    public CameraUtil(Activity activity, int maxSelectNum) {
        this.activity = activity;
    }

    public void setGoBackList(GoBackList goBackList) {
        this.goBackList = goBackList;
    }

    /**
     * The adapter that shows the picked pictures; setLayout puts it in the slot's RecyclerView.
     */
    public void setAdapterData(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setLayout(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The selector hands pictures back as they are (it has no cropping), so there is nothing to
     * turn on or off; the screens ask for no cropping anyway.
     */
    public void setEnableCrop(boolean enableCrop) {
    }

    /**
     * Opens the selector. showCamera asks for the camera as well as the gallery; the stand-in
     * selector has neither and takes a picture file instead (see PictureConfig).
     */
    public void goPhoto(boolean showCamera) {
        PictureConfig.getPictureConfig().openPhoto(activity, new PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> resultList) {
                adapter.setList(resultList);
                goBackList.goList(resultList);
            }
        });
    }
}
