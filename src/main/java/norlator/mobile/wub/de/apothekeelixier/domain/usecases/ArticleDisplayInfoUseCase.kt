/*
 * Wraps each article that the index-based article stream emits in an ArticleDisplayInfo.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.ArticleDisplayInfo
import io.reactivex.Observable

class ArticleDisplayInfoUseCase(
    private val articlesStreamUseCase: NewNorlatorArticleByIndexUseCase
) : LoadArticleDisplayInfoUseCase {

    /**
     * The constructor reference maps every upstream item one-to-one, and errors and completion
     * pass through unchanged.
     */
    override fun unscheduledStream(index: Int): Observable<ArticleDisplayInfo> = articlesStreamUseCase
        .unscheduledStream(index)
        .map(::ArticleDisplayInfo)
}
