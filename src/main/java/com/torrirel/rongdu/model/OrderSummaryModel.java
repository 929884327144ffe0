/*
 * Gathers summary figures in one holder: msg and retcode strings, two nested beans for an income
 * summary and an order count, three int counts, and a double total. Nothing is computed or
 * checked; each value is stored and returned as set. A caller reads income and order figures in
 * two steps, first the nested bean and then its field, so the bean must be null-checked before its
 * getter is called.
 */
package com.torrirel.rongdu.model;

public class OrderSummaryModel {

    private String msg;
    private IncomeSummaryVoBean incomeSummaryVo;
    private String retcode;
    private OrderSummaryVoBean orderSummaryVo;
    /**
     * The int and double fields default to 0 and 0.0 when never set, so a zero cannot be told
     * apart from a missing value.
     */
    private int deviceBoxCount;
    private int deviceLineCount;
    private int shopNum;
    private int messageNum;
    private double shareMoneyTotal;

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

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public OrderSummaryVoBean getOrderSummaryVo() {
        return orderSummaryVo;
    }

    public void setOrderSummaryVo(OrderSummaryVoBean orderSummaryVo) {
        this.orderSummaryVo = orderSummaryVo;
    }

    public int getDeviceBoxCount() {
        return deviceBoxCount;
    }

    public void setDeviceBoxCount(int deviceBoxCount) {
        this.deviceBoxCount = deviceBoxCount;
    }

    public int getDeviceLineCount() {
        return deviceLineCount;
    }

    public void setDeviceLineCount(int deviceLineCount) {
        this.deviceLineCount = deviceLineCount;
    }

    public int getShopNum() {
        return shopNum;
    }

    public void setShopNum(int shopNum) {
        this.shopNum = shopNum;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public double getShareMoneyTotal() {
        return shareMoneyTotal;
    }

    public void setShareMoneyTotal(double shareMoneyTotal) {
        this.shareMoneyTotal = shareMoneyTotal;
    }

    public static class IncomeSummaryVoBean {
        /**
         * Stored as a String rather than a number, so any arithmetic on it needs parsing by the
         * caller.
         */
        private String incomeSummary;

        public String getIncomeSummary() {
            return incomeSummary;
        }

        public void setIncomeSummary(String incomeSummary) {
            this.incomeSummary = incomeSummary;
        }
    }

    public static class OrderSummaryVoBean {
        /**
         * Also a String, unlike the int counts on the outer class.
         */
        private String orderCount;

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }
    }
}
