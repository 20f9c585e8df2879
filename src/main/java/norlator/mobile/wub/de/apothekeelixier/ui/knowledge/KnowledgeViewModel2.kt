/*
 * Holds the knowledge screen's state (language, selected section, language-selection flag) and
 * turns state changes into teaser loads and article detail loads. Languages from languageBus are
 * folded into state, and search texts from searchBus are forwarded to searchQuery. Every
 * assignment to state publishes it through stateLiveData and restarts the teaser load, so
 * restoring from a Bundle or switching language fetches teasers again. Results and errors leave
 * through single-event LiveData fields. A stack of teaser IDs records visited articles for back
 * handling, and onCleared disposes all four subscriptions.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import android.os.Bundle

import androidx.lifecycle.ViewModel

import norlator.mobile.wub.de.apothekeelixier.features.article.details.ArticleDetails
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.ArticleTeaserItem
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.DisplayableTeaserItem
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.TeaserItemId
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.ArticleDetailSource
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.ArticleTeaserSource
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.text.TextHolder
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

import java.util.Stack

class KnowledgeViewModel2(
    private val languageBus: io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes>,
    private val searchBus: io.reactivex.processors.BehaviorProcessor<TextHolder>,
    private val loadArticleTeasersUseCase: ArticleTeaserSource,
    private val loadArticleDetailsUseCase: ArticleDetailSource,
    private val trackingManager: ScreenTracker2,
    private val filterByName: TeaserSearchFilter
) : ViewModel() {

    /**
     * Last-in-first-out history. pushNavigationEntry adds the article currently held in details,
     * and popNavigationEntry hands back the most recent entry.
     */
    private val navigationStack = Stack<TeaserItemId>()
    /**
     * Subscriptions start out already disposed, so disposing them before the first real
     * subscription, or in onCleared when nothing ever subscribed, does nothing.
     */
    private var languageSubscription: Disposable = Disposables.disposed()
    private var searchSubscription: Disposable = Disposables.disposed()
    private var teasersSubscription: Disposable = Disposables.disposed()
    private var detailsSubscription: Disposable = Disposables.disposed()
    val stateLiveData = SingleEventLiveData<State>()
    val teasersError = SingleEventLiveData<Throwable>()
    val detailsError = SingleEventLiveData<Throwable>()
    val teasers = SingleEventLiveData<List<ArticleTeaserItem>>()
    val searchQuery = SingleEventLiveData<CharSequence>()
    val details = SingleEventLiveData<ArticleDetails>()

    init {
        // If languageBus already holds a language, the BehaviorProcessor delivers it at once. The
        // state assignment, and with it a teaser load, can therefore happen during construction.
        languageSubscription = languageBus.subscribe(Consumer {
            state = state.copy(language = it)
        }, ErrorLoggingConsumer("Could not subscribe languages in KnowledgeViewModel") { it.printStackTrace() })

        searchSubscription = searchBus.subscribe(Consumer {
            searchQuery.value = it.text
        }, ErrorLoggingConsumer("Could not subscribe languages in KnowledgeViewModel"))
    }

    private fun restoreLanguageSelection(bundle: Bundle) {
        // State changes only when the key is present, and each change also triggers a teaser
        // reload.
        if (bundle.containsKey("LANGUAGE_SELECTION_ENABLED_EXTRA")) {
            val languageSelectionEnabled =
                bundle.getBoolean("LANGUAGE_SELECTION_ENABLED_EXTRA", state.languageSelectionEnabled)
            state = state.copy(languageSelectionEnabled = languageSelectionEnabled)
        }
    }

    private fun restoreOption(bundle: Bundle) {
        if (bundle.containsKey("OPTION_EXTRA")) {
            // The section is stored as its enum ordinal and mapped back through
            // KnowledgeSection.fromOrdinal.
            val option = bundle.getInt("OPTION_EXTRA", state.knowledgeOption.ordinal)
            state = state.copy(knowledgeOption = KnowledgeSection.fromOrdinal(option))
        }
    }

    private fun loadTeasers() {
        // Cancelling the previous request first means only the latest language and section pair
        // can deliver teasers.
        teasersSubscription.dispose()
        teasersSubscription = loadArticleTeasersUseCase
            .start(state.language, state.knowledgeOption.teaserType)
            .subscribe(Consumer<List<ArticleTeaserItem>> { teasers.value = it }, Consumer { teasersError.value = it })
    }

    override fun onCleared() {
        super.onCleared()
        teasersSubscription.dispose()
        languageSubscription.dispose()
        searchSubscription.dispose()
        detailsSubscription.dispose()
    }

    fun pushNavigationEntry() {
        // Precondition: details must already hold a loaded article, because both reads use the !!
        // operator.
        navigationStack.push(TeaserItemId(details.value!!.articleId, details.value!!.articleClass))
    }

    fun filterTeasers(
        phrase: CharSequence,
        currentData: List<DisplayableTeaserItem>
    ): List<DisplayableTeaserItem> {
        // Name matching uses the locale of the current language.
        val currentLocale = state.language.locale
        return filterByName(phrase, currentData, currentLocale)
    }

    fun clearNavigation() {
        navigationStack.clear()
    }

    fun loadDetails(type: ArticleTypes, articleId: String) {
        // The language is captured once, so tracking reports the language the request was made
        // with even if state changes meanwhile.
        val currentLanguage = state.language
        detailsSubscription.dispose()
        detailsSubscription = loadArticleDetailsUseCase
            .start(articleId, type, currentLanguage)
            .doAfterSuccess(Consumer {
                trackingManager.trackArticleScreen(
                    it.article,
                    type,
                    currentLanguage
                )
            })
            .subscribe(
                Consumer<ArticleDetails> { details.value = it },
                ErrorLoggingConsumer("Could not load details for $articleId") { detailsError.value = it }
            )
    }

    fun popNavigationEntry(lambda: (TeaserItemId) -> Unit): Boolean {
        // Returns true only when an entry was popped and passed to lambda. On an empty stack the
        // lambda is not called and false is returned.
        return if (navigationStack.isNotEmpty()) {
            lambda(navigationStack.pop())
            true
        } else {
            false
        }
    }

    fun restoreFromBundle(bundle: Bundle) {
        // The option is restored before the language flag. Each key found causes its own state
        // assignment, so up to two teaser reloads run.
        restoreOption(bundle)
        restoreLanguageSelection(bundle)
    }

    fun reloadTeasers() {
        loadTeasers()
    }

    fun restoreInstanceState(bundle: Bundle) {
        if (bundle.containsKey(instanceStateKey)) {
            // If the key is present but holds no parcelable, state falls back to the default.
            state = bundle.getParcelable(instanceStateKey) ?: State.getDefault()
        }
    }

    fun saveInstanceState(outState: Bundle) {
        outState.putParcelable(instanceStateKey, state)
    }

    // Every new state is published and the teasers are loaded again for it.
    var state: State
        set(value) {
            // The state has no backing field and lives only in stateLiveData. The getter returns
            // the default until a value has been published.
            stateLiveData.value = value
            reloadTeasers()
        }
        get() = stateLiveData.value ?: State.getDefault()

    companion object {
        // This yields the key "KnowledgeViewModel2_INSTANCE_STATE".
        private val instanceStateKey = KnowledgeViewModel2::class.java.simpleName + "_INSTANCE_STATE"
    }

}
