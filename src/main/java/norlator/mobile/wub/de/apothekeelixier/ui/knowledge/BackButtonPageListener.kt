/*
 * Keeps the shared back-button action in step with the knowledge pager: each page selection looks
 * up that page's fragment and hands its action to the provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import norlator.mobile.wub.de.apothekeelixier.ui.main.BackButtonClient
import norlator.mobile.wub.de.apothekeelixier.ui.main.BackButtonProvider

class BackButtonPageListener constructor(
    private val backButtonProvider: BackButtonProvider,
    private val pagerAdapter: KnowledgePagerAdapter
) : ViewPager.OnPageChangeListener {

    //region OnPageChangeListener
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        val fragment: Fragment? = pagerAdapter.getFragment(position)
        // If the fragment is null or not a BackButtonClient, the action becomes null, so the
        // previous page's action never lingers.
        backButtonProvider.backButtonAction = (fragment as? BackButtonClient)?.backButtonAction
    }
    //endregion
}
