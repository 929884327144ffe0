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

    public static class ShopVoBean {
        private String shopName;
        private String shopownerName;
        private String phone;
        private String salesmanName;
        private String unionpayAddresunionpayAddress;
        private String unionpayId;
        private String businessDate;
        private String businessHours;
        private String proportion;
        private String industry;
        private String provinceStr;
        private String cityStr;
        private String areaStr;
        private String address;
        private ChargingTempateBean chargingTempate;
        private List<LineChargingVoBean> lineChargingVo;
        private String imageUrl;

        public String getShopName() {
            return shopName;
        }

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

        public String getBusinessDate() {
            return businessDate;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public String getProportion() {
            return proportion;
        }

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

        public String getAddress() {
            return address;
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
    public static class body {
        private String shopId;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }
}
