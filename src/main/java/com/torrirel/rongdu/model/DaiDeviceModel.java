/*
 * Only holds a nested body class with a single public int field, page, which defaults to 0.
 */
package com.torrirel.rongdu.model;

public class DaiDeviceModel {

    public static class body{
        public int page;

    }
}
