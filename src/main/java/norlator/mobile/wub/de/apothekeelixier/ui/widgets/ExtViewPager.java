/*
 * A ViewPager that does not intercept touches landing on a gallery view inside the current page,
 * so the gallery can handle its own swipes. The current page is looked up from the root view by a
 * tag made from a resource id and the page index. If the page or the gallery is not found, normal
 * paging applies.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import mobile.wub.de.ModauApotheke.R;

public class ExtViewPager extends ViewPager {

    /**
     * One Rect is reused for every event so that no object is allocated on each touch.
     */
    private final Rect mHitRect = new Rect();

    public ExtViewPager(Context context) {
        super(context);
    }

    public ExtViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The tag uses the integer id of R.string.article_tag, not its text; for example, page 2
        // must carry the tag "<id>_2" to be found.
        View currentItemView = getRootView().findViewWithTag(
                String.format("%d_%d", R.string.article_tag, getCurrentItem())
        );
        if (currentItemView != null) {
            View galleryView = currentItemView.findViewById(R.id.gallery_id);
            if (galleryView != null) {
                galleryView.getHitRect(mHitRect);
                if (mHitRect.contains((int) ev.getX(), (int) ev.getY())) {
                    // Returning false leaves the event to the gallery instead of starting a page
                    // swipe.
                    return false;
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
