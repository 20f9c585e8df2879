/*
 * The vertical twin of the horizontal view: it snaps back to a stored y offset after every global
 * layout pass while attached, and it keeps all touches from its children. setOffset stores the
 * value, and the listener added on attach applies it, for as long as the listener stays
 * registered. That listener is removed on detach. At the top or bottom edge, a touch lets the
 * parent intercept the gesture again.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import norlator.mobile.wub.de.apothekeelixier.ui.base.OffsetView;

public class CustomVerticalScrollView extends ScrollView implements OffsetView {
    private int offset;

    private ViewTreeObserver.OnGlobalLayoutListener scrollListener;

    private static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public CustomVerticalScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The listener runs after each layout, so a layout pass following a user scroll moves the
        // view back to offset.
        scrollListener = () -> scrollTo(0, offset);

        ViewTreeObserver vto = getViewTreeObserver();
        // Registering on an observer that is not alive would throw, so the listener is skipped in
        // that case.
        if (vto.isAlive())
            vto.addOnGlobalLayoutListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeLayoutListener(this, scrollListener);
        scrollListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Always intercepting, including ACTION_DOWN, means children receive no touch events at
        // all.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildAt(0) != null && getParent() != null) {
            // Example: content 2000 px tall in a view 600 px tall gives 1400, so the parent may
            // take over at scrollY 0 or 1400. Shorter content gives a negative value, and only
            // scrollY 0 then counts as an edge.
            int maxOffsetY = getChildAt(0).getMeasuredHeight() - getMeasuredHeight();
            if (getScrollY() == 0 || getScrollY() == maxOffsetY) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOffset(int offset) {
        // This only stores the value; the scroll happens at the next global layout pass.
        this.offset = offset;
    }


}
