/*
 * Pairs one page of an agent's order list with the request that fetches it by page number and
 * searchDate. Each order holds its values as strings, including two device ids, of which
 * deviceType picks one to show.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with one page of an agent's orders.
 */
public class DaiDingListModel {
    private List<OrderVoListBean> orderVoList;

    public List<OrderVoListBean> getOrderVoList() {
        return orderVoList;
    }

    /**
     * deviceType "0" shows boxRfid, "1" shows deviceRfid.
     */
    public static class OrderVoListBean {
        private String orderSn;
        private String shopName;
        /**
         * backShopName is kept apart from shopName, so one order can name two shops.
         */
        private String backShopName;
        private String orderCreateTime;
        private String orderFinishTime;
        private String actProfit;
        private String deviceType;
        private String boxRfid;
        private String deviceRfid;
        private String orderStatus;

        public String getOrderSn() {
            return orderSn;
        }

        public String getShopName() {
            return shopName;
        }

        public String getBackShopName() {
            return backShopName;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public String getOrderFinishTime() {
            return orderFinishTime;
        }

        /**
         * actProfit is a string, so its decimal format is whatever the reply holds.
         */
        public String getActProfit() {
            return actProfit;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getBoxRfid() {
            return boxRfid;
        }

        public String getDeviceRfid() {
            return deviceRfid;
        }

        public String getOrderStatus() {
            return orderStatus;
        }
    }

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body {
        /**
         * page is an int and is 0 until set, so a request sends 0 unless the caller sets a page.
         */
        private int page;
        /**
         * searchDate is free text that nothing here checks; left unset, it stays null.
         */
        private String searchDate;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getSearchDate() {
            return searchDate;
        }

        public void setSearchDate(String searchDate) {
            this.searchDate = searchDate;
        }
    }
}
