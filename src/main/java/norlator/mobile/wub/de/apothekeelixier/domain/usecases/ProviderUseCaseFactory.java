/*
 * Builds an AddItemToCartUseCase on top of an AddItemsToNewCartUseCase, a type
 * DrugsDetailUseCaseFactory builds; get() resolves that use case through its provider and
 * newInstance() constructs a new one on each call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderUseCaseFactory implements Factory<AddItemToCartUseCase> {
  private final Provider<AddItemsToNewCartUseCase> providerClientProvider;

  public ProviderUseCaseFactory(Provider<AddItemsToNewCartUseCase> providerClientProvider) {
    this.providerClientProvider = providerClientProvider;
  }

  public static ProviderUseCaseFactory create(
      Provider<AddItemsToNewCartUseCase> providerClientProvider) {
    return new ProviderUseCaseFactory(providerClientProvider);
  }

  /**
   * Lets callers build the use case directly from an AddItemsToNewCartUseCase they already hold.
   */
  public static AddItemToCartUseCase newInstance(AddItemsToNewCartUseCase providerClient) {
    return new AddItemToCartUseCase(providerClient);
  }

  @Override
  public AddItemToCartUseCase get() {
    return newInstance(providerClientProvider.get());
  }
}
