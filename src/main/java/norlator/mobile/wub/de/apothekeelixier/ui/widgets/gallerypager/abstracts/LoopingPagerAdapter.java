/*
 * Base adapter that repeats a subclass's real pages twenty times. Each instantiated position is
 * reduced to a real index, passed to createView, and the returned view is added to the container.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.abstracts;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class LoopingPagerAdapter extends PagerAdapter {
    public abstract View createView(ViewGroup viewGroup, int i);

    public abstract int getRealCount();

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // The real pages are repeated to simulate an endless carousel
    public int getCount() {
        return getRealCount() * 20;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View view = createView(container, getWrappedPosition(position));
        container.addView(view);
        return view;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    /**
     * With 5 real pages, pager position 52 maps to 2; with no real pages the position is returned
     * unchanged, which avoids a division by zero.
     */
    public int getWrappedPosition(int position) {
        return getRealCount() > 0 ? position % getRealCount() : position;
    }
}
