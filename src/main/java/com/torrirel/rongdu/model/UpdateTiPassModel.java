/*
 * Holds only the three strings the caller sets. It does not check that the two new withdraw
 * passwords match, or that the old one is right, so a mismatch is not caught here.
 */
package com.torrirel.rongdu.model;

/**
 * Body of DAI_UPDATE_TI_PASS: the old withdraw password and the new one twice.
 */
public class UpdateTiPassModel {
    private String oldWithDrawPassword;
    private String newWithDrawPassword;
    /**
     * A field that is never set stays null in the request.
     */
    private String repeatNewWithDrawPassword;

    public String getOldWithDrawPassword() {
        return oldWithDrawPassword;
    }

    public void setOldWithDrawPassword(String oldWithDrawPassword) {
        this.oldWithDrawPassword = oldWithDrawPassword;
    }

    public String getNewWithDrawPassword() {
        return newWithDrawPassword;
    }

    public void setNewWithDrawPassword(String newWithDrawPassword) {
        this.newWithDrawPassword = newWithDrawPassword;
    }

    public String getRepeatNewWithDrawPassword() {
        return repeatNewWithDrawPassword;
    }

    public void setRepeatNewWithDrawPassword(String repeatNewWithDrawPassword) {
        this.repeatNewWithDrawPassword = repeatNewWithDrawPassword;
    }
}
