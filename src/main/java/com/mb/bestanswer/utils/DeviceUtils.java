/*
 * Looks up two device identifiers through the application context and caches them in static fields
 * for the life of the process: the Android ID from secure settings, and the telephony device ID
 * once READ_PHONE_STATE is granted.
 */
package com.mb.bestanswer.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mb.bestanswer.AnswerApplication;

public class DeviceUtils {

    public static String androidId = "", deviceId = "";

    public static boolean phoneStatePermissionGranted = false;

    /**
     * 获取设备的 Android ID，获取后缓存
     */
    public static String getAndroidId() {
        Context context = AnswerApplication.getAppInstance();
        // Only a non-empty cached value short-circuits, so a null or empty lookup result is
        // fetched again on the next call.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    /**
     * 获取设备的 device ID。如果失败会返回空字符串，如果设备没有授予权限会返回 ""
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId() {
        // Once permission has been seen, later calls return the deviceId field, or "" when the
        // lookup gave none.
        if (phoneStatePermissionGranted) {
            return deviceId == null ? "" : deviceId;
        }
        Context context = AnswerApplication.getAppInstance();
        // The builder starts empty and gains the id only when one is found, so a missing
        // permission, a missing id or an exception all return an empty string.
        StringBuilder result = new StringBuilder();
        result.append("");
        try {
            boolean permission = (PackageManager.PERMISSION_GRANTED ==
                    context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE));
            if (permission) {
                // The flag is set before the lookup, so later calls return the stored field
                // without checking permission or querying again, even if this lookup threw.
                phoneStatePermissionGranted = true;
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();  //IMEI
                if (!TextUtils.isEmpty(deviceId)) {
                    result.append(deviceId);
                }
            }
        } catch (Exception ignored) {
        }
        return result.toString();
    }
}
