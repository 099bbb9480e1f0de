package com.aldenor.pandaapp.util;

/**
 * Receives a response body as a string, or null when the request failed; may be called off the
 * main thread.
 */
public interface ResultCallback {
    void onResult (String result);
}
