/*
 * Starts the GET and POST worker threads and supplies the cookie header they send. getAsync and
 * postAsync return true as soon as the thread starts, before any request runs; the result arrives
 * later through the callback on that thread.
 */
package com.aldenor.pandaapp.util;

import android.webkit.CookieManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.http.NameValuePair;

public class WebUtil {
    private static final String LOG_TAG = "PAWebUtil";

    /**
     * Only the host part of strUrl is passed to CookieManager.getCookie. A malformed strUrl
     * throws, and a null manager gives null.
     */
    public static String getCookie(String strUrl) throws MalformedURLException {
        CookieManager cookieManager = CookieManager.getInstance ();
        String cookie = null;
        if (cookieManager != null) {
            URL url;
            url = new URL(strUrl);
            cookie = cookieManager.getCookie(url.getHost());
        }
        return cookie;
    }

    public static boolean getAsync(String strUrl, ResultCallback callback) {
        Thread thread = new GetThread (strUrl, callback);
        thread.start ();
        return true;
    }

    public static boolean postAsync(String strUrl, ArrayList<NameValuePair> params, ResultCallback callback) {
        Thread thread = new PostFormThread (strUrl, params, callback);
        thread.start ();
        return true;
    }
}
