/*
 * Maps a page of devices, each with a business id, status code, device id and a local check flag.
 * It also has a body that asks for one page by device type and allot status; ShopDeviceModel's
 * body reuses this body unchanged.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with one page of devices. deviceStatus "0" online, "1" offline.
 */
public class YesShopModel {
    private List<DeviceVoListBean> deviceVoList;

    public List<DeviceVoListBean> getDeviceVoList() {
        return deviceVoList;
    }

    /**
     * check is the list's own selection mark, not sent by the server.
     */
    public static class DeviceVoListBean {
        private String businessId;
        private String deviceStatus;
        private String deviceId;
        /**
         * A primitive boolean, so it is false on every freshly parsed row and nothing starts
         * selected. The mark lives on the row object, so loading a new list drops all marks.
         */
        private boolean check;

        public String getBusinessId() {
            return businessId;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Changes the mark on this row object only; no other row is touched.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * deviceType "0" cabinets, "1" cables; deviceAllotStatus "0" not allotted, "1" allotted.
     */
    public static class body {
        /**
         * page is sent as 0 when unset, and both codes are null until their setters are called.
         */
        private int page;
        private String deviceType;
        private String deviceAllotStatus;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceAllotStatus() {
            return deviceAllotStatus;
        }

        public void setDeviceAllotStatus(String deviceAllotStatus) {
            this.deviceAllotStatus = deviceAllotStatus;
        }
    }
}
