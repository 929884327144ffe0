/*
 * Holds a shop list result: msg and retcode strings, an int shopVoCount, and a list of
 * ShopVoListBean entries, plus a body class with state, name and page. The count and the list are
 * set independently, so nothing here keeps shopVoCount equal to the list's size. Each entry holds
 * mostly Object-typed fields, so a reader must check the runtime type or call toString before
 * using them as text or numbers; only six entry fields are typed as String.
 */
package com.torrirel.rongdu.model;

import java.util.List;

public class ShenModelList {

    private String msg;
    /**
     * An int, so it reads 0 when never set; a zero cannot be told from a missing value.
     */
    private int shopVoCount;
    private String retcode;
    /**
     * Stored by reference; a caller looping over it must handle null, which is the value until
     * setShopVoList is called.
     */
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

    public List<ShopVoListBean> getShopVoList() {
        return shopVoList;
    }

    public void setShopVoList(List<ShopVoListBean> shopVoList) {
        this.shopVoList = shopVoList;
    }

    /**
     * Entry type for the shop list; it only stores values and performs no conversion, so whatever
     * object a setter receives is exactly what the matching getter returns.
     */
    public static class ShopVoListBean {
        /**
         * Typed String, one of six entry fields with a fixed text type; the rest are Object.
         */
        private String address;
        /**
         * Object fields accept any value, so agentName may hold a String, a number or null, and
         * the compiler cannot catch a wrong assumption.
         */
        private Object agentName;
        private Object areaId;
        private Object areaStr;
        private Object branch;
        private Object businessDate;
        private Object businessHours;
        private Object cabinetNum;
        private Object chargingTempate;
        private Object cityId;
        private Object cityStr;
        private Object imageUrl;
        /**
         * regtime is a String while historytime and businessDate are Object, so the two kinds of
         * time values need different handling.
         */
        private String regtime;
        /**
         * shopId and shopName are Strings and can be used without a cast.
         */
        private String shopId;
        private String shopName;
        private Object shopownerName;
        private Object phone;
        /**
         * Accessors use this exact name, getUnionpayAddresunionpayAddress and
         * setUnionpayAddresunionpayAddress, so callers must spell it the same way.
         */
        private Object unionpayAddresunionpayAddress;
        private Object unionpayId;
        private Object salesmanName;
        private Object salesmanId;
        private Object industry;
        /**
         * longitude and latitude are Object, so no numeric conversion happens here; any arithmetic
         * must convert them first, for example via Double.parseDouble(String.valueOf(value)) when
         * a String is stored.
         */
        private Object longitude;
        private Object latitude;
        /**
         * state here is Object, whereas body.state below is a String, so the two cannot be
         * compared without a conversion.
         */
        private Object state;
        private Object provinceId;
        private Object provinceStr;
        private Object telephone;
        private Object historytime;
        private Object verifyStatus;
        private Object shareName;
        /**
         * Despite the is-prefix this is Object, not boolean, so
         * Boolean.TRUE.equals(getIsCollect()) is true only if a Boolean true was stored; a String
         * "true" would give false.
         */
        private Object isCollect;
        /**
         * Object-typed and separate from ProportionModel's String distributableProportion; the two
         * classes share no type.
         */
        private Object proportion;
        /**
         * listName and examineStateStr are Strings, usable as text without a cast.
         */
        private String listName;
        private String examineStateStr;
        /**
         * Held as a plain Object; any nested structure in it stays untyped here.
         */
        private Object lineChargingVo;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getAgentName() {
            return agentName;
        }

        public void setAgentName(Object agentName) {
            this.agentName = agentName;
        }

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public Object getAreaStr() {
            return areaStr;
        }

        public void setAreaStr(Object areaStr) {
            this.areaStr = areaStr;
        }

        public Object getBusinessDate() {
            return businessDate;
        }

        public void setBusinessDate(Object businessDate) {
            this.businessDate = businessDate;
        }

        public Object getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(Object businessHours) {
            this.businessHours = businessHours;
        }

        public Object getCabinetNum() {
            return cabinetNum;
        }

        public void setCabinetNum(Object cabinetNum) {
            this.cabinetNum = cabinetNum;
        }

        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        public Object getCityStr() {
            return cityStr;
        }

        public void setCityStr(Object cityStr) {
            this.cityStr = cityStr;
        }

        /**
         * Returns Object; code expecting a URL string must cast or convert it and handle null.
         */
        public Object getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Returns the stored text unchanged; no date parsing or format check happens here.
         */
        public String getRegtime() {
            return regtime;
        }

        public void setRegtime(String regtime) {
            this.regtime = regtime;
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

        public Object getShopownerName() {
            return shopownerName;
        }

        public void setShopownerName(Object shopownerName) {
            this.shopownerName = shopownerName;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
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

        public Object getProvinceStr() {
            return provinceStr;
        }

        public void setProvinceStr(Object provinceStr) {
            this.provinceStr = provinceStr;
        }

        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public Object getHistorytime() {
            return historytime;
        }

        public void setHistorytime(Object historytime) {
            this.historytime = historytime;
        }

        /**
         * verifyStatus is Object, so comparing it with a number or a string needs a type check
         * first, since equals across types returns false.
         */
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

        public Object getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(Object isCollect) {
            this.isCollect = isCollect;
        }

        public Object getProportion() {
            return proportion;
        }

        public void setProportion(Object proportion) {
            this.proportion = proportion;
        }

        /**
         * Accessors for branch and chargingTempate sit here, after the others, rather than in
         * field order; they behave the same way.
         */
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

        public String getListName() {
            return listName;
        }

        public void setListName(String listName) {
            this.listName = listName;
        }

        public String getExamineStateStr() {
            return examineStateStr;
        }

        public void setExamineStateStr(String examineStateStr) {
            this.examineStateStr = examineStateStr;
        }

        public Object getLineChargingVo() {
            return lineChargingVo;
        }

        public void setLineChargingVo(Object lineChargingVo) {
            this.lineChargingVo = lineChargingVo;
        }
    }

    /**
     * Holds state, name and page as public fields with matching accessors; a new instance has null
     * strings and page 0.
     */
    public static class body {

        public String state;
        public String name;
        /**
         * No bound is enforced, so a negative page can be stored.
         */
        public int page;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
