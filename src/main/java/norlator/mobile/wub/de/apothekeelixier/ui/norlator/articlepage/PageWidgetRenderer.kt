/*
 * Draws an ArticlePage into a container. It sets the optional background and then builds each
 * widget through WidgetViewBuilders with the pharmacy details. Views are added in widget list
 * order. It never removes views, so clearing earlier output is left to the caller, as
 * ArticlePageInflaterImpl does.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage

import android.view.ViewGroup

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.ArticlePage
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders.WidgetViewBuilders
import norlator.mobile.wub.de.apothekeelixier.utils.Logger

class PageWidgetRenderer(
        private val viewBuilderFactory: WidgetViewBuilders
) {

    fun renderPage(pageFrameLayout: ViewGroup, page: ArticlePage, pharmacyDetails: PharmacyDetails) {
        val context = pageFrameLayout.context
        // Background colors are set before the widgets are added
        if (page.backgroundColor != -1) {
            pageFrameLayout.setBackgroundColor(page.backgroundColor)
        }


        // Widgets of kind UNKNOWN are skipped. A builder may return null from createView, and then
        // nothing is added for that widget.
        page.widgets.forEach { widget ->
            if (widget.kind != WidgetKind.UNKNOWN) {
                logWidget(widget)
                viewBuilderFactory.getViewBuilder(widget).createView(widget, pageFrameLayout, context, pharmacyDetails)?.let {
                    pageFrameLayout.addView(it)
                }
            }
        }
    }

    private fun logWidget(widget: Widget) {
        // Logs the widget kind with its article/page position, for example "Adding TEXT to layout
        // for page 2/0".
        Logger.logVerbose("Adding  " + widget.kind + " to layout for page " + widget.position.articlePosition + "/" + widget.position.pagePosition)
    }
}
