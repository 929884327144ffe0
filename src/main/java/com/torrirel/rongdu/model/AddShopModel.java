/*
 * Gathers a new shop's details over the add-shop screens in one Serializable object, which is
 * itself the request body, so its getter names are the keys sent. Most fields are strings,
 * including location, opening days and hours. The prices sit in two structured fields: a
 * chargingTempate object and a list of LineChargingVo entries. Fields start as null and are filled
 * by setters step by step.
 */
package com.torrirel.rongdu.model;

import java.io.Serializable;
import java.util.List;

/**
 * Carries the new shop's details between the add-shop screens (Intent extra "model") and is
 * posted as the add-shop request body.
 */
public class AddShopModel implements Serializable {
    private String shopownerName;
    private String phone;
    private String telephone;
    /**
     * Spelled the same as in AddDaiModel, so both requests use the same key for it.
     */
    private String unionpayAddresunionpayAddress;
    private String branch;
    private String unionpayId;
    /**
     * The field has the same name as its type; Java keeps type names and variable names apart, so
     * this compiles, and the getter writes it under the key chargingTempate.
     */
    private chargingTempate chargingTempate;
    /**
     * LineChargingVo here is the top-level class of this package, which is Serializable, not the
     * empty nested LineChargingVoList.LineChargingVo.
     */
    private List<LineChargingVo> lineChargingList;
    private String industry;
    private String imageUrl;
    private String shopName;
    /**
     * businessDate and businessHours are free strings; no format is set here.
     */
    private String businessDate;
    private String businessHours;
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Latitude and longitude are strings, so any number format is passed on unchanged; nothing
     * here parses or range-checks them.
     */
    private String latitude;
    private String longitude;
    private String address;
    /**
     * Unlike AddDaiModel, this model holds shareTemplateId itself, because the model is sent as it
     * is.
     */
    private String shareTemplateId;

    public String getShopownerName() {
        return shopownerName;
    }

    public void setShopownerName(String shopownerName) {
        this.shopownerName = shopownerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUnionpayAddresunionpayAddress() {
        return unionpayAddresunionpayAddress;
    }

    public void setUnionpayAddresunionpayAddress(String unionpayAddresunionpayAddress) {
        this.unionpayAddresunionpayAddress = unionpayAddresunionpayAddress;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getUnionpayId() {
        return unionpayId;
    }

    public void setUnionpayId(String unionpayId) {
        this.unionpayId = unionpayId;
    }

    public chargingTempate getChargingTempate() {
        return chargingTempate;
    }

    public void setChargingTempate(chargingTempate chargingTempate) {
        this.chargingTempate = chargingTempate;
    }

    public List<LineChargingVo> getLineChargingList() {
        return lineChargingList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list also change what
     * this model carries.
     */
    public void setLineChargingList(List<LineChargingVo> lineChargingList) {
        this.lineChargingList = lineChargingList;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShareTemplateId() {
        return shareTemplateId;
    }

    public void setShareTemplateId(String shareTemplateId) {
        this.shareTemplateId = shareTemplateId;
    }
}
