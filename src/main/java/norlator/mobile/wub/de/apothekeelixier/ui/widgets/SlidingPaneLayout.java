package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A panel at the left (the first child) and a pane above it (the last child) that slides right
 * to uncover the panel, by dragging or through openPane/closePane. Closed, the pane lies at the
 * left edge; open, it starts where the panel ends.
 */
public class SlidingPaneLayout extends ViewGroup {

  /** Dips per second a release must reach to count as a fling. */
  private static final int MIN_FLING_VELOCITY = 400;

  private final ViewDragHelper dragHelper;
  private int sliderFadeColor = Color.TRANSPARENT;
  private int coveredFadeColor = Color.TRANSPARENT;
  private Drawable shadowDrawableRight;
  private PanelSlideListener panelSlideListener;

  private View slideableView;
  /** 0 when closed, 1 when open. */
  private float slideOffset;
  private int slideRange;
  /** Before the first layout, openPane/closePane only store the state the layout starts in. */
  private boolean firstLayout = true;
  private boolean preservedOpenState;

  public SlidingPaneLayout(Context context) {
    this(context, null);
  }

  public SlidingPaneLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The shadow is drawn in draw(), which a ViewGroup skips otherwise.
    setWillNotDraw(false);
    dragHelper = ViewDragHelper.create(this, 0.5f, new DragHelperCallback());
    dragHelper.setMinVelocity(MIN_FLING_VELOCITY * context.getResources().getDisplayMetrics().density);
  }

  /** Told about every move of the pane and when it comes to rest open or closed. */
  public interface PanelSlideListener {
    void onPanelSlide(View panel, float slideOffset);

    void onPanelOpened(View panel);

    void onPanelClosed(View panel);
  }

  public void setPanelSlideListener(PanelSlideListener listener) {
    panelSlideListener = listener;
  }

  /** The colour laid over the sliding pane, the stronger the further it is open. */
  public int getSliderFadeColor() {
    return sliderFadeColor;
  }

  public void setSliderFadeColor(int color) {
    sliderFadeColor = color;
    invalidate();
  }

  /** The colour laid over the panel, the stronger the more of it the pane covers. */
  public int getCoveredFadeColor() {
    return coveredFadeColor;
  }

  public void setCoveredFadeColor(int color) {
    coveredFadeColor = color;
    invalidate();
  }

  /** The shadow drawn along the left edge of the sliding pane, falling onto the panel. */
  public void setShadowResourceRight(int resId) {
    shadowDrawableRight = ContextCompat.getDrawable(getContext(), resId);
    invalidate();
  }

  public boolean openPane() {
    return slideTo(1f);
  }

  public boolean closePane() {
    return slideTo(0f);
  }

  public boolean isOpen() {
    return firstLayout ? preservedOpenState : slideOffset == 1f;
  }

  private boolean slideTo(float offset) {
    if (firstLayout) {
      preservedOpenState = offset == 1f;
      return true;
    }
    if (slideableView == null) {
      return false;
    }
    int left = getPaddingLeft() + (int) (offset * slideRange);
    if (dragHelper.smoothSlideViewTo(slideableView, left, slideableView.getTop())) {
      ViewCompat.postInvalidateOnAnimation(this);
      return true;
    }
    return false;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension(width, height);
    int childWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
    int childHeightSpec = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams lp = child.getLayoutParams();
      child.measure(getChildMeasureSpec(childWidthSpec, 0, lp.width), getChildMeasureSpec(childHeightSpec, 0, lp.height));
    }
    slideableView = getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int left = getPaddingLeft();
    int top = getPaddingTop();
    View panel = getChildCount() > 1 ? getChildAt(0) : null;
    slideRange = panel == null ? 0 : Math.min(panel.getMeasuredWidth(), r - l - left - getPaddingRight());
    if (firstLayout) {
      slideOffset = preservedOpenState ? 1f : 0f;
      firstLayout = false;
    }
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int childLeft = child == slideableView ? left + (int) (slideOffset * slideRange) : left;
      child.layout(childLeft, top, childLeft + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }
  }

  @Override
  protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    boolean result = super.drawChild(canvas, child, drawingTime);
    boolean slideable = child == slideableView;
    int color = slideable ? sliderFadeColor : coveredFadeColor;
    float fraction = slideable ? slideOffset : 1f - slideOffset;
    if (Color.alpha(color) != 0 && fraction > 0f) {
      canvas.save();
      canvas.clipRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
      canvas.drawColor(((int) (Color.alpha(color) * fraction) << 24) | (color & 0xffffff));
      canvas.restore();
    }
    return result;
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (shadowDrawableRight != null && slideableView != null) {
      int right = slideableView.getLeft();
      shadowDrawableRight.setBounds(right - shadowDrawableRight.getIntrinsicWidth(), slideableView.getTop(), right, slideableView.getBottom());
      shadowDrawableRight.draw(canvas);
    }
  }

  @Override
  public void computeScroll() {
    if (dragHelper.continueSettling(true)) {
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return dragHelper.shouldInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    dragHelper.processTouchEvent(ev);
    return true;
  }

  private class DragHelperCallback extends ViewDragHelper.Callback {

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
      return child == slideableView && slideRange > 0;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
      return slideRange;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
      return Math.max(getPaddingLeft(), Math.min(left, getPaddingLeft() + slideRange));
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
      return child.getTop();
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
      slideOffset = slideRange == 0 ? 0f : (float) (left - getPaddingLeft()) / slideRange;
      if (panelSlideListener != null) {
        panelSlideListener.onPanelSlide(changedView, slideOffset);
      }
      invalidate();
    }

    /** A fling decides by its direction; a slow release goes to the nearer end. */
    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
      int left = getPaddingLeft();
      if (xvel > 0 || (xvel == 0 && slideOffset > 0.5f)) {
        left += slideRange;
      }
      dragHelper.settleCapturedViewAt(left, releasedChild.getTop());
      invalidate();
    }

    @Override
    public void onViewDragStateChanged(int state) {
      if (state != ViewDragHelper.STATE_IDLE || slideableView == null) {
        return;
      }
      if (slideOffset == 0f) {
        preservedOpenState = false;
        if (panelSlideListener != null) {
          panelSlideListener.onPanelClosed(slideableView);
        }
      } else if (slideOffset == 1f) {
        preservedOpenState = true;
        if (panelSlideListener != null) {
          panelSlideListener.onPanelOpened(slideableView);
        }
      }
    }
  }
}
