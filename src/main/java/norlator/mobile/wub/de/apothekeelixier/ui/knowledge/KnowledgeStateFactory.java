/*
 * Creates KnowledgeViewModel instances from a section source, a language selection source and two
 * BehaviorProcessors carrying ArticleLanguageCodes and TextHolder values. The constructor and
 * create keep the four providers. get resolves them in declaration order and hands the values to
 * newInstance, which passes them to the view model constructor in the same order.
 * KnowledgePresenterFactory takes the same two processor provider types, so if their bindings
 * return shared instances, values pushed in through one view model reach the other.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.KnowledgeSectionSource;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories.LanguageSelectionSource;
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.text.TextHolder;

import javax.inject.Provider;

public final class KnowledgeStateFactory implements Factory<KnowledgeViewModel> {

    private final Provider<KnowledgeSectionSource> knowledgeSectionSource;
    private final Provider<LanguageSelectionSource> languageSelectionSource;
    /**
     * The two processor providers differ only in their generic argument. The compiler tells them
     * apart, so swapping them in a call to create fails to compile.
     */
    private final Provider<io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes>> articleLanguageCodesSubject;
    private final Provider<io.reactivex.processors.BehaviorProcessor<TextHolder>> textHolderSubject;

    public KnowledgeStateFactory(
            Provider<KnowledgeSectionSource> knowledgeSectionSource,
            Provider<LanguageSelectionSource> languageSelectionSource,
            Provider<io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes>> articleLanguageCodesSubject,
            Provider<io.reactivex.processors.BehaviorProcessor<TextHolder>> textHolderSubject
    ) {
        this.knowledgeSectionSource = knowledgeSectionSource;
        this.languageSelectionSource = languageSelectionSource;
        this.articleLanguageCodesSubject = articleLanguageCodesSubject;
        this.textHolderSubject = textHolderSubject;
    }

    public static KnowledgeStateFactory create(
            Provider<KnowledgeSectionSource> knowledgeSectionSource,
            Provider<LanguageSelectionSource> languageSelectionSource,
            Provider<io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes>> articleLanguageCodesSubject,
            Provider<io.reactivex.processors.BehaviorProcessor<TextHolder>> textHolderSubject
    ) {
        return new KnowledgeStateFactory(
                knowledgeSectionSource,
                languageSelectionSource,
                articleLanguageCodesSubject,
                textHolderSubject
        );
    }

    /**
     * Being static, this builds the view model directly from concrete values. get passes freshly
     * resolved ones, and a null from any provider is passed through unchecked.
     */
    public static KnowledgeViewModel newInstance(
            KnowledgeSectionSource knowledgeSectionSourceValue,
            LanguageSelectionSource languageSelectionSourceValue,
            io.reactivex.processors.BehaviorProcessor<ArticleLanguageCodes> articleLanguageCodesSubjectValue,
            io.reactivex.processors.BehaviorProcessor<TextHolder> textHolderSubjectValue
    ) {
        return new KnowledgeViewModel(
                knowledgeSectionSourceValue,
                languageSelectionSourceValue,
                articleLanguageCodesSubjectValue,
                textHolderSubjectValue
        );
    }

    @Override
    public KnowledgeViewModel get() {
        return newInstance(
                knowledgeSectionSource.get(),
                languageSelectionSource.get(),
                articleLanguageCodesSubject.get(),
                textHolderSubject.get()
        );
    }
}
