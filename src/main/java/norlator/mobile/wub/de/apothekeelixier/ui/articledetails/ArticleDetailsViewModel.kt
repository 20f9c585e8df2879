/*
 * Loads article details through ArticleDetailSource and publishes them via a SingleEventLiveData
 * for the article screen. Each loadArticle disposes the previous subscription first, so only the
 * latest request delivers. Tracking runs after the success value reaches the subscriber. Toggling
 * the large font flips a preference and re-emits a copy of the current details.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.articledetails

import androidx.lifecycle.ViewModel

import norlator.mobile.wub.de.apothekeelixier.features.article.details.ArticleDetails
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.ArticleDetailSource
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData

import io.reactivex.disposables.Disposables

class ArticleDetailsViewModel(
    private val appPreferences: AppPreferences,
    private val loadArticleDetailsUseCase: ArticleDetailSource,
    private val trackingManager: ScreenTracker2
) : ViewModel() {

    /**
     * Starts disposed so the first dispose call in loadArticle does nothing.
     */
    private var disposable = Disposables.disposed()

    private val articleDetails = SingleEventLiveData<ArticleDetails>()

    fun getArticleDetails(): SingleEventLiveData<ArticleDetails> {
        return articleDetails
    }

    fun loadArticle(articleId: String, type: ArticleTypes, language: ArticleLanguageCodes) {
        disposable.dispose()
        disposable = loadArticleDetailsUseCase.start(articleId, type, language)
                .doAfterSuccess { details ->
                    trackingManager.trackArticleScreen(details.article, type, language)
                }
                .subscribe(
                        { articleDetails.setValue(it) },
                        ErrorLoggingConsumer("Could not load article details") { it.printStackTrace() }
                )
    }

    /**
     * Returns the new flag; if no details have been loaded yet, only the preference changes and
     * nothing is emitted.
     */
    fun refreshBigFontSetting(): Boolean {
        val value = appPreferences.toggleArticleLargeFont()
        articleDetails.getValue()?.copy(useBigFont = value)?.let { articleDetails.setValue(it) }
        return value
    }

    override fun onCleared() {
        // Stops a pending load so it cannot publish after the ViewModel is cleared.
        disposable.dispose()
        super.onCleared()
    }
}
