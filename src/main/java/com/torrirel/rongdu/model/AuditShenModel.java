package com.torrirel.rongdu.model;

/**
 * Audit decision for a shop: state "1" passes, "2" sends it back with an opinion.
 */
public class AuditShenModel {
    private String shopId;
    private String state;
    private String opinion;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
