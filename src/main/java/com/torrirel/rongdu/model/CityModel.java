package com.torrirel.rongdu.model;

/**
 * The region list is read from the raw reply; only the request body is typed.
 */
public class CityModel {

    /**
     * Request body, written by Jackson through its getters.
     */
    public static class body {
        private String version;
        private String page;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
