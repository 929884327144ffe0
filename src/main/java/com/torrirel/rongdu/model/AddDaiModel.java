/*
 * Holds what a user types across the add-agent screens in one object that can pass between
 * screens, because it is Serializable and has only String fields. Two request shapes sit inside
 * it: body for a personal agent and body_qy for an enterprise agent. Each body has its own copy of
 * the shared fields. Each also has fields the outer model does not hold (nature, shareTemplateId
 * and image strings), so those have to be set on the body itself. The three classes share field
 * names, which keeps the JSON keys of both requests in line with the model.
 */
package com.torrirel.rongdu.model;

import java.io.Serializable;

/**
 * Carries the new agent's details from step to step of the add-agent screens (Intent extra
 * "model"), then into a body or body_qy request.
 */
public class AddDaiModel implements Serializable {
    /**
     * Every field here starts as null and stays null until a screen calls its setter; nothing in
     * this class checks for blanks or formats.
     */
    private String nickname;
    private String phone;
    /**
     * telephone is a separate field from phone, and both bodies keep both, so filling one never
     * fills the other.
     */
    private String telephone;
    /**
     * wechatId reaches both bodies, but alipayId has a slot only in body; body_qy has no field for
     * it.
     */
    private String wechatId;
    private String alipayId;
    private String email;
    /**
     * papers is kept in both bodies; the front and back images for it exist only in body, and
     * body_qy has enterpriseImage instead.
     */
    private String papers;
    /**
     * The name is used unchanged in all three classes. The Intent extra stores fields by their
     * field names through Java serialization, while each body's JSON key comes from its getter. A
     * rename therefore has to touch the field, the getter and the setter in every class at once.
     */
    private String unionpayAddresunionpayAddress;
    private String branch;
    /**
     * unionpayId and branch are carried by both bodies under the same names.
     */
    private String unionpayId;
    private String linknum;
    /**
     * provinceId, cityId and areaId are region ids held as strings, so a region that was never
     * picked shows up as null rather than 0.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String address;
    /**
     * enterpriseName and enterpriseId can only be copied into body_qy; body has no slot for them.
     */
    private String enterpriseName;
    private String enterpriseId;

    /**
     * Getters and setters here store and return the string itself with no trimming, so a value
     * with spaces goes on unchanged.
     */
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPapers() {
        return papers;
    }

    public void setPapers(String papers) {
        this.papers = papers;
    }

    /**
     * Java serialization of this class reads the field directly, so this getter's name matters
     * only to code that calls it.
     */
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

    /**
     * linknum is passed along as entered, under the same name in both bodies.
     */
    public String getLinknum() {
        return linknum;
    }

    public void setLinknum(String linknum) {
        this.linknum = linknum;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Request body for a personal agent (nature "0"), written by Jackson through its getters.
     */
    public static class body {
        /**
         * nature has no counterpart in AddDaiModel, so it must be set on the body, and it stays
         * null if it is not set. Unlike the outer model, body does not implement Serializable, so
         * it cannot travel as an Intent extra.
         */
        private String nature;
        private String nickname;
        private String phone;
        private String telephone;
        private String wechatId;
        private String alipayId;
        private String email;
        private String papers;
        private String unionpayAddresunionpayAddress;
        private String branch;
        private String unionpayId;
        private String linknum;
        private String provinceId;
        private String cityId;
        private String areaId;
        private String address;
        /**
         * shareTemplateId also lives only in the bodies, not in the outer model.
         */
        private String shareTemplateId;
        /**
         * The four image fields hold plain strings, two for unionpay and two for papers; nothing
         * here uploads or checks them.
         */
        private String unionpayImageUrl;
        private String unionpayImageUrlBack;
        private String papersImage;
        private String papersImageBack;

        /**
         * Each getter names its JSON key, so getNature writes "nature"; renaming a getter here
         * renames the key in the request.
         */
        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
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

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getWechatId() {
            return wechatId;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        public String getAlipayId() {
            return alipayId;
        }

        public void setAlipayId(String alipayId) {
            this.alipayId = alipayId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPapers() {
            return papers;
        }

        public void setPapers(String papers) {
            this.papers = papers;
        }

        /**
         * Writes the key unionpayAddresunionpayAddress, spelled as the getter is.
         */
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

        public String getLinknum() {
            return linknum;
        }

        public void setLinknum(String linknum) {
            this.linknum = linknum;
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

        public String getUnionpayImageUrl() {
            return unionpayImageUrl;
        }

        public void setUnionpayImageUrl(String unionpayImageUrl) {
            this.unionpayImageUrl = unionpayImageUrl;
        }

        public String getUnionpayImageUrlBack() {
            return unionpayImageUrlBack;
        }

        public void setUnionpayImageUrlBack(String unionpayImageUrlBack) {
            this.unionpayImageUrlBack = unionpayImageUrlBack;
        }

        public String getPapersImage() {
            return papersImage;
        }

        public void setPapersImage(String papersImage) {
            this.papersImage = papersImage;
        }

        public String getPapersImageBack() {
            return papersImageBack;
        }

        public void setPapersImageBack(String papersImageBack) {
            this.papersImageBack = papersImageBack;
        }
    }

    /**
     * Request body for an enterprise agent (nature "1"), written by Jackson through its getters.
     */
    public static class body_qy {
        /**
         * As in body, nature has no source in AddDaiModel and must be set here; body_qy does not
         * implement Serializable either.
         */
        private String nature;
        /**
         * enterpriseName and enterpriseId are the two fields of AddDaiModel that only body_qy can
         * take.
         */
        private String enterpriseName;
        private String enterpriseId;
        private String nickname;
        private String phone;
        private String telephone;
        private String papers;
        /**
         * wechatId is kept, but there is no alipayId, so an alipay value from the model has
         * nowhere to go in this body.
         */
        private String wechatId;
        private String email;
        private String unionpayAddresunionpayAddress;
        private String branch;
        private String unionpayId;
        private String linknum;
        /**
         * shareTemplateId, like nature, has to be set on the body directly.
         */
        private String shareTemplateId;
        private String provinceId;
        private String cityId;
        private String areaId;
        private String address;
        /**
         * Both unionpay image fields match those in body, but the papers images are replaced here
         * by a single enterpriseImage.
         */
        private String unionpayImageUrl;
        private String unionpayImageUrlBack;
        private String enterpriseImage;

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        /**
         * Writes the key enterpriseName. The getter names decide every key of this body, and the
         * order of the fields plays no part in which keys are sent.
         */
        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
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

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getPapers() {
            return papers;
        }

        public void setPapers(String papers) {
            this.papers = papers;
        }

        public String getWechatId() {
            return wechatId;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public String getLinknum() {
            return linknum;
        }

        public void setLinknum(String linknum) {
            this.linknum = linknum;
        }

        public String getShareTemplateId() {
            return shareTemplateId;
        }

        public void setShareTemplateId(String shareTemplateId) {
            this.shareTemplateId = shareTemplateId;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUnionpayImageUrl() {
            return unionpayImageUrl;
        }

        public void setUnionpayImageUrl(String unionpayImageUrl) {
            this.unionpayImageUrl = unionpayImageUrl;
        }

        public String getUnionpayImageUrlBack() {
            return unionpayImageUrlBack;
        }

        public void setUnionpayImageUrlBack(String unionpayImageUrlBack) {
            this.unionpayImageUrlBack = unionpayImageUrlBack;
        }

        /**
         * Only body_qy has enterpriseImage; body has no field of this kind.
         */
        public String getEnterpriseImage() {
            return enterpriseImage;
        }

        public void setEnterpriseImage(String enterpriseImage) {
            this.enterpriseImage = enterpriseImage;
        }
    }
}
