package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.ArticleDisplayInfo
import io.reactivex.f_2

class ArticleDisplayInfoLoader(private val articlesStreamUseCase: NorlatorArticleByIndexUseCase): LoadArticleDisplayInfoUseCase {
    /**
     * args is passed on unchanged, and each emitted article is wrapped into an ArticleDisplayInfo.
     */
    override fun unscheduledStream(args: Int): f_2<ArticleDisplayInfo> =
        articlesStreamUseCase.unscheduledStream(args).map(::ArticleDisplayInfo)
}
