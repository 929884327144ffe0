/*
 * Plain stand-in for the AMap location SDK's com.amap.api.location.AMapLocation, which no registry
 * serves: one location fix as AMapLocationClient reports it. Error code 0 means a good fix; any
 * other code comes with no position.
 */
package com.amap.api.location;

public class AMapLocation {

    private final double latitude;
    private final double longitude;
    private final String address;
    private final int errorCode;

    AMapLocation(double latitude, double longitude, String address, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.errorCode = errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
