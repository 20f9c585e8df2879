/*
 * Reduces an article from either article model to the index, page count and directory path needed
 * to display it.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Article as NewArticle

data class ArticleDisplayInfo(
    val articleIndex: Int,
    val pagesCount: Int,
    val dirPath: String
) {
    /**
     * A null page list yields a pagesCount of 0.
     */
    constructor(article: Article) : this(
        article.articleIndex,
        (article.pages ?: listOf()).size,
        article.directoryPath
    )

    constructor(article: NewArticle) : this(
        article.articleIndex,
        article.pages.size,
        article.directoryPath
    )

}
