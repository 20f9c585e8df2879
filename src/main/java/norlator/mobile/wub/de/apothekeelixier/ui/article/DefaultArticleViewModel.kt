/*
 * Concrete ArticleViewModel that passes its three use cases through unchanged and adds no
 * behaviour of its own.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.article

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueCountUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadArticleDisplayInfoUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PagePositionStream

/**
 * The parameter names differ from the base class, but the order matches: progress, then display
 * info, then navigation.
 */
class DefaultArticleViewModel(
    downloadProgressUseCase: IssueCountUseCase
    , observeArticles: LoadArticleDisplayInfoUseCase
    , articleNavigationEvent: PagePositionStream) :
    ArticleViewModel(downloadProgressUseCase, observeArticles, articleNavigationEvent)
