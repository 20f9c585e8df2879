/*
 * Returns the InteractionService endpoint that InteractionModule.provideInteractionService builds
 * from the Retrofit its provider supplies.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.endpoints.InteractionService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InteractionServiceFactory implements Factory<InteractionService> {
  private final InteractionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InteractionServiceFactory(InteractionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InteractionService get() {
    // Retrofit comes from the provider at call time, and the module method runs again on each
    // call. Nothing here keeps the service.
    return provideInteractionService(module, retrofitProvider.get());
  }

  public static InteractionServiceFactory create(
      InteractionModule module, Provider<Retrofit> retrofitProvider) {
    return new InteractionServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form of get() that takes the module and Retrofit explicitly. A null service throws
   * NullPointerException.
   */
  public static InteractionService provideInteractionService(
      InteractionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideInteractionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
