/*
 * Pages through a carousel and runs an auto scroller whose state follows the view's lifecycle.
 * Attach, regained window focus and the end of a temporary detach resume it, while detach, lost
 * focus and the start of a temporary detach stop it, each only while auto scrolling is enabled.
 * Page changes go through setCurrentItem, which wraps past the last page back to the first and
 * then uses either the looping mapping of CarouselViewPager or a plain page jump.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager;

import android.view.MotionEvent;

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.abstracts.CarouselViewPager;

public class AutoScrollingViewPager extends CarouselViewPager implements IAutoScroller.IAutoScrollable {

    protected IAutoScroller autoScroller;
    private boolean autoScrollEnabled;
    private boolean loopEnabled;
    private DurationScroller scroller;

    protected AutoScrollingViewPager() {
        super(null);
    }

    public void nextPage() {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.autoScrollEnabled) {
            this.autoScroller.resume();
        }
    }

    protected void onDetachedFromWindow() {
        if (this.autoScrollEnabled) {
            this.autoScroller.stop();
        }
        super.onDetachedFromWindow();
    }

    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        if (this.autoScrollEnabled) {
            this.autoScroller.resume();
        }
    }

    /**
     * Returning true takes every touch sequence away from child views, so all gestures reach
     * onTouchEvent below.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        super.onInterceptTouchEvent(event);
        return true;
    }

    public void onStartTemporaryDetach() {
        if (this.autoScrollEnabled) {
            this.autoScroller.stop();
        }
        super.onStartTemporaryDetach();
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so the scroller is told once per finished touch, not
        // for each move.
        if (this.autoScrollEnabled && event.getAction() == 1) {
            this.autoScroller.onUserInteraction();
        }
        super.onTouchEvent(event);
        return true;
    }

    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (this.autoScrollEnabled) {
            if (hasWindowFocus) {
                this.autoScroller.resume();
            } else {
                this.autoScroller.stop();
            }
        }
    }

    public void setAnimationTime(int time) {
        this.scroller.setDuration(time);
    }

    /**
     * With an adapter count of 20, item 20 becomes page 0 and jumps there without animation
     * instead of scrolling back across every page.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (item >= getAdapter().getCount()) {
            item = 0;
            smoothScroll = false;
        }
        if (this.loopEnabled) {
            super.setCurrentItem(item, smoothScroll);
        } else {
            super.setCurrentItemNormal(item);
        }
    }

    public void setScrollerEnabled(boolean enabled) {
        this.autoScrollEnabled = enabled;
        if (enabled) {
            this.autoScroller.resume();
        } else {
            this.autoScroller.disable();
        }
    }

    public void setShowTime(int interval) {
        if (this.autoScrollEnabled) {
            this.autoScroller.setShowTime(interval);
        }
    }
}
