/*
 * Builds the view for a container widget: a vertical layout that starts with a spacer and then
 * optionally holds a horizontal offers list and a vertical news list. getView reads the children
 * already in the parent to size the spacer, so the new content starts below the lowest non-image
 * view. Each list is inflated from its own layout and gets an adapter from createArticleAdapter or
 * createOfferAdapter. Each adapter registers a single view holder factory, and the holders' bind
 * methods fill in text and delegate image loading to loadTeaserImage or loadOfferImage.
 */
package norlator.mobile.wub.de.apothekeelixier.homescreen.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.cancelImageLoad
import norlator.mobile.wub.de.apothekeelixier.commons.loadImage
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaser
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.ContainerWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.NewViewBuilder
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.apothekeelixier.ui.commons.children
import norlator.mobile.apothekeelixier.ui.commons.dpToPx
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory

import mobile.wub.de.ModauApotheke.R

class ContainerWidgetBuilder : NewViewBuilder<ContainerWidget> {
    /**
     * Image views are ignored, so a tall background image does not push the content down. The
     * lowest child is the one with the largest y plus layout height. If the parent has no other
     * children, the result is null.
     */
    private fun findLowestNonImageChild(parent: ViewGroup): View? {
        return parent.children.asSequence()
                .filterNot { it is ImageView }
                .maxByOrNull { it.y + it.layoutParams.height }
    }

    /**
     * Example: a button at y 120.6 with height 48 gives 120 + 48 plus 8 dp converted to pixels for
     * the current screen. A null view, meaning nothing to clear, gives a spacer of height 0.
     */
    private fun computeSpacerHeight(lastButtonView: View?, context: Context): Int {
        return lastButtonView?.let { lastButton ->
            lastButton.y.toInt() + lastButton.layoutParams.height + context.dpToPx(8)
        } ?: 0
    }

    /**
     * The adapter is typed to Any but registers only an ArticleTeaser factory, so the news list is
     * meant to be given ArticleTeaser items. Each bind sets the title and loads a round image
     * sized from the news_img_size dimension.
     */
    private fun createArticleAdapter(): TypedViewHolderAdapter<Any> {
        val builder = TypedViewHolderAdapter.Builder<Any>().apply {
            addViewHolderFactory(object : ViewHolderFactory<ArticleTeaser>(ArticleTeaser::class.java) {
                override fun createViewHolder(parent: ViewGroup): TypedViewHolder<ArticleTeaser> {
                    return object : TypedViewHolder<ArticleTeaser>(R.layout.li_knowledge, parent) {
                        override fun bind(dataItem: ArticleTeaser) {
                            itemView.findViewById<TextView>(ViewIds.uiKnowledgeLiText).text =
                                dataItem.title
                            val imageSize = itemView.context.resources
                                .getDimensionPixelSize(R.dimen.news_img_size)
                            loadTeaserImage(itemView, dataItem, imageSize)
                        }
                    }
                }
            })
        }
        return builder.build()
    }

    /**
     * The adapter registers only an Offer factory. Each bind sets the title, formats the price and
     * the PZN through string resources, and loads the offer image.
     */
    private fun createOfferAdapter(): TypedViewHolderAdapter<Any> {
        val builder = TypedViewHolderAdapter.Builder<Any>().apply {
            addViewHolderFactory(object : ViewHolderFactory<Offer>(Offer::class.java) {
                override fun createViewHolder(parent: ViewGroup): TypedViewHolder<Offer> {
                    return object : TypedViewHolder<Offer>(R.layout.li_hs_master_offer, parent) {
                        override fun bind(dataItem: Offer) {
                            itemView.findViewById<TextView>(ViewIds.uiHsMasterLiOffersTitle).text =
                                dataItem.title
                            itemView.findViewById<TextView>(ViewIds.uiHsMasterLiOffersPrice).text =
                                itemView.context.getString(R.string.price_format, dataItem.pricing.price)
                            itemView.findViewById<TextView>(ViewIds.uiHsMasterLiOffersPzn).text =
                                itemView.context.getString(R.string.hs_master_offers_pzn, dataItem.pzn)
                            loadOfferImage(itemView, dataItem)
                        }
                    }
                }
            })
        }
        return builder.build()
    }

    /**
     * The view is inflated with attachToRoot false, so getView must add the returned view itself.
     * The default LinearLayoutManager stacks articles vertically.
     */
    private fun inflateNewsWidget(parent: LinearLayout): View {
        val context = parent.context
        return LayoutInflater.from(context)
                .inflate(R.layout.hs_master_widget_news, parent, false).apply {
                    findViewById<RecyclerView>(ViewIds.uiMasterWidgetNewsRecycler).adapter =
                        createArticleAdapter()
                    findViewById<RecyclerView>(ViewIds.uiMasterWidgetNewsRecycler).layoutManager =
                        LinearLayoutManager(context)
                }
    }

    /**
     * This works like inflateNewsWidget, but the layout manager is horizontal and not reversed, so
     * offers scroll sideways.
     */
    private fun inflateOffersWidget(parent: LinearLayout): View {
        val context = parent.context
        return LayoutInflater.from(context)
            .inflate(R.layout.hs_master_widget_offers, parent, false).apply {
                findViewById<RecyclerView>(ViewIds.uiMasterWidgetOffersRecycler).adapter =
                    createOfferAdapter()
                findViewById<RecyclerView>(ViewIds.uiMasterWidgetOffersRecycler).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
    }

    private fun createLayoutParams(width: Int, height: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width, height)
    }

    private fun loadTeaserImage(view: View, teaser: ArticleTeaser, size: Int) {
        val img = view.findViewById<ImageView>(ViewIds.uiKnowledgeLiImage)
        // cancelImageLoad runs before either branch, so a recycled row does not keep an earlier
        // teaser's request. A blank URL skips loading and shows the placeholder directly.
        img.cancelImageLoad()
        if (teaser.image.mainImageUrl.isNotBlank()) {
            view.findViewById<ImageView>(ViewIds.uiKnowledgeLiImage).loadImage {
                url = teaser.image.mainImageUrl
                circleCrop = true
                width = size
                height = size
                placeholderResId = R.drawable.ic_offers_placeholder
            }
        } else {
            view.findViewById<ImageView>(ViewIds.uiKnowledgeLiImage)
                .setImageResource(R.drawable.ic_offers_placeholder)
        }
    }

    /**
     * Unlike loadTeaserImage, there is no blank-URL check here: the URL is passed to loadImage as
     * it is, with the news placeholder configured.
     */
    private fun loadOfferImage(view: View, offer: Offer) {
        view.findViewById<ImageView>(ViewIds.uiHsMasterLiOffersImage).loadImage {
            url = offer.imageUrl
            placeholderResId = R.drawable.ic_newsplaceholder
        }
    }

    private fun createContainerLayout(context: Context): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
        }
    }

    private fun createSpacer(context: Context, spacerHeight: Int): Space {
        return Space(context).apply {
            layoutParams = createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacerHeight)
        }
    }

    /**
     * The returned layout is not attached to the parent here, because parent is only read for its
     * context and its existing children.
     */
    override fun getView(model: ContainerWidget, parent: ViewGroup): View {
        val context = parent.context
        val rootLayout = createContainerLayout(context)

        // The spacer moves the widgets below the lowest non-image child already in the parent.
        val lowestButton = findLowestNonImageChild(parent)
        val spacerHeight = computeSpacerHeight(lowestButton, context)
        val spacer = createSpacer(context, spacerHeight)

        // The spacer is added first so it stays at the top. The offers list comes before the news
        // list, and if both flags are false, the layout holds only the spacer.
        rootLayout.addView(spacer)

        if (model.offers) {
            rootLayout.addView(inflateOffersWidget(rootLayout))
        }
        if (model.news) {
            rootLayout.addView(inflateNewsWidget(rootLayout))
        }
        return rootLayout
    }
}
