/*
 * Maps a page of a shop's orders with twelve text fields per row, more than the four in
 * ShopOrderListModel. It also has a body that asks for one page, filtered by order status, date
 * and device type.
 */
package com.torrirel.rongdu.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with one page of a shop's orders.
 */
public class ShopOrderAllListModel {
    private List<OrderVoListBean> orderVoList;

    public List<OrderVoListBean> getOrderVoList() {
        return orderVoList;
    }

    /**
     * Passed to the order details screen as the Intent extra "model".
     */
    public static class OrderVoListBean implements Serializable {
        private String orderSn;
        private String actPayMoney;
        private String orderCreateTime;
        private String shopName;
        private String orderFinishTime;
        private String deviceTypeName;
        private String backShopName;
        private String chargeStand;
        private String duration;
        private String instructions;
        /**
         * orderStatus and deviceType hold the raw values as received; nothing here maps them to
         * display text.
         */
        private String orderStatus;
        private String deviceType;

        public String getOrderSn() {
            return orderSn;
        }

        public String getActPayMoney() {
            return actPayMoney;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public String getShopName() {
            return shopName;
        }

        public String getOrderFinishTime() {
            return orderFinishTime;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public String getBackShopName() {
            return backShopName;
        }

        public String getChargeStand() {
            return chargeStand;
        }

        public String getDuration() {
            return duration;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getDeviceType() {
            return deviceType;
        }
    }

    /**
     * An empty string leaves that filter off.
     */
    public static class body {
        /**
         * An int, so it is sent as 0 when unset. The three filters are null, not the empty string
         * the class comment describes, until their setters are called.
         */
        private int page;
        private String orderStatus;
        private String searchDate;
        private String deviceType;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getSearchDate() {
            return searchDate;
        }

        public void setSearchDate(String searchDate) {
            this.searchDate = searchDate;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }
    }
}
