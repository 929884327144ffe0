/*
 * Answers whether every entry of a permission-request result is granted; an empty array counts as
 * not granted, and {GRANTED, DENIED} gives false.
 */
package com.torrirel.rongdu.utils;

import android.content.pm.PackageManager;

public class PermissionUtil {

    /**
     * 权限结果判断
     *
     * @param grantResults 请求授权结果
     * @return 结果
     */
    public static boolean verifyPermissions(int[] grantResults) {

        if (grantResults.length < 1) {
            return false;
        }

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

}
