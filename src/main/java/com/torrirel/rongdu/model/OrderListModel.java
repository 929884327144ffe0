/*
 * Holds the order rows of a reply; each OrderVoListBean carries an order number, two shop names
 * (shopName and backShopName), creation and finish times, a device type name and the amount paid,
 * all as text.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * One order row as OrderListAdapter shows it.
 */
public class OrderListModel {

    /**
     * Stays null when the reply has no orderVoList, because nothing in this class assigns it.
     */
    private List<OrderVoListBean> orderVoList;

    public List<OrderVoListBean> getOrderVoList() {
        return orderVoList;
    }

    /**
     * Has getters only, so its values are whatever parsing the reply put in the fields. Money and
     * times stay strings as sent and are not parsed or formatted here.
     */
    public static class OrderVoListBean {
        private String orderSn;
        private String shopName;
        private String backShopName;
        private String orderCreateTime;
        private String orderFinishTime;
        private String deviceTypeName;
        private String actPayMoney;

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

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public String getActPayMoney() {
            return actPayMoney;
        }
    }
}
