package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with the industries a shop can belong to.
 */
public class IndustryModel {
    private List<IndustryVoListBean> industryVoList;

    public List<IndustryVoListBean> getIndustryVoList() {
        return industryVoList;
    }

    public static class IndustryVoListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
