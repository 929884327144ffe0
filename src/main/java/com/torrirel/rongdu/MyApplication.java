/*
 * Holds the process-wide application object, reached through the static getInstance field set in
 * onCreate. It keeps a list of activities that callers add and remove, so they can all be finished
 * together or filtered by class name. It also caches the login token read from stored share data
 * and reports device and version details. Scanner and map privacy setup runs at startup only once
 * the stored first-launch flag is false.
 */
package com.torrirel.rongdu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSS;
import com.amap.api.location.AMapLocationClient;
import com.torrirel.rongdu.utils.GetShareData;
import com.torrirel.rongdu.utils.LogUtil;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.ArrayList;

public class MyApplication extends MultiDexApplication {
    public static MyApplication getInstance;
    public static OSS oss;
    private String token;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code reached from here can use getInstance; the field is null until this
        // line runs.
        getInstance = this;
        SharedPreferences mSharedPreferences = getSharedPreferences("first_pref", MODE_PRIVATE);
        // The flag defaults to true, so on a fresh install the library setup below is skipped.
        boolean isFirstIn = mSharedPreferences.getBoolean("isFirstIn", true);
        if (!isFirstIn) {
            LogUtil.e("ceshi");
            ZXingLibrary.initDisplayOpinion(this);
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
        }
    }

    /**
     * Holds only activities passed to addActivity; finishing one does not remove it from this
     * list.
     */
    ArrayList<Activity> activities = new ArrayList<>();

    /**
     * Activity添加进集合
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Activity从集合中remove掉
     */
    public void removeActivity(Activity activity) {

        activities.remove(activity);
    }


    /**
     * 关闭集合中所有的activity
     */
    public void finishActivity() {
        if (activities != null && activities.size() > 0) {
            for (Activity activity : activities) {
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 关闭除指定类名外的所有activity
     */
    public void finishActivity(String thisName) {
        if (activities != null && activities.size() > 0) {
            for (Activity activity : activities) {
                if (activity != null && !activity.isFinishing()) {
                    // Compares the full class name, so thisName must include the package.
                    if (!activity.getClass().getName().equals(thisName))
                        activity.finish();
                }
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        finishActivity();
    }

    public GetShareData getGetShareData() {
        return GetShareData.getShareData(getApplicationContext()).read();
    }

    public void clearUserSharedPreferences() {
        // Emptying the cached token makes the next getToken read stored data again; commit writes
        // each file synchronously.
        token = "";
        SharedPreferences preferences = getSharedPreferences("userStatu", MODE_PRIVATE);
        preferences.edit().clear().commit();
        SharedPreferences status = getSharedPreferences("login_status", MODE_PRIVATE);
        status.edit().clear().commit();
    }


    public String getToken() {
        // Reads stored data only while the cached value is null or empty.
        if (TextUtils.isEmpty(token))
            token = getGetShareData().getToken();
        return token;
    }

    public String getPhoneDeviceId() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }

    public String getSystemModel() {
        return Build.MODEL;
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getVersionName() {
        PackageManager manager = MyApplication.getInstance.getPackageManager();
        String code = null;
        try {
            PackageInfo info = manager.getPackageInfo(MyApplication.getInstance.getPackageName(), 0);
            code = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the package lookup fails.
        return code;
    }

    public void finishSingleActivity(String localClassName) {
        if (activities != null && activities.size() > 0) {
            for (Activity activity : activities) {
                // Unlike the finishActivity methods, this matches the class name relative to the
                // package and skips the null and isFinishing checks.
                if (activity.getLocalClassName().equals(localClassName)) {
                    activity.finish();
                }
            }
        }
    }
}
