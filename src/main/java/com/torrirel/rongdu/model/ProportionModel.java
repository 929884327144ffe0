/*
 * Holds msg, retcode and a distributable proportion, all three as strings, with plain getters and
 * setters.
 */
package com.torrirel.rongdu.model;

public class ProportionModel {

    private String msg;
    /**
     * Kept as text, so a caller needing a number must parse it and handle a null or non-numeric
     * value.
     */
    private String distributableProportion;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDistributableProportion() {
        return distributableProportion;
    }

    public void setDistributableProportion(String distributableProportion) {
        this.distributableProportion = distributableProportion;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}
