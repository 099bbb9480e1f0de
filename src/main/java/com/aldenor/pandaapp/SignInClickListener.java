/*
 * Starts the activity's sign-in attempt on every tap of the view it is attached to.
 */
package com.aldenor.pandaapp;

import android.view.View;

class SignInClickListener implements View.OnClickListener {
    final SignActivity activity;

    SignInClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.attemptSignIn();
    }
}
