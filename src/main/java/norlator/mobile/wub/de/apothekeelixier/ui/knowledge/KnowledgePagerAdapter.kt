/*
 * Maps each pager position to one knowledge section and creates its page fragment by section type.
 * Fragments currently held by the pager are tracked by position in a SparseArray. Entries are
 * added in instantiateItem and removed in destroyItem, so getFragment returns null for pages that
 * are not alive. Only the current page is resumed.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.inject.MagazinesFragment
import norlator.mobile.wub.de.apothekeelixier.ui.news.NewsFragment

/**
 * One page per enabled knowledge section: the news, the print magazines, and an article list for
 * each article section.
 */
class KnowledgePagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val sections: List<KnowledgeSection>,
    private val languageSelectionEnabled: Boolean
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = SparseArray<Fragment>()

    fun sectionAt(position: Int): KnowledgeSection = sections[position]

    /**
     * Returns -1 when the section is not among the pages, so callers must check the result.
     */
    fun positionOf(section: KnowledgeSection): Int = sections.indexOf(section)

    /** The page fragment at the position, or null while it is not created. */
    fun getFragment(position: Int): Fragment? = fragments[position]

    override fun getCount(): Int = sections.size

    override fun getPageTitle(position: Int): CharSequence = context.getString(sections[position].title)

    /**
     * NEWS and MAGAZINES get their own fragments; every other section gets an article list built
     * with the shared language flag.
     */
    override fun getItem(position: Int): Fragment = when (val section = sections[position]) {
        KnowledgeSection.NEWS -> NewsFragment.newInstance()
        KnowledgeSection.MAGAZINES -> MagazinesFragment()
        else -> KnowledgeFragment.newInstance(section, languageSelectionEnabled)
    }

    /**
     * The base class may hand back a fragment it restored rather than one from getItem, so
     * tracking here records whichever it returns.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments.put(position, it as Fragment) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, item)
    }
}
