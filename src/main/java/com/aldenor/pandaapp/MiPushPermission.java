/*
 * Holds the name of the app's own permission for receiving push messages.
 */
package com.aldenor.pandaapp;

public final class MiPushPermission {
    public static final String MIPUSH_RECEIVE_PERMISSION = "com.aldenor.pandaapp.permission.MIPUSH_RECEIVE";
}
