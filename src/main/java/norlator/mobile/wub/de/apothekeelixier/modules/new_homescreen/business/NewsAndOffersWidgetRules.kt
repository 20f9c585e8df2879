/*
 * Applies the rules for a combined news and special offers widget to its inflated view. invoke
 * runs the news part first and then the offers part. Each part either hides its expandable section
 * at once when the pharmacy's app config disables it, or starts a load and fills the section's
 * recycler when the load returns. Each section has its own disposable, so a new bind cancels only
 * that section's pending load. A failed load is treated as an empty result, which hides the
 * section.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTeaser
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NewHomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.WidgetRules
import norlator.mobile.wub.de.apothekeelixier.ui.articledetails.ArticleDetailsActivity
import norlator.mobile.wub.de.apothekeelixier.ui.customview.ExpandableItem
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadHomeOffers
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.usecases.LoadNewsTeasers
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * newsDisposable and offersDisposable start disposed, so the first dispose in loadNews and
 * loadOffers does nothing.
 */
class NewsAndOffersWidgetRules(private val navigationHelper: NavigationDrawerController,private val loadHomeScreenNewsListUseCase: LoadNewsTeasers,private val loadHomeScreenOffersUseCase: LoadHomeOffers):WidgetRules{private var newsDisposable: Disposable=Disposables.disposed()
private var offersDisposable: Disposable=Disposables.disposed()
override operator fun invoke(widgetView: View,widget: NewHomeScreenWidget,pharmacyDetails: PharmacyDetails)
{bindNewsWidget(pharmacyDetails,widgetView)
bindOffersWidget(pharmacyDetails,widgetView)}
/**
 * When news is disabled no load starts and the section is hidden immediately.
 */
private fun bindNewsWidget(pharmacyDetails: PharmacyDetails,widgetView: View){if(pharmacyDetails.appConfig.news.enabled)
{val newsRecycler=widgetView.findViewById<RecyclerView>(ViewIds.uiMasterWidgetNewsRecycler)
// If the recycler or its adapter is missing, or the adapter is not a TypedViewHolderAdapter,
// adapter is null. The load still runs, but its result always collapses the section.
val adapter=(newsRecycler?.adapter as? TypedViewHolderAdapter<Any>)
// Items are shown only for a non-empty list with an adapter. For example, an empty result, or an
// error (turned into an empty list), hides the news section.
loadNews(fun(articles:List<ArticleTeaser>){if(articles.isNotEmpty()&&adapter!=null)
{adapter.setOnItemClickListener{item->if(item is ArticleTeaser)startArticleDetails(widgetView.context,item)}
adapter.setItems(articles)}
else
collapseNewsSection(widgetView)})}
else{widgetView.findViewById<ExpandableItem>(ViewIds.uiMasterWidgetNewsExpandable)?.visibleOrGone = false}}
private fun bindOffersWidget(pharmacyDetails: PharmacyDetails,widgetView: View){if(pharmacyDetails.appConfig.specialOffers.enabled)
pharmacyDetails.bindOffersContent(widgetView)
else
collapseOffersSection(widgetView)}
private fun collapseNewsSection(widgetView: View){widgetView.findViewById<ExpandableItem>(ViewIds.uiMasterWidgetNewsExpandable)?.visibleOrGone = false}
private fun collapseOffersSection(widgetView: View){widgetView.findViewById<ExpandableItem>(ViewIds.uiMasterWidgetOffersExpandable)?.visibleOrGone = false}
/**
 * Disposing first drops any earlier pending news load, so a stale result cannot overwrite a newer
 * bind.
 */
private fun loadNews(onNews:(List<ArticleTeaser>)->Unit){newsDisposable.dispose()
newsDisposable=loadHomeScreenNewsListUseCase.start().subscribe(onNews,ErrorLoggingConsumer("Problems with loading offers to container widget",{onNews(emptyList());it.printStackTrace()}))}
/**
 * Section visibility depends only on the offers list, so a missing recycler still leaves a
 * non-empty section visible. Any item click opens the special offers screen with these pharmacy
 * details, not with the clicked offer.
 */
private fun PharmacyDetails.bindOffersContent(widgetView: View){loadOffers{offers->widgetView.findViewById<RecyclerView>(ViewIds.uiMasterWidgetOffersRecycler)?.run{(adapter as? TypedViewHolderAdapter<Any>)?.apply{setItems(offers)
setOnItemClickListener{navigationHelper.navigate(AppNavigation.SPECIAL_OFFERS,this@bindOffersContent)}}}
widgetView.findViewById<ExpandableItem>(ViewIds.uiMasterWidgetOffersExpandable)?.visibleOrGone = offers.isNotEmpty()}}
/**
 * On error the callback gets an empty list, which hides the offers section.
 */
private fun loadOffers(onOffers:(List<Offer>)->Unit){offersDisposable.dispose()
offersDisposable=loadHomeScreenOffersUseCase.start().subscribe(onOffers,ErrorLoggingConsumer("Problems with loading special offers to container widget",{onOffers(emptyList());it.printStackTrace()}))}
/**
 * The intent carries only the teaser id, with the type and language fixed.
 */
private fun startArticleDetails(context: Context,teaser: ArticleTeaser){val intent= ArticleDetailsActivity.createIntent(context,teaser.id,ArticleTypes.NEWS,ArticleLanguageCodes.DE)
context.startActivity(intent)}}
