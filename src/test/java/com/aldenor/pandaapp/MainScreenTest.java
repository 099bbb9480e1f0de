package com.aldenor.pandaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JsResult;
import android.widget.TextView;

import com.aldenor.pandaapp.util.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity main;

    @Before
    public void start() throws Exception {
        main = AppStart.launch();
    }

    PandaWebFragment page() {
        return main.currentFragment();
    }

    boolean alert(String message) {
        return page().getChromeClient().onJsAlert(page().webView, UrlConstants.wapUrl, message,
                new JsResult(r -> { }));
    }

    void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        // a real web view takes every touch, so its listener sees the whole gesture
        page().onTouch(page().webView, event);
        page().refreshView.dispatchTouchEvent(event);
        AppStart.idle();
    }

    @Test
    public void splashSlidesAwayAndTheHomePageShows() {
        assertTrue(AppStart.splash.isFinishing());
        assertSame(main.mainFragment, page());
        assertTrue(page().getView().isShown());
        assertEquals(UrlConstants.wapUrl, shadowOf(page().webView).getLastLoadedUrl());
        assertTrue(page().getTopBar() instanceof MainSearchBar);
        assertSame(page().refreshView, page().webView.getParent());
        assertEquals(View.GONE, page().topButton.getVisibility());
    }

    @Test
    public void linksRouteInPlaceToSubPagesOrToTheSystem() {
        PageWebViewClient client = (PageWebViewClient) page().getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(page().webView, UrlConstants.baseUrl + "/wapV02/goods.html"));

        assertTrue(client.shouldOverrideUrlLoading(page().webView, "tel:0123"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());

        client.shouldOverrideUrlLoading(page().webView, UrlConstants.memberPaymentAppUrl + "&pay_sn=1");
        AppStart.idle();
        assertTrue(page() instanceof ParentFragment);
        assertTrue(page().getTopBar() instanceof InputSearchBar);
        assertEquals(UrlConstants.memberPaymentAppUrl + "&pay_sn=1", shadowOf(page().webView).getLastLoadedUrl());

        client = (PageWebViewClient) page().getWebViewClient();
        client.shouldOverrideUrlLoading(page().webView, "https://mapi.alipay.com/gateway.do?x=1");
        AppStart.idle();
        assertEquals("https://mapi.alipay.com/gateway.do?x=1", shadowOf(page().webView).getLastLoadedUrl());

        PandaWebFragment before = page();
        ((PageWebViewClient) page().getWebViewClient())
                .shouldOverrideUrlLoading(page().webView, UrlConstants.baseUrl + UrlConstants.loginPath);
        AppStart.idle();
        assertNotSame(before, page());
        assertEquals(3, main.getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void finishedPageHidesProgressStopsRefreshAndFetchesTitle() {
        page().onRefresh();
        page().getWebViewClient().onPageFinished(page().webView, UrlConstants.wapUrl);
        assertEquals(View.GONE, page().progressBar.getVisibility());
        assertEquals(View.GONE, page().refreshView.getChildAt(1).getVisibility());
        assertTrue(shadowOf(page().webView).getLastLoadedUrl().contains("papp:get_title:"));

        assertTrue(alert("papp:get_title:  Shop Home "));
        assertEquals("Shop Home", ((TextView) page().getTopBar().root.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void pageBridgeStoresLoginFailsLogsOutAndMoves() {
        assertTrue(alert("papp:login:start:panda:pw:md5hash:key:k1:member:9"));
        assertEquals("panda", Preferences.getString(UrlConstants.idKey));
        assertEquals("md5hash", Preferences.getDecryptedString(UrlConstants.pwKey));
        assertEquals("k1", Preferences.getString(UrlConstants.keyParam));
        assertEquals(1, shadowOf(page().webView).getReloadInvocations());
        assertTrue(page().getChromeClient().onJsAlert(page().webView, "https://other.example/",
                "papp:login:start:eve:pw:x:key:k9:member:1", new JsResult(r -> { })));
        assertEquals("panda", Preferences.getString(UrlConstants.idKey));

        assertTrue(alert("papp:login:req_uuid"));
        assertTrue(shadowOf(page().webView).getLastLoadedUrl().contains("\"panda\",\"md5hash\""));

        assertTrue(alert("papp:login:fail:Wrong password"));
        assertEquals("Wrong password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        page().getTopBar().root.setVisibility(View.GONE);
        assertTrue(alert("papp:move:home"));
        assertEquals(View.VISIBLE, page().getTopBar().root.getVisibility());

        assertTrue(alert("papp:move:search"));
        AppStart.idle();
        assertEquals(UrlConstants.hotSearchUrl, shadowOf(page().webView).getLastLoadedUrl());

        page().getChromeClient().onJsAlert(page().webView, "https://other.example/", "papp:logout", new JsResult(r -> { }));
        assertEquals("k1", Preferences.getString(UrlConstants.keyParam));
        assertTrue(alert("papp:logout"));
        AppStart.idle();
        assertSame(main.mainFragment, page());
        assertEquals("", Preferences.getString(UrlConstants.keyParam));
        assertEquals(UrlConstants.wapUrl, shadowOf(page().webView).getLastLoadedUrl());
        assertFalse(alert("hello"));
    }

    @Test
    public void pullAtTheTopRefreshesButASidewaysSwipeDoesNot() {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 110, 102);
        touch(MotionEvent.ACTION_MOVE, 400, 400);
        touch(MotionEvent.ACTION_UP, 400, 400);
        assertEquals(0, shadowOf(page().webView).getReloadInvocations());

        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 100, 130);
        touch(MotionEvent.ACTION_MOVE, 100, 400);
        touch(MotionEvent.ACTION_UP, 100, 400);
        assertEquals(1, shadowOf(page().webView).getReloadInvocations());
        assertEquals(View.VISIBLE, page().refreshView.getChildAt(1).getVisibility());
    }

    @Test
    public void scrollingFarShowsTheToTopButtonWhichScrollsBack() {
        page().webView.scrollTo(0, 2000);
        assertEquals(View.VISIBLE, page().topButton.getVisibility());
        page().topButton.performClick();
        assertEquals(0, page().webView.getScrollY());
        assertEquals(View.GONE, page().topButton.getVisibility());
    }

    @Test
    public void topBarButtonsShowTheBarAndCloseProgress() {
        SearchTopBar bar = page().getTopBar();
        bar.root.setVisibility(View.GONE);
        bar.logoButton.performClick();
        assertEquals(View.VISIBLE, bar.root.getVisibility());
        bar.setRightVisibility(1);
        assertEquals(View.INVISIBLE, bar.rightButton.getVisibility());
        bar.setListIcon(true);
        assertEquals(R.drawable.top_list_icon, shadowOf(bar.rightButton.getDrawable()).getCreatedFromResId());

        main.openUrlInFragment(UrlConstants.hotSearchUrl, page());
        AppStart.idle();
        bar = page().getTopBar();
        main.setProgressVisible(true);
        bar.cancelButton.performClick();
        assertEquals(View.GONE, page().progressBar.getVisibility());
        main.setProgressVisible(true);
        bar.backButton.performClick();
        assertEquals(View.GONE, page().progressBar.getVisibility());
    }

    @Test
    public void subPageSearchRunsTheScriptWithTheQueryEscaped() throws Exception {
        page().getTopBar().rightButton.performClick();
        AppStart.idle();
        SearchTopBar bar = page().getTopBar();
        bar.rightButton.performClick();
        AppStart.idleFor(1000);
        assertTrue(bar.searchInput.hasFocus());
        bar.searchInput.setText("tea \"green\"");
        bar.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String script = shadowOf(page().webView).getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:"));
        assertTrue(script.contains("tea \\u0022green\\u0022"));
    }

    @Test
    public void backGoesBackClosesSubPagesAndExitsOnASecondPress() {
        shadowOf(page().webView).pushEntryToHistory(UrlConstants.wapUrl);
        shadowOf(page().webView).pushEntryToHistory(UrlConstants.cartListUrl);
        main.onBackPressed();
        assertEquals(1, shadowOf(page().webView).getGoBackInvocations());
        assertEquals(UrlConstants.wapUrl, page().webView.getUrl());

        main.openUrlInFragment(UrlConstants.hotSearchUrl, page());
        AppStart.idle();
        main.onBackPressed();
        AppStart.idle();
        assertSame(main.mainFragment, page());

        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.twice_for_exit), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
