/*
 * Maps a page of salesmen, each with an id, name, phone, last and this month's profit and a device
 * count, all as text. The nested body sends only the page number.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with one page of salesmen. Its body also pages the shop lists.
 */
public class SalesmanListModel {
    private List<SalesmanVoListBean> salesmanVoList;

    public List<SalesmanVoListBean> getSalesmanVoList() {
        return salesmanVoList;
    }

    public static class SalesmanVoListBean {
        private String salesmanId;
        private String name;
        private String phone;
        /**
         * The profits and the device count are strings as received; nothing here turns them into
         * numbers.
         */
        private String lastMonthProfit;
        private String thisMonthProfit;
        private String deviceNum;

        public String getSalesmanId() {
            return salesmanId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getLastMonthProfit() {
            return lastMonthProfit;
        }

        public String getThisMonthProfit() {
            return thisMonthProfit;
        }

        public String getDeviceNum() {
            return deviceNum;
        }
    }

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body {
        /**
         * An int, so a page that is never set is sent as 0 rather than left out.
         */
        private int page;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
