/*
 * Intercepts touches from its child once a gesture moves down by more than the touch slop while
 * the child is scrolled to its top. From then on this view consumes the gesture and, on release,
 * compares the total drag with a 100 dp threshold. The icon is added in code after inflation, so
 * the inflated page is child 0 and the icon is drawn above it.
 */
package com.aldenor.pandaapp.phoenix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A layout around a scrolling page: dragging down while the page is at its top, past a threshold,
 * starts refreshing and calls the listener; the icon shows while refreshing.
 */
public class PullToRefreshView extends FrameLayout {
    private static final int THRESHOLD_DP = 100;

    private final int touchSlop;
    private ProgressBar icon;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        icon = new ProgressBar(getContext());
        icon.setVisibility(View.GONE);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // Must follow addView, because setIconPosition reads the icon's layout params.
        setIconPosition(IconPosition.MAIN_PAGE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setIconPosition(IconPosition position) {
        LayoutParams p = (LayoutParams) icon.getLayoutParams();
        // Dp values are scaled by density; SUB_PAGE's 48 dp at density 2.0 gives a 96 px top
        // margin.
        p.topMargin = (int) (position.topDp * getResources().getDisplayMetrics().density);
        icon.setLayoutParams(p);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        icon.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (track(ev) && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            dragging = false;
            // The distance is measured from the ACTION_DOWN point. Example: at density 3.0 the
            // finger must end more than 300 px below that point; a shorter drag ends without
            // refreshing.
            if (ev.getY() - downY > THRESHOLD_DP * getResources().getDisplayMetrics().density) {
                setRefreshing(true);
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        }
        // Returns true on every event, so this view keeps receiving a gesture it has started to
        // get.
        return true;
    }

    /** Follows a gesture; true once it is a drag down from the page's top. */
    private boolean track(MotionEvent ev) {
        // No drag starts while disabled or refreshing, so another pull cannot call onRefresh until
        // setRefreshing(false) is called.
        if (!isEnabled() || refreshing) {
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > touchSlop && getChildAt(0).getScrollY() == 0) {
            // Once set, dragging stays true on later moves even if the finger goes back up,
            // because only DOWN, CANCEL or the refreshing state clear it.
            dragging = true;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return dragging;
    }
}
