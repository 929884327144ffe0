/*
 * Holds msg, retcode and two nested beans, one with an income summary and one with an order count,
 * both as strings, plus a body class with a searchDate string. Reading a figure takes two getters,
 * and the nested bean must be null-checked first.
 */
package com.torrirel.rongdu.model;

public class ShopTodayModel {
    private String msg;
    private IncomeSummaryVoBean incomeSummaryVo;
    private OrderSummaryVoBean orderSummaryVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public IncomeSummaryVoBean getIncomeSummaryVo() {
        return incomeSummaryVo;
    }

    public void setIncomeSummaryVo(IncomeSummaryVoBean incomeSummaryVo) {
        this.incomeSummaryVo = incomeSummaryVo;
    }

    public OrderSummaryVoBean getOrderSummaryVo() {
        return orderSummaryVo;
    }

    public void setOrderSummaryVo(OrderSummaryVoBean orderSummaryVo) {
        this.orderSummaryVo = orderSummaryVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Same shape as OrderSummaryModel.IncomeSummaryVoBean but a distinct type, so instances are
     * not interchangeable between the two models.
     */
    public static class IncomeSummaryVoBean {
        private String incomeSummary;

        public String getIncomeSummary() {
            return incomeSummary;
        }

        public void setIncomeSummary(String incomeSummary) {
            this.incomeSummary = incomeSummary;
        }
    }

    public static class OrderSummaryVoBean {
        private String orderCount;

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }
    }

    public static class body {
        /**
         * Stored as given; no date format is checked or converted here.
         */
        private String searchDate;

        public String getSearchDate() {
            return searchDate;
        }

        public void setSearchDate(String searchDate) {
            this.searchDate = searchDate;
        }
    }
}
