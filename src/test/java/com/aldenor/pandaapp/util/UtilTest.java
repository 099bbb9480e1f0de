/*
 * Checks the util helpers directly, without launching an activity. It covers typed and encrypted
 * preferences, the DES and AES helpers, Base64, url resolution, relative time text, file storage,
 * parsing helpers, the user agent and md5, async HTTP against the shop server, and the Volley
 * bitmap cache. setUp points AppUtils and Preferences at the Robolectric application before each
 * test, since these helpers reach storage and assets through those static contexts. The HTTP test
 * blocks on a queue or future with a ten second limit because its callbacks arrive asynchronously.
 */
package com.aldenor.pandaapp.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;

import org.robolectric.RuntimeEnvironment;

import com.aldenor.pandaapp.BitmapLruCache;
import com.aldenor.pandaapp.ShopStandIn;
import com.aldenor.pandaapp.UrlConstants;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Before
    public void setUp() {
        // Preferences has its own context field, separate from the one in AppUtils, so each is
        // assigned.
        AppUtils.appContext = RuntimeEnvironment.getApplication();
        Preferences.appContext = AppUtils.appContext;
    }

    @Test
    public void preferencesKeepTypedAndEncryptedValues() {
        Preferences.putInt("n", 7);
        Preferences.putBoolean("b", true);
        assertEquals(7, Preferences.getInt("n"));
        assertTrue(Preferences.getBoolean("b"));
        // A key never written reads back as an empty string, not null.
        assertEquals("", Preferences.getString("missing"));

        Preferences.putEncryptedString(UrlConstants.pwKey, "secret");
        // The encrypted form is stored under the same key, so a plain read returns ciphertext and
        // only the decrypting read returns the value; an empty value round-trips as empty.
        assertNotEquals("secret", Preferences.getString(UrlConstants.pwKey));
        assertEquals("secret", Preferences.getDecryptedString(UrlConstants.pwKey));
        Preferences.putEncryptedString(UrlConstants.pwKey, "");
        assertEquals("", Preferences.getDecryptedString(UrlConstants.pwKey));

        Preferences.putEncryptedStringWithKey("k", "v", "pass");
        assertEquals("v", Preferences.getDecryptedStringWithKey("k", "pass"));

        Preferences.putBytes("bytes", new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, Preferences.getBytes("bytes"));
        // Leading zero bytes and a byte with the high bit set must survive storage, so {0, 0,
        // 0x80} comes back with all three bytes.
        Preferences.putBytes("bytes", new byte[] {0, 0, (byte) 0x80});
        assertArrayEquals(new byte[] {0, 0, (byte) 0x80}, Preferences.getBytes("bytes"));
    }

    @Test
    public void cryptoRoundTripsWithDesAndTripleDesKeys() throws Exception {
        assertEquals("text", Crypto.decryptWithDefault(Crypto.encryptWithDefault("text")));
        // 16 key characters plus an 8 character password make a 24 byte DESede key; other lengths use DES
        String tripleDes = Crypto.encrypt("text", "12345678");
        String des = Crypto.encrypt("text", "short");
        assertEquals("text", Crypto.decrypt(tripleDes, "12345678"));
        assertEquals("text", Crypto.decrypt(des, "short"));
        // The two key schemes give different ciphertexts for the same text.
        assertNotEquals(tripleDes, des);
        // A null plaintext encrypts to an empty string, and decrypting with the wrong password
        // yields null instead of throwing.
        assertEquals("", Crypto.encrypt(null, "x"));
        assertNull(AppUtils.decrypt("text", "wrong"));
    }

    @Test
    public void cryptoUtilsAndBase64() throws Exception {
        // Expects a 32-character lowercase hex string, two characters for each of the 16 digest
        // bytes.
        assertEquals("5d41402abc4b2a76b9719d911017c592", CryptoUtils.md5("hello"));
        // A 16-byte key, so AES runs with a 128-bit key.
        byte[] key = "0123456789abcdef".getBytes();
        assertArrayEquals("data".getBytes(),
                CryptoUtils.aesDecrypt(key, CryptoUtils.aesEncrypt(key, "data".getBytes())));
        assertEquals("aGVsbG8=", new String(Base64.encodeToChars("hello".getBytes())));
        // The newline inside the input is skipped before decoding.
        assertArrayEquals("hello".getBytes(), Base64.decodeIgnoringWhitespace("aGVs\nbG8="));
    }

    @Test
    public void resolveUrlHandlesRelativeForms() {
        // Relative forms resolve against the directory of the base path, and the base query is
        // dropped: next.html under /a/b/ gives /a/b/next.html, ../ goes up to /a/, and a leading
        // slash starts from the host root.
        String base = "http://host/a/b/page.html?x=1";
        assertEquals("http://other/p", AppUtils.resolveUrl(base, "http://other/p").toString());
        assertEquals("http://host/a/b/next.html", AppUtils.resolveUrl(base, "next.html").toString());
        assertEquals("http://host/a/up.html", AppUtils.resolveUrl(base, "../up.html").toString());
        assertEquals("http://host/root.html", AppUtils.resolveUrl(base, "/root.html").toString());
        // A null relative part yields only the scheme and host, while a null base yields null.
        assertEquals("http://host", AppUtils.resolveUrl(base, (String) null).toString());
        assertNull(AppUtils.resolveUrl((String) null, "rel"));
    }

    @Test
    public void formatTimeAgoPicksTheUnit() {
        long now = System.currentTimeMillis();
        assertEquals("5 seconds ago", AppUtils.formatTimeAgo(now - 5000));
        // Counts truncate to whole units: 3 minutes plus 500 ms reads as 3 minutes, and 200000000
        // ms, about 2.3 days, reads as 2 days.
        assertEquals("3 minutes ago", AppUtils.formatTimeAgo(now - 3 * 60000 - 500));
        assertEquals("2 hours ago", AppUtils.formatTimeAgo(now - 2 * 3600000L - 500));
        assertEquals("2 days ago", AppUtils.formatTimeAgo(now - 200000000L));
    }

    @Test
    public void documentsFilesAreSavedLoadedAndDeleted() {
        // A null folder stores the file at the top level.
        assertTrue(AppUtils.saveFileFromBytes("top.txt", null, "top".getBytes()));
        assertArrayEquals("top".getBytes(), AppUtils.loadFile("top.txt", null));
        assertTrue(AppUtils.saveFileFromBytes("a/b:c.txt", "docs", "abc".getBytes()));
        assertTrue(AppUtils.fileExists("a_b_c.txt", "docs"));
        assertArrayEquals("abc".getBytes(), AppUtils.loadFile("a/b:c.txt", "docs"));
        assertTrue(AppUtils.saveFileFromStream("s.txt", "docs", new ByteArrayInputStream("xyz".getBytes())));
        assertArrayEquals("xyz".getBytes(), AppUtils.loadFile("s.txt", "docs"));
        assertTrue(AppUtils.deleteFile("a/b:c.txt", "docs"));
        assertFalse(AppUtils.fileExists("a/b:c.txt", "docs"));
        // After deletion the load returns null, not an empty array.
        assertNull(AppUtils.loadFile("a/b:c.txt", "docs"));
    }

    @Test
    public void parsingAndAssets() {
        // "on" and a nonzero number read as true, while the literal word true reads as false.
        assertTrue(AppUtils.parseBoolean("on"));
        assertTrue(AppUtils.parseBoolean("2"));
        assertFalse(AppUtils.parseBoolean("true"));
        // Unparseable text gives 0, and the host keeps its port.
        assertEquals(0, AppUtils.parseInt("x"));
        assertEquals("host:8080", AppUtils.getHost("https://host:8080/p"));
        // A trailing slash is ignored when comparing.
        assertTrue(AppUtils.isSameUrl("http://h/p/", "http://h/p"));
        assertTrue(AppUtils.readAsset("search.script").contains("@@search@@"));
        assertNull(AppUtils.readAsset("missing.script"));

        // A content uri that does not resolve to a file path gives null.
        assertNull(AppUtils.getPathFromUri(Uri.parse("content://media/external/images/media/1")));
    }

    @Test
    public void deviceInfoBuildsUserAgentAndMd5() {
        // Each call rebuilds the user agent from the given base instead of appending to the
        // previous one.
        DeviceInfo.appendDeviceInfo("Base/1.0");
        assertTrue(DeviceInfo.getUserAgent().startsWith("Base/1.0 | ShopMate Android App Version/"));
        DeviceInfo.appendDeviceInfo("Other");
        assertFalse(DeviceInfo.getUserAgent().contains("Base/1.0"));
        assertEquals("5d41402abc4b2a76b9719d911017c592", DeviceInfo.md5("hello"));
        // A null input gives null; non-ASCII input hashes to a fixed digest.
        assertNull(DeviceInfo.md5(null));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", DeviceInfo.md5("\u4e2d\u6587"));
    }

    @Test
    public void webUtilGetsAndPostsWithTheBaseUrlCookie() throws Exception {
        ShopServer server = ShopStandIn.start();
        // The cookie set for the base url must go out with requests to it; the server records the
        // last Cookie header it saw.
        CookieManager.getInstance().setCookie(UrlConstants.baseUrl, "sid=42");
        // Capacity two holds the GET and POST results.
        BlockingQueue<String> results = new ArrayBlockingQueue<String>(2);

        WebUtil.getAsync(UrlConstants.categoryUrl, results::add);
        assertTrue(results.poll(10, TimeUnit.SECONDS).contains("\"cate_name\":\"Clothing\""));
        assertEquals("sid=42", server.lastCookie);

        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("username", "panda"));
        params.add(new BasicNameValuePair("password", DeviceInfo.md5("bamboo")));
        WebUtil.postAsync(UrlConstants.loginAppUrl, params, results::add);
        assertTrue(results.poll(10, TimeUnit.SECONDS).contains("\"key\":"));
        assertEquals("panda", server.lastLogin.get("username"));

        CompletableFuture<String> failedGet = new CompletableFuture<String>();
        CompletableFuture<String> failedPost = new CompletableFuture<String>();
        // Nothing answers on port 1 here, so both calls fail and must still call back, with null.
        WebUtil.getAsync("http://localhost:1/", failedGet::complete);
        WebUtil.postAsync("http://localhost:1/", params, failedPost::complete);
        assertNull(failedGet.get(10, TimeUnit.SECONDS));
        assertNull(failedPost.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void bitmapCacheCountsBytesAndEvicts() {
        // Capacity is counted in bytes: two 10 by 10 ARGB_8888 bitmaps at 4 bytes per pixel, 800
        // in all.
        BitmapLruCache cache = new BitmapLruCache(2 * 10 * 10 * 4);
        Bitmap a = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap c = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        com.android.volley.toolbox.ImageLoader.ImageCache volleyCache = cache;
        volleyCache.putBitmap("a", a);
        volleyCache.putBitmap("b", b);
        // Reading a makes it the most recently used entry, so adding c evicts b, the least recent,
        // and keeps a.
        assertEquals(a, volleyCache.getBitmap("a"));
        volleyCache.putBitmap("c", c);
        assertNull(volleyCache.getBitmap("b"));
        assertEquals(c, volleyCache.getBitmap("c"));
    }
}
