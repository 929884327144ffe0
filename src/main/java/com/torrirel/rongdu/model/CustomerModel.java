/*
 * Holds the customer-service reply: one phone number and a list of question and answer pairs, all
 * read through getters only.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply of the customer-service page: the phone number and the questions with answers.
 */
public class CustomerModel {
    private String customerServiceTel;
    /**
     * Stays null if the reply carries no questions, so callers check it before looping.
     */
    private List<CustomerQuestionVoListBean> customerQuestionVoList;

    public String getCustomerServiceTel() {
        return customerServiceTel;
    }

    public List<CustomerQuestionVoListBean> getCustomerQuestionVoList() {
        return customerQuestionVoList;
    }

    public static class CustomerQuestionVoListBean {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
