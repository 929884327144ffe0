/*
 * Carries a share template listing: a message, a return code, a count and a list of
 * ShareTemplateVoListBean records, plus a body class holding a page number and a type string. Each
 * getter returns its field and each setter overwrites it, with no validation, copying or derived
 * values. The bean has the same name, type, proportion and remark fields as AddFenModel, plus
 * shareTemplateId and regtime, so values from one can be copied into the other field by field.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class FenRunListModel {

    private String msg;
    /**
     * Kept separate from shareTemplateVoList and never reconciled with it. For example, a count of
     * 30 may sit beside a list of 10, so loops should use the list's own size.
     */
    private int shareTemplateVoCount;
    private String retcode;
    private List<ShareTemplateVoListBean> shareTemplateVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getShareTemplateVoCount() {
        return shareTemplateVoCount;
    }

    public void setShareTemplateVoCount(int shareTemplateVoCount) {
        this.shareTemplateVoCount = shareTemplateVoCount;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Returns the stored list, not a copy; null if never set.
     */
    public List<ShareTemplateVoListBean> getShareTemplateVoList() {
        return shareTemplateVoList;
    }

    public void setShareTemplateVoList(List<ShareTemplateVoListBean> shareTemplateVoList) {
        this.shareTemplateVoList = shareTemplateVoList;
    }

    /**
     * One share template record. All eight fields are Strings, so ids compare with equals and
     * proportions must be parsed before use. Any field may be null.
     */
    public static class ShareTemplateVoListBean {

        private String shareTemplateId;
        private String shareTemplateName;
        private String shareType;
        /**
         * The three proportions are independent strings, and no total or range is enforced across
         * them here.
         */
        private String proportionAgent;
        private String proportionSubAgent;
        private String proportionShop;
        /**
         * A plain String, so any date handling requires parsing it; no format is checked.
         */
        private String regtime;
        private String remark;

        public String getRegtime() {
            return regtime;
        }

        public void setRegtime(String regtime) {
            this.regtime = regtime;
        }

        public String getShareTemplateId() {
            return shareTemplateId;
        }

        public void setShareTemplateId(String shareTemplateId) {
            this.shareTemplateId = shareTemplateId;
        }

        public String getShareTemplateName() {
            return shareTemplateName;
        }

        public void setShareTemplateName(String shareTemplateName) {
            this.shareTemplateName = shareTemplateName;
        }

        public String getShareType() {
            return shareType;
        }

        public void setShareType(String shareType) {
            this.shareType = shareType;
        }

        public String getProportionAgent() {
            return proportionAgent;
        }

        public void setProportionAgent(String proportionAgent) {
            this.proportionAgent = proportionAgent;
        }

        public String getProportionSubAgent() {
            return proportionSubAgent;
        }

        public void setProportionSubAgent(String proportionSubAgent) {
            this.proportionSubAgent = proportionSubAgent;
        }

        public String getProportionShop() {
            return proportionShop;
        }

        public void setProportionShop(String proportionShop) {
            this.proportionShop = proportionShop;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Holds the request parameters for a template listing. page defaults to 0 and type to null,
     * and both are public, so they can be set directly or through the setters.
     */
    public static class body{
        public int page;
        public String type;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getType() {
            return type;
        }

        /**
         * Stores any string, including null or empty text, without checking it against a known set
         * of values.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
