/*
 * Holds the update-check reply in one nested bean with a download address and an update type; with
 * getters only, app code can read these values but not set them.
 */
package com.torrirel.rongdu.model;

/**
 * Reply of the update check. updateType "0" means no update.
 */
public class AppUpdateModel {
    private UpdateAppInfoVoBean updateAppInfoVo;

    public UpdateAppInfoVoBean getUpdateAppInfoVo() {
        return updateAppInfoVo;
    }

    public static class UpdateAppInfoVoBean {
        private String downloadAppUrl;
        private String updateType;

        public String getDownloadAppUrl() {
            return downloadAppUrl;
        }

        public String getUpdateType() {
            return updateType;
        }
    }
}
