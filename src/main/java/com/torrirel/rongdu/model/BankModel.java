package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with the list of banks to pick from.
 */
public class BankModel {
    private List<BankVoListBean> bankVoList;

    public List<BankVoListBean> getBankVoList() {
        return bankVoList;
    }

    public static class BankVoListBean {
        private String bankName;

        public String getBankName() {
            return bankName;
        }
    }
}
