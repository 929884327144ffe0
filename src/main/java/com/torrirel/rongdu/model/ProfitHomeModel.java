/*
 * Wraps an order chart of three string lists with msg and retcode, and nests a body class holding
 * days and agentId; all members are plain fields with getters and setters.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class ProfitHomeModel {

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

    public static class OrderChartVoBean {
        /**
         * The three lists are set separately and may differ in length or be null; reading element
         * i from each needs a size check on all three.
         */
        private List<String> orderCount;
        private List<String> orderDate;
        /**
         * Profit values are kept as strings, so summing them needs parsing.
         */
        private List<String> orderProfit;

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

    public static class body {

        /**
         * Both body fields are public, so values can be set without the setters; days is 0 when
         * never assigned.
         */
        public int days;
        public String agentId;

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
