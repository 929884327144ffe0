package com.torrirel.rongdu.model;

import java.util.List;

/**
 * shopDeviceVoCount is set separately from shopDeviceVoList, and nothing here keeps them in step.
 * An unset count reads 0, and an unset list stays null.
 */
public class ShopProfitDetailsModel {

    private String msg;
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

    /**
     * deviceStatus is free text, and its allowed values are not fixed in this class.
     */
    public static class ShopDeviceVoListBean {
        private String businessId;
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

    /**
     * deviceType is private while shopId and page are public, but all three have accessors. page
     * reads 0 unless set.
     */
    public static class body {
        private String deviceType;
        public String shopId;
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
