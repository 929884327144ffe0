package com.torrirel.rongdu.model;

/**
 * Request body of the list and query calls; page is the page number as a string.
 */
public class HeaderModel {

    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
