/*
 * Listener for the close button of the login failure dialog; clicking it does nothing beyond the
 * dialog's own closing.
 */
package com.aldenor.pandaapp;

import android.content.DialogInterface;

class LoginDialogClickListener implements DialogInterface.OnClickListener {

    final LoginChromeClient chromeClient;

    LoginDialogClickListener(LoginChromeClient client) {
        this.chromeClient = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // closing the dialog needs no further action
    }
}
