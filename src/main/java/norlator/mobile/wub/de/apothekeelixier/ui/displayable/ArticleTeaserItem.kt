/*
 * Wraps an article teaser as a selectable list item. Its index key is the title's first letter,
 * and its identity comes from the article id and type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.displayable

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaser
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes

data class ArticleTeaserItem(val index: String, override val title: String, override val articleId: String, override val articleClass: ArticleTypes) : DisplayableTeaserItem {
	constructor(item: ArticleTeaser) : this(TitleIndexKeys.indexKey(item), item.title, item.id, item.type)

	/**
	 * Declared in the body, so selection is left out of the data class equals, hashCode and copy.
	 */
	override var isSelected: Boolean = false
	override val id : TeaserItemId
		get() = DisplayableTeaserItem.TeaserItemIdFactory.toTeaserItemId(this)
}
