/*
 * Plain stand-in for the ZXing scanner library's com.uuzuche.lib_zxing.activity.ZXingLibrary,
 * which no registry serves. The real call measures the screen for the camera preview; the
 * stand-in scanner (CaptureActivity) has no camera, so there is nothing to set up.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
        // Nothing to measure: CaptureActivity takes the code as typed text.
    }
}
