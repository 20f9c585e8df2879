/*
 * Turns each item from the index-based article stream into an ArticleDisplayInfo through its
 * constructor, adding no scheduling of its own.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.ArticleDisplayInfo
import io.reactivex.Observable

class ArticleDisplayInfoLoader(private val articlesStreamUseCase: NorlatorArticleByIndexUseCase): LoadArticleDisplayInfoUseCase {
    override fun unscheduledStream(args: Int): Observable<ArticleDisplayInfo> =
        articlesStreamUseCase.unscheduledStream(args).map(::ArticleDisplayInfo)
}
