/*
 * Extends ShopDetailsModel.ShopVoBean, so it inherits every shop field and adds industry, three
 * region names, an image address, a charging template and a list of cable price rows. The request
 * body is ShopDetailsModel's body, so it sends one shop id.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with a shop waiting for audit, its charging template and cable prices.
 */
public class ShenDetailsModel {
    private ShopVoBean shopVo;

    public ShopVoBean getShopVo() {
        return shopVo;
    }

    /**
     * The owner, phone, shop name and other shared getters come from the parent; only the fields
     * declared below are new.
     */
    public static class ShopVoBean extends ShopDetailsModel.ShopVoBean {
        private String industry;
        private String provinceStr;
        private String cityStr;
        private String areaStr;
        /**
         * Null when the reply has no template object.
         */
        private ChargingTempateBean chargingTempate;
        /**
         * Each row pairs an amnt with a duration, both as text. The list is null, not empty, when
         * the reply omits it.
         */
        private List<LineChargingVoBean> lineChargingVo;
        private String imageUrl;

        public String getIndustry() {
            return industry;
        }

        public String getProvinceStr() {
            return provinceStr;
        }

        public String getCityStr() {
            return cityStr;
        }

        public String getAreaStr() {
            return areaStr;
        }

        public ChargingTempateBean getChargingTempate() {
            return chargingTempate;
        }

        public List<LineChargingVoBean> getLineChargingVo() {
            return lineChargingVo;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * periodInterval "0" is half an hour, otherwise one hour.
         */
        public static class ChargingTempateBean {
            /**
             * Every amount stays a string, as in the top-level chargingTempate class. This copy is
             * read-only, however, and is not marked Serializable.
             */
            private String startMoney;
            private String chargingMoney;
            private String cappingMoney;
            private String periodInterval;

            public String getStartMoney() {
                return startMoney;
            }

            public String getChargingMoney() {
                return chargingMoney;
            }

            public String getCappingMoney() {
                return cappingMoney;
            }

            public String getPeriodInterval() {
                return periodInterval;
            }
        }

        public static class LineChargingVoBean {
            /**
             * The price and duration are not parsed here; they come back exactly as sent.
             */
            private String amnt;
            private String duration;

            public String getAmnt() {
                return amnt;
            }

            public String getDuration() {
                return duration;
            }
        }
    }

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body extends ShopDetailsModel.body {
    }
}
