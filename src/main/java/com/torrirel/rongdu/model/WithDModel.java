package com.torrirel.rongdu.model;

/**
 * Reply with the withdrawable balance, the bank, and passwordStatus (1 when no withdraw
 * password is set yet).
 */
public class WithDModel {
    private double withDrawMoney;
    private String bank;
    private int passwordStatus;

    public double getWithDrawMoney() {
        return withDrawMoney;
    }

    public String getBank() {
        return bank;
    }

    public int getPasswordStatus() {
        return passwordStatus;
    }
}
