/*
 * Holds a list of per-shop rows, each with a profit, a shop name and an order count, all kept as
 * text.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * One shop's profit row as ProfitListAdapter shows it.
 */
public class YeProfitDetailsModel {

    /**
     * Null when the reply has no salesProfitVoList.
     */
    private List<SalesProfitVoListBean> salesProfitVoList;

    public List<SalesProfitVoListBean> getSalesProfitVoList() {
        return salesProfitVoList;
    }

    public static class SalesProfitVoListBean {
        private String orderProfit;
        private String shopName;
        private String orderCount;

        public String getOrderProfit() {
            return orderProfit;
        }

        public String getShopName() {
            return shopName;
        }

        public String getOrderCount() {
            return orderCount;
        }
    }
}
