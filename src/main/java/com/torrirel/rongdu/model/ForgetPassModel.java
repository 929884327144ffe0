/*
 * One body serves two calls. Sending the code fills only account and leaves the other fields null.
 * The reset also fills newLoginPassword and verificationCode.
 */
package com.torrirel.rongdu.model;

/**
 * Request to send a reset code (account only) or to reset the login password.
 */
public class ForgetPassModel {
    private String account;
    private String userType;
    /**
     * The new password is held here as plain text until the body is sent.
     */
    private String newLoginPassword;
    private String verificationCode;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getNewLoginPassword() {
        return newLoginPassword;
    }

    public void setNewLoginPassword(String newLoginPassword) {
        this.newLoginPassword = newLoginPassword;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
