/*
 * Plain stand-in for the picture selector's com.yalantis.ucrop.entity.LocalMedia, which no
 * registry serves: one picked picture, known by its path (a local file path, or a URL for a
 * picture that is only previewed). Only what the app calls is here.
 */
package com.yalantis.ucrop.entity;

public class LocalMedia {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
