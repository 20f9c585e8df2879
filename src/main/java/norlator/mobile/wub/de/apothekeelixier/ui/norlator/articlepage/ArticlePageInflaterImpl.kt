/*
 * Finds a page in the current issue by article and page index. If the page exists, it subscribes
 * to the current pharmacy and renders the page into the container on each emission. Each re-render
 * first removes the views added by the previous render. Errors are logged rather than rethrown.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage

import android.annotation.SuppressLint
import android.view.ViewGroup

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.JsonIssueCreator
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer

class ArticlePageInflaterImpl(
        private val oldIssueCreator: JsonIssueCreator,
        private val currentPharmacyUseCase: GetCurrentPharmacyUseCase,
        private val synchronousArticlePageInflater: PageWidgetRenderer
) : ArticlePageInflater {
    /**
     * The Disposable returned by subscribe is not stored, and this annotation silences the lint
     * check for an ignored result.
     */
    @SuppressLint("CheckResult")
    override fun inflateArticlePage(pageFrameLayout: ViewGroup, articleIndex: Int, pageIndex: Int) {
        // Any null link, such as no issue or no article at that index, yields null and nothing is
        // rendered.
        val page = oldIssueCreator.issue?.getArticleByIndex(articleIndex)?.pages?.get(pageIndex)

        Logger.logVerbose("inflateArticlePage $articleIndex $pageIndex $page")
        if (page != null) {
            // Views already in the container are kept. For example, with 1 base child and 4
            // children after a render, the next emission removes the 3 added views before
            // rendering again.
            val baseChildCount = pageFrameLayout.childCount
            currentPharmacyUseCase
                    .observePharmacy()
                    .subscribe({
                        pageFrameLayout.removeViews(baseChildCount, pageFrameLayout.childCount - baseChildCount)
                        synchronousArticlePageInflater.renderPage(
                                pageFrameLayout,
                                page,
                                it
                        )
                    },
                            ErrorLoggingConsumer("Could not inflate article page $page in $pageFrameLayout", {
                                it.printStackTrace()
                            }))
        }
    }
}
