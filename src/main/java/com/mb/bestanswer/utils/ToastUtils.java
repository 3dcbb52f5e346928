/*
 * Shows short toasts from the application context. One method uses the plain system text toast.
 * The other three build centered toasts from inflated layouts: one for text, and two that show a
 * gain as a plus sign followed by the value. Those two share one layout, and only the red packet
 * variant overwrites its tip line.
 */
package com.mb.bestanswer.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mb.bestanswer.AnswerApplication;
import com.mb.bestanswer.R;

public class ToastUtils {

    /**
     * 使用系统自带的 Toast 展示文本
     *
     * @param content 要展示的内容
     */
    public static void showToast(String content) {
        Context context = AnswerApplication.getAppInstance();
        // makeText builds the standard system text view around content, using the shorter of the
        // two system durations.
        Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 显示自定义View 的 Toast
     *
     * @param content 要展示的内容
     */
    public static void showCustomToast(String content) {
        Context context = AnswerApplication.getAppInstance();
        // 加载自定义样式
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        // The inflated layout must contain tv_content, otherwise findViewById returns null and
        // setText throws.
        TextView tvContent = toastView.findViewById(R.id.tv_content);
        tvContent.setText(content);
        Toast toast = new Toast(context);
        // 设置出现在屏幕中间
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        // A toast built with new Toast has no view of its own, so show fails unless setView runs
        // first.
        toast.setView(toastView);
        toast.show();
    }

    /**
     * 显示金币、红包数量的Toast
     *
     * @param increment 数量
     */
    public static void showIncrementToast(int increment) {
        Context context = AnswerApplication.getAppInstance();
        // 加载自定义样式
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_increment, null);
        TextView tvContent = toastView.findViewById(R.id.tv_increment);
        // An increment of 20 displays "+20", and the tip line keeps whatever text the layout
        // defines.
        tvContent.setText("+" + increment);
        Toast toast = new Toast(context);
        // 设置出现在屏幕中间
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * 显示领取红包的Toast
     *
     * @param amount 红包金额
     */
    public static void showRedPacketToast(String amount) {
        Context context = AnswerApplication.getAppInstance();
        // 加载自定义样式
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_increment, null);
        TextView tvIncrement = toastView.findViewById(R.id.tv_increment);
        TextView tvTip = toastView.findViewById(R.id.tv_tip);
        tvIncrement.setText("+" + amount);
        // Replaces the layout's tip with a fixed label. The amount string appears exactly as given
        // after the plus sign, so "0.30" shows "+0.30".
        tvTip.setText("获得红包");
        Toast toast = new Toast(context);
        // 设置出现在屏幕中间
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

}
