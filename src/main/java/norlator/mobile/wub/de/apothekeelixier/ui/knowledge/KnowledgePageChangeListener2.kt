/*
 * Shows the knowledge search toolbar on every pager page except the magazine and news sections. On
 * each page selection it asks the adapter which section sits at that position. When the toolbar
 * ends up hidden, it collapses any open search toolbar and runs the keyboard-hiding callback.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import androidx.viewpager.widget.ViewPager

class KnowledgePageChangeListener2(
    private val hideKeyboard: () -> Unit,
    private val knowledgeSearchMenu: KnowledgeSearchToolbarController,
    private val adapter: KnowledgePagerAdapter
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) { }

    override fun onPageSelected(position: Int) {
        knowledgeSearchMenu.setSearchToolbarVisible(isSearchablePage(position))

        if (!knowledgeSearchMenu.isSearchToolbarVisible()) {
            knowledgeSearchMenu.searchToolbar?.collapse()
            hideKeyboard()
        }
    }
    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * True only when the section is neither MAGAZINES nor NEWS, so selecting a NEWS page gives
     * false and hides the toolbar.
     */
    private fun isSearchablePage(position: Int) =
        isNotMagazinePage(position) && isNotNewsPage(position)
    private fun isNotMagazinePage(position: Int) =
        tabAt(position) != KnowledgeSection.MAGAZINES
    private fun isNotNewsPage(position: Int) =
        tabAt(position) != KnowledgeSection.NEWS
    private fun tabAt(position: Int) =
        adapter.sectionAt(position)

}
