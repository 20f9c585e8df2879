/*
 * Builds a PreorderTermsViewModel from the two preorder-terms use cases, the types built by
 * PreorderInteractorFactory and PreorderDataSourceFactory, taking each from its own provider.
 * Nothing is resolved until get runs, and each get creates a new view model.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreorderPresenterFactory implements Factory<PreorderTermsViewModel> {
    private final Provider<GetUserAcceptedPreorderTermsUseCase> interactorProvider;

    private final Provider<UserAcceptedPreorderTermsUseCase> dataSourceProvider;

    public PreorderPresenterFactory(Provider<GetUserAcceptedPreorderTermsUseCase> interactorProvider,
                                    Provider<UserAcceptedPreorderTermsUseCase> dataSourceProvider) {
        this.interactorProvider = interactorProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static PreorderPresenterFactory create(Provider<GetUserAcceptedPreorderTermsUseCase> interactorProvider,
                                                  Provider<UserAcceptedPreorderTermsUseCase> dataSourceProvider) {
        return new PreorderPresenterFactory(interactorProvider, dataSourceProvider);
    }

    public static PreorderTermsViewModel newInstance(GetUserAcceptedPreorderTermsUseCase interactor,
                                                     UserAcceptedPreorderTermsUseCase dataSource) {
        return new PreorderTermsViewModel(interactor, dataSource);
    }

    @Override
    public PreorderTermsViewModel get() {
        // The interactor provider is resolved before the data source provider, because Java
        // evaluates arguments left to right, so if the first provider throws, the second is never
        // asked.
        return newInstance(interactorProvider.get(), dataSourceProvider.get());
    }
}
