/*
 * Intercepts JavaScript alerts whose message starts with "papp:" and treats them as commands from
 * the page instead of showing them. Login commands answer a uuid request by filling an asset
 * script from stored preferences, store credentials on start, and stop loading or show an error
 * dialog on failure. Other commands clear stored login data on logout, show the top bar, open the
 * search url through the host, or set the top bar title. Reads and writes of stored credentials
 * happen only when the alert's page is on the site host, as checked by isSiteUrl.
 */
package com.aldenor.pandaapp;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.aldenor.pandaapp.util.AppUtils;
import com.aldenor.pandaapp.util.Preferences;

import java.net.URI;
import java.net.URISyntaxException;

class LoginChromeClient extends WebChromeClient {

    final PandaWebFragment webFragment;

    LoginChromeClient(PandaWebFragment parent) {
        this.webFragment = parent;
    }

    /**
     * Compares only the host part, case-insensitively, with the host of UrlConstants.wapUrl, so
     * urls that differ in scheme, port or path still match. A null url, an unparsable url or one
     * without a host gives false.
     */
    static boolean isSiteUrl(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        try {
            String pageHost = new URI(pageUrl).getHost();
            String siteHost = new URI(UrlConstants.wapUrl).getHost();
            return pageHost != null && pageHost.equalsIgnoreCase(siteHost);
        } catch (URISyntaxException e) {
            return false;
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Returning false lets the WebView handle the alert itself, as it does for any message
        // without the papp: prefix.
        boolean handled = false;
        if (message.startsWith("papp:")) {
            // this is a special message signaling to perform some action
            result.cancel();
            // Drops the five-character "papp:" prefix, and each branch below drops its own prefix
            // the same way; "papp:move:home" leaves "move:home" here and "home" for the move
            // branch.
            String papp = message.substring(5);

            if (papp.startsWith("login:")) {
                papp = papp.substring(6);
                if (papp.equalsIgnoreCase("req_uuid")) {
                    if (!isSiteUrl(url)) {
                        return true;
                    }
                    // A missing or empty stored uuid falls back to a fixed placeholder value.
                    String uuid = Preferences.getString(UrlConstants.uuidKey);
                    if (uuid == null || uuid.isEmpty()) {
                        uuid = "android_0000000000111111111122222222223333333333444444444455555555556666";
                    }
                    String userId = Preferences.getString(UrlConstants.idKey);
                    String userMd5 = Preferences.getDecryptedString(UrlConstants.pwKey);
                    // The asset script has @@uuid@@, @@username@@ and @@usermd5@@ placeholders;
                    // each is replaced, with an empty string when nothing is stored, and the
                    // filled text is passed to the WebView's loadUrl.
                    String uuidScript = AppUtils.readAsset("login_req_uuid.script");
                    uuidScript = uuidScript.replace("@@uuid@@", uuid);
                    if (userId != null) {
                        uuidScript = uuidScript.replace("@@username@@", userId);
                    } else {
                        uuidScript = uuidScript.replace("@@username@@", "");
                    }
                    if (userMd5 != null && userMd5.length() > 0) {
                        uuidScript = uuidScript.replace("@@usermd5@@", userMd5);
                    } else {
                        uuidScript = uuidScript.replace("@@usermd5@@", "");
                        uuidScript = uuidScript.replace("00000000", "");
                    }
                    view.loadUrl(uuidScript);
                    handled = true;
                } else if (papp.startsWith("start:")) {
                    // "start:a:x:b:y:c:z:d" splits on ':' into eight parts, and only indexes 1, 3,
                    // 5 and 7 are used, as id, password, key and member id. Any other count, such
                    // as a value containing ':', stores nothing but still marks the alert handled.
                    String parts[] = papp.split(":");
                    if (parts.length == 8 && isSiteUrl(url)) {
                        String id = parts[1];
                        String pwd = parts[3];
                        String key1 = parts[5];
                        String memberId = parts[7];
                        Preferences.putString(UrlConstants.idKey, id);
                        // Only the password goes through the encrypted preference path; the other
                        // values are stored as plain strings.
                        Preferences.putEncryptedString(UrlConstants.pwKey, pwd);
                        Preferences.putString(UrlConstants.keyParam, key1);
                        Preferences.putString(UrlConstants.memberIdKey, memberId);
                        // setLoading(true) starts the fragment's pull-to-refresh reload.
                        webFragment.setLoading(true);
                    }

                    handled = true;
                } else if (papp.startsWith("fail:")) {
                    // The text after "fail:" is shown as the dialog message under the fixed app
                    // title.
                    String title =  papp.substring(5);
                    AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(webFragment.getActivity());
                    errorDialogBuilder.setCancelable(true);
                    errorDialogBuilder.setNegativeButton(R.string.btn_close, new LoginDialogClickListener(this));
                    AlertDialog errorDialog = errorDialogBuilder.create();
                    errorDialog.setTitle(R.string.title_aldenor);
                    errorDialog.setMessage(title);
                    errorDialog.show();

                    webFragment.setLoading(false);
                    handled = true;
                } else if (papp.startsWith("fail")) {
                    webFragment.setLoading(false);
                    handled = true;
                }
            } else if (papp.startsWith("logout") && isSiteUrl(url)) {
                Preferences.putEncryptedString(UrlConstants.pwKey, null);
                Preferences.putString(UrlConstants.keyParam, "");
                Preferences.putString(UrlConstants.memberIdKey, "");
                webFragment.onLogoutRequested();
                handled = true;
            } else if (papp.startsWith("move:")) {
                String param = papp.substring(5);
                if (param.equalsIgnoreCase("home")) {
                    // onFocusChanged(true) asks the host to show the top bar.
                    webFragment.onFocusChanged(true);

                    handled = true;
                } else if (param.equalsIgnoreCase("search")) {
                    // Counts as handled only when the host accepts the hot search url; move
                    // targets other than home and search stay unhandled.
                    if(webFragment.host.handleUrl(UrlConstants.hotSearchUrl, false)) {
                        handled = true;
                    }
                }

            } else if (papp.startsWith("get_title:")) {
                String title = papp.substring(10);
                // An empty title or the literal text "null" keeps the current title, but the alert
                // still counts as handled.
                if (title.length() != 0 && !title.equalsIgnoreCase("null")) {
                    webFragment.getTopBar().setTitleText(title);
                }
                handled = true;
            }

        }

        return handled;
    }
}
