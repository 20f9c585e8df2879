/*
 * Builds the home screen master widget as a vertical LinearLayout that holds an optional offers
 * strip and an optional news list, each shown in its own RecyclerView. createView picks the
 * sections from the pharmacy's app config and the widget model. Each add method inflates a section
 * layout, attaches an adapter built from a nested view holder factory, and starts a use case whose
 * emitted list is pushed into that adapter. The renderer keeps one subscription per section and
 * disposes the previous one before each new load, so a second createView replaces the earlier load
 * instead of running beside it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget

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

import norlator.mobile.apothekeelixier.ui.commons.children
import norlator.mobile.apothekeelixier.ui.commons.dpToPx
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.cancelImageLoad
import norlator.mobile.wub.de.apothekeelixier.commons.loadImage
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaser
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.HomeScreenMasterWidget
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.ui.articledetails.ArticleDetailsActivity
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadHomeOffers
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadNewsTeasers
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer

import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

import mobile.wub.de.ModauApotheke.R

/**
 * The navigation controller is read by OfferViewHolder through its renderer reference. The two use
 * cases supply the list data for the sections.
 */
class HomeScreenMasterWidgetRenderer constructor(
    private val navigationHelper: NavigationDrawerController,
    private val loadHomeScreenNewsListUseCase: LoadNewsTeasers,
    private val loadHomeScreenOffersUseCase: LoadHomeOffers
) : PharmacyItemViewCreator<HomeScreenMasterWidget>() {

    /**
     * Both subscriptions start out already disposed, so loadNews and loadOffers can dispose them
     * without a null check on the first call.
     */
    private var newsDisposable = Disposables.disposed()
    private var offersDisposable = Disposables.disposed()

    override fun createView(model: HomeScreenMasterWidget, parentLayout: ViewGroup, context: Context, details: PharmacyDetails?): View {
        val myent = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }
        // Leading space so the widgets start below the lowest non-image child of the parent
        val maxBottom = parentLayout.children.filterNot { it is ImageView }.maxByOrNull { (it.y + it.layoutParams.height) }
        // The spacer height is the bottom edge of that child plus an 8dp gap. For example, a child
        // at y 100 with height 50 on a density 2 screen gives 100 + 50 + 16 = 166 px. With no
        // non-image children the spacer is 0 px high.
        val top = maxBottom?.run { maxBottom.y.toInt() + maxBottom.layoutParams.height + context.dpToPx(8) } ?: 0
        val space: Space = Space(context)
        space.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, top)
        myent.addView(space)
        // details must not be null: the !! throws otherwise. The offers section is added before
        // the news section, so offers appear above news when both are shown.
        if (details!!.appConfig.specialOffers.enabled && model.offers) {
            addOffersWidget(details, context, myent)
        }
        if (details.appConfig.news.enabled && model.news) {
            addNewsWidget(context, myent, details)
        }
        return myent
    }

    private fun addNewsWidget(context: Context, myent: LinearLayout, details: PharmacyDetails) {
        // The adapter is typed Any, but its only factory handles ArticleTeaser items, so the news
        // use case must emit teasers.
        val adapter = TypedViewHolderAdapter.Builder<Any>()
                .addViewHolderFactory(NewsAdapterFactory(R.layout.li_knowledge, ArticleTeaser::class.java, context))
                .build()
        val view = LayoutInflater.from(context).inflate(R.layout.hs_master_widget_news, myent, false)
        view.findViewById<RecyclerView>(ViewIds.uiMasterWidgetNewsRecycler).adapter = adapter
        // The news list scrolls vertically, in contrast to the horizontal offers strip.
        view.findViewById<RecyclerView>(ViewIds.uiMasterWidgetNewsRecycler).layoutManager = LinearLayoutManager(context)

        myent.addView(view)
        // The view is already attached when loading starts, so the list fills in later, whenever
        // the subscription delivers items.
        loadNews(adapter)

    }

    private fun addOffersWidget(details: PharmacyDetails, context: Context, myent: LinearLayout) {
        val adapter = TypedViewHolderAdapter.Builder<Offer>()
                .addViewHolderFactory(OffersAdapterFactory(R.layout.li_hs_master_offer, Offer::class.java, this, details, context))
                .build()
        val view = LayoutInflater.from(context).inflate(R.layout.hs_master_widget_offers, myent, false)
        view.findViewById<RecyclerView>(ViewIds.uiMasterWidgetOffersRecycler).adapter = adapter
        // Offers are laid out as a horizontal, non-reversed strip.
        view.findViewById<RecyclerView>(ViewIds.uiMasterWidgetOffersRecycler).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        myent.addView(view)
        // The adapter's setItems is passed as a function reference and becomes the onNext handler
        // in loadOffers.
        loadOffers(adapter::setItems)
    }

    private fun loadNews(adapter: TypedViewHolderAdapter<Any>) {
        // Disposing first drops any news load that is still running from an earlier createView, so
        // an old result cannot reach a replaced adapter.
        newsDisposable.dispose()
        newsDisposable = loadHomeScreenNewsListUseCase.start()
                .subscribe({
                    adapter.setItems(it)
                }, ErrorLoggingConsumer("Could not load news"))
    }

    /**
     * The render function is wrapped in an RxJava Consumer for subscribe. The same
     * dispose-then-resubscribe order as loadNews applies.
     */
    private fun loadOffers(renderFunction: ((List<Offer>) -> Unit)?) {
        offersDisposable.dispose()
        // Load failures go to ErrorLoggingConsumer with a message for this section, and the stack
        // trace is also printed.
        offersDisposable = loadHomeScreenOffersUseCase.start()
                .subscribe(renderFunction?.let { Consumer(it) }, ErrorLoggingConsumer("Could not load special offers in homescreen", Throwable::printStackTrace))
    }

    /**
     * Creates view holders for ArticleTeaser rows. The context is kept to read resources and to
     * start the article details screen from a row.
     */
    class NewsAdapterFactory(private val layoutResId: Int, dataType: Class<ArticleTeaser>, private val context: Context) : ViewHolderFactory<ArticleTeaser>(dataType) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<ArticleTeaser> {
            // The row layout is inflated through TypedViewHolder with the RecyclerView as parent.
            return NewsViewHolder(parent, layoutResId, parent)
        }

        inner class NewsViewHolder(item: ViewGroup, layoutResId: Int, parent: ViewGroup) : TypedViewHolder<ArticleTeaser>(layoutResId, parent) {
            /**
             * Rows are recycled, so each bind resets the title, the click target and the image for
             * the new teaser.
             */
            override fun bind(teaser: ArticleTeaser) {
                itemView.findViewById<TextView>(ViewIds.uiKnowledgeLiText).text = teaser.title

                // This pixel size is used as both the width and the height of the requested image.
                val cornerRadius = this@NewsAdapterFactory.context.resources.getDimensionPixelSize(R.dimen.news_img_size)

                // A tap opens the article details for this teaser's id, always as a NEWS article
                // in the DE language.
                itemView.setOnClickListener {
                    this@NewsAdapterFactory.context.startActivity(ArticleDetailsActivity.createIntent(this@NewsAdapterFactory.context, teaser.id, ArticleTypes.NEWS, ArticleLanguageCodes.DE))
                }

                // Any pending load from the row's earlier binding is cancelled first. takeIf
                // yields null for a blank URL, and the elvis branch then shows the fixed drawable
                // instead. A non-blank URL is loaded circle-cropped.
                itemView.findViewById<ImageView>(ViewIds.uiKnowledgeLiImage).apply {
                    cancelImageLoad()
                }.takeIf { teaser.image.mainImageUrl.isNotBlank() }?.apply {
                    loadImage {
                        url = teaser.image.mainImageUrl
                        placeholderResId = R.drawable.ic_newsplaceholder
                        width = cornerRadius
                        height = cornerRadius
                        circleCrop = true
                    }
                } ?: kotlin.run {
                    itemView.findViewById<ImageView>(ViewIds.uiKnowledgeLiImage).setImageResource(R.drawable.ic_clock_black54)
                }
            }
        }
    }

    /**
     * Holds the renderer to reach its navigation controller. The pharmacy details are passed along
     * when navigating.
     */
    class OffersAdapterFactory(private val layoutResId: Int, dataType: Class<Offer>,
                               private val renderer: HomeScreenMasterWidgetRenderer, private val details: PharmacyDetails, private val context: Context) : ViewHolderFactory<Offer>(dataType) {
        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<Offer> {
            return OfferViewHolder(parent, layoutResId, parent)
        }

        inner class OfferViewHolder(item: ViewGroup, layoutResId: Int, parent: ViewGroup) : TypedViewHolder<Offer>(layoutResId, parent) {
            override fun bind(offer: Offer) {
                // Every offer row leads to the general special offers section, not to the tapped
                // offer.
                itemView.setOnClickListener {
                    renderer.navigationHelper.navigate(AppNavigation.SPECIAL_OFFERS, details)
                }
                itemView.findViewById<TextView>(ViewIds.uiHsMasterLiOffersTitle).text = offer.title
                // The price and the PZN are placed into string resource formats, not shown raw.
                itemView.findViewById<TextView>(ViewIds.uiHsMasterLiOffersPrice).text = this@OffersAdapterFactory.context.getString(R.string.price_format, offer.pricing.price)
                itemView.findViewById<TextView>(ViewIds.uiHsMasterLiOffersPzn).text = this@OffersAdapterFactory.context.getString(R.string.hs_master_offers_pzn, offer.pzn)

                // The offer image is loaded from the offer's URL, with the news placeholder shown
                // until it arrives.
                itemView.findViewById<ImageView>(ViewIds.uiHsMasterLiOffersImage).apply {
                    loadImage {
                        url = offer.imageUrl
                        placeholderResId = R.drawable.ic_newsplaceholder
                    }
                }
            }
        }
    }
}
