/*
 * Maps a reply with three device counts and three share figures as text, and lists a salesman's
 * cabinets in three lists split by status. The request side is the nested body, which holds one
 * salesman id.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with a salesman's device counts, the online, offline and abnormal shares (as
 * number text) and the cabinets in each group. deviceStatus: "0" online, "1" offline, "2" abnormal.
 */
public class SalesmanEquipmentModel {
    /**
     * These are primitive ints, so a count missing from the reply reads as 0 rather than null.
     */
    private int deviceBoxCount;
    private int deviceLineCount;
    private int devicePowerCount;
    /**
     * The shares are kept as the text the server sent. Nothing here parses them, so a caller that
     * needs a number must parse it and handle null or non-numeric text itself.
     */
    private String onLineDeviceCountPercentage;
    private String notOnLineDeviceCountPercentage;
    private String abnormalDeviceCountPercentage;
    /**
     * Each of the three lists is null, not empty, when the reply leaves it out.
     */
    private List<OnLineSalesMenDeviceBoxVoListBean> onLineSalesMenDeviceBoxVoList;
    private List<NotOnLineSalesMenDeviceBoxVoListBean> notOnLineSalesMenDeviceBoxVoList;
    private List<AbnormalSalesMenDeviceBoxVoListBean> abnormalSalesMenDeviceBoxVoList;

    public int getDeviceBoxCount() {
        return deviceBoxCount;
    }

    public int getDeviceLineCount() {
        return deviceLineCount;
    }

    public int getDevicePowerCount() {
        return devicePowerCount;
    }

    public String getOnLineDeviceCountPercentage() {
        return onLineDeviceCountPercentage;
    }

    public String getNotOnLineDeviceCountPercentage() {
        return notOnLineDeviceCountPercentage;
    }

    public String getAbnormalDeviceCountPercentage() {
        return abnormalDeviceCountPercentage;
    }

    public List<OnLineSalesMenDeviceBoxVoListBean> getOnLineSalesMenDeviceBoxVoList() {
        return onLineSalesMenDeviceBoxVoList;
    }

    public List<NotOnLineSalesMenDeviceBoxVoListBean> getNotOnLineSalesMenDeviceBoxVoList() {
        return notOnLineSalesMenDeviceBoxVoList;
    }

    public List<AbnormalSalesMenDeviceBoxVoListBean> getAbnormalSalesMenDeviceBoxVoList() {
        return abnormalSalesMenDeviceBoxVoList;
    }

    public static class OnLineSalesMenDeviceBoxVoListBean {
        private String businessId;
        private String shopName;
        private String deviceStatus;

        public String getBusinessId() {
            return businessId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }
    }

    /**
     * The offline and abnormal beans add nothing to the online one and differ only in type. All
     * three lists therefore carry the same businessId, shopName and deviceStatus, and can be
     * handled through the base class.
     */
    public static class NotOnLineSalesMenDeviceBoxVoListBean extends OnLineSalesMenDeviceBoxVoListBean {
    }

    public static class AbnormalSalesMenDeviceBoxVoListBean extends OnLineSalesMenDeviceBoxVoListBean {
    }

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body {
        /**
         * Null until setSalesMenId is called.
         */
        private String salesMenId;

        public String getSalesMenId() {
            return salesMenId;
        }

        public void setSalesMenId(String salesMenId) {
            this.salesMenId = salesMenId;
        }
    }
}
