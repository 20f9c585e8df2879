/*
 * Identity of a teaser row.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.displayable

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes

data class TeaserItemId(val articleId : String, val articleType : ArticleTypes) {
	/**
	 * Ignores type, unlike the data class equals.
	 */
	fun hasSameArticleId(other: TeaserItemId) : Boolean {
		return articleId == other.articleId
	}
}
