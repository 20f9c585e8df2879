/*
 * Builds a FirstCartIdOrNewUseCase from a CreateOpenCartSingle and a FirstOpenCartIdMaybe for
 * dependency injection. get() pulls one value from each provider and passes them, in that order,
 * to newInstance(), which constructs a fresh use case on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CreateOpenCartSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.FirstOpenCartIdMaybe;

import javax.inject.Provider;

/**
 * Its product is itself an input of DrugsDetailUseCaseFactory, which feeds it into
 * AddItemsToNewCartUseCase.
 */
public final class DrugsUseCaseFactory implements Factory<FirstCartIdOrNewUseCase> {
  private final Provider<CreateOpenCartSingle> drugsSourceProvider;

  private final Provider<FirstOpenCartIdMaybe> drugsMapperProvider;

  public DrugsUseCaseFactory(Provider<CreateOpenCartSingle> drugsSourceProvider,
      Provider<FirstOpenCartIdMaybe> drugsMapperProvider) {
    this.drugsSourceProvider = drugsSourceProvider;
    this.drugsMapperProvider = drugsMapperProvider;
  }

  public static DrugsUseCaseFactory create(
      Provider<CreateOpenCartSingle> drugsSourceProvider,
      Provider<FirstOpenCartIdMaybe> drugsMapperProvider) {
    return new DrugsUseCaseFactory(drugsSourceProvider, drugsMapperProvider);
  }

  public static FirstCartIdOrNewUseCase newInstance(CreateOpenCartSingle drugsSource,
      FirstOpenCartIdMaybe drugsMapper) {
    return new FirstCartIdOrNewUseCase(drugsSource, drugsMapper);
  }

  @Override
  public FirstCartIdOrNewUseCase get() {
    // Providers are queried on every call rather than once at construction.
    return newInstance(drugsSourceProvider.get(), drugsMapperProvider.get());
  }
}
