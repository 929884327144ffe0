package com.torrirel.rongdu.model;

/**
 * Request to set the withdraw password (both fields) or to withdraw with it (first only).
 */
public class TiSetPassModel {
    private String withDrawPassword;
    private String repeatWithDrawPassword;

    public String getWithDrawPassword() {
        return withDrawPassword;
    }

    public void setWithDrawPassword(String withDrawPassword) {
        this.withDrawPassword = withDrawPassword;
    }

    public String getRepeatWithDrawPassword() {
        return repeatWithDrawPassword;
    }

    public void setRepeatWithDrawPassword(String repeatWithDrawPassword) {
        this.repeatWithDrawPassword = repeatWithDrawPassword;
    }
}
