package com.aldenor.pandaapp;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.aldenor.pandaapp.util.DeviceInfo;
import com.aldenor.pandaapp.util.Preferences;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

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
            a.a.a.a.c.j client = new a.a.a.a.j.c.t();
            List<a.a.a.a.l.n> paramList = new ArrayList<a.a.a.a.l.n>();
            paramList.add(new a.a.a.a.l.n("username", username));
            paramList.add(new a.a.a.a.l.n("password", password));
            paramList.add(new a.a.a.a.l.n("client", "wap"));
            paramList.add(new a.a.a.a.l.n("uuid", Preferences.getString3(UrlConstants.uuidKey)));
            a.a.a.a.c.d.n req = new a.a.a.a.c.d.n();
            req.a(new URI(UrlConstants.loginAppUrl));
            client.a().a("http.useragent", DeviceInfo.getUserAgent());
            req.a(new a.a.a.a.c.c.l(paramList, "UTF-8"));
            String responseString = a.a.a.a.q.g.a(client.a(req).b(), "UTF-8");
            key = new JSONObject(responseString).getJSONObject("datas").optString("key", null);
        } catch (Exception e) {
            Log.e(SignActivity.TAG, "sign-in failed: " + e);
        }
        final String signedInKey = key;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (signedInKey != null) {
                    Preferences.putString(UrlConstants.keyParam, signedInKey);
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
