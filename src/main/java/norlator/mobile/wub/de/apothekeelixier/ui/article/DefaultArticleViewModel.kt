package norlator.mobile.wub.de.apothekeelixier.ui.article

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueCountUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ObserveArticlesUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PagePositionStream

/**
 * ObserveArticlesUseCase is passed where LoadArticleDisplayInfoUseCase is expected, so it must be
 * a subtype of it. This class adds no behaviour.
 */
class DefaultArticleViewModel(
    downloadProgressUseCase: IssueCountUseCase
    , observeArticles: ObserveArticlesUseCase
    , articleNavigationEvent: PagePositionStream) :
    ArticleViewModel(downloadProgressUseCase, observeArticles, articleNavigationEvent)
