package com.torrirel.rongdu.model;

/**
 * Only its nested type is named by the add-shop screen.
 */
public class LineChargingVoList {

    public static class LineChargingVo {
    }
}
