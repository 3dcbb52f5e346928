/*
 * Applies one font from the app's assets to buttons and text views. The Typeface is created on
 * first use and then reused from a static field, so changing fontPath after that first load has no
 * effect.
 */
package com.mb.bestanswer.utils;

import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import com.mb.bestanswer.AnswerApplication;

public class TypefaceUtils {

    public static Typeface typeface;
    public static String fontPath = "font/DIN-Bold.ttf";

    public static void applyButtonFont(Button button) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(AnswerApplication.getAppInstance().getAssets(),
                    fontPath);
        }
        button.setTypeface(typeface);
    }

    public static void applyTextViewFont(TextView textView) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(AnswerApplication.getAppInstance().getAssets(),
                    fontPath);
        }
        textView.setTypeface(typeface);
    }

}
