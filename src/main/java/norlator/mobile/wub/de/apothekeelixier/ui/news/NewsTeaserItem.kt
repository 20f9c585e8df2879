/*
 * Turns an article teaser into the fields a news list row needs and fits it into the shared teaser
 * display contract. The secondary constructor copies the title, overhead, teaser image URL,
 * apo-news flag, id and type straight from the ArticleTeaser.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.news

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaser
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.DisplayableTeaserItem
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.TeaserItemId

data class NewsTeaserItem(
    override val title: String,
    val overhead: String,
    val imageUrl: String,
    private val apoNews: Boolean,
    override val articleId: String,
    override val articleClass: ArticleTypes
) : DisplayableTeaserItem {

    constructor(teaser: ArticleTeaser): this(
        teaser.title,
        teaser.overhead,
        teaser.image.teaserImageUrl,
        teaser.isApoNews,
        teaser.id,
        teaser.type
    )

    /**
     * Declared in the body, so selection is left out of equals, hashCode and copy.
     */
    override var isSelected = false

    /**
     * Built fresh on each read from the article id and class, like the other teaser items.
     */
    override val id: TeaserItemId
        get() = DisplayableTeaserItem.TeaserItemIdFactory.toTeaserItemId(this)
}
