/*
 * Throttles repeated clicks using static state that every caller shares. A click counts as fast
 * when its id matches the last accepted click and it arrives within the interval.
 */
package com.mb.bestanswer.utils;

public class ButtonUtils {
    // 最近一次点击的时间
    public static long lastClickTime;
    public static long intervalMillis = 2000;

    public static int lastClickId = -1;

    /**
     * 判断是否是快速点击
     */
    public static boolean isFastClick() {
        return isFastClickWithId(-1, intervalMillis);
    }

    /**
     * 判断是否是快速点击
     *
     * @param id                     点击ID，判断前后两次点击是否是同一个按钮
     * @param intervalMillis 是否快速点击的频率
     * @return true 快
     */
    public static boolean isFastClickWithId(int id, long intervalMillis) {
        long curClickTime = System.currentTimeMillis();
        long lastTime = lastClickTime;
        // Fast clicks return before the state is updated, so the window runs from the last
        // accepted click. With 2000 ms, clicks at t, t+1500 and t+2100 give false, true, false.
        if (lastClickId == id && lastTime > 0 && curClickTime - lastTime < intervalMillis) {
            return true;
        }
        lastClickTime = curClickTime;
        lastClickId = id;
        return false;
    }

}
