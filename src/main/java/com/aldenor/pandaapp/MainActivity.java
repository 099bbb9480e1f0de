/*
 * Hosts the web shop. Selecting a drawer item puts the home PandaWebFragment in the container.
 * Each URL that a page hands to handleUrl goes to the sign-in screen, is pushed as a new fragment
 * on the back stack, is given to another app, or is left to the web view. Methods that change the
 * page act on currentFragment(), the fragment now in the container. Back steps through web history
 * first, then through stacked fragments, and exits only on a second press.
 */
package com.aldenor.pandaapp;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.aldenor.pandaapp.category.CategoryItem;
import com.aldenor.pandaapp.category.CategoryListener;
import com.aldenor.pandaapp.util.AppUtils;
import com.aldenor.pandaapp.util.Preferences;

/**
 * The main screen: the shop's home page in the main fragment, sub pages stacked over it.
 */
public class MainActivity extends android.support.v7.app.ActionBarActivity implements FragmentHost,
        NavigationDrawerCallbacks, CategoryListener {
    /**
     * Cleared in onDestroy only if it still points at this activity, so a newer activity that has
     * already replaced it keeps its reference.
     */
    public static MainActivity instance;
    static final int REQUEST_SIGN_IN = 1;

    /** Set by the first back press on the home page; a second one within the delay exits. */
    boolean flag = false;
    final Handler handler = new Handler();
    PandaWebFragment mainFragment;
    NavigationDrawerFragment drawerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        AppUtils.appContext = this;
        Preferences.appContext = this;
        setContentView(R.layout.activity_main);
        drawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);
        drawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));
        drawerFragment.mainActivity = this;
        // Only a fresh start shows the splash; when the activity is restored, savedInstanceState
        // is non-null and the splash is skipped.
        if (savedInstanceState == null) {
            startActivity(new Intent(this, LauncherActivity.class));
        }
        // A clicked push notification arrives with title, desc and content extras. The dialog is
        // posted rather than shown at once, so it runs after onCreate returns.
        if (getIntent().hasExtra("title") || getIntent().hasExtra("desc")) {
            handler.post(new ShowMessageRunnable(this, getIntent(), getIntent().getStringExtra("content")));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /** Gives fragments that the system restores their host again. */
    @Override
    public void onAttachFragment(android.app.Fragment fragment) {
        if (fragment instanceof PandaWebFragment) {
            ((PandaWebFragment) fragment).host = this;
        }
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // The home fragment is built once and reused, so later selections only re-show it;
        // position is not used to pick a page.
        if (mainFragment == null) {
            mainFragment = PandaWebFragment.newInstance(this);
            mainFragment.layoutRes = R.layout.fragment_main;
            mainFragment.loadUrl(UrlConstants.wapUrl);
        }
        getFragmentManager().beginTransaction().replace(R.id.container, mainFragment).commit();
    }

    @Override
    public void onCategoryClick(CategoryItem item) {
        onSubCategoryClick(item.categoryNo);
    }

    @Override
    public void onSubCategoryClick(int cate_no) {
        mainFragment.loadUrl(String.format(UrlConstants.subMainUrl, cate_no));
        drawerFragment.drawerLayout.closeDrawer(findViewById(R.id.navigation_drawer));
    }

    PandaWebFragment currentFragment() {
        return (PandaWebFragment) getFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    public boolean handleUrl(String url, boolean isSafeUrl) {
        // The login check comes first, so a login URL always opens SignActivity even when it is
        // marked safe. True means the URL was consumed, and false lets the web view load it.
        // Example: a "tel:" link that is not safe matches neither of the first two tests, so it
        // goes to ACTION_VIEW.
        if (url.startsWith(UrlConstants.loginUrl)) {
            startActivityForResult(new Intent(this, SignActivity.class), REQUEST_SIGN_IN);
            return true;
        }
        if (isSafeUrl || url.equals(UrlConstants.hotSearchUrl)) {
            openUrlInFragment(url, currentFragment());
            return true;
        }
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful sign-in reloads the current page; a cancelled one leaves it as it is.
        if (requestCode == REQUEST_SIGN_IN && resultCode == RESULT_OK) {
            currentFragment().webView.reload();
        }
    }

    @Override
    public void openUrlInFragment(String url, PandaWebFragment curFragment) {
        // Each call adds a fragment on top without removing the one below, and addToBackStack lets
        // back pop it; curFragment is not used.
        PandaWebFragment page = ParentFragment.newInstance(this);
        page.loadUrl(url);
        getFragmentManager().beginTransaction().add(R.id.container, page).addToBackStack(null).commit();
    }

    @Override
    public void onRefreshStateChanged(boolean isRefreshing) {
        currentFragment().refreshView.setRefreshing(isRefreshing);
    }

    @Override
    public void setProgressVisible(boolean isShown) {
        currentFragment().progressBar.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTopVisible(boolean isShown) {
        currentFragment().getTopBar().root.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStateChanged(int state) {
        if (state == UrlConstants.stateInitial) {
            setProgressVisible(true);
        }
    }

    @Override
    public void onLogout() {
        CookieManager.getInstance().removeAllCookies(null);
        // Popping with null and POP_BACK_STACK_INCLUSIVE removes every stacked sub page. The home
        // fragment was added without a back stack entry, so it stays and then reloads the home
        // URL.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mainFragment.loadUrl(UrlConstants.wapUrl);
    }

    public void showMessage(String title, String msg, final String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(msg);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only a tag beginning with "http" loads in the home page; a null or any other tag
                // just closes the dialog.
                if (tag != null && tag.startsWith("http")) {
                    mainFragment.loadUrl(tag);
                }
            }
        });
        builder.show();
    }

    @Override
    public void onBackPressed() {
        PandaWebFragment current = currentFragment();
        // Example: on a sub page with web history, back returns to the previous web page; without
        // history the sub page is popped. On the home page with no history, the first press sets
        // flag, shows a toast, and posts ResetFlagRunnable to run 2000 ms later.
        if (current != null && current.webView.canGoBack()) {
            current.webView.goBack();
        } else if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else if (flag) {
            super.onBackPressed();
        } else {
            flag = true;
            Toast.makeText(this, R.string.twice_for_exit, Toast.LENGTH_SHORT).show();
            handler.postDelayed(new ResetFlagRunnable(this), 2000);
        }
    }
}
