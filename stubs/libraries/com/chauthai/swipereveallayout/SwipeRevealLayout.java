// Stand-in for swipe-reveal-layout (com.chauthai.swipereveallayout:swipe-reveal-layout), which no
// registry serves. A row of two children: the first is the view revealed at the right edge (a
// delete button, say), the second the main view on top of it. Dragging the main view to the left
// opens the row, dragging it back closes it; a release past half the revealed width (or a fling)
// settles it open. The app's cart, interaction and history rows use it with ViewBinderHelper.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {

    /** Told when the row comes to rest open or closed (ViewBinderHelper keeps the state by id). */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private final ViewDragHelper dragHelper;
    private View secondaryView;
    private View mainView;
    private boolean opened;
    private boolean dragLocked;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to ViewGroup in this stub, unlike the library's layout, which also
     * reads its own dragEdge, mode, flingVelocity and minDistRequestDisallowParent attributes;
     * this one always drags the main view to the left over a secondary view that stays in place.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    public void setLockDrag(boolean lock) {
        dragLocked = lock;
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    private void findChildren() {
        mainView = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        secondaryView = getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int revealWidth() {
        return secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
    }

    private int openLeft() {
        return -revealWidth();
    }

    private void moveTo(boolean open, boolean animation) {
        setOpened(open);
        if (mainView == null) {
            return;
        }
        int target = open ? openLeft() : 0;
        if (animation && isLaidOut()) {
            dragHelper.smoothSlideViewTo(mainView, target, mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            mainView.offsetLeftAndRight(target - mainView.getLeft());
        }
    }

    private void setOpened(boolean open) {
        if (opened != open) {
            opened = open;
            if (stateListener != null) {
                stateListener.onStateChanged(this, open);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (mainView != null) {
            measureChild(mainView, widthMeasureSpec, heightMeasureSpec);
            height = mainView.getMeasuredHeight();
        }
        if (secondaryView != null) {
            secondaryView.measure(
                    getChildMeasureSpec(widthMeasureSpec, 0, secondaryView.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (secondaryView != null) {
            secondaryView.layout(width - secondaryView.getMeasuredWidth(), 0, width, secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int left = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE
                    ? (opened ? openLeft() : 0) : mainView.getLeft();
            mainView.layout(left, 0, left + mainView.getMeasuredWidth(), mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !dragLocked && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragLocked) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !dragLocked && child == mainView && secondaryView != null;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(openLeft(), Math.min(0, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return revealWidth();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // In this stub a fling is any release faster than the drag helper's minimum velocity,
            // unlike the library, which compares the speed with its own flingVelocity setting.
            float minVelocity = dragHelper.getMinVelocity();
            boolean open = xvel < -minVelocity
                    || (xvel <= minVelocity && releasedChild.getLeft() < openLeft() / 2);
            setOpened(open);
            dragHelper.settleCapturedViewAt(open ? openLeft() : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }
    }
}
