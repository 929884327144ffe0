/*
 * Carries an agent listing: a message, a return code, a count and a list of AgentVoListBean
 * records, plus a nested body class that holds a page number. Every member is a plain field with a
 * getter that returns it and a setter that overwrites it. No method validates, copies or derives a
 * value. Fields left unset keep Java defaults: null for references and 0 for the count.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class AgentListModel {

    private String msg;
    /**
     * Stored separately from agentVoList, and nothing here keeps the two in step. For example, a
     * count of 42 can sit beside a list of 10 entries, so code that loops over the list should use
     * the list's own size.
     */
    private int agentVoCount;
    /**
     * Held as a String, so a check against an expected code must use equals rather than ==. A
     * model that was never filled in holds null here.
     */
    private String retcode;
    private List<AgentVoListBean> agentVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getAgentVoCount() {
        return agentVoCount;
    }

    public void setAgentVoCount(int agentVoCount) {
        this.agentVoCount = agentVoCount;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this model. The result is null if setAgentVoList was never called.
     */
    public List<AgentVoListBean> getAgentVoList() {
        return agentVoList;
    }

    /**
     * Keeps the caller's reference as given, so later changes the caller makes to that list also
     * appear through getAgentVoList.
     */
    public void setAgentVoList(List<AgentVoListBean> agentVoList) {
        this.agentVoList = agentVoList;
    }

    /**
     * One agent record. Only agentId, nickname, phone and profit are typed String; every other
     * field is typed Object. Code reading an Object field must check its runtime type, or cast it,
     * before treating it as text or a number, and any field may be null.
     */
    public static class AgentVoListBean {

        /**
         * Compare identifiers with equals; two equal ids can be different String objects.
         */
        private String agentId;
        private String nickname;
        private String phone;
        private Object address;
        private Object addressDetail;
        private Object nature;
        private Object natureStr;
        /**
         * profit is text, so arithmetic such as summing several agents needs parsing first. A null
         * or non-numeric value fails at that parse step, not when it is stored.
         */
        private String profit;
        private Object enterpriseName;
        private Object wechatId;
        private Object alipayId;
        private Object email;
        private Object regtime;
        private Object unionpayId;
        /**
         * The getter and setter repeat this field name exactly, so renaming the field means
         * renaming both accessors to keep them consistent.
         */
        private Object unionpayAddresunionpayAddress;
        private Object ascription;
        private Object ascriptionAgentName;
        private Object remark;
        private Object provinceId;
        private Object cityId;
        private Object areaId;
        private Object provinceStr;
        private Object cityStr;
        private Object areaStr;
        private Object linknum;
        private Object telephone;
        private Object enterpriseId;
        private Object enterpriseImage;
        private Object unionpayImageUrl;
        private Object unionpayImageUrlBack;
        private Object papers;
        private Object papersImage;
        private Object papersImageBack;
        private Object branch;
        /**
         * Typed Object, like most fields in this class, so it holds whatever was assigned: a
         * number, a string or null. Callers must not assume one type.
         */
        private Object shareMoneyProportion;

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns the Object exactly as stored. To get text, String.valueOf gives "null" for a
         * null value, while a direct cast to String fails if some other type was assigned.
         */
        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(Object addressDetail) {
            this.addressDetail = addressDetail;
        }

        public Object getNature() {
            return nature;
        }

        public void setNature(Object nature) {
            this.nature = nature;
        }

        public Object getNatureStr() {
            return natureStr;
        }

        public void setNatureStr(Object natureStr) {
            this.natureStr = natureStr;
        }

        /**
         * Returns the raw text of the profit with no formatting or rounding applied.
         */
        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public Object getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(Object enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public Object getWechatId() {
            return wechatId;
        }

        public void setWechatId(Object wechatId) {
            this.wechatId = wechatId;
        }

        public Object getAlipayId() {
            return alipayId;
        }

        public void setAlipayId(Object alipayId) {
            this.alipayId = alipayId;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getRegtime() {
            return regtime;
        }

        public void setRegtime(Object regtime) {
            this.regtime = regtime;
        }

        public Object getUnionpayId() {
            return unionpayId;
        }

        public void setUnionpayId(Object unionpayId) {
            this.unionpayId = unionpayId;
        }

        public Object getUnionpayAddresunionpayAddress() {
            return unionpayAddresunionpayAddress;
        }

        public void setUnionpayAddresunionpayAddress(Object unionpayAddresunionpayAddress) {
            this.unionpayAddresunionpayAddress = unionpayAddresunionpayAddress;
        }

        public Object getAscription() {
            return ascription;
        }

        public void setAscription(Object ascription) {
            this.ascription = ascription;
        }

        public Object getAscriptionAgentName() {
            return ascriptionAgentName;
        }

        public void setAscriptionAgentName(Object ascriptionAgentName) {
            this.ascriptionAgentName = ascriptionAgentName;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Object provinceId) {
            this.provinceId = provinceId;
        }

        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public Object getProvinceStr() {
            return provinceStr;
        }

        public void setProvinceStr(Object provinceStr) {
            this.provinceStr = provinceStr;
        }

        public Object getCityStr() {
            return cityStr;
        }

        public void setCityStr(Object cityStr) {
            this.cityStr = cityStr;
        }

        public Object getAreaStr() {
            return areaStr;
        }

        public void setAreaStr(Object areaStr) {
            this.areaStr = areaStr;
        }

        public Object getLinknum() {
            return linknum;
        }

        public void setLinknum(Object linknum) {
            this.linknum = linknum;
        }

        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public Object getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(Object enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public Object getEnterpriseImage() {
            return enterpriseImage;
        }

        public void setEnterpriseImage(Object enterpriseImage) {
            this.enterpriseImage = enterpriseImage;
        }

        public Object getUnionpayImageUrl() {
            return unionpayImageUrl;
        }

        public void setUnionpayImageUrl(Object unionpayImageUrl) {
            this.unionpayImageUrl = unionpayImageUrl;
        }

        public Object getUnionpayImageUrlBack() {
            return unionpayImageUrlBack;
        }

        public void setUnionpayImageUrlBack(Object unionpayImageUrlBack) {
            this.unionpayImageUrlBack = unionpayImageUrlBack;
        }

        public Object getPapers() {
            return papers;
        }

        public void setPapers(Object papers) {
            this.papers = papers;
        }

        public Object getPapersImage() {
            return papersImage;
        }

        public void setPapersImage(Object papersImage) {
            this.papersImage = papersImage;
        }

        public Object getPapersImageBack() {
            return papersImageBack;
        }

        public void setPapersImageBack(Object papersImageBack) {
            this.papersImageBack = papersImageBack;
        }

        public Object getBranch() {
            return branch;
        }

        public void setBranch(Object branch) {
            this.branch = branch;
        }

        public Object getShareMoneyProportion() {
            return shareMoneyProportion;
        }

        public void setShareMoneyProportion(Object shareMoneyProportion) {
            this.shareMoneyProportion = shareMoneyProportion;
        }
    }

    /**
     * Holds the page number to send with a listing request. page is public, so it can be set
     * directly or through setPage; either way it is 0 until assigned.
     */
    public static class body{
        public int page;

        public int getPage() {
            return page;
        }

        /**
         * Stores any int, including 0 or negative values, because no range check is made here.
         */
        public void setPage(int page) {
            this.page = page;
        }
    }
}
