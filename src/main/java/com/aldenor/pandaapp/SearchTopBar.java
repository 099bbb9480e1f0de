/*
 * Binds the views of a search top bar and relays user actions to a TopBarCallback. The constructor
 * stores the context and the callback, then bindViews looks up each child view and attaches one
 * small listener per control. Each listener holds this object and reads its fields only when a
 * click happens. Controls missing from the layout stay null and get no listener. The remaining
 * methods change those views directly and track whether the search state is shown and the last
 * focus state set.
 */
package com.aldenor.pandaapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.aldenor.pandaapp.util.AppUtils;
import com.vendor.common.CallbackHolder;

public class SearchTopBar {
    public RelativeLayout root;
    public RelativeLayout hidePanel;
    protected Context context;
    protected ImageButton backButton;
    protected ImageButton logoButton;
    protected ImageButton rightButton;
    protected Button cancelButton;
    protected TextView titleView;
    protected EditText searchInput;
    public TopBarCallback callback;
    private boolean focusState;
    private boolean searchShown = false;

    CallbackHolder searchCallbackHolder = null;

    public SearchTopBar(Context context, View view, TopBarCallback callback) {
        this.context = context;
        this.callback = callback;

        bindViews(view);
    }

    /**
     * Fades the right and logo buttons in when focus is true and out otherwise. searchShown
     * changes at once, so closeSearch sees the new state before the fade ends. The final
     * visibility is applied by FadeAnimationListener when the animation ends.
     */
    private void animateButtons(boolean focus, boolean hasQuery) {
        int visibility;
        Animation animation;
        if (focus) {
            visibility = View.VISIBLE;
            animation = AnimationUtils.loadAnimation(context, R.anim.search_base_fadein);
            searchShown = false;
        } else {
            visibility = View.GONE;
            animation = AnimationUtils.loadAnimation(context, R.anim.search_base_fadeout);
            searchShown = true;
        }

        // One Animation instance and one listener drive both buttons, so both end on the same
        // visibility.
        animation.setAnimationListener(new FadeAnimationListener(this, visibility));
        rightButton.startAnimation(animation);
        logoButton.startAnimation(animation);
    }

    public void setRightVisibility(int state) {
        // Any value other than VISIBLE becomes INVISIBLE, so passing GONE still keeps the button's
        // space in the layout.
        int rightState = state == View.VISIBLE ? View.VISIBLE : View.INVISIBLE;
        rightButton.setVisibility(rightState);
    }

    public void bindViews(View root) {
        // The root must be a RelativeLayout, or the cast throws ClassCastException; hidePanel is
        // null if the layout has no such child.
        this.root = (RelativeLayout) root;
        hidePanel = (RelativeLayout) root.findViewById(R.id.hide_panel);

        backButton = (ImageButton) root.findViewById(R.id.btnBack);
        logoButton = (ImageButton) root.findViewById(R.id.btnLogo);
        rightButton = (ImageButton) root.findViewById(R.id.btnRight);
        cancelButton = (Button) root.findViewById(R.id.btnCancel);
        titleView = (TextView) root.findViewById(R.id.title);
        searchInput = (EditText) root.findViewById(R.id.etSearch);

        if (searchInput != null) {
            // With this IME option the keyboard's action key sends IME_ACTION_SEARCH, which is the
            // one action SearchActionListener handles.
            searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        }

        // Set click listeners
        if (backButton != null) {
            // Each listener keeps a reference to this bar, so calling bindViews again attaches new
            // listeners to the views it finds in the new root.
            backButton.setOnClickListener(new BackClickListener(this));
        }

        if (logoButton != null) {
            logoButton.setOnClickListener(new LogoClickListener(this));
        }

        if (rightButton != null) {
            rightButton.setOnClickListener(new RightClickListener(this));
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(new CancelClickListener(this));
        }

        if (searchInput != null) {
            searchInput.setOnEditorActionListener(new SearchActionListener(this));
        }
    }


    public void setTitleText(String title) {
        if (titleView != null) {
            // title must be non-null whenever titleView exists, since trim is called on it; for
            // example "  Cart " is shown as "Cart".
            String newTitle = title.trim();
            titleView.setText(newTitle);
        }
    }

    /**
     * Returns true only when animateButtons last ran with focus false; in that case it also clears
     * focus and hides the keyboard, and otherwise it does nothing and returns false.
     */
    public boolean closeSearch() {
        boolean ret = false;
        if (searchShown) {
            hideKeyboard(false);
            ret = true;
        }

        return ret;
    }

    /**
     * Returns whether the stored state changed. focusState starts as false, so a first call with
     * false returns false and a first call with true returns true.
     */
    public boolean setFocusState(boolean state) {
        boolean changed = false;
        if (focusState != state) {
            focusState = state;
            changed = true;
        }

        return changed;
    }

    /**
     * Each call starts a new thread. The Handler is bound to the main looper, so the task that
     * DelayedRunnable posts runs on the main thread after delay milliseconds.
     */
    public void runDelayed(int delay) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new DelayedRunnable(this, mainHandler, delay));
        thread.start();
    }

    /**
     * Does nothing when the layout has no search field; otherwise the field loses focus before the
     * keyboard is hidden.
     */
    public void hideKeyboard(boolean hideRight) {
        if (searchInput != null) {
            searchInput.clearFocus();
            AppUtils.hideKeyboard(context, searchInput);
        }
    }

    /**
     * rightButton must be non-null here, because nothing checks it; true selects the top_list_icon
     * drawable and false selects top_list.
     */
    public void setListIcon(boolean isList) {
        if (isList) {
            rightButton.setImageResource(R.drawable.top_list_icon);
        } else {
            rightButton.setImageResource(R.drawable.top_list);
        }
    }
}
