/*
 * Exercises the app's push handling under Robolectric against the shop server that ShopStandIn
 * starts on the base url's port. Broadcasts shaped like the push service's are sent through
 * push(), which idles the main looper so the receiver's work, and any dialog it posts, runs before
 * the assertions. dialogText() then reads the latest alert dialog's title and message joined by a
 * slash. One test checks that registration stores a device uuid and, when an id and password are
 * saved, logs in to get a key. The others check message delivery with and without a live main
 * screen, and the start of the main screen from a clicked notification.
 */
package com.aldenor.pandaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;

import com.aldenor.pandaapp.util.DeviceInfo;
import com.aldenor.pandaapp.util.Preferences;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    ShopServer server;

    @Before
    public void start() throws Exception {
        server = ShopStandIn.start();
        // The server object is shared across tests through ShopStandIn, so its last recorded login
        // is cleared here; without this, the assertNull check could see a login made by an earlier
        // test.
        server.lastLogin = null;
    }

    /** What the push service sends the app's receiver. */
    static void push(String type, String title, String description, String content) {
        // The explicit package makes the broadcast reach only this app's receivers; the extras
        // carry the message type ("message" or "clicked" here), its text and an optional url.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MiPushClient.ACTION)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("type", type)
                .putExtra("title", title).putExtra("description", description).putExtra("content", content));
        AppStart.idle();
    }

    static String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage();
    }

    @Test
    public void registrationStoresTheUuidAndFetchesTheKeyOfASavedLogin() throws Exception {
        MainActivity main = AppStart.launch();
        String uuid = Preferences.getString(UrlConstants.uuidKey);
        assertTrue(uuid.startsWith("android_"));
        assertNull(server.lastLogin);

        Preferences.putString(UrlConstants.idKey, "panda");
        Preferences.putEncryptedString(UrlConstants.pwKey, DeviceInfo.md5("bamboo"));
        MiPushClient.registerPush(RuntimeEnvironment.getApplication());
        // Login after registration is asynchronous, so this polls up to 50 times at 100 ms, about
        // five seconds, and stops as soon as a key is stored.
        for (int i = 0; i < 50 && Preferences.getString(UrlConstants.keyParam).isEmpty(); i++) {
            AppStart.idleFor(100);
        }
        assertEquals(uuid, server.lastLogin.get("uuid"));
        assertEquals(DeviceInfo.md5("bamboo"), server.lastLogin.get("password"));
        assertTrue(Preferences.getString(UrlConstants.keyParam).length() > 0);

        PandaWebFragment page = main.currentFragment();
        page.getChromeClient().onJsAlert(page.webView, UrlConstants.wapUrl, "papp:login:req_uuid", new JsResult(r -> { }));
        // The page bridge answers a uuid request by loading a script whose arguments begin with
        // the stored uuid followed by the saved id.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().contains("\"" + uuid + "\",\"panda\""));
    }

    @Test
    public void aPushedMessageShowsOnTheMainScreenAndIsDroppedWithoutOne() throws Exception {
        MainActivity main = AppStart.launch();
        push("message", "Sale", "Half price today", UrlConstants.cartListUrl);
        assertEquals("Sale / Half price today", dialogText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertEquals(UrlConstants.cartListUrl, shadowOf(main.mainFragment.webView).getLastLoadedUrl());

        // Another MainActivity is taken through pause, stop and destroy before the next message;
        // reset clears the dialog recorded earlier, so the null check sees only dialogs raised
        // afterwards.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        ShadowAlertDialog.reset();
        push("message", "Late", "nobody sees this", null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aClickedNotificationOpensTheMainScreenWithItsMessage() {
        push("clicked", "Order", "Your order has shipped", null);
        // The captured intent is then used to build the activity, so the message extras reach the
        // new screen, which shows them in a dialog.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, start).setup();
        AppStart.idle();
        assertEquals("Order / Your order has shipped", dialogText());
    }
}
