/*
 * Holds a verification code and a new withdrawal password entered twice, as three strings with
 * plain getters and setters and no other logic; whether the two password copies match must be
 * checked by whoever reads them.
 */
package com.torrirel.rongdu.model;

public class ForgetTiPassModel {
    /**
     * Kept as a String, so leading zeros in a code survive.
     */
    private String phoneVerificationCode;

    private String newWithDrawPassword;// 新提现密码

    private String repeatNewWithDrawPassword;// 新提现密码 重复

    public String getPhoneVerificationCode() {
        return phoneVerificationCode;
    }

    public void setPhoneVerificationCode(String phoneVerificationCode) {
        this.phoneVerificationCode = phoneVerificationCode;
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
