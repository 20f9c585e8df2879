/*
 * Gives the article list screen a view model that adds nothing of its own and passes the issue
 * count, article display info and page position stream straight to ArticleViewModel.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.articles.viewmodel

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ArticleDisplayInfoUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueCountUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PagePositionStream
import norlator.mobile.wub.de.apothekeelixier.ui.article.ArticleViewModel

class ArticleListViewModel(downloadProgressUseCase: IssueCountUseCase, observeArticles: ArticleDisplayInfoUseCase, articleNavigationEvent: PagePositionStream) :
        ArticleViewModel(downloadProgressUseCase, observeArticles, articleNavigationEvent)
