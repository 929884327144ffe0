/*
 * Only holds the three strings the caller sets. It neither compares the two new passwords nor
 * checks the old one, so a mismatch is not caught here.
 */
package com.torrirel.rongdu.model;

/**
 * Body of DAI_UPDATE_PASS: the old login password and the new one twice.
 */
public class UpdatePassModel {
    /**
     * A field that is never set stays null in the request.
     */
    private String oldLoginPassword;
    private String newLoginPassword;
    private String repeatNewLoginPassword;

    public String getOldLoginPassword() {
        return oldLoginPassword;
    }

    public void setOldLoginPassword(String oldLoginPassword) {
        this.oldLoginPassword = oldLoginPassword;
    }

    public String getNewLoginPassword() {
        return newLoginPassword;
    }

    public void setNewLoginPassword(String newLoginPassword) {
        this.newLoginPassword = newLoginPassword;
    }

    public String getRepeatNewLoginPassword() {
        return repeatNewLoginPassword;
    }

    public void setRepeatNewLoginPassword(String repeatNewLoginPassword) {
        this.repeatNewLoginPassword = repeatNewLoginPassword;
    }
}
