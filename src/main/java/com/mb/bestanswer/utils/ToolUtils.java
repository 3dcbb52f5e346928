/*
 * Gathers stateless helpers for several jobs. Date formatting and parsing use two fixed patterns.
 * Conversions between dp, px and sp use the display density. Other helpers read screen and status
 * bar sizes, look up the version name or code, check whether packages are installed, and open a
 * store page for a package. Most helpers that need the system reach it through the application
 * instance rather than a passed context. Several catch failures and return fallbacks such as 0,
 * null or fixed sizes instead of throwing.
 */
package com.mb.bestanswer.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.mb.bestanswer.AnswerApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ToolUtils {

    /**
     * 把日期对象转换成"2015-04-16"字符串格式
     *
     * @param mDate 日期对象
     * @return 日期字符串
     */
    public static String formatDate(Date mDate) {
        final String dateFormat = "yyyy-MM-dd";
        // Each call builds its own SimpleDateFormat, which is not safe to share across threads,
        // and it uses the default locale and time zone.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormat);
        return mSimpleDateFormat.format(mDate);
    }

    /**
     * 把日期对象转换成"20191030170228"字符串格式
     *
     * @param mDate 日期对象
     * @return 日期字符串
     */
    public static String formatCompactDateTime(Date mDate) {
        // The pattern gives a four-digit year and then two digits each for month, day, 24-hour
        // hour, minute and second: 14 characters with no separators.
        final String dateFormat = "yyyyMMddHHmmss";
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormat);
        return mSimpleDateFormat.format(mDate);
    }

    /**
     * 把"2015-04-16"字符串格式转换成日期对象
     *
     * @param mDateTime 日期字符串
     */
    public static Date parseDate(String mDateTime) {
        final String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormat);
        Date mDate = null;
        try {
            // Parsing is lenient by default, so out-of-range fields roll over, and parse stops at
            // the end of the pattern, ignoring trailing text. Unparseable input logs the stack
            // trace and returns null.
            mDate = mSimpleDateFormat.parse(mDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDate;
    }

    /**
     * 把"20191030170228"字符串格式转换成日期对象
     *
     * @param mDateTime 日期字符串
     */
    public static Date parseCompactDateTime(String mDateTime) {
        final String dateFormat = "yyyyMMddHHmmss";
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormat);
        Date mDate = null;
        try {
            // The input must follow the 14-digit compact pattern; otherwise the stack trace is
            // logged and null is returned.
            mDate = mSimpleDateFormat.parse(mDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDate;
    }

    /**
     * 功能描述：根据dp获取像素值
     *
     * @param dpValue dp值
     * @return 像素值px
     */
    public static int dpToPx(float dpValue) {
        final float scale;
        try {
            // Density is pixels per dp. If the application or its resources can't be reached, the
            // conversion returns 0.
            scale = AnswerApplication.getAppInstance().getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return 0;
        }
        // Adding 0.5 before the int cast rounds half up for non-negative values. For example, 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将时长整数转为MM:ss形式的字符串
     *
     * @param duration 时长
     * @return MM:ss字符串
     */
    public static String formatDuration(int duration) {
        // The modulo drops whole hours. For example, 3725 s gives 62 % 60 = 2 minutes and 5
        // seconds, which formats as "02:05".
        int minutes = (duration / 60) % 60;
        int seconds = duration % 60;
        return padZero(minutes) + ":" + padZero(seconds);
    }

    /**
     * 获取版本名或版本号
     *
     * @param useVersionCode true｜false，用来确定是获取版本名还是版本号
     * @return 版本号｜版本名
     */
    public static String getVersion(boolean useVersionCode) {
        Application application = AnswerApplication.getAppInstance();
        PackageManager pm = application.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = pm.getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return useVersionCode ? String.valueOf(packInfo.versionCode) : packInfo.versionName;
    }

    /**
     * 获取屏幕高度
     *
     * @param asDp 设置为 true，则获取 dp 形式的高度，为 false，则获取像素点形式的高度
     * @return 屏幕高度
     */
    public static int getScreenHeight(Boolean asDp) {
        int defaultDp = 640;
        int defaultPx = 1280;
        try {
            WindowManager windowManager = (WindowManager) AnswerApplication.getAppInstance()
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displayMetrics);
            // Dividing pixels by density gives dp, truncated toward zero. For example, 2340 px at
            // density 3.0 gives 780 dp.
            return asDp ? (int) (displayMetrics.heightPixels / displayMetrics.density) :
                    displayMetrics.heightPixels;
        } catch (Exception e) {
            // Any failure while reading the display returns a fixed fallback of 640 dp or 1280 px.
            return asDp ? defaultDp : defaultPx;
        }
    }

    /**
     * 获取屏幕宽度
     *
     * @param asDp 设置为 true，则获取 dp 形式的宽度，为 false，则获取像素点形式的宽度
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Boolean asDp) {
        int defaultDp = 360;
        int defaultPx = 720;
        try {
            WindowManager windowManager = (WindowManager) AnswerApplication.getAppInstance()
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displayMetrics);
            return asDp ? (int) (displayMetrics.widthPixels / displayMetrics.density) :
                    displayMetrics.widthPixels;
        } catch (Exception e) {
            // The width fallbacks are half the height ones: 360 dp or 720 px.
            return asDp ? defaultDp : defaultPx;
        }
    }

    /**
     * 功能描述：获取状态栏高度
     *
     * @param context 上下文参数
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            // Reads the platform's internal status_bar_height dimension id by reflection, then
            // resolves it to pixels with the given context's resources. Any failure leaves the
            // result at 0.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 判断某个App是否已安装
     *
     * @param packageName 包名
     * @return 返回 true 表示已安装，否则未安装
     */
    public static boolean isAppInstalled(String packageName) {
        PackageManager manager = AnswerApplication.getAppInstance().getPackageManager();
        Intent intent = new Intent().setPackage(packageName);

        List<ResolveInfo> infos = manager.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        // A package counts as installed when the system resolves at least one activity for an
        // intent limited to that package.
        return (infos != null && infos.size() >= 1);
    }

    /**
     * 检测微信是否已安装
     *
     * @param con 上下文参数
     * @return 返回 true 表示已安装，否则未安装
     */
    public static boolean isWeChatInstalled(Context con) {
        boolean isInstalled = false;//记录微信是否安装
        PackageManager packageManager = con.getPackageManager();//获取packagemanager
        try {
            // Looks up one fixed package name. NameNotFoundException means the package is absent
            // and leaves the result false. GET_GIDS only adds group ids to the returned info and
            // does not change the check.
            PackageInfo packageInfo = packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_GIDS);
            if (packageInfo != null) {
                isInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isInstalled;
    }

    /**
     * 功能描述：根据px获取dp值
     *
     * @param pxValue px值
     * @return dp值
     */
    public static int pxToDp(float pxValue) {
        final float scale;
        try {
            scale = AnswerApplication.getAppInstance().getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return 0;
        }
        // This is the inverse of dpToPx with the same rounding. For example, 30 px at density 3.0
        // gives 10 + 0.5 = 10.5, which casts to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 功能描述：根据px获取sp值
     *
     * @param pxValue px值
     * @return sp值
     */
    public static int pxToSp(float pxValue) {
        // Uses scaledDensity, which includes the user's font scale. Unlike the dp helpers, this
        // one has no fallback if resources can't be reached.
        final float scale = AnswerApplication.getAppInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 打开手机应用市场的应用详情页，没有可用市场时用浏览器打开应用宝页面
     *
     * @param appPackage 应用包名
     */
    public static void openAppMarket(String appPackage) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPackage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Tries three store packages in a fixed order, and the first installed one receives
            // the market URI. If none is installed, a web details page for the package opens in
            // the stock browser activity, chosen by explicit class name.
            if (isAppInstalled("com.huawei.appmarket")) {
                intent.setPackage("com.huawei.appmarket");
            } else if (isAppInstalled("com.baidu.appsearch")) {
                intent.setPackage("com.baidu.appsearch");
            } else if (isAppInstalled("com.tencent.android.qqdownloader")) {
                intent.setPackage("com.tencent.android.qqdownloader");
            } else {
                uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=" + appPackage);
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            }
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any failure here, such as no activity handling the intent, is caught and only
            // logged, so the call can end without opening anything.
            AnswerApplication.getAppInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对于 0 到 9 的整数，转换为 String 时前面补 0
     *
     * @param num 整数
     * @return 转为 String 后的字符串
     */
    public static String padZero(int num) {
        // Only 0 to 9 get a leading zero; negatives and values of 10 or more are returned
        // unchanged. For example, 7 gives "07" and -3 gives "-3".
        if (num >= 0 && num < 10)
            return "0" + num;
        return "" + num;
    }
}
