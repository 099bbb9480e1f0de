package com.aldenor.pandaapp;

import com.aldenor.pandaapp.util.Preferences;

/**
 * Signs in an id with the password saved for it.
 */
class LoginThread extends SignInThread {
    LoginThread(SignActivity activity, String username) {
        // The password comes from the saved encrypted preference, not from the password field.
        super(activity, username, Preferences.getDecryptedString(UrlConstants.pwKey));
    }
}
