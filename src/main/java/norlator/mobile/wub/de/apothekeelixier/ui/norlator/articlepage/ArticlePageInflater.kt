/*
 * Contract for filling a container with the content of the page at the given article and page
 * index.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage

import android.view.ViewGroup

interface ArticlePageInflater {

    fun inflateArticlePage(pageFrameLayout: ViewGroup, articleIndex: Int, pageIndex: Int)
}
