/*
 * Static wrappers over the default SharedPreferences of appContext, which must be set before any
 * call. Each put commits synchronously and returns true whatever commit reports. Missing keys read
 * as 0, false or "". Encrypted strings go through AppUtils.encrypt and decrypt, and byte arrays
 * are stored as hex strings.
 */
package com.aldenor.pandaapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preferences {

    /**
     * Set separately from AppUtils.appContext, which the encrypted and file-name methods also
     * depend on.
     */
    public static Context appContext = null;

    @Override
    protected void finalize () {

    }

    public static String getString(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString(key, "");
    }

    public static boolean putFloat(String key, float value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
        return true;
    }

    public static boolean putInt(String key, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
        return true;
    }

    public static boolean putLong(String key, long value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
        return true;
    }

    public static boolean putString(String key, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.commit();
        return true;
    }

    /**
     * A null or empty value is stored as null, which SharedPreferences treats as removing the key.
     * An encryption failure also returns null and so removes the key.
     */
    public static boolean putEncryptedStringWithKey(String key, String value, String pass) {
        if (value != null && value.length() > 0)
            value = AppUtils.encrypt(value, pass);
        else
            value = null;
        return putString(key, value);
    }

    public static boolean putBoolean(String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        return true;
    }

    public static boolean putBytes(String key, byte[] arr) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        if (arr == null) {
            editor.remove(key);
        }
        else {
            // Two hex digits a byte, so leading zero bytes and the top bit are kept.
            StringBuilder value = new StringBuilder();
            // For example {10, -1} is stored as "0aff".
            for (byte b : arr) {
                value.append(String.format("%02x", b));
            }
            editor.putString(key, value.toString());
        }
        editor.commit();
        return true;
    }

    public static int getInt(String key, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getInt(key, value);
    }

    public static String getDecryptedString(String key) {
        // getString returns "" for a missing key, so the null check never fires and "" is passed
        // on to decrypt.
        String value = getString(key);
        if (value == null)
            return null;
        return AppUtils.decrypt(value);
    }

    /**
     * Same rules as putEncryptedStringWithKey, using Crypto's default key.
     */
    public static boolean putEncryptedString(String key, String value) {
        if (value != null && value.length() > 0)
            value = AppUtils.encrypt(value);
        else
            value = null;
        return putString(key, value);
    }

    public static boolean getBoolean(String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getBoolean(key, value);
    }

    public static int getInt(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getInt(key, 0);
    }

    /**
     * A null default becomes "", so a missing key never reads as null.
     */
    public static String getString(String key, String value) {
        if (value == null) {
            value = "";
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getString(key, value);
    }

    /**
     * Same flow as getDecryptedString, decrypting with pass.
     */
    public static String getDecryptedStringWithKey(String key, String pass) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        return AppUtils.decrypt(value, pass);
    }

    public static boolean getBoolean(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getBoolean(key, false);
    }

    public static float getFloat(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getFloat(key, 0.0f);
    }

    public static long getLong(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        return prefs.getLong(key, 0);
    }

    public static String getSanitizedFileName(String strFileName) {
        return AppUtils.sanitizeFileName(strFileName);
    }


    /**
     * Reverses putBytes: each two-digit pair is parsed in base 16 and narrowed, so "ff" gives 255
     * and then -1. Missing or "" gives null, a trailing odd digit is ignored, and a non-hex pair
     * throws NumberFormatException.
     */
    public static byte[] getBytes(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        String value = prefs.getString(key, "");
        if (value == null || value.length() == 0) {
            return null;
        }
        byte[] arr = new byte[value.length() / 2];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = (byte) Integer.parseInt(value.substring(2 * i, 2 * i + 2), 16);
        }
        return arr;
    }

    public static boolean remove(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
        return true;
    }
}
