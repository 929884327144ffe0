package com.torrirel.rongdu.model;

import java.io.Serializable;

/**
 * One cable-charging price: amnt for a duration in hours, sent in AddShopModel.lineChargingList.
 */
public class LineChargingVo implements Serializable {
    private String amnt;
    private String duration;

    public String getAmnt() {
        return amnt;
    }

    public void setAmnt(String amnt) {
        this.amnt = amnt;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
