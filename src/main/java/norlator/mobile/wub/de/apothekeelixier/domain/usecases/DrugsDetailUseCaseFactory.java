/*
 * Builds an AddItemsToNewCartUseCase from UpdateCartItems and a FirstCartIdOrNewUseCase for
 * dependency injection. get() resolves both providers, the UpdateCartItems one first, then hands
 * them to newInstance(), which calls the constructor, so each get() returns a new use case object.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.UpdateCartItems;

import javax.inject.Provider;

public final class DrugsDetailUseCaseFactory implements Factory<AddItemsToNewCartUseCase> {
  private final Provider<UpdateCartItems> drugsDetailStoreProvider;

  /**
   * Supplies the FirstCartIdOrNewUseCase, a type that DrugsUseCaseFactory in this package builds.
   */
  private final Provider<FirstCartIdOrNewUseCase> drugsUseCaseProvider;

  public DrugsDetailUseCaseFactory(
      Provider<UpdateCartItems> drugsDetailStoreProvider,
      Provider<FirstCartIdOrNewUseCase> drugsUseCaseProvider) {
    this.drugsDetailStoreProvider = drugsDetailStoreProvider;
    this.drugsUseCaseProvider = drugsUseCaseProvider;
  }

  public static DrugsDetailUseCaseFactory create(
      Provider<UpdateCartItems> drugsDetailStoreProvider,
      Provider<FirstCartIdOrNewUseCase> drugsUseCaseProvider) {
    return new DrugsDetailUseCaseFactory(drugsDetailStoreProvider, drugsUseCaseProvider);
  }

  public static AddItemsToNewCartUseCase newInstance(UpdateCartItems drugsDetailStore,
      FirstCartIdOrNewUseCase drugsUseCase) {
    return new AddItemsToNewCartUseCase(drugsDetailStore, drugsUseCase);
  }

  @Override
  public AddItemsToNewCartUseCase get() {
    // Both providers are queried again on every call; nothing from an earlier call is kept in this
    // factory.
    return newInstance(drugsDetailStoreProvider.get(), drugsUseCaseProvider.get());
  }
}
