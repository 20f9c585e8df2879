/*
 * A FragmentPagerAdapter whose page count is the value given to setArticleIndex. Each position
 * builds an ArticlePagerFragment from that position and the same value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import norlator.mobile.wub.de.apothekeelixier.ui.article.ArticlePagerFragment

class ArticlePagerAdapter(activity: AppCompatActivity) : FragmentPagerAdapter(activity.supportFragmentManager) {

    private var articleIndex = 0

    override fun getCount() = articleIndex

    override fun getItem(position: Int): Fragment = ArticlePagerFragment.newInstance(position, articleIndex)

    fun setArticleIndex(articleIndex: Int) {
        this.articleIndex = articleIndex
        // Notifying makes the pager query getCount again. Until this is called the count stays 0
        // and no pages are shown.
        notifyDataSetChanged()
    }
}
