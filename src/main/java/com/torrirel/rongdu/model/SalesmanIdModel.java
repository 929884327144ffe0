/*
 * Holds one ascriptionSaleman string with a getter and setter and nothing else.
 */
package com.torrirel.rongdu.model;

public class SalesmanIdModel {
    private String ascriptionSaleman;

    public String getAscriptionSaleman() {
        return ascriptionSaleman;
    }

    public void setAscriptionSaleman(String ascriptionSaleman) {
        this.ascriptionSaleman = ascriptionSaleman;
    }
}
