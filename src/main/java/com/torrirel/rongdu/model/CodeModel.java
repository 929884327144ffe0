/*
 * Holds a message, a return code and a base64QR string. The getters and setters store and return
 * each value as given, without decoding or checking the string.
 */
package com.torrirel.rongdu.model;

public class CodeModel {

    private String msg;
    private String base64QR;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBase64QR() {
        return base64QR;
    }

    public void setBase64QR(String base64QR) {
        this.base64QR = base64QR;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}
