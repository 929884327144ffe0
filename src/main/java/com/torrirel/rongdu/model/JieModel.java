/*
 * Holds one shopClerkId string with a getter and setter and no other behaviour.
 */
package com.torrirel.rongdu.model;

public class JieModel {
    private String shopClerkId;

    public String getShopClerkId() {
        return shopClerkId;
    }

    public void setShopClerkId(String shopClerkId) {
        this.shopClerkId = shopClerkId;
    }
}
