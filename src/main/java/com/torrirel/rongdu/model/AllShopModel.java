/*
 * Carries a shop listing: a message, a return code, a count and a list of ShopVoListBean records,
 * plus a nested body class holding a page number and an optional shop name. Each getter returns
 * its field and each setter overwrites it directly, with no validation, copying or derived values.
 * Reference fields that are never set stay null, and the count stays 0.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class AllShopModel {
    private String msg;
    /**
     * Set independently of shopVoList and never checked against its size. For example, a count of
     * 120 may sit beside a list of 20 shops, so iteration should rely on the list itself.
     */
    private int shopVoCount;
    /**
     * A String return code, compared with equals; null until set.
     */
    private String retcode;
    private List<ShopVoListBean> shopVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getShopVoCount() {
        return shopVoCount;
    }

    public void setShopVoCount(int shopVoCount) {
        this.shopVoCount = shopVoCount;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Returns the live list, not a copy, so changes made through the result alter this model. The
     * result is null when no list has been set.
     */
    public List<ShopVoListBean> getShopVoList() {
        return shopVoList;
    }

    /**
     * Stores the reference without copying, so the caller and this model share one list after the
     * call.
     */
    public void setShopVoList(List<ShopVoListBean> shopVoList) {
        this.shopVoList = shopVoList;
    }

    /**
     * One shop record. shareMoney, shopId, shopName, phone, address and isCollect are typed
     * String; the rest are typed Object and need a type check or cast before use. Any field may be
     * null.
     */
    public static class ShopVoListBean {

        /**
         * Money held as text, so totals need parsing first. A null or non-numeric value fails at
         * that parse step, not when it is stored.
         */
        private String shareMoney;
        private String shopId;
        private String shopName;
        private Object shopownerName;
        private String phone;
        private Object cabinetNum;
        private Object imageUrl;
        /**
         * The accessor names repeat this field name exactly, so a rename must change both
         * accessors as well.
         */
        private Object unionpayAddresunionpayAddress;
        private Object unionpayId;
        private Object agentName;
        private Object salesmanName;
        private Object salesmanId;
        private Object industry;
        /**
         * The two coordinates are separate Object fields, so either may be null without the other.
         * Code that computes positions must convert both and handle a missing one.
         */
        private Object longitude;
        private Object latitude;
        private Object state;
        private Object provinceId;
        private Object cityId;
        private Object areaId;
        private Object provinceStr;
        private Object cityStr;
        private Object areaStr;
        private String address;
        private Object telephone;
        private Object businessHours;
        private Object businessDate;
        private Object regtime;
        private Object historytime;
        private Object verifyStatus;
        private Object shareName;
        /**
         * Held as a String rather than a boolean, so callers test it by comparing text. null means
         * it was never set, which is different from any stored value.
         */
        private String isCollect;
        private Object proportion;
        private Object branch;
        /**
         * Typed Object like lineChargingVo below, so the structure of what was assigned is not
         * fixed by this class.
         */
        private Object chargingTempate;
        private Object lineChargingVo;

        public String getShareMoney() {
            return shareMoney;
        }

        public void setShareMoney(String shareMoney) {
            this.shareMoney = shareMoney;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Returns the Object as assigned. String.valueOf turns null into "null", and a direct
         * String cast fails on any other type.
         */
        public Object getShopownerName() {
            return shopownerName;
        }

        public void setShopownerName(Object shopownerName) {
            this.shopownerName = shopownerName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getCabinetNum() {
            return cabinetNum;
        }

        public void setCabinetNum(Object cabinetNum) {
            this.cabinetNum = cabinetNum;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Object getUnionpayAddresunionpayAddress() {
            return unionpayAddresunionpayAddress;
        }

        public void setUnionpayAddresunionpayAddress(Object unionpayAddresunionpayAddress) {
            this.unionpayAddresunionpayAddress = unionpayAddresunionpayAddress;
        }

        public Object getUnionpayId() {
            return unionpayId;
        }

        public void setUnionpayId(Object unionpayId) {
            this.unionpayId = unionpayId;
        }

        public Object getAgentName() {
            return agentName;
        }

        public void setAgentName(Object agentName) {
            this.agentName = agentName;
        }

        public Object getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(Object salesmanName) {
            this.salesmanName = salesmanName;
        }

        public Object getSalesmanId() {
            return salesmanId;
        }

        public void setSalesmanId(Object salesmanId) {
            this.salesmanId = salesmanId;
        }

        public Object getIndustry() {
            return industry;
        }

        public void setIndustry(Object industry) {
            this.industry = industry;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public Object getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(Object businessHours) {
            this.businessHours = businessHours;
        }

        public Object getBusinessDate() {
            return businessDate;
        }

        public void setBusinessDate(Object businessDate) {
            this.businessDate = businessDate;
        }

        public Object getRegtime() {
            return regtime;
        }

        public void setRegtime(Object regtime) {
            this.regtime = regtime;
        }

        public Object getHistorytime() {
            return historytime;
        }

        public void setHistorytime(Object historytime) {
            this.historytime = historytime;
        }

        public Object getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(Object verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public Object getShareName() {
            return shareName;
        }

        public void setShareName(Object shareName) {
            this.shareName = shareName;
        }

        /**
         * Returns the raw text. Turning it into a boolean is left to the caller, which must decide
         * how to treat null.
         */
        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public Object getProportion() {
            return proportion;
        }

        public void setProportion(Object proportion) {
            this.proportion = proportion;
        }

        public Object getBranch() {
            return branch;
        }

        public void setBranch(Object branch) {
            this.branch = branch;
        }

        public Object getChargingTempate() {
            return chargingTempate;
        }

        public void setChargingTempate(Object chargingTempate) {
            this.chargingTempate = chargingTempate;
        }

        public Object getLineChargingVo() {
            return lineChargingVo;
        }

        public void setLineChargingVo(Object lineChargingVo) {
            this.lineChargingVo = lineChargingVo;
        }
    }

    /**
     * Holds the request parameters for a shop listing. Both fields are public and can be set
     * directly or through the setters; page defaults to 0 and shopName to null.
     */
    public static class body{
       public int page;
        /**
         * May be left null when only page is set, since nothing here requires a name.
         */
        public String shopName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getPage() {
            return page;
        }

        /**
         * Accepts any int, including 0 or negative values; no range is enforced.
         */
        public void setPage(int page) {
            this.page = page;
        }
    }
}
