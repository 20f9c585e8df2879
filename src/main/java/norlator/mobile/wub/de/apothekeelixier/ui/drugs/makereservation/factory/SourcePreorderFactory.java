/*
 * Builds a CartWithPharmacyLoader from a GetPharmacyForCartUseCase and a PreorderManager;
 * ContextualFactory takes a CartWithPharmacyLoader provider as the source for
 * CalendarEventIntentFactory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class SourcePreorderFactory implements Factory<CartWithPharmacyLoader> {
  private final Provider<GetPharmacyForCartUseCase> sourceProvider;

  private final Provider<PreorderManager> preorderManagerProvider;

  public SourcePreorderFactory(Provider<GetPharmacyForCartUseCase> sourceProvider,
      Provider<PreorderManager> preorderManagerProvider) {
    this.sourceProvider = sourceProvider;
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public CartWithPharmacyLoader get() {
    // The use case provider is called before the manager provider, and every call yields a new
    // loader. A CalendarEventIntentFactory built later therefore receives a different loader from
    // earlier ones unless the binding is cached.
    return newInstance(sourceProvider.get(), preorderManagerProvider.get());
  }

  public static SourcePreorderFactory create(Provider<GetPharmacyForCartUseCase> sourceProvider,
      Provider<PreorderManager> preorderManagerProvider) {
    return new SourcePreorderFactory(sourceProvider, preorderManagerProvider);
  }

  public static CartWithPharmacyLoader newInstance(GetPharmacyForCartUseCase source,
      PreorderManager preorderManager) {
    return new CartWithPharmacyLoader(source, preorderManager);
  }
}
