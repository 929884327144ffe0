/*
 * One body carries both login calls, and fields left unset stay null. A password login can leave
 * verificationCode null, and a code login can leave password null.
 */
package com.torrirel.rongdu.model;

/**
 * Body of LOGIN and LOGIN_NUMBER. userType: "1" agent, "2" salesman, "3" shop; loginType: "1"
 * password, "2" verification code. LOGIN_NUMBER reads only account and userType.
 */
public class LoginModel {
    private String account;
    /**
     * The password is held here as plain text until the body is sent.
     */
    private String password;
    private String verificationCode;
    /**
     * Both codes are strings; a missing one stays null rather than falling back to any type.
     */
    private String userType;
    private String loginType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
