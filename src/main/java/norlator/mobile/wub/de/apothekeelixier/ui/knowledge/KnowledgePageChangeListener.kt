/*
 * Turns ViewPager page selections into screen-tracking calls: the adapter maps the selected
 * position to a KnowledgeSection, and each of five sections sends its own ScreenTracker2 event.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import androidx.viewpager.widget.ViewPager
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2

class KnowledgePageChangeListener(private val adapter: KnowledgePagerAdapter, private val trackingManager: ScreenTracker2) : ViewPager.OnPageChangeListener {

    /**
     * Scroll state and offsets are ignored, so only page selection is tracked.
     */
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // A section not matched by the five branches falls to the else branch and sends no event.
        when (adapter.sectionAt(position)) {
            KnowledgeSection.ADVISER -> trackingManager.showAdviceOverview()
            KnowledgeSection.HERBS -> trackingManager.showMedicinalPlantsOverview()
            KnowledgeSection.LABORATORY -> trackingManager.showLabValuesOverview()
            KnowledgeSection.GLOSSARY -> trackingManager.showGlossaryOverview()
            KnowledgeSection.MAGAZINES -> trackingManager.showHealthMagazines()
            else -> Unit
        }
    }

}
