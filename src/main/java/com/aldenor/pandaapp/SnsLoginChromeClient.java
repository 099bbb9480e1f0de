package com.aldenor.pandaapp;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.aldenor.pandaapp.util.Preferences;

/**
 * The SNS login page's "papp:login:start:" alert, raised by a page of the shop's site, stores the
 * login as LoginChromeClient does, then signs that id in in the background.
 */
class SnsLoginChromeClient extends WebChromeClient {
    final SignActivity activity;

    SnsLoginChromeClient(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Any other alert returns false and shows as usual.
        if (!message.startsWith("papp:login:start:")) {
            return false;
        }
        // Cancelled so no dialog shows, even when the message is rejected below.
        result.cancel();
        // For example, papp:login:start:a:b:c:d:e:f:g gives start,a,b,c,d,e,f,g. Index 1 holds the
        // id, 3 the password, 5 the key and 7 the member id. split drops trailing empty values, so
        // an empty last value fails the length check.
        String parts[] = message.substring("papp:login:".length()).split(":");
        if (parts.length == 8 && LoginChromeClient.isSiteUrl(url)) {
            Preferences.putString(UrlConstants.idKey, parts[1]);
            Preferences.putEncryptedString(UrlConstants.pwKey, parts[3]);
            Preferences.putString(UrlConstants.keyParam, parts[5]);
            Preferences.putString(UrlConstants.memberIdKey, parts[7]);
            activity.loginInBackground(parts[1]);
        }
        return true;
    }
}
