/*
 * Exposes article display info, pager position and download progress as LiveData for the article
 * pager screen, fed by three injected Rx streams. loadArticle is the entry point: it drops earlier
 * subscriptions and loads display info. For each result it starts the navigation stream keyed by
 * that result's dirPath, while download progress is observed alongside. All subscriptions share
 * one CompositeDisposable, which is cleared on every reload and when the model is cleared.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.article

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueCountUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadArticleDisplayInfoUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PagePositionStream
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.ArticleDisplayInfo
import io.reactivex.disposables.CompositeDisposable

open class ArticleViewModel(
    private val issueDownloadProgressUseCase: IssueCountUseCase
    , private val loadArticleDisplayInfoUseCase: LoadArticleDisplayInfoUseCase
    , private val articleNavigationEvent: PagePositionStream): ViewModel() {

    val progress = MutableLiveData<Int>()
    val articleDisplayInfo = MutableLiveData<ArticleDisplayInfo>()
    val pagePosition = MutableLiveData<Int>()
    private val disposables = CompositeDisposable()

    private fun observeNavigation(issueArticleId: String) {
        articleNavigationEvent.unscheduledStream(issueArticleId)
            .subscribe({ pagePosition.value = it },
                { logErrorWithThrowable("Error during navigation", it) }
            ).register(disposables)
    }

    private fun observeDownloadProgress() {
        issueDownloadProgressUseCase.start().subscribe({ progress.value = it },
            { logErrorWithThrowable("Error. Something wrong with article fragment progress update ", it) }
        ).register(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


    fun loadArticle(issueArticleId: Int) {
        // Clearing first means a second call stops the previous article's display, navigation and
        // progress subscriptions before new ones start.
        disposables.clear()
        loadArticleDisplayInfoUseCase
            .start(issueArticleId)
            .subscribe(
                { articleDisplayInfo.value = it
                observeNavigation(it.dirPath)},
                { logErrorWithThrowable("Error during loading article", it) }
            ).register(disposables)
        observeDownloadProgress()
    }
}
