/*
 * Holds a device list result: msg, retcode, an int device count, and a list of entries each with
 * businessId, deviceStatus and agentName strings, plus a body class carrying deviceType, shopId
 * and page. Like the other models it stores values only. The count and the list are set separately
 * and are not kept in step here.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class ShopProfitDetailsModel {

    private String msg;
    /**
     * Reads 0 when never set.
     */
    private int shopDeviceVoCount;
    private String retcode;
    private List<ShopDeviceVoListBean> shopDeviceVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getShopDeviceVoCount() {
        return shopDeviceVoCount;
    }

    public void setShopDeviceVoCount(int shopDeviceVoCount) {
        this.shopDeviceVoCount = shopDeviceVoCount;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<ShopDeviceVoListBean> getShopDeviceVoList() {
        return shopDeviceVoList;
    }

    public void setShopDeviceVoList(List<ShopDeviceVoListBean> shopDeviceVoList) {
        this.shopDeviceVoList = shopDeviceVoList;
    }

    public static class ShopDeviceVoListBean {
        private String businessId;
        /**
         * deviceStatus is a String, so comparisons must match its exact text, including case.
         */
        private String deviceStatus;
        private String agentName;

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }
    }

    public static class body {
        /**
         * Private, unlike shopId and page, so it can only be set through setDeviceType; code that
         * fills the public fields directly must still call that setter.
         */
        private String deviceType;
        public String shopId;
        /**
         * Defaults to 0 when unset.
         */
        public int page;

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

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
