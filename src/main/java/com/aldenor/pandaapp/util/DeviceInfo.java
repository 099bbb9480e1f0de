/*
 * Builds a user-agent string from Build fields and the app version, and keeps the combined agent
 * that appendDeviceInfo stores. It also gives a cached screen density, a keyboard toggle and an
 * MD5 hex digest. buildUserAgent and toggleKeyboard read AppUtils.appContext, so that field must
 * be set first. getUserAgent returns null until appendDeviceInfo has run.
 */
package com.aldenor.pandaapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceInfo {
    private static final String USER_AGENT_PREFIX = "ShopMate Android App Version/1.0, ";

    /**
     * Separate from the AppUtils cache. The context passed on the first call must be an Activity,
     * and its density is kept for every later call.
     */
    static float screenDensity = 0f;
    public static float getScreenDensity(Context context) {
        if (screenDensity == 0f) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay()
                    .getMetrics(displayMetrics);
            screenDensity = displayMetrics.density;
        }
        return screenDensity;
    }

    private static String userAgent;

    public static String getUserAgent() {
        return userAgent;
    }

    /**
     * Stores the argument, " | ", and then the buildUserAgent text. Each call starts again from
     * the argument, so repeated calls do not pile up.
     */
    public static void appendDeviceInfo(String userAgent) {
        DeviceInfo.userAgent = userAgent + " | " + buildUserAgent();
    }

    /**
     * The show path makes two requests and returns only the result of showSoftInput; the hide path
     * uses the view's window token.
     */
    public static boolean toggleKeyboard(View v, boolean show) {
        InputMethodManager imm = (InputMethodManager)AppUtils
                .appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean result = false;
        if (show) {
            imm.showSoftInputFromInputMethod(v.getApplicationWindowToken(),
                    InputMethodManager.SHOW_FORCED);
            result = imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        } else {
            result = imm.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return result;
    }

    /**
     * The version falls back to "" when the package lookup fails, unlike the "0.1" in
     * AppUtils.getAppVersion.
     */
    public static String buildUserAgent() {
        String model = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        String manu = Build.MANUFACTURER;
        String appVer = "";
        try {
            appVer = AppUtils.appContext.getPackageManager ().
                    getPackageInfo (AppUtils.appContext.getPackageName (), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return String.format ("ShopMate Android App Version/%s, Device/%s,%s, OS/%s",
                appVer, manu, model, osVersion);
    }

    /**
     * Hashes s.getBytes() in the default charset and returns 32 lowercase hex digits, or null for
     * null input. The 0xFF mask maps a negative byte to 0..255, so -1 gives "ff", and the loop
     * pads 0x0a to "0a".
     */
    public static String md5(final String s) {
        final String MD5 = "MD5";
        String digestStr = null;
        if (s != null) {
            try {
                // Create MD5 Hash
                MessageDigest digest = MessageDigest
                        .getInstance(MD5);
                digest.update(s.getBytes());
                byte messageDigest[] = digest.digest();

                // Create Hex String
                StringBuilder digestSb = new StringBuilder();
                for (byte msgDigest : messageDigest) {
                    String h = Integer.toHexString(0xFF & msgDigest);
                    while (h.length() < 2)
                        h = "0" + h;
                    digestSb.append(h);
                }
                digestStr = digestSb.toString();

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return digestStr;
    }

    public static String getNullValue() {
        return null;
    }
}
