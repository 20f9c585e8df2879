/*
 * Builds the views for one page of the current issue inside the given container. It looks up the
 * page by article and page index, applies the page's background color, and then turns each widget
 * of a known kind into a view. Each view comes from the view builder registry, gets the widget's
 * rules applied, and is added to the container.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.articles.pages

import android.view.ViewGroup
import norlator.mobile.wub.de.apothekeelixier.issueloader.repository.IssueRepositoryImpl
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.ScreenWidgetViewBuilderRegistry
import norlator.mobile.wub.de.apothekeelixier.modules.widgets.WidgetRulesSelector
import norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage.ArticlePageInflater
import norlator.mobile.wub.de.apothekeelixier.utils.Logger

class ArticlePageInflaterImpl(private val issueRepository: IssueRepositoryImpl,
                              private val viewBuilderFactory: ScreenWidgetViewBuilderRegistry,
                              private val rulesFactory: WidgetRulesSelector) : ArticlePageInflater {

    override fun inflateArticlePage(pageFrameLayout: ViewGroup, articleIndex: Int, pageIndex: Int) {
        // The method returns without touching the container when the issue, the article or its
        // page list is null.
        val page = issueRepository.issue
                ?.getArticleAt(articleIndex)
                ?.pages
                ?.get(pageIndex)
                ?: return

        // -1 means the page has no own background color
        if (page.backgroundColor != -1) {
            pageFrameLayout.setBackgroundColor(page.backgroundColor)
        }

        // Widgets are added in list order, so later widgets end up as later children of the
        // container.
        page.widgets.forEach { widget ->
            if (widget.kind != WidgetKind.UNKNOWN) {
                widget.logWidget()

                // A builder may return no view, and then that widget is skipped and nothing is
                // added for it.
                viewBuilderFactory.screenViewBuilderFor(widget).getView(widget, pageFrameLayout)?.let {
                    // The selector returns a function, which is called at once with the new view
                    // and its widget, before the view is attached.
                    rulesFactory.resolveNorlatorScreenRules(widget)(it, widget)
                    pageFrameLayout.addView(it)
                }
            }
        }
    }

    private fun NorlatorScreenWidget.logWidget() {
        Logger.logVerbose("Adding  $kind to layout for page ${position.articlePosition}/${position.pagePosition}")
    }
}
