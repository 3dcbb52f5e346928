/*
 * Initializes the Umeng analytics SDK in two steps. preInit passes the app key and a fixed channel
 * string. init passes the same pair with the phone device type and an empty push secret, then
 * switches page collection to automatic mode.
 */
package com.mb.bestanswer.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import unnamed.AppConfig;

public class PushHelper {

    /**
     * 预初始化 SDK
     *
     * @param context 上下文参数
     */
    public static void preInit(Context context) {
        /**
         * 预初始化方法
         */
        UMConfigure.preInit(context, AppConfig.UMENG_APP_KEY, "7");
    }

    /**
     * 初始化 SDK，并设置页面自动采集
     *
     * @param context 上下文参数
     */
    public static void init(Context context) {
        /**
         * 正式初始化方法
         */
        UMConfigure.init(context,
                AppConfig.UMENG_APP_KEY,
                "7",
                UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

}
