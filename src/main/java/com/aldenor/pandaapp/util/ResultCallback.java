package com.aldenor.pandaapp.util;

/**
 * Receives a response body as a string; may be called off the main thread.
 */
public interface ResultCallback {
    void onResult (String result);
}
