package norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.abstracts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselViewPager extends ViewPager {
    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Maps a logical item into the eleventh block of repeated pages when the adapter loops,
     * otherwise only reduces it modulo the page count. For example, with 5 real looping
     * pages, item 7 becomes 5*10 + 7%5 = 52. Nothing happens when there is no adapter or it is
     * empty.
     */
    public void setCurrentItem(int item) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        int realPosition = adapter.getCount();
        if (adapter instanceof LoopingPagerAdapter) {
            realPosition = ((LoopingPagerAdapter) adapter).getRealCount();
        }
        if (realPosition > 0) {
            // Start in the middle of the repeated pages so both directions can scroll
            super.setCurrentItem((adapter instanceof LoopingPagerAdapter ? realPosition * 10 : 0)
                    + (item % realPosition));
        }
    }

    /**
     * Same mapping as above, but the smoothScroll flag is kept. With a plain adapter start_part
     * stays 0, so the item is only reduced modulo the page count.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        PagerAdapter adapter = getAdapter();
        int num_items = adapter.getCount();
        int start_part = 0;
        if (adapter instanceof LoopingPagerAdapter) {
            num_items = ((LoopingPagerAdapter) adapter).getRealCount();
            start_part = 10;
        }
        if (num_items > 0) {
            super.setCurrentItem((start_part * num_items) + (item % num_items), smoothScroll);
        }
    }

    /**
     * Passes the raw index straight to ViewPager with no block offset or modulo.
     */
    public void setCurrentItemNormal(int item) {
        super.setCurrentItem(item);
    }
}
