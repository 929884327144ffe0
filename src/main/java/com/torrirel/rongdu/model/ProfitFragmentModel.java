/*
 * Pairs a chart bean, holding a profit total and two string lists, with msg and retcode, and nests
 * a body class holding ascriptionSaleman and a day count. Lists are stored and returned by
 * reference, so a list passed to a setter and later modified changes what the getter returns.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class ProfitFragmentModel {

    private String retcode;
    private SalesMenChartVoBean salesMenChartVo;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SalesMenChartVoBean getSalesMenChartVo() {
        return salesMenChartVo;
    }

    public void setSalesMenChartVo(SalesMenChartVoBean salesMenChartVo) {
        this.salesMenChartVo = salesMenChartVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public static class SalesMenChartVoBean {
        private String profitTotal;
        /**
         * Nothing ties dateArr to profitArr; a caller pairing them by index must first check that
         * both are non-null and equally long.
         */
        private List<String> dateArr;
        private List<String> profitArr;

        public String getProfitTotal() {
            return profitTotal;
        }

        public void setProfitTotal(String profitTotal) {
            this.profitTotal = profitTotal;
        }

        public List<String> getDateArr() {
            return dateArr;
        }

        public void setDateArr(List<String> dateArr) {
            this.dateArr = dateArr;
        }

        public List<String> getProfitArr() {
            return profitArr;
        }

        public void setProfitArr(List<String> profitArr) {
            this.profitArr = profitArr;
        }
    }

    public static class body {

        private String ascriptionSaleman;
        /**
         * Public and an int, so it can be assigned directly and reads 0 if never set.
         */
        public int days;

        public String getAscriptionSaleman() {
            return ascriptionSaleman;
        }

        public void setAscriptionSaleman(String ascriptionSaleman) {
            this.ascriptionSaleman = ascriptionSaleman;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
