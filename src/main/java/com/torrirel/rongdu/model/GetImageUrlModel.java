/*
 * Carries an object URL with msg and retcode strings, and nests a body class holding one
 * objectName; every member is a plain field with a getter and setter, and nothing is computed.
 */
package com.torrirel.rongdu.model;

public class GetImageUrlModel {
    private String objectOssUrl;

    private String msg;

    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getObjectOssUrl() {
        return objectOssUrl;
    }

    public void setObjectOssUrl(String objectOssUrl) {
        this.objectOssUrl = objectOssUrl;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public static class body {
        /**
         * Public as well as having accessors, so it can be written directly or through
         * setObjectName with the same effect.
         */
        public String objectName;

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }
    }
}
