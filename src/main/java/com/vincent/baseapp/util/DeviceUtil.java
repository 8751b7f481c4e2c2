/*
 * It tries the telephony id first and falls back to the Android id, so a caller always gets a
 * string back.
 */
package com.vincent.baseapp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The device's id: its IMEI where READ_PHONE_STATE gives it, the Android id otherwise.
 */
public class DeviceUtil {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMIEStatus(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getDeviceId();
        } catch (SecurityException e) {
            VLog.d("DeviceUtil", e.toString());
        }
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // When both sources give null, this returns an empty string, so the result is never null.
        return id == null ? "" : id;
    }
}
