/*
 * Plain stand-in for the AMap location SDK's com.amap.api.location.AMapLocationListener, which no
 * registry serves: told each location that AMapLocationClient reports.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
