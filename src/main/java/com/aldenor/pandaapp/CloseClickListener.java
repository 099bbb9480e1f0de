package com.aldenor.pandaapp;

import android.app.Activity;
import android.view.View;

/**
 * Closes the sign-in screen, as RESULT_CANCELED unless the user has signed in.
 */
class CloseClickListener implements View.OnClickListener {
    final SignActivity activity;

    CloseClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // After a successful sign-in, the RESULT_OK set by SignInThread stays. Otherwise the
        // caller sees a cancel.
        if (!activity.loginSucceeded) {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}
