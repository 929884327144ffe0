/*
 * Maps a short order row (number, creation time, amount paid and status name) and a body that asks
 * for one page of one device type. Compared with ShopOrderAllListModel, it has no date or status
 * filter and its rows are not Serializable.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with one page of a shop's orders of one device type.
 */
public class ShopOrderListModel {
    private List<OrderVoListBean> orderVoList;

    public List<OrderVoListBean> getOrderVoList() {
        return orderVoList;
    }

    /**
     * Rows are read-only: getters only, all values as text.
     */
    public static class OrderVoListBean {
        private String orderSn;
        private String orderCreateTime;
        private String actPayMoney;
        private String orderStatusName;

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public String getActPayMoney() {
            return actPayMoney;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }
    }

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body {
        /**
         * page is sent as 0 when unset, and deviceType is null until setDeviceType is called.
         */
        private int page;
        private String deviceType;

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
    }
}
