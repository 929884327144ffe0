/*
 * Holds a device type code and deviceNos. Unlike PuDeviceModel, deviceNos here is one string and
 * no shop id is sent.
 */
package com.torrirel.rongdu.model;

/**
 * Request to take a device back from a shop.
 */
public class RecoveryModel {
    private String deviceType;
    private String deviceNos;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceNos() {
        return deviceNos;
    }

    public void setDeviceNos(String deviceNos) {
        this.deviceNos = deviceNos;
    }
}
