/*
 * Posts the sign-in form to the login URL off the main thread and reads datas.key from the JSON
 * reply. It then returns to the main thread, where a key is stored and closes SignActivity, and no
 * key shows a toast.
 */
package com.aldenor.pandaapp;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.aldenor.pandaapp.util.DeviceInfo;
import com.aldenor.pandaapp.util.Preferences;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Signs in with an id and the md5 of its password; a key in the answer is stored and closes the
 * sign-in screen with RESULT_OK, anything else shows the login_fail message.
 */
class SignInThread extends Thread {
    final SignActivity activity;
    final String username;
    final String password;

    SignInThread(SignActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void run() {
        String key = null;
        try {
            HttpClient client = new DefaultHttpClient();
            List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
            paramList.add(new BasicNameValuePair("username", username));
            paramList.add(new BasicNameValuePair("password", password));
            paramList.add(new BasicNameValuePair("client", "wap"));
            // The uuid field carries the push registration id that PushReceiver stored under
            // uuidKey.
            paramList.add(new BasicNameValuePair("uuid", Preferences.getString(UrlConstants.uuidKey)));
            HttpPost req = new HttpPost();
            req.setURI(new URI(UrlConstants.loginAppUrl));
            client.getParams().setParameter("http.useragent", DeviceInfo.getUserAgent());
            req.setEntity(new UrlEncodedFormEntity(paramList, "UTF-8"));
            String responseString = EntityUtils.toString(client.execute(req).getEntity(), "UTF-8");
            // optString with a null fallback turns a missing key into null, the same result as a
            // failed request; a missing datas object throws and lands in the catch.
            key = new JSONObject(responseString).getJSONObject("datas").optString("key", null);
        } catch (Exception e) {
            Log.e(SignActivity.TAG, "sign-in failed: " + e);
        }
        // Copied to a final local because key is reassigned inside the try and the anonymous
        // Runnable can capture only final values.
        final String signedInKey = key;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (signedInKey != null) {
                    Preferences.putString(UrlConstants.keyParam, signedInKey);
                    // Set before finishing, so CloseClickListener does not replace RESULT_OK with
                    // RESULT_CANCELED.
                    activity.loginSucceeded = true;
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.login_fail, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
