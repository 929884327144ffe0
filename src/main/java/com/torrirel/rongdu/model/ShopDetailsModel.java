/*
 * Maps a reply's shop object into ShopVoBean, which has eleven text fields from owner name to
 * address, and pairs it with a body that holds one shop id. ShenDetailsModel extends both nested
 * classes, so a change here reaches the audit reply as well.
 */
package com.torrirel.rongdu.model;

/**
 * Reply with one shop's details. Its body also names the shop to delete.
 */
public class ShopDetailsModel {
    private ShopVoBean shopVo;

    public ShopVoBean getShopVo() {
        return shopVo;
    }

    /**
     * Not final, because ShenDetailsModel.ShopVoBean extends it; a field added here also appears
     * in that subclass.
     */
    public static class ShopVoBean {
        private String shopownerName;
        private String phone;
        private String salesmanName;
        /**
         * The field and its getter share this exact doubled name, so they refer to one property.
         */
        private String unionpayAddresunionpayAddress;
        private String unionpayId;
        private String shopName;
        private String businessDate;
        private String businessHours;
        /**
         * proportion and cabinetNum are text, not numbers; nothing here parses them.
         */
        private String proportion;
        private String cabinetNum;
        private String address;

        public String getShopownerName() {
            return shopownerName;
        }

        public String getPhone() {
            return phone;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public String getUnionpayAddresunionpayAddress() {
            return unionpayAddresunionpayAddress;
        }

        public String getUnionpayId() {
            return unionpayId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getBusinessDate() {
            return businessDate;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public String getProportion() {
            return proportion;
        }

        public String getCabinetNum() {
            return cabinetNum;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body {
        /**
         * Null until setShopId is called. ShenDetailsModel.body inherits this field, so both
         * requests send it under the same name.
         */
        private String shopId;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }
}
