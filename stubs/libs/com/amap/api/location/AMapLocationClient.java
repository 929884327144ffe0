/*
 * Plain stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient, which no
 * registry serves. Finding the phone's position is a device's job, so this client reports the
 * position a setting gives it: the system properties "rongdu.location.latitude",
 * "rongdu.location.longitude" and "rongdu.location.address" (by default a point in Beijing).
 * As with the real SDK, the user must have seen and agreed to the privacy terms first
 * (updatePrivacyShow / updatePrivacyAgree); until then each report carries error code 555 and
 * no position. startLocation reports once, on the main thread; onDestroy stops any report still
 * due.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        // Nothing to bind to: the position comes from the settings above.
    }

    /**
     * Records whether the privacy terms were shown (isContains: the app's terms mention this SDK).
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(locate());
            }
        });
    }

    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    private AMapLocation locate() {
        if (!privacyShown || !privacyAgreed) {
            return new AMapLocation(0, 0, "", 555);
        }
        try {
            double latitude = Double.parseDouble(System.getProperty("rongdu.location.latitude", "39.908722"));
            double longitude = Double.parseDouble(System.getProperty("rongdu.location.longitude", "116.397499"));
            String address = System.getProperty("rongdu.location.address", "北京市东城区东长安街");
            return new AMapLocation(latitude, longitude, address, 0);
        } catch (NumberFormatException e) {
            return new AMapLocation(0, 0, "", 1);
        }
    }
}
