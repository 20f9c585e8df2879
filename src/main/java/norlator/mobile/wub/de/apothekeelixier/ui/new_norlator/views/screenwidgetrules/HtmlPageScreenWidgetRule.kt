/*
 * Shows a local HTML file in a WebView. For widgets marked to reload on every show, it reloads the
 * file or blanks the view as visibility changes. The file URL is loaded at once on binding. After
 * that, each true visibility value loads the file again and each false value swaps in the blank
 * page. Widgets without the flag keep the first load.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorHtmlPageWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer

class HtmlPageScreenWidgetRule(
        private val isWidgetVisibleOnCurrentPage: WidgetVisibilityAutoDispose
) : NorlatorScreenWidgetRules  {

    companion object BlankPageProvider {
        private val blankUrl = "about:blank"
        fun getBlankUrl() : String {
            return blankUrl
        }
    }

    @SuppressLint("CheckResult")
    override fun invoke(view: View, model: NorlatorScreenWidget) {
        if (view is WebView && model is NorlatorHtmlPageWidget) {
            val url = "file://${model.path}"
            view.loadUrl(url)
            isWidgetVisibleOnCurrentPage.invoke(model)
                    .subscribe({ isSamePage ->
                        val widgetAbleToDecideVisibility = model.isReloadOnEveryShow
                        if (widgetAbleToDecideVisibility){
                            view.loadUrl( if (isSamePage) url else BlankPageProvider.getBlankUrl())
                        }
                    }, ErrorLoggingConsumer())

        }
    }
}
