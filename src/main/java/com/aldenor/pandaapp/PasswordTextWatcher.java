package com.aldenor.pandaapp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * An edit of the password field drops the saved password: the typed text is sent instead.
 */
class PasswordTextWatcher implements TextWatcher {
    final SignActivity activity;

    PasswordTextWatcher(SignActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // Any change, whether typed or set by code, clears the flag, so the saved password is no
        // longer used.
        activity.usingSavedPassword = false;
    }
}
