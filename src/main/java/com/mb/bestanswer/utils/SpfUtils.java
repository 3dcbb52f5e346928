/*
 * Provides typed read and write helpers over one private SharedPreferences file of the
 * application. Every call fetches that file anew and stores it in a shared static field, and each
 * write also stores a new editor there. Writes use apply, which updates the in-memory copy at once
 * and writes to disk in the background. A read right after a put in the same process therefore
 * sees the new value.
 */
package com.mb.bestanswer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mb.bestanswer.AnswerApplication;

public class SpfUtils {

    /**
     * Reassigned by every call, so both fields only hold whatever the most recent call used.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /**
     * The caller picks the fallback: getIntOrDefault(key, 5) returns 5 until putInt stores a value
     * for key.
     */
    public static int getIntOrDefault(String key, int defValue) {
        preferences = AnswerApplication.getAppInstance().getSharedPreferences("config_guessong_xy", Context.MODE_PRIVATE);
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences = AnswerApplication.getAppInstance().getSharedPreferences("config_guessong_xy", Context.MODE_PRIVATE);
        // Each put gets its own editor and apply, so every write is persisted separately.
        editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(String key) {
        preferences = AnswerApplication.getAppInstance().getSharedPreferences("config_guessong_xy", Context.MODE_PRIVATE);
        // Missing keys read as 0, false, "" or 0f in the getters without a default. The OrDefault
        // getters take the fallback from the caller.
        return preferences.getInt(key, 0);
    }

    public static void putBoolean(String key, boolean value) {
        preferences = AnswerApplication.getAppInstance().getSharedPreferences("config_guessong_xy", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key) {
        preferences = AnswerApplication.getAppInstance().getSharedPreferences("config_guessong_xy", Context.MODE_PRIVATE);
        // If a key was stored with a different type, the SharedPreferences getter throws
        // ClassCastException rather than returning the default.
        return preferences.getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        preferences = AnswerApplication.getAppInstance().getSharedPreferences("config_guessong_xy", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key) {
        preferences = AnswerApplication.getAppInstance().getSharedPreferences("config_guessong_xy", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public static boolean getBooleanOrDefault(String key, boolean defValue) {
        preferences = AnswerApplication.getAppInstance().getSharedPreferences("config_guessong_xy", Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }

    public static float getFloat(String key) {
        preferences = AnswerApplication.getAppInstance().getSharedPreferences("config_guessong_xy", Context.MODE_PRIVATE);
        // The int literal widens to 0f, so this returns 0.0 before putFloat(key, 1.5f) and 1.5
        // after it.
        return preferences.getFloat(key, 0);
    }

    public static void putFloat(String key, float value) {
        preferences = AnswerApplication.getAppInstance().getSharedPreferences("config_guessong_xy", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

}
