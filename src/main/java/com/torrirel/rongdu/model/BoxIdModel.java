/*
 * Describes one cabinet reply: its scanned businessId, dbkModel, heartTime and slot list. It also
 * holds, in body, the boxId request that asks for that reply. The reply fields have only getters,
 * so app code reads them and never sets them.
 */
package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with one cabinet and the power banks in its slots.
 */
public class BoxIdModel {
    private DevicBoxVoBean devicBoxVo;

    public DevicBoxVoBean getDevicBoxVo() {
        return devicBoxVo;
    }

    public static class DevicBoxVoBean {
        private String businessId;
        private String dbkModel;
        private String heartTime;
        private List<DevicePowerVoListBean> devicePowerVoList;

        public String getBusinessId() {
            return businessId;
        }

        public String getDbkModel() {
            return dbkModel;
        }

        public String getHeartTime() {
            return heartTime;
        }

        /**
         * Stays null if the reply has no list, so a loop over it needs a null check first.
         */
        public List<DevicePowerVoListBean> getDevicePowerVoList() {
            return devicePowerVoList;
        }

        public static class DevicePowerVoListBean {
            private String powerId;
            private String powerQc;
            /**
             * The slot number is a string, so sorting by it sorts as text, not by number.
             */
            private String trenchNum;

            public String getPowerId() {
                return powerId;
            }

            public String getPowerQc() {
                return powerQc;
            }

            public String getTrenchNum() {
                return trenchNum;
            }
        }
    }

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body {
        /**
         * Takes a boxId such as the one BusinessIdModel returns for a scanned code.
         */
        private String boxId;

        public String getBoxId() {
            return boxId;
        }

        public void setBoxId(String boxId) {
            this.boxId = boxId;
        }
    }
}
