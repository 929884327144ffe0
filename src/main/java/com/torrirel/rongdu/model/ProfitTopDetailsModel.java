/*
 * Holds msg, retcode and an order chart of three string lists, with no body class and no logic.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class ProfitTopDetailsModel {
    private String retcode;
    private String msg;
    private OrderChartVoBean orderChartVo;

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OrderChartVoBean getOrderChartVo() {
        return orderChartVo;
    }

    public void setOrderChartVo(OrderChartVoBean orderChartVo) {
        this.orderChartVo = orderChartVo;
    }

    /**
     * Declares the same three list fields as ProfitHomeModel.OrderChartVoBean but is a separate
     * type, so an instance of one cannot be assigned to a variable of the other and a change to
     * one class does not carry over.
     */
    public static class OrderChartVoBean {
        private List<String> orderCount;
        private List<String> orderDate;
        private List<String> orderProfit;

        /**
         * Returns the stored list itself, or null if never set.
         */
        public List<String> getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(List<String> orderCount) {
            this.orderCount = orderCount;
        }

        public List<String> getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(List<String> orderDate) {
            this.orderDate = orderDate;
        }

        public List<String> getOrderProfit() {
            return orderProfit;
        }

        public void setOrderProfit(List<String> orderProfit) {
            this.orderProfit = orderProfit;
        }
    }
}
