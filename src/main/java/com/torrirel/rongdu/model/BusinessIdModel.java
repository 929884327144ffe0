package com.torrirel.rongdu.model;

/**
 * Reply that maps a scanned cabinet code (businessId) to its boxId.
 */
public class BusinessIdModel {
    private String boxId;

    public String getBoxId() {
        return boxId;
    }

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body {
        private String businessId;

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }
    }
}
