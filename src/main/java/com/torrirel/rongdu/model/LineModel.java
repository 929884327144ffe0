package com.torrirel.rongdu.model;

import java.util.List;

/**
 * Reply with the cable-charging durations a shop can price.
 */
public class LineModel {
    private List<LineChargingVoListBean> lineChargingVoList;

    public List<LineChargingVoListBean> getLineChargingVoList() {
        return lineChargingVoList;
    }

    public static class LineChargingVoListBean {
        private String duration;

        public String getDuration() {
            return duration;
        }
    }
}
