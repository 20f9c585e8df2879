package norlator.mobile.apothekeelixier.ui.commons

import androidx.viewpager.widget.ViewPager

/**
 * A page change listener for those that only want to know which page is selected.
 */
abstract class PageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
