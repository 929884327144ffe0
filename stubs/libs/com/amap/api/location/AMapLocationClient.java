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

    public static final String LATITUDE_PROPERTY = "rongdu.location.latitude";
    public static final String LONGITUDE_PROPERTY = "rongdu.location.longitude";
    public static final String ADDRESS_PROPERTY = "rongdu.location.address";
    /**
     * The code of a report made before the privacy terms were agreed to.
     */
    public static final int ERROR_PRIVACY = 555;

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean destroyed;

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
        destroyed = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onLocationChanged(locate());
                }
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private AMapLocation locate() {
        if (!privacyShown || !privacyAgreed) {
            return new AMapLocation(0, 0, "", ERROR_PRIVACY);
        }
        try {
            double latitude = Double.parseDouble(System.getProperty(LATITUDE_PROPERTY, "39.908722"));
            double longitude = Double.parseDouble(System.getProperty(LONGITUDE_PROPERTY, "116.397499"));
            String address = System.getProperty(ADDRESS_PROPERTY, "北京市东城区东长安街");
            return new AMapLocation(latitude, longitude, address, 0);
        } catch (NumberFormatException e) {
            return new AMapLocation(0, 0, "", 1);
        }
    }
}
