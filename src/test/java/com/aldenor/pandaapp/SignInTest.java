/*
 * Drives the sign-in screen under Robolectric against the shop server started by ShopStandIn,
 * which records the last login request it receives. Each test launches the main screen and has its
 * page client intercept the login url. SignActivity is then built from the intent started for a
 * result, and that intent is kept so the result can be fed back to the main screen. Inputs are
 * filled and the sign-in button clicked, then waitFor advances the clock until the screen finishes
 * or a toast appears. Assertions cover the md5 password sent, the stored key and password, the
 * result code and the main page's reload.
 */
package com.aldenor.pandaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.JsResult;
import android.widget.TabHost;

import com.aldenor.pandaapp.util.DeviceInfo;
import com.aldenor.pandaapp.util.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Digest expected both in the server's recorded login and in the stored password whenever the
     * typed or saved password is bamboo.
     */
    static final String BAMBOO_MD5 = DeviceInfo.md5("bamboo");
    ShopServer server;
    MainActivity main;
    Intent signIntent;

    @Before
    public void start() throws Exception {
        server = ShopStandIn.start();
        // ShopServer is shared across tests, so the last login is cleared before each one; the
        // assertNull check depends on this.
        server.lastLogin = null;
        main = AppStart.launch();
    }

    /** The home page's link to the login url opens the sign-in screen. */
    SignActivity openSignIn() {
        PandaWebFragment page = main.currentFragment();
        // True means the page client handles the url itself instead of letting the web view load
        // it.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(page.webView, UrlConstants.loginUrl));
        signIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SignActivity.class.getName(), signIntent.getComponent().getClassName());
        return Robolectric.buildActivity(SignActivity.class, signIntent).setup().get();
    }

    void waitFor(SignActivity sign) throws Exception {
        // Sign-in runs in the background; this waits at most 50 steps of 100 ms and stops early on
        // either outcome: the activity finishing on success or a toast on failure.
        for (int i = 0; i < 50 && !sign.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            AppStart.idleFor(100);
        }
    }

    void signIn(SignActivity sign, String id, String password) throws Exception {
        sign.idInput.setText(id);
        sign.passwordInput.setText(password);
        sign.signInButton.performClick();
        waitFor(sign);
    }

    @Test
    public void theLoginUrlOpensTheScreenWithTheSavedIdAndPlaceholder() {
        Preferences.putString(UrlConstants.idKey, "panda");
        Preferences.putEncryptedString(UrlConstants.pwKey, BAMBOO_MD5);
        SignActivity sign = openSignIn();
        assertEquals("panda", sign.idInput.getText().toString());
        // A saved password shows as a fixed eight-character placeholder instead of its value,
        // while the id is shown as stored.
        assertEquals("********", sign.passwordInput.getText().toString());
        assertEquals(UrlConstants.snsPartUrl, shadowOf(sign.snsWebView).getLastLoadedUrl());
    }

    @Test
    public void aMemberSignsInAndThePageReloads() throws Exception {
        SignActivity sign = openSignIn();
        signIn(sign, "panda", "bamboo");
        assertEquals(BAMBOO_MD5, server.lastLogin.get("password"));
        assertNotEquals("", Preferences.getString(UrlConstants.keyParam));
        assertEquals(BAMBOO_MD5, Preferences.getDecryptedString(UrlConstants.pwKey));
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());

        // The result is delivered to the main screen by hand, and RESULT_OK makes it reload its
        // current page once.
        shadowOf(main).receiveResult(signIntent, shadowOf(sign).getResultCode(), null);
        assertEquals(1, shadowOf(main.currentFragment().webView).getReloadInvocations());
    }

    @Test
    public void aWrongPasswordFailsAndAnEmptyOneSendsNothing() throws Exception {
        SignActivity sign = openSignIn();
        sign.idInput.setText("panda");
        sign.signInButton.performClick();
        // With no password typed nothing is sent, so a short idle is enough to show that the
        // server recorded no login.
        AppStart.idleFor(100);
        assertNull(server.lastLogin);

        signIn(sign, "panda", "wrong");
        assertEquals(DeviceInfo.md5("wrong"), server.lastLogin.get("password"));
        assertEquals(main.getString(R.string.login_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
    }

    @Test
    public void theSavedPlaceholderSendsTheStoredValueAndAnEditReplacesIt() throws Exception {
        Preferences.putString(UrlConstants.idKey, "panda");
        Preferences.putEncryptedString(UrlConstants.pwKey, BAMBOO_MD5);
        SignActivity sign = openSignIn();
        // Clicking without editing keeps the placeholder, and the stored digest is sent as it is;
        // the placeholder text itself is not hashed.
        sign.signInButton.performClick();
        waitFor(sign);
        assertEquals(BAMBOO_MD5, server.lastLogin.get("password"));
        assertTrue(sign.isFinishing());

        sign = openSignIn();
        // Typing a new password replaces the placeholder; its digest is both sent and saved over
        // the old one.
        signIn(sign, "panda", "other");
        assertEquals(DeviceInfo.md5("other"), server.lastLogin.get("password"));
        assertEquals(DeviceInfo.md5("other"), Preferences.getDecryptedString(UrlConstants.pwKey));
    }

    @Test
    public void joinTabAndSnsLoginSignInInTheBackground() throws Exception {
        SignActivity sign = openSignIn();
        ((TabHost) sign.findViewById(R.id.tabHost)).setCurrentTab(1);
        assertEquals(UrlConstants.registerUrl, shadowOf(sign.registerWebView).getLastLoadedUrl());

        String snsUrl = UrlConstants.baseUrl + "/mobile/index.php?act=connect&op=qq_login";
        assertEquals(View.GONE, sign.snsLoginWebView.getVisibility());
        // A connect link clicked in the sns web view is intercepted and opened in the separate sns
        // login web view, which until then is hidden.
        assertTrue(sign.snsWebViewClient.shouldOverrideUrlLoading(sign.snsWebView, snsUrl));
        assertEquals(View.VISIBLE, sign.snsLoginWebView.getVisibility());
        assertEquals(snsUrl, shadowOf(sign.snsLoginWebView).getLastLoadedUrl());

        // A login message from a page whose url is not the sns url is ignored: the alert is still
        // consumed, but no member id is stored.
        assertTrue(sign.snsLoginChromeClient.onJsAlert(sign.snsLoginWebView, "https://sns.example/auth",
                "papp:login:start:eve:pw:x:key:k9:member:8", new JsResult(r -> { })));
        assertEquals("", Preferences.getString(UrlConstants.memberIdKey));
        // The same message from the sns url stores member id 7 and starts a background sign-in
        // with the id and digest it carries.
        assertTrue(sign.snsLoginChromeClient.onJsAlert(sign.snsLoginWebView, snsUrl,
                "papp:login:start:panda:pw:" + BAMBOO_MD5 + ":key:k1:member:7", new JsResult(r -> { })));
        assertEquals("7", Preferences.getString(UrlConstants.memberIdKey));
        waitFor(sign);
        assertEquals("panda", server.lastLogin.get("username"));
        assertEquals(BAMBOO_MD5, server.lastLogin.get("password"));
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
    }

    @Test
    public void closeAndBackAreCanceledUnlessSignedIn() {
        SignActivity sign = openSignIn();
        sign.findViewById(R.id.buttonClose).performClick();
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sign).getResultCode());

        sign = openSignIn();
        sign.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sign).getResultCode());

        sign = openSignIn();
        // Setting the success flag directly lets close keep the RESULT_OK set beforehand instead
        // of replacing it with RESULT_CANCELED.
        sign.loginSucceeded = true;
        sign.setResult(Activity.RESULT_OK);
        sign.findViewById(R.id.buttonClose).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
    }
}
