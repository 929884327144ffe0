package com.torrirel.rongdu.model;

/**
 * Request of ADD_SALESMAN: the new salesman's name and phone.
 */
public class AddSalesmanModel {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
