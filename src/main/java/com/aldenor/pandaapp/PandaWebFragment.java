/*
 * Shows one WebView page inside a pull-to-refresh container, with an optional search top bar and
 * scroll-to-top button, and forwards navigation, logout, progress and top bar requests to its
 * FragmentHost. newInstance must set the host before onCreateView, which inflates layoutRes, wires
 * PageWebViewClient, LoginChromeClient, the touch listeners and WebScrollListener, then loads any
 * url stored earlier by loadUrl. Those helper classes read and change this fragment's fields
 * directly, such as loadState, pendingUrl, scrollYAtDown, topBar and touchEnabled. Touch input
 * also feeds a Handler whose delayed message is removed when a navigation is routed.
 */
package com.aldenor.pandaapp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.aldenor.pandaapp.phoenix.IconPosition;
import com.aldenor.pandaapp.phoenix.OnRefreshListener;
import com.aldenor.pandaapp.phoenix.PullToRefreshView;
import com.aldenor.pandaapp.util.AppUtils;
import com.aldenor.pandaapp.util.DeviceInfo;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Fragment used to display a web page.
 * Also displays top bar to search and a scroll-to-top button.
 */
public class PandaWebFragment extends android.support.v4.app.Fragment
        implements Handler.Callback, View.OnTouchListener, TopBarCallback, OnRefreshListener {

    final String TAG = "FragmentParent";

    /**
     * Last url given to loadUrl; kept even before the view exists so onCreateView can load it, and
     * compared by PageWebViewClient to tell a reload of this page from new navigation.
     */
    protected String pendingUrl;
    /**
     * Read by PageWebViewClient, where UrlConstants.stateInitial swallows navigation and login
     * urls reset it to stateDefault; also reported to the host in onCreateView.
     */
    public int loadState;

    /**
     * Any layout other than fragment_main moves the refresh icon to the sub-page position.
     */
    protected int layoutRes = R.layout.fragment_parent;

    protected FragmentHost host;
    protected PDWebView webView;

    protected PullToRefreshView refreshView;

    protected SearchTopBar topBar;
    protected ImageButton topButton = null;

    protected ProgressBar progressBar;

    protected WebViewClient webViewClient = new PageWebViewClient(this);

    protected WebChromeClient chromeClient = new LoginChromeClient(this) ;

    /**
     * A touch release on the WebView posts MSG_CLEAR_TOUCH after 500 ms, and a routed navigation
     * sends MSG_TOUCH_DELAY, which removes that pending message.
     */
    private static final int MSG_TOUCH_DELAY = 2;
    private static final int MSG_CLEAR_TOUCH = 1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_REDIRECT = 3;

    /**
     * Built on the thread that creates the fragment, with this fragment's handleMessage as its
     * callback.
     */
    final Handler handler = new Handler(this);

    /**
     * While false, DisableTouchListener consumes touches on the fragment's root view;
     * setTouchEnabled also sets the WebView's clickable flag.
     */
    protected boolean touchEnabled = true;
    public int retryCount = 3;

    public PandaWebFragment() {
    }

    /**
     * The host is assigned only here, and onCreateView and the callbacks below use it, so
     * fragments are meant to be created through this factory.
     */
    public static PandaWebFragment newInstance(FragmentHost host){
        PandaWebFragment fragment = new PandaWebFragment();
        fragment.host = host;

        return fragment;
    }

    public void onLogoutRequested() {
        this.host.onLogout();
    }

    @Override
    public void onQuerySubmitted(String query) {
    }

    /**
     * Only switching into grid mode loads the main wap page; leaving it changes nothing.
     */
    @Override
    public void setGridMode(boolean isGrid) {
        if (isGrid) {
            loadUrl(UrlConstants.wapUrl);
        }
    }

    @Override
    public void onTopBarClosed() {
        this.host.setProgressVisible(false);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        this.host.setTopVisible(hasFocus);
    }

    /**
     * Opens the hot search page whether or not the field has text.
     */
    @Override
    public void onFocusGained(boolean hasText) {
        this.host.handleUrl(UrlConstants.hotSearchUrl, false);
    }

    @Override
    public void onTitleUpdated() {
    }

    @Override
    public void onSearchRequested() {
        this.host.handleUrl(UrlConstants.hotSearchUrl, false);
    }

    /**
     * Reads the get_title script asset on each call and passes it to the WebView's loadUrl.
     */
    public void fetchPageTitle() {
        String docLocationScript = AppUtils.readAsset("get_title.script");
        this.getWebView().loadUrl(docLocationScript);
    }

    public boolean canGoBack() {
        return false;
    }

    public boolean hasMoreContent() {
        return false;
    }

    public void onSelected() {
    }

    /**
     * Starting a load reloads the current page through onRefresh; stopping only hides the host's
     * progress bar and leaves the spinner to stopRefreshing.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            this.onRefresh();
        } else {
            this.host.setProgressVisible(false);
        }
    }

    /**
     * Passes the scroll-driven state on to the top bar.
     * @param isExpanded state handed to the top bar
     */
    final void setTopBarState(boolean isExpanded) {
        this.getTopBar().setFocusState(isExpanded);
    }

    public WebViewClient getWebViewClient() {
        return this.webViewClient;
    }

    public PDWebView getWebView() {
        return this.webView;
    }

    public WebChromeClient getChromeClient() {
        return this.chromeClient;
    }

    public SearchTopBar getTopBar() {
        return this.topBar;
    }

    /**
     * Inserts the topBar into the topbar0 container of the fragment view, if present.
     * @param fragmentView the inflated fragment view
     */
    public void attachTopBar(View fragmentView) {
        // Builds the bar at most once; a layout without a topbar0 container leaves topBar null,
        // which onPause and WebScrollListener check for.
        if (this.topBar == null) {
            LinearLayout topContainer = (LinearLayout) fragmentView.findViewById(R.id.topbar0);
            if (topContainer != null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View searchBar = inflater.inflate(R.layout.view_top_sub_title_bar, null);
                this.topBar = new MainSearchBar(getActivity(), searchBar, this);
                topContainer.addView(searchBar,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                           LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    protected void configureWebView(WebView view) {
        WebSettings settings = view.getSettings();
        // The papp alert commands handled by LoginChromeClient come from page JavaScript, so they
        // need it turned on.
        settings.setJavaScriptEnabled(true);
        String userAgent = settings.getUserAgentString();
        // The stock user agent is handed to DeviceInfo, and the agent it then reports replaces the
        // WebView's.
        DeviceInfo.appendDeviceInfo(userAgent);
        settings.setUserAgentString(DeviceInfo.getUserAgent());
        WebChromeClient chromeClient = this.getChromeClient();

        view.setWebChromeClient(chromeClient);
        view.setWebViewClient(this.getWebViewClient());

        // Only an exact PDWebView, not a subclass, gets the scroll callback that drives the top
        // bar and the top button.
        if (view.getClass() == PDWebView.class) {
            ((PDWebView)view).setOnScrollChangedCallback(new WebScrollListener(this));
        }
    }

    /**
     * A url containing the member payment path counts without parsing. Otherwise the host plus a
     * trailing slash must contain alipayDomain, so a domain constant ending in '/' still matches a
     * bare host; unparsable urls give false.
     */
    boolean isLoginUrl(String targetUrl) {
        boolean result = true;
        if (targetUrl.indexOf(UrlConstants.memberPaymentPath) < 0) {

            try {
                URI url = new URI(targetUrl);
                String hostStr = url.getHost();
                // urls without a host (tel:, mailto:, ...) do not match
                result = hostStr != null && (hostStr + "/").indexOf(UrlConstants.alipayDomain) >= 0;
            } catch (URISyntaxException e) {
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    /**
     * A null argument falls back to pendingUrl; a match is the op=qq_login text or a .qq.com
     * substring anywhere in the url.
     */
    boolean isQqLoginUrl(String targetUrl) {
        if (targetUrl == null) {
            targetUrl = this.pendingUrl;
        }

        return targetUrl.indexOf("op=qq_login") >= 0 || targetUrl.indexOf(".qq.com") >= 0;
    }

    boolean containsText(String targetUrl, String subpath) {
        return (targetUrl.indexOf(subpath) >= 0);
    }

    /**
     * Stores the url first, so a call made before onCreateView is repeated once the WebView
     * exists.
     */
    public void loadUrl(String url) {
        this.pendingUrl = url;
        if (this.webView != null) {
            this.webView.loadUrl(url);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.topBar != null) {
            this.topBar.hideKeyboard(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fragmentView = inflater.inflate(this.layoutRes, container, false);

        this.refreshView = (PullToRefreshView) fragmentView.findViewById(R.id.pull_to_refresh);
        this.refreshView.setOnRefreshListener(this);

        if (this.layoutRes != R.layout.fragment_main) {
            refreshView.setIconPosition(IconPosition.SUB_PAGE);
        }

        // The root view gets DisableTouchListener, while the WebView gets this fragment's onTouch.
        fragmentView.setOnTouchListener(new DisableTouchListener(this));

        webView = (PDWebView) fragmentView.findViewById(R.id.webView);
        this.configureWebView(webView);
        webView.setOnTouchListener(this);
        this.attachTopBar(fragmentView);

        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress);

        // Starts hidden; WebScrollListener shows it once the page is scrolled far enough.
        topButton = (ImageButton) fragmentView.findViewById(R.id.btnToTop);
        if (topButton != null) {
            topButton.setVisibility(View.GONE);
            topButton.setOnClickListener(new ScrollToTopListener(this));
        }

        if (this.pendingUrl != null) {
            loadUrl(this.pendingUrl);
        }
        // Reports the current load state each time the view is created, including when the view is
        // rebuilt.
        this.host.onStateChanged(this.loadState);

        return fragmentView;
    }

    public void stopRefreshing() {
        this.refreshView.setRefreshing(false);
    }

    public void reloadIfOrderListUrl() {
        if (this.webView != null) {
            String currentUrl = this.webView.getUrl();
            // Matches by prefix, so the order list url with extra query text after it also
            // reloads.
            if (currentUrl != null && currentUrl.startsWith(UrlConstants.orderListFullUrl)) {
                this.webView.reload();
            }
        }
    }

    @Override
    public void onRefresh() {
        //reload web view
        this.refreshView.setRefreshing(true);
        // Reloads whatever page is current, not pendingUrl.
        webView.reload();
    }

    public void loadCategoryMenuUrl(boolean isShown) {
        if (isShown) {
            this.loadUrl(UrlConstants.categoryMenuUrl);
        }
    }

    public void loadCartListUrl(boolean isShown) {
        if (isShown) {
            this.loadUrl(UrlConstants.cartListUrl);
        }
    }

    public void loadMyPageUrl(boolean isShown) {
        if (isShown) {
            this.loadUrl(UrlConstants.myPageUrl);
        }
    }

    /**
     * Set on ACTION_DOWN; WebScrollListener measures scroll distance from scrollYAtDown.
     */
    float touchDownX;
    float touchDownY;
    int scrollYAtDown;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Only releases on the WebView post the delayed clear message.
        if (v.getId() == R.id.webView) {
            if (action == MotionEvent.ACTION_UP) {
                this.handler.sendEmptyMessageDelayed(MSG_CLEAR_TOUCH, 500);
            }
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                this.scrollYAtDown = this.getWebView().getScrollY();

                break;
            case MotionEvent.ACTION_MOVE:
                float xDistance = Math.abs(this.touchDownX - event.getX());
                float yDistance = Math.abs(this.touchDownY - event.getY());

                //Prevent pull to refresh from triggering on swipe left or right
                if (yDistance > 5 || xDistance > 5) {
                    if (xDistance > yDistance && this.refreshView.isEnabled()) {
                        this.refreshView.setEnabled(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.refreshView.setEnabled(true);
                break;
            default:
                break;
        }

        // Never consumes the event, so the WebView still scrolls and receives clicks.
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Unknown codes return false so the Handler's own handling runs.
        boolean handled = true;
        if (msg.what == MSG_TOUCH_DELAY) {
            this.handler.removeMessages(MSG_CLEAR_TOUCH);
        } else if(msg.what == MSG_CLEAR_TOUCH) {
            // nothing to do, the message only counts as handled
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * webView is set in onCreateView, so this needs the view to exist.
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
        this.webView.setClickable(enabled);
    }
}
