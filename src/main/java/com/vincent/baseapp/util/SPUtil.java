/*
 * The app's stored keys in one SharedPreferences file; a missing key reads as false, 0 or "".
 */
package com.vincent.baseapp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.vincent.baseapp.BaseApplication;

public class SPUtil {

    private static final String FILE_NAME = "share_data";

    /**
     * The file is looked up on every call through BaseApplication.mContext, which must be set
     * before any access.
     */
    private static SharedPreferences sp() {
        return BaseApplication.mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Boolean and Integer values keep their type, and anything else is stored as its toString, so
     * a Long 5 can only be read back as "5" through getString.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // A null value goes in as a null string, which SharedPreferences treats as removing
            // the key; getString then returns "".
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, and reads in the same process see the new value
        // at once.
        editor.apply();
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static String getString(String key) {
        String value = sp().getString(key, "");
        return value == null ? "" : value;
    }
}
