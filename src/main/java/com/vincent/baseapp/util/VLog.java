/*
 * It forwards a tag and a message to Log.d at debug level.
 */
package com.vincent.baseapp.util;

import android.util.Log;

/**
 * Debug log.
 */
public class VLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
