/*
 * Supplies the vertical article pager with one ArticlePageFragment per position, creating each
 * page on first request and then reusing it from a map owned by this adapter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.article

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage.ArticlePageFragment

class ArticlePagerAdapter(manager: FragmentManager?, private val startPosition:Int, private val count:Int) : FragmentStatePagerAdapter(manager!!) {

    private val pageCache = mutableMapOf<Int, ArticlePageFragment>()

    override fun getCount(): Int = count

    /**
     * On a miss at position 4 the page is built from startPosition and 4; later requests for
     * position 4 return the cached page.
     */
    override fun getItem(position: Int): Fragment =
        pageCache[position] ?: ArticlePageFragment.newInstance(startPosition, position).also {
            pageCache[position] = it
        }
}
