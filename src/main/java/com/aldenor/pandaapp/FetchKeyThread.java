/*
 * Runs a login request on its own thread and stores the returned key in preferences. The run
 * method posts the username, password, uuid and a fixed client value as a UTF-8 form to the login
 * URL, with the device user agent set. It then reads the whole reply as JSON and stores datas.key
 * under "key". Network and JSON errors are logged, and in that case nothing is stored.
 */
package com.aldenor.pandaapp;

import android.util.Log;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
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
     * This code runs on the new thread only when start() is called; calling run() directly would
     * do the blocking network work on the caller's thread.
     */
    public void run() {
		HttpClient client = new DefaultHttpClient();
		String url = UrlConstants.loginAppUrl;
		
		Log.d("PushReceiver", "run ID::" + username);
		Log.d("PushReceiver", "uuid => " + uuid);
		
        try {
        	// execute
        	List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
        	paramList.add(new BasicNameValuePair("username", username));
        	paramList.add(new BasicNameValuePair("password", password));
			// The client field is always sent as the fixed value "wap", whatever the caller
			// passes.
			paramList.add(new BasicNameValuePair("client", "wap"));
			paramList.add(new BasicNameValuePair("uuid", uuid));
        	
        	URI uri = new URI(url);
        	HttpPost req = new HttpPost();
        	req.setURI(uri);
        	// The user agent is set on the client's parameters before execute, so it applies to
        	// this request.
        	client.getParams().setParameter("http.useragent", DeviceInfo
                      .getUserAgent());
        	UrlEncodedFormEntity entity = new UrlEncodedFormEntity(paramList,"UTF-8");
        	req.setEntity(entity);
        	// This blocks until the full body has been read and decodes it as UTF-8.
        	String responseString = EntityUtils.toString(client.execute(req).getEntity(), "UTF-8");
        	Log.d(UrlConstants.appName, responseString);
			String key = null;
        	// The reply must have the form {"datas":{"key":...}}. A body that is not JSON, or
        	// lacks datas or key, throws JSONException, which is ignored and leaves key null.
        	if(responseString != null) {
				Log.d("PushReceiver", "responseString::" + responseString);
        		try {
	        		JSONObject ret = new JSONObject(responseString);
	        		JSONObject datas = ret.getJSONObject("datas");
	        		key = datas.getString("key");
        		} catch(JSONException e) { }
        	}
        	// A key is written only when one was parsed, so on failure any key already stored
        	// stays as it was.
        	if(key != null) {
        		Preferences.putString("key", key);
        	}
        } catch(URISyntaxException e) {
            Log.e(UrlConstants.appName, e.getLocalizedMessage());
        	e.printStackTrace();
        } catch(ClientProtocolException e) {
            Log.e(UrlConstants.appName, e.getLocalizedMessage());
        	e.printStackTrace();
        } catch(IOException e) {
            Log.e(UrlConstants.appName, e.getLocalizedMessage());
        	e.printStackTrace();
        }
    }
}
