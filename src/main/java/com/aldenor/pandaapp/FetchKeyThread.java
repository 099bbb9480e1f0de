package com.aldenor.pandaapp;

import a.a.a.a.c.f_2;

import android.util.Log;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.aldenor.pandaapp.util.DeviceInfo;
import com.aldenor.pandaapp.util.Preferences;

class FetchKeyThread extends Thread {
    final PushReceiver receiver;
    final String username;
    final String password;
	final String uuid;

    FetchKeyThread(PushReceiver receiver, String un, String pw, String id) {
        this.receiver = receiver;
        username = un;
        password = pw;
		uuid = id;
    }
    
    /**
     * Logs in with the given credentials and, on success, stores datas.key in Preferences under
     * "key".
     */
    public void run() {
		a.a.a.a.c.j client = new a.a.a.a.j.c.t();
		String url = UrlConstants.loginAppUrl;
		
		Log.d("PushReceiver", "run ID::" + username);
		Log.d("PushReceiver", "uuid => " + uuid);
		
        try {
        	// execute
        	List<a.a.a.a.l.n> paramList = new ArrayList<a.a.a.a.l.n>();
        	paramList.add(new a.a.a.a.l.n("username", username));
        	paramList.add(new a.a.a.a.l.n("password", password));
			// The fixed "client" value "wap" goes with every login.
			paramList.add(new a.a.a.a.l.n("client", "wap"));
			paramList.add(new a.a.a.a.l.n("uuid", uuid));
        	
        	URI uri = new URI(url);
        	a.a.a.a.c.d.n req = new a.a.a.a.c.d.n();
        	req.a(uri);
        	client.a().a("http.useragent", DeviceInfo
                      .getUserAgent());
        	// Parameters are sent form-encoded as UTF-8.
        	a.a.a.a.c.c.l entity = new a.a.a.a.c.c.l(paramList,"UTF-8");
        	req.a(entity);
        	String responseString = a.a.a.a.q.g.a(client.a(req).b(), "UTF-8");
        	Log.d(UrlConstants.appName, responseString);
			// key stays null if the response is missing, is not JSON or has no datas.key; the
			// previous stored key is then kept.
			String key = null;
        	if(responseString != null) {
				Log.d("PushReceiver", "responseString::" + responseString);
        		try {
	        		JSONObject ret = new JSONObject(responseString);
	        		JSONObject datas = ret.getJSONObject("datas");
	        		key = datas.getString("key");
        		} catch(JSONException e) { }
        	}
        	if(key != null) {
        		Preferences.putString("key", key);
        	}
        } catch(URISyntaxException e) {
            Log.e(UrlConstants.appName, e.getLocalizedMessage());
        	e.printStackTrace();
        } catch(f_2 e) {
            Log.e(UrlConstants.appName, e.getLocalizedMessage());
        	e.printStackTrace();
        } catch(IOException e) {
            Log.e(UrlConstants.appName, e.getLocalizedMessage());
        	e.printStackTrace();
        }
    }
}
