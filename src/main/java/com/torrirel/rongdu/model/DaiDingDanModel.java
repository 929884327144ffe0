/*
 * Holds a message, a return code and a TodayOrderSummaryVoBean that carries two totals and two
 * string lists, plus a body class that carries a searchDate string. Each accessor reads or
 * overwrites a field directly, with no checks and no copies.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class DaiDingDanModel {

    private String msg;
    private TodayOrderSummaryVoBean todayOrderSummaryVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public TodayOrderSummaryVoBean getTodayOrderSummaryVo() {
        return todayOrderSummaryVo;
    }

    public void setTodayOrderSummaryVo(TodayOrderSummaryVoBean todayOrderSummaryVo) {
        this.todayOrderSummaryVo = todayOrderSummaryVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * ycount and xdate are independent lists, and nothing here requires them to have the same
     * length. Code that pairs ycount.get(i) with xdate.get(i) should loop to the smaller size. For
     * example, 7 counts against 6 dates would go out of range at index 6.
     */
    public static class TodayOrderSummaryVoBean {

        /**
         * Both totals are text, so they need parsing before any arithmetic and may be null.
         */
        private String todayOrderCount;
        private String todayOrderProfit;
        private List<String> ycount;
        private List<String> xdate;

        public String getTodayOrderCount() {
            return todayOrderCount;
        }

        public void setTodayOrderCount(String todayOrderCount) {
            this.todayOrderCount = todayOrderCount;
        }

        public String getTodayOrderProfit() {
            return todayOrderProfit;
        }

        public void setTodayOrderProfit(String todayOrderProfit) {
            this.todayOrderProfit = todayOrderProfit;
        }

        public List<String> getYcount() {
            return ycount;
        }

        public void setYcount(List<String> ycount) {
            this.ycount = ycount;
        }

        public List<String> getXdate() {
            return xdate;
        }

        public void setXdate(List<String> xdate) {
            this.xdate = xdate;
        }
    }

    public static class body{
        /**
         * Free text: no date format or range is checked here, so an empty or malformed value is
         * stored unchanged.
         */
        public String searchDate;

        public String getSearchDate() {
            return searchDate;
        }

        public void setSearchDate(String searchDate) {
            this.searchDate = searchDate;
        }
    }
}
