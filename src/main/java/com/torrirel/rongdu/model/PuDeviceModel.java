/*
 * Groups a device type code, the target shop id and an array of device numbers, so one request can
 * allot several devices.
 */
package com.torrirel.rongdu.model;

/**
 * Request to allot devices to a shop. deviceType "0" cabinets, "1" cables.
 */
public class PuDeviceModel {
    private String deviceType;
    private String shopId;
    /**
     * The array is stored and returned as given, not copied, so later changes to it show in the
     * request.
     */
    private String[] deviceNos;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String[] getDeviceNos() {
        return deviceNos;
    }

    public void setDeviceNos(String[] deviceNos) {
        this.deviceNos = deviceNos;
    }
}
