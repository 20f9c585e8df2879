/*
 * Sets what every selectable teaser row exposes, plus one shared factory that builds row identity
 * from article id and type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.displayable

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes

interface DisplayableTeaserItem {
	val articleId: String
	val articleClass: ArticleTypes
	val id : TeaserItemId
	val title: String
	var isSelected: Boolean

	object TeaserItemIdFactory {
		/**
		 * Two items with the same article id but different types get unequal ids, because
		 * TeaserItemId is a data class over both fields.
		 */
		fun toTeaserItemId(item: DisplayableTeaserItem) = item.run { TeaserItemId(articleId, articleClass) }
	}
}
