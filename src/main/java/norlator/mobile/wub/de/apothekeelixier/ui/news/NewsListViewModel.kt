/*
 * Backs the news list screen by loading the teaser list and single article details through Rx use
 * cases and exposing the results as LiveData. loadNewsList posts Loading on subscribe, then
 * Success or an Error state, into viewState. loadArticleDetails sends its result through the
 * one-shot articleDetails stream and tracks the article screen afterwards. Each load disposes its
 * previous subscription first, so only the latest request of each kind can deliver, and onCleared
 * disposes both. Every request uses the DE language code, whose locale also drives teaser
 * filtering.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.news

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.features.article.details.ArticleDetails
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.DisplayableTeaserItem
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.TeaserSearchFilter
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.ArticleDetailSource
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

class NewsListViewModel(
    private val loadArticleDetailsUseCase: ArticleDetailSource,
    private val loadNewsListUseCase: LoadNewsListUseCase,
    private val trackingManager: ScreenTracker2,
    private val filterByName: TeaserSearchFilter
) : ViewModel() {

    companion object {
        /**
         * Passed to both loaders and, through its locale, to the name filter.
         */
        private val LANGUAGE = ArticleLanguageCodes.DE
    }

    private val viewStateData = MutableLiveData<ViewState>()
    private val errorData = SingleEventLiveData<Throwable>()

    val articleDetails = SingleEventLiveData<ArticleDetails>()
    val viewState: LiveData<ViewState> = viewStateData

    /**
     * Both start already disposed, so the first load can call dispose without a null check.
     */
    private var articleDetailsDisposable: Disposable = Disposables.disposed()
    private var newsListDisposable: Disposable = Disposables.disposed()

    /**
     * postValue lets states arrive from any thread; LiveData delivers them on the main thread and
     * may drop values posted in quick succession.
     */
    private fun postState(state: ViewState) = viewStateData.postValue(state)

    override fun onCleared() {
        articleDetailsDisposable.dispose()
        newsListDisposable.dispose()
        super.onCleared()
    }

    fun loadArticleDetails(type: ArticleTypes, articleId: String) {
        // Cancels a pending detail request so a slower earlier response cannot overwrite the newer
        // one.
        articleDetailsDisposable.dispose()
        this.articleDetailsDisposable =
            loadArticleDetailsUseCase.start(articleId, type, LANGUAGE)
                .doAfterSuccess(Consumer {
                    trackingManager.trackArticleScreen(
                        it.article,
                        type, LANGUAGE
                    )
                })
                .subscribe(
                    Consumer(articleDetails::setValue),
                    ErrorLoggingConsumer("Could not load details for $articleId", errorData::setValue)
                )
    }

    @SuppressLint("CheckResult")
    fun loadNewsList() {
        newsListDisposable.dispose()

        this.newsListDisposable = loadNewsListUseCase.start()
            .doOnSubscribe(Consumer {
                // Posted when the subscription starts, before any result, so every reload shows
                // progress.
                postState(ViewState.Loading)
            })
            .subscribe(Consumer {
                postState(
                    ViewState.Success(it)
                )
            }, ErrorLoggingConsumer("Could not load news list in NewsListViewModel") {
                it.printStackTrace()
                // Failures become a lasting Error state, which the screen keeps until the next
                // load.
                postState(ViewState.Error.LoadingError(it))
            })
    }


    /**
     * Filters the caller's current items and returns the result; viewState is left unchanged.
     */
    fun filterTeasers(phrase: CharSequence, data: List<DisplayableTeaserItem>): List<DisplayableTeaserItem> {
        return filterByName(phrase, data, LANGUAGE.locale)
    }

    sealed class ViewState {
        data class Success(val items: List<NewsTeaserItem>): ViewState()
        object Loading : ViewState()

        sealed class Error : ViewState() {
            data class LoadingError(val throwable: Throwable) : Error()
        }
    }
}
