/*
 * Holds a boxId and a trenchNum, both strings, with plain getters and setters.
 */
package com.torrirel.rongdu.model;

public class TanModel {
    private String boxId;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String trenchNum;

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getTrenchNum() {
        return trenchNum;
    }

    public void setTrenchNum(String trenchNum) {
        this.trenchNum = trenchNum;
    }
}
