package com.torrirel.rongdu.model;

/**
 * Only the request body is used; the reply is read as YesShopModel.
 */
public class ShopDeviceModel {

    /**
     * deviceType "0" cabinets, "1" cables; deviceAllotStatus "0" not allotted, "1" allotted.
     */
    public static class body {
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
