/*
 * A worker thread that sends one HTTP POST with params as a UTF-8 form body and the WebView
 * cookies for UrlConstants.baseUrl's host. It passes the response body, or null after a logged
 * failure, to the callback on this worker thread.
 */
package com.aldenor.pandaapp.util;

import android.util.Log;

import com.aldenor.pandaapp.UrlConstants;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

final class PostFormThread extends Thread {
    final String url;
    /**
     * Raw list handed to UrlEncodedFormEntity; WebUtil.postAsync fills it with NameValuePair
     * items.
     */
    final ArrayList params;
    final ResultCallback callback;

    PostFormThread(String url_, ArrayList params_, ResultCallback callback_) {
        url = url_;
        params = params_;
        callback = callback_;
    }

    @Override
    public void run() {
        HttpClient client = new DefaultHttpClient();
        String result = null;
        try {
            URI postUri = new URI(url);
            HttpPost postRequest = new HttpPost();
            postRequest.setURI(postUri);
            String cookie = WebUtil.getCookie (UrlConstants.baseUrl);
            postRequest.setHeader ("Cookie", cookie);
            // Encodes the pairs as name=value joined by '&'; an encoding failure is an IOException
            // and gives a null result.
            postRequest.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            result = EntityUtils.toString(client.execute(postRequest).getEntity(), "UTF-8");
            Log.d ("PAWebUtil", result);
        } catch (URISyntaxException e) {
            Log.e ("PAWebUtil", e.getLocalizedMessage ());
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            Log.e ("PAWebUtil", e.getLocalizedMessage ());
            e.printStackTrace();
        } catch (IOException e) {
            Log.e ("PAWebUtil", e.getLocalizedMessage ());
            e.printStackTrace();
        }
        // A failure is logged and passed on as a null result.
        callback.onResult (result);
    }
}
