/*
 * Runs the sign-in screen: two tabs, an id and password form, and three WebViews. onCreate gives
 * each WebView the same settings and its own client pair, and refills the form from Preferences
 * unless the first-sign-in flag is set. usingSavedPassword ties the masked placeholder in the
 * password field to the stored value, so attemptSignIn sends either that value or a fresh MD5 of
 * the typed text on a SignInThread. loginSucceeded decides the result on back, and the static
 * resumed flag is true between onResume and onPause.
 */
package com.aldenor.pandaapp;

import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import com.aldenor.pandaapp.util.DeviceInfo;
import com.aldenor.pandaapp.util.Preferences;

public class SignActivity extends android.support.v4.app.FragmentActivity{
	static final String TAG = "SignActivity";
	RelativeLayout tabLayout;
	public EditText idInput, passwordInput;
	public Button signInButton;
	public WebView registerWebView, snsWebView;
	WebView snsLoginWebView;
	/**
	 * Static, so it is shared by every instance of this activity.
	 */
	public static boolean resumed = false;
	/**
	 * True while the password field shows the placeholder for a stored password rather than text
	 * the user typed.
	 */
	boolean usingSavedPassword;
	
	/**
	 * Attempts to sign in the account specified by the login form.
	 */
	final void attemptSignIn() {
		String id = idInput.getText().toString();
		String password = passwordInput.getText().toString();
		
		// An empty id is not saved, but the sign-in below still starts with it when a password is
		// present.
		if (id != null && id.length() > 0) {
			Preferences.putString(UrlConstants.idKey, id);
		}
		
		// With an empty password nothing is sent. While the field holds the placeholder, the
		// stored value is reused, since hashing the asterisks would give a different value;
		// otherwise the typed text is hashed with MD5 and that hash is both stored and sent.
		if (password != null && password.length() > 0) {
			String encrypted;
			if (usingSavedPassword) {
				encrypted = Preferences.getDecryptedString(UrlConstants.pwKey);
			} else {
				encrypted = DeviceInfo.md5(password);
				Preferences.putEncryptedString(UrlConstants.pwKey, encrypted);
			}
			new SignInThread(this, id, encrypted).start();
		}
	}
	
    /**
     * Read by onBackPressed; while false, backing out reports RESULT_CANCELED to the caller.
     */
    public boolean loginSucceeded = false;


    TextWatcher passwordWatcher = new PasswordTextWatcher(this);
    
    @Override
	public void onBackPressed() {
		// Once login has succeeded, any result set earlier is left in place.
		if (!loginSucceeded) {
			setResult(RESULT_CANCELED);
		}
		super.onBackPressed();
	}
	
	private void configureWebView(WebView webView) {
		// All three WebViews pass through here, so each gets JavaScript, built-in zoom and the
		// same user agent.
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		// The WebView's default agent is handed over before it is replaced, so every view gets the
		// agent from DeviceInfo.
		DeviceInfo.appendDeviceInfo(webSettings.getUserAgentString());
		webSettings.setUserAgentString(DeviceInfo.getUserAgent());
	}

    /**
     * Each WebView gets its own client pair, and every client is given this activity.
     */
    protected WebViewClient registerWebViewClient = new RegisterWebViewClient(this);
	
	protected WebChromeClient registerChromeClient = new RegisterChromeClient(this);
	
	protected WebViewClient snsWebViewClient = new SnsWebViewClient(this);
	
	protected WebChromeClient snsChromeClient = new SnsChromeClient(this);
	
	protected WebViewClient snsLoginWebViewClient = new SnsLoginWebViewClient(this);
	
	protected WebChromeClient snsLoginChromeClient = new SnsLoginChromeClient(this);
	
	void loginInBackground(String id) {
		// Runs the login for the given id on a new thread, off the UI thread.
		new LoginThread(this, id).start();
	}
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign);
		
		idInput = (EditText) findViewById(R.id.id);
		passwordInput = (EditText) findViewById(R.id.password);
		signInButton = (Button)findViewById(R.id.buttonSignin);
		
		Button closeButton = (Button)findViewById(R.id.buttonClose);
		closeButton.setOnClickListener(new CloseClickListener(this));

		registerWebView = (WebView) findViewById(R.id.webViewRegister);
		configureWebView(registerWebView);
		registerWebView.setWebChromeClient(registerChromeClient);
		registerWebView.setWebViewClient(registerWebViewClient);

		snsWebView = (WebView) findViewById(R.id.webViewSNSPart);
		configureWebView(snsWebView);
		snsWebView.setWebChromeClient(snsChromeClient);
		snsWebView.setWebViewClient(snsWebViewClient);
		// Only the SNS view loads a page at creation; the register and SNS login views are wired
		// but load nothing here.
		snsWebView.loadUrl(UrlConstants.snsPartUrl);
		
		tabLayout = (RelativeLayout) findViewById(R.id.tabLayout);
		
		snsLoginWebView = (WebView) findViewById(R.id.webViewSNSLogin);
		// Hidden at start; its clients are still attached below.
		snsLoginWebView.setVisibility(View.GONE);
		configureWebView(snsLoginWebView);
		snsLoginWebView.setWebChromeClient(snsLoginChromeClient);
		snsLoginWebView.setWebViewClient(snsLoginWebViewClient);
		
		String savedId = null;
		String savedPassword = null;
		
		// Saved credentials are loaded only when firstSignInKey is false; otherwise both stay
		// null.
		boolean firstSignIn = Preferences.getBoolean(UrlConstants.firstSignInKey);
		if (!firstSignIn) {
			savedId = Preferences.getString(UrlConstants.idKey);
			savedPassword = Preferences.getDecryptedString(UrlConstants.pwKey);
		}
		
		if (savedId != null) {
			idInput.setText(savedId);
		}
		
		// A stored password is never shown; eight asterisks stand in for it, and
		// usingSavedPassword marks that the field is not real input.
		if (savedPassword != null && savedPassword.length() > 0) {
			usingSavedPassword = true;
			passwordInput.setText("********");
		} else {
			usingSavedPassword = false;
			passwordInput.setText("");
		}
		
		// Added after the setText calls above, so filling the field does not reach the watcher.
		passwordInput.addTextChangedListener(passwordWatcher);
		
		TabHost tabHost = (TabHost) findViewById(R.id.tabHost);
	    tabHost.setup();

	    TabHost.TabSpec spec;
	    // Before Honeycomb the tab indicators are inflated custom views; later versions use plain
	    // string labels. Both paths map Tab1 to tab1 and Tab2 to tab2.
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	    	LayoutInflater signInTabInflater = LayoutInflater.from(this);
	    	View signInTabView = signInTabInflater.inflate(R.layout.tab_sign_in, null);
	    	spec = tabHost.newTabSpec("Tab1").setContent(R.id.tab1).setIndicator(signInTabView);
			tabHost.addTab(spec);
			
			LayoutInflater registerTabInflater = LayoutInflater.from(this);
	    	View registerTabView = registerTabInflater.inflate(R.layout.tab_register, null);
		    spec = tabHost.newTabSpec("Tab2").setContent(R.id.tab2).setIndicator(registerTabView);
		    tabHost.addTab(spec);
	    } else {
	    	spec = tabHost.newTabSpec("Tab1").setContent(R.id.tab1).setIndicator(getResources().getString(R.string.btn_sign_in));
			tabHost.addTab(spec);
	    	spec = tabHost.newTabSpec("Tab2").setContent(R.id.tab2).setIndicator(getResources().getString(R.string.btn_join));
		    tabHost.addTab(spec);
	    }
	    
	    tabHost.setCurrentTab(0);
	    // The listener is set after the first tab is selected, so setup itself does not trigger
	    // it.
	    tabHost.setOnTabChangedListener(new TabChangedListener(this));
		
		signInButton.setOnClickListener(new SignInClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
	}

}
