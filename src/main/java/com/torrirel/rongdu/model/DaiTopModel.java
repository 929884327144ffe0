/*
 * Holds a message, a return code and an AgentProfitTopVoBean. That bean carries three string lists
 * and a list of AgentOrderSummaryVoListBean rows, each with five string values. Every getter
 * returns the stored reference and every setter replaces it, so lists are shared with whoever set
 * or fetched them. No method checks lengths, formats or null values.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class DaiTopModel {

    private String retcode;
    private AgentProfitTopVoBean agentProfitTopVo;
    private String msg;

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

    public AgentProfitTopVoBean getAgentProfitTopVo() {
        return agentProfitTopVo;
    }

    public void setAgentProfitTopVo(AgentProfitTopVoBean agentProfitTopVo) {
        this.agentProfitTopVo = agentProfitTopVo;
    }

    /**
     * The three string lists are stored separately. Nothing here ties their lengths to each other
     * or to agentOrderSummaryVoList.
     */
    public static class AgentProfitTopVoBean {

        /**
         * When xserial, yorderCount and yprofit are read together by index, each list's size must
         * be checked. For example, 5 serial entries with 4 profit entries would fail at index 4 on
         * the shorter list.
         */
        private List<String> xserial;
        private List<String> yorderCount;
        private List<String> yprofit;
        private List<AgentOrderSummaryVoListBean> agentOrderSummaryVoList;

        public List<String> getXserial() {
            return xserial;
        }

        public void setXserial(List<String> xserial) {
            this.xserial = xserial;
        }

        public List<String> getYorderCount() {
            return yorderCount;
        }

        public void setYorderCount(List<String> yorderCount) {
            this.yorderCount = yorderCount;
        }

        public List<String> getYprofit() {
            return yprofit;
        }

        public void setYprofit(List<String> yprofit) {
            this.yprofit = yprofit;
        }

        /**
         * Returns the list itself, so sorting or filtering the result reorders or changes this
         * bean's data too.
         */
        public List<AgentOrderSummaryVoListBean> getAgentOrderSummaryVoList() {
            return agentOrderSummaryVoList;
        }

        public void setAgentOrderSummaryVoList(List<AgentOrderSummaryVoListBean> agentOrderSummaryVoList) {
            this.agentOrderSummaryVoList = agentOrderSummaryVoList;
        }

        /**
         * One row of agent summary data. All five fields are Strings, so the count, money and
         * profit values need parsing before comparison or arithmetic, and any of them may be null.
         */
        public static class AgentOrderSummaryVoListBean {

            private String agentName;
            /**
             * Text comparison does not follow numeric order; for example "100" sorts before "9" as
             * a string. Parse these values before ordering rows by amount.
             */
            private String actPayMoneySum;
            private String orderCount;
            private String orderProfit;
            private String orderDate;

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getActPayMoneySum() {
                return actPayMoneySum;
            }

            public void setActPayMoneySum(String actPayMoneySum) {
                this.actPayMoneySum = actPayMoneySum;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getOrderProfit() {
                return orderProfit;
            }

            public void setOrderProfit(String orderProfit) {
                this.orderProfit = orderProfit;
            }

            public String getOrderDate() {
                return orderDate;
            }

            public void setOrderDate(String orderDate) {
                this.orderDate = orderDate;
            }
        }
    }
}
