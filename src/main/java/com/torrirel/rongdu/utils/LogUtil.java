/*
 * Error-level logging gated by the debug switch in Constants: each overload checks it first, so
 * nothing is written when it is off, and the overloads without a tag log under "TAG".
 */
package com.torrirel.rongdu.utils;

import android.util.Log;

import com.torrirel.rongdu.Constants;

public class LogUtil {

    public static void e(String msg) {
        if (Constants.DEBUG.isDebug()) {
            Log.e("TAG", "" + msg);
        }
    }

    public static void e(Object msg) {
        if (Constants.DEBUG.isDebug()) {
            Log.e("TAG", "" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (Constants.DEBUG.isDebug()) {
            Log.e(tag, "" + msg);
        }
    }

    public static void e(String tag, Object msg) {
        if (Constants.DEBUG.isDebug()) {
            Log.e(tag, "" + msg);
        }
    }

}
