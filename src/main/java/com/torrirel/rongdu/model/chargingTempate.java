/*
 * A settable, Serializable form of the charging template with four text fields, each filled
 * through its setter before sending. The read-only ShenDetailsModel.ShopVoBean.ChargingTempateBean
 * reads the same four fields back from the audit reply.
 */
package com.torrirel.rongdu.model;

import java.io.Serializable;

/**
 * A shop's power-bank charging template, sent inside AddShopModel. periodInterval is "0" for
 * half an hour and "1" for one hour.
 */
public class chargingTempate implements Serializable {
    /**
     * The amounts are strings, so no rounding or number format is applied here; a field left unset
     * is null.
     */
    private String startMoney;
    private String cappingMoney;
    private String chargingMoney;
    private String periodInterval;

    public String getStartMoney() {
        return startMoney;
    }

    public void setStartMoney(String startMoney) {
        this.startMoney = startMoney;
    }

    public String getCappingMoney() {
        return cappingMoney;
    }

    public void setCappingMoney(String cappingMoney) {
        this.cappingMoney = cappingMoney;
    }

    public String getChargingMoney() {
        return chargingMoney;
    }

    public void setChargingMoney(String chargingMoney) {
        this.chargingMoney = chargingMoney;
    }

    public String getPeriodInterval() {
        return periodInterval;
    }

    public void setPeriodInterval(String periodInterval) {
        this.periodInterval = periodInterval;
    }
}
