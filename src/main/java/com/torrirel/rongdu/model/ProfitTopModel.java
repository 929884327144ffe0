/*
 * Nests three levels: the outer class holds msg, retcode and an agent profit bean; that bean holds
 * a profit total and a list of per-row summary beans, each with five string fields. A body class
 * holds a day count. Reaching one row's profit means getAgentProfitVo, then
 * getAgentOrderSummaryVoList, then get(i), then getOrderProfit, and each step can yield null.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class ProfitTopModel {
    private String retcode;
    private String msg;
    private AgentProfitVoBean agentProfitVo;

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

    public AgentProfitVoBean getAgentProfitVo() {
        return agentProfitVo;
    }

    public void setAgentProfitVo(AgentProfitVoBean agentProfitVo) {
        this.agentProfitVo = agentProfitVo;
    }

    public static class AgentProfitVoBean {
        private String profitTotal;
        /**
         * Held as a List of the nested row type, stored by reference with no copy.
         */
        private List<AgentOrderSummaryVoListBean> agentOrderSummaryVoList;

        public String getProfitTotal() {
            return profitTotal;
        }

        public void setProfitTotal(String profitTotal) {
            this.profitTotal = profitTotal;
        }

        public List<AgentOrderSummaryVoListBean> getAgentOrderSummaryVoList() {
            return agentOrderSummaryVoList;
        }

        public void setAgentOrderSummaryVoList(List<AgentOrderSummaryVoListBean> agentOrderSummaryVoList) {
            this.agentOrderSummaryVoList = agentOrderSummaryVoList;
        }

        public static class AgentOrderSummaryVoListBean {
            /**
             * All five row values, including amounts and counts, are strings, so sorting or
             * totalling rows needs parsing; a plain string sort would place "10" before "9".
             */
            private String actPayMoneySum;
            private String agentName;
            private String orderCount;
            private String orderDate;
            private String orderProfit;

            public String getActPayMoneySum() {
                return actPayMoneySum;
            }

            public void setActPayMoneySum(String actPayMoneySum) {
                this.actPayMoneySum = actPayMoneySum;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getOrderDate() {
                return orderDate;
            }

            public void setOrderDate(String orderDate) {
                this.orderDate = orderDate;
            }

            public String getOrderProfit() {
                return orderProfit;
            }

            public void setOrderProfit(String orderProfit) {
                this.orderProfit = orderProfit;
            }
        }
    }

    public static class body {
        public int days;

        /**
         * The accessors are named getDayCount and setDayCount while the field is days, so
         * bean-style tools see a dayCount property whereas code touching the field uses days.
         */
        public int getDayCount() {
            return days;
        }

        public void setDayCount(int days) {
            this.days = days;
        }
    }
}
