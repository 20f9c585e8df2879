/*
 * Reacts to pager position updates for one HtmlPage. Only when reload on every show is set, a
 * matching position reloads the page's URL and any other position loads about:blank. Without that
 * flag, no update does anything.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.PositionInfo
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.HtmlPage

import io.reactivex.functions.Consumer

internal class ReloadOnShowConsumer(private val page: HtmlPage, private val webView: NoInteractionWebView, private val url: String): Consumer<PositionInfo> {
    override fun accept(positionInfo: PositionInfo) {
        if (page.isSamePage(positionInfo)) {
            if (page.isReloadOnEveryShow) {
                webView.loadUrl(url)
            }
        } else {
            if (page.isReloadOnEveryShow) {
                webView.loadUrl("about:blank")
            }
        }
    }
}
