// Stand-in for the support library the app was built against: a small working drawer layout. Its
// child with layout_gravity "end" is the drawer: hidden until opened, by a drag from the right edge
// or by the toggle; a tap beside the open drawer closes it.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final int edgeSize;
    private final int touchSlop;
    private DrawerListener listener;
    private Drawable shadow;
    private float downX;
    private boolean open;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgeSize = (int) (20 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        findDrawer().setVisibility(open ? View.VISIBLE : View.INVISIBLE);
        super.onLayout(changed, left, top, right, bottom);
    }

    public View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.RIGHT) == Gravity.RIGHT) {
                return child;
            }
        }
        return null;
    }

    /** Sets the shadow drawn beside the open drawer. */
    public void setDrawerShadow(int resId, int gravity) {
        shadow = getResources().getDrawable(resId, getContext().getTheme());
        invalidate();
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public void openDrawer(View drawer) {
        if (!open) {
            open = true;
            drawer.setVisibility(View.VISIBLE);
            drawer.bringToFront();
            if (listener != null) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /** Closes the drawer. */
    public void closeDrawer(View drawer) {
        if (open) {
            open = false;
            drawer.setVisibility(View.INVISIBLE);
            if (listener != null) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    /** Whether the drawer is open. */
    public boolean isDrawerOpen(View drawer) {
        return open;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View drawer = findDrawer();
        if (shadow != null && isDrawerOpen(drawer)) {
            shadow.setBounds(drawer.getLeft() - shadow.getIntrinsicWidth(), drawer.getTop(), drawer.getLeft(), drawer.getBottom());
            shadow.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View drawer = findDrawer();
        if (!track(ev) && ev.getActionMasked() == MotionEvent.ACTION_UP && isDrawerOpen(drawer)
                && downX < drawer.getLeft() && ev.getX() < drawer.getLeft()) {
            closeDrawer(drawer);
        }
        return true;
    }

    /** Opens the drawer on a drag from the right edge; true when the gesture belongs to the drawer. */
    private boolean track(MotionEvent ev) {
        View drawer = findDrawer();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return isDrawerOpen(drawer) && downX < drawer.getLeft();
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !isDrawerOpen(drawer)
                && downX > getWidth() - edgeSize && downX - ev.getX() > touchSlop) {
            openDrawer(drawer);
            return true;
        }
        return false;
    }
}
