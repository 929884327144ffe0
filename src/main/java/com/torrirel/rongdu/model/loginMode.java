package com.torrirel.rongdu.model;

/**
 * Request for upload settings under the folder dirPath.
 */
public class loginMode {
    private String dirPath;

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }
}
