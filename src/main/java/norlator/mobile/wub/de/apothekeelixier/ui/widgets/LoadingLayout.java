package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A frame around the screen's content with a progress indicator on top of it, shown while
 * something loads.
 */
public class LoadingLayout extends FrameLayout {

  private final ProgressBar progressBar;

  public LoadingLayout(Context context) {
    this(context, null);
  }

  public LoadingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    progressBar = new ProgressBar(context);
    progressBar.setVisibility(GONE);
    addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  public void setLoadingVisible(boolean visible) {
    // Children inflated after the constructor would cover the indicator otherwise.
    progressBar.bringToFront();
    progressBar.setVisibility(visible ? VISIBLE : GONE);
  }
}
