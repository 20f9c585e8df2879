/*
 * Builds a transparent WebView for an HtmlPage widget that loads a local file URL, with its size
 * and place taken from the page's scaled frame. createView gets the view from createWebView and
 * may disable interaction. It then keeps two subscriptions in one CompositeDisposable. Pager
 * positions drive ReloadOnShowConsumer, and screen events at the page's position go to
 * DisposeOnDestroyConsumer, which is handed that same disposable.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.HtmlPage
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class HtmlPageViewBuilder(private val navigationController: PagerPositionTracker,
                          private val widgetController: ScreenEventBus): PharmacyItemViewCreator<HtmlPage>() {

    companion object {
        private const val TAG = "ELIXIR_WEBVIEW"
    }

    private fun createWebView(context: Context, width: Int, height: Int, item: HtmlPage, url: String): NoInteractionWebView {
        return NoInteractionWebView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(width, height)
            webViewClient = WebViewClient()
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // x goes through scaleWithOffset while y goes through scaleByRatio, so the two axes
            // are not scaled the same way.
            x = ScreenScaler.scaleWithOffset(item.frame.left).toFloat()
            y = ScreenScaler.scaleByRatio(item.frame.top).toFloat()
            setBackgroundColor(Color.TRANSPARENT)
            loadUrl(url)
            tag = TAG
            // MoveTouchListener returns true only for ACTION_MOVE, so drags are consumed while
            // other touches pass on.
            setOnTouchListener(MoveTouchListener)
        }
    }

    override fun createView(model: HtmlPage, parentLayout: ViewGroup, ctx: Context, pharmacyDetails: PharmacyDetails?): View {
        val d = CompositeDisposable()
        val url = "file://${model.directoryPath}${model.path}"
        // A frame width of 200 at ratio 1.5 gives 300, and toInt drops any fraction.
        val itemWidth = (model.frame.width() * ScreenScaler.getRatio()).toInt()
        val itemHeight = (model.frame.height() * ScreenScaler.getRatio()).toInt()
        val webView = try {
            createWebView(ctx, itemWidth, itemHeight, model, url)
        } catch (e: Throwable) {
            createWebView(ctx.applicationContext, itemWidth, itemHeight, model, url)
        }

        if (model.isDisableUserInteraction) {
            webView.disableInteraction()
        }

        d.add(navigationController.observePositions().subscribe(ReloadOnShowConsumer(model, webView, url)))
        // d itself is passed on, so the consumer gets the disposable that holds both
        // subscriptions.
        d.add(widgetController.allEvents()
            .filter(SamePositionPredicate(model))
            .subscribe(
                DisposeOnDestroyConsumer(d),
                Consumer { logErrorWithThrowable("WidgetController error", it) }))

        return webView
    }
}
