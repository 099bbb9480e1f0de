/*
 * A worker thread that sends one HTTP GET with the WebView cookies for UrlConstants.baseUrl's
 * host. It hands the body, read as UTF-8, to the callback on this worker thread, or null after a
 * logged failure.
 */
package com.aldenor.pandaapp.util;

import android.util.Log;

import com.aldenor.pandaapp.UrlConstants;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

final class GetThread extends Thread {
    final String url;
    final ResultCallback callback;

    GetThread(String url_, ResultCallback callback_) {
        this.url = url_;
        this.callback = callback_;
    }

    @Override
    public void run() {
        HttpClient client = new DefaultHttpClient();
        String result = null;
        try {
            URI getUri = new URI(this.url);
            HttpGet getRequest = new HttpGet();
            getRequest.setURI(getUri);
            // getCookie's MalformedURLException is an IOException, so a bad baseUrl ends in the
            // IOException branch. The cookie is always the one for baseUrl's host, whatever host
            // url names.
            String cookie = WebUtil.getCookie (UrlConstants.baseUrl);
            getRequest.setHeader ("Cookie", cookie);
            // The body is read whatever the HTTP status, so an error page reaches the callback as
            // a normal result.
            result = EntityUtils.toString(client.execute(getRequest).getEntity(), "UTF-8");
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
