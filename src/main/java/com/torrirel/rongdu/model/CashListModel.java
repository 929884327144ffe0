/*
 * Pairs the withdrawal-list reply with its page request. Each entry keeps its date, time, amount,
 * bank and status as separate strings.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with one page of withdrawal applications. applyStatus: "0" under review, "1"
 * rejected, "2" passed.
 */
public class CashListModel {
    private List<WithDrawApplyVo> withDrawApplyVoList;

    public List<WithDrawApplyVo> getWithDrawApplyVoList() {
        return withDrawApplyVoList;
    }

    public static class WithDrawApplyVo {
        private String applyDate;
        private String applyTime;
        /**
         * money is a string, so an amount keeps the reply's formatting and is not parsed here.
         */
        private String money;
        private String bank;
        private String applyStatus;

        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getMoney() {
            return money;
        }

        public String getBank() {
            return bank;
        }

        public String getApplyStatus() {
            return applyStatus;
        }
    }

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body {
        /**
         * An int, so it is sent as a JSON number and is 0 if never set; HeaderModel sends its page
         * as a string instead.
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
