/*
 * The total sits one level down, in incomeSummaryVo, as text. getIncomeSummaryVo returns null when
 * the reply leaves that object out.
 */
package com.torrirel.rongdu.model;

/**
 * Reply with one income total.
 */
public class ProfitModel {
    private IncomeSummaryVoBean incomeSummaryVo;

    public IncomeSummaryVoBean getIncomeSummaryVo() {
        return incomeSummaryVo;
    }

    public static class IncomeSummaryVoBean {
        private String incomeSummary;

        public String getIncomeSummary() {
            return incomeSummary;
        }
    }
}
