/*
 * Loads the knowledge sections and whether the language menu is shown, exposing each result
 * through single-event LiveData. It also forwards language choices and search text into shared
 * BehaviorProcessors. Each Rx source has its own Disposable, which is disposed before it is
 * resubscribed, so repeated calls keep one active subscription per source. Until loadData delivers
 * the language result, isLanguageMenuEnabled reports false.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.apothekeelixier.ui.commons.SingleEventLiveData
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.KnowledgeSectionSource
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.LanguageSelectionSource
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.text.TextHolder
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import mobile.wub.de.ModauApotheke.R

/**
 * The view model used for the list of knowledge options and the language menu.
 */
class KnowledgeViewModel(
    private val loadKnowledgeOptionsUseCase: KnowledgeSectionSource,
    private val loadIsLanguageMenuEnabledUseCase: LanguageSelectionSource,
    private val languageBus: io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes>,
    private val textSearchEventBus: io.reactivex.processors.BehaviorProcessor<TextHolder>
) : ViewModel() {
    val knowledgeOptions = SingleEventLiveData<List<KnowledgeSection>>()
    val languageMenuEnabled = SingleEventLiveData<Boolean>()

    /**
     * These placeholders make the first dispose() in each load method a no-op.
     */
    private var optionsDisposable: Disposable = Disposables.disposed()
    private var languageMenuDisposable: Disposable = Disposables.disposed()
    private var textSearchDisposable: Disposable = Disposables.empty()

    /**
     * Defaults to R.id.action_de until selectLanguage records another id.
     */
    var selectedMenuId: Int = R.id.action_de
        private set

    /**
     * A new CompositeDisposable is built from the three current fields on each access, so clearing
     * it in onCleared disposes whichever subscriptions are active then.
     */
    private val disposables
        get() = CompositeDisposable(languageMenuDisposable, textSearchDisposable, optionsDisposable)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Returns false if the menu option should not be shown
     */
    fun isLanguageMenuEnabled(): Boolean {
        // The value is null before the load delivers, and comparing with true treats that as
        // false.
        return languageMenuEnabled.getValue() == true
    }

    /**
     * Publishes the selected language and remembers the selected menu id.
     */
    fun selectLanguage(language: ArticleLanguageCodes, selectedMenuId: Int) {
        // The BehaviorProcessor keeps this language as its latest value and replays it to later
        // subscribers.
        languageBus.onNext(language)
        this.selectedMenuId = selectedMenuId
    }

    fun loadData() {
        loadKnowledgeOptions()
        loadLanguageMenuEnabled()
    }

    fun observeTextChanges(textChange: io.reactivex.Observable<CharSequence>) {
        textSearchDisposable.dispose()
        // Each text is wrapped in a TextHolder and sent on the shared search bus; an error is only
        // logged and ends this subscription.
        textSearchDisposable = textChange.subscribe(
            Consumer { newText ->
                textSearchEventBus.onNext(TextHolder(newText))
            },
            ErrorLoggingConsumer("Could not listen to text changes")
        )
    }

    fun loadKnowledgeOptions() {
        optionsDisposable.dispose()
        // Can be called alone to reload only the sections; each emitted list replaces the LiveData
        // value.
        optionsDisposable = loadKnowledgeOptionsUseCase
            .start()
            .subscribe(Consumer { knowledgeOptions.setValue(it) }, ErrorLoggingConsumer("Could not load knowledge options") { it.printStackTrace() })
    }

    private fun loadLanguageMenuEnabled() {
        languageMenuDisposable.dispose()
        languageMenuDisposable = loadIsLanguageMenuEnabledUseCase
            .start()
            .subscribe(Consumer { languageMenuEnabled.setValue(it) }, ErrorLoggingConsumer("Could not load menu info") { it.printStackTrace() })
    }

}
