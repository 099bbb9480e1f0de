package com.aldenor.pandaapp.util;

import a.a.a.a.c.c.l;
import a.a.a.a.c.d.n;
import a.a.a.a.c.f_2;
import a.a.a.a.j.c.t;
import a.a.a.a.q.g;

import android.util.Log;

import com.aldenor.pandaapp.UrlConstants;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * Sends a form-encoded UTF-8 POST carrying the cookies of UrlConstants.baseUrl, whatever host url
 * names.
 */
final class PostFormThread extends Thread {
    final String url;
    final ArrayList params;
    final ResultCallback callback;

    PostFormThread(String url_, ArrayList params_, ResultCallback callback_) {
        url = url_;
        params = params_;
        callback = callback_;
    }

    @Override
    public void run() {
        a.a.a.a.c.j client = new t();
        String result = null;
        try {
            URI postUri = new URI(url);
            n postRequest = new n();
            postRequest.a(postUri);
            String cookie = WebUtil.getCookie (UrlConstants.baseUrl);
            // The cookie may be null when none is stored for the base host.
            postRequest.a ("Cookie", cookie);
            postRequest.a(new l(params, "UTF-8"));
            result = g.a(client.a(postRequest).b(), "UTF-8");
            Log.d ("PAWebUtil", result);
        } catch (URISyntaxException e) {
            Log.e ("PAWebUtil", e.getLocalizedMessage ());
            e.printStackTrace();
        } catch (f_2 e) {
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
