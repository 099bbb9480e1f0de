package com.aldenor.pandaapp.util;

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
 * Sends a GET carrying the cookies of UrlConstants.baseUrl and passes the UTF-8 body to the
 * callback on this worker thread.
 */
final class GetThread extends Thread {
    final String url;
    final ResultCallback callback;

    GetThread(String url_, ResultCallback callback_) {
        this.url = url_;
        this.callback = callback_;
    }

    @Override
    public void run() {
        a.a.a.a.c.j client = new t();
        String result = null;
        try {
            // Holds no entries and is never passed to the request.
            ArrayList params = new ArrayList();
            URI getUri = new URI(this.url);
            a.a.a.a.c.d.j getRequest = new a.a.a.a.c.d.j();
            getRequest.a(getUri);
            String cookie = WebUtil.getCookie (UrlConstants.baseUrl);
            getRequest.a ("Cookie", cookie);
            result = g.a(client.a(getRequest).b(), "UTF-8");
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
